/*
 * Checked exception, created bare or with a message kept by Exception.
 */
package com.jalnorio.util.Exception;

@SuppressWarnings("serial")
public class JalnorioUtilException extends Exception {

	public JalnorioUtilException(){
		
	}
	
	public JalnorioUtilException(String msg){
		super(msg);
	}
}
