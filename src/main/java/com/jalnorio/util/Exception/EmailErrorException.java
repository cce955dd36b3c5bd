/*
 * Checked exception, built empty or with a message passed to Exception.
 */
package com.jalnorio.util.Exception;

@SuppressWarnings("serial")
public class EmailErrorException extends Exception {

	public EmailErrorException() {

	}

	public EmailErrorException(String msg) {
		super(msg);
	}

}
