/*
 * Checked exception that can carry a message through Exception's String constructor.
 */
package com.jalnorio.util.Exception;

@SuppressWarnings("serial")
public class RssException extends Exception{

	public RssException(){
		
	}
	
	public RssException(String msg){
		super(msg);
	}
}
