/*
 * Lets each entry in one archive choose its own name charset. putNextEntry sets the stream's
 * encoding from the entry before Ant writes the entry.
 */
package com.jalnorio.util.file.zip;

import java.io.IOException;
import java.io.OutputStream;

/**
 * 压缩输出流：Ant 的 ZipOutputStream，条目名称按条目自带的字符编码写入
 */
public class ZipOutputStream extends org.apache.tools.zip.ZipOutputStream {

	public ZipOutputStream(OutputStream out) {
		super(out);
	}

	public void putNextEntry(ZipEntry entry) throws IOException {
		setEncoding(entry.getEncoding());
		super.putNextEntry(entry);
	}
}
