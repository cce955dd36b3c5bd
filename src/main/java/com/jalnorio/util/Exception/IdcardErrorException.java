/*
 * Checked exception whose second constructor stores the given text as its message.
 */
package com.jalnorio.util.Exception;

public class IdcardErrorException extends Exception
{
	public IdcardErrorException()
	{
		
	}

	public IdcardErrorException(String s){
        super(s);        
    }
}
