/*
 * Adds to Ant's zip entry the charset its name is written in, which ZipOutputStream.putNextEntry
 * applies.
 */
package com.jalnorio.util.file.zip;

/**
 * 压缩条目：在 Ant 的 ZipEntry 上记住条目名称所用的字符编码（如"gbk"）
 */
public class ZipEntry extends org.apache.tools.zip.ZipEntry {
	private String encoding;

	public ZipEntry(String name, String encoding) {
		super(name);
		this.encoding = encoding;
	}

	public String getEncoding() {
		return encoding;
	}
}
