package com.jalnorio.util.file;

public class FileManageFactory {
	/**
	 * Builds a new JalnorioFileManage on every call. Nothing is cached or shared.
	 */
	public static FileManage creat() {
		return new JalnorioFileManage();
	}
}
