/*
 * Checked exception with an optional detail message handed to Exception's constructor.
 */
package com.jalnorio.util.Exception;

@SuppressWarnings("serial")
public class FileManageException extends Exception{
	public FileManageException() {}
	
	public FileManageException(String msg){
		super(msg);
	}
}
