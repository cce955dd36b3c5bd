/*
 * Contract for sending mail: the SMTP server and login are set through setters, then a message
 * goes to one address, to one address with a file attachment, or to to, cc and bcc lists.
 */
package com.jalnorio.util.net;

import com.jalnorio.util.Exception.EmailErrorException;

import java.util.List;

public interface SendEmail {
	
	void sendMail(String afrom, String asubject, String abody, String ato) throws EmailErrorException;

	void sendMail(String afrom, String asubject, String abody, String ato, String afilename)
			throws EmailErrorException;
	
	void setSmtpUser(String user);

	void setSmtpPwd(String pwd);
	
	void setSmtpServer(String server);
	
	void sendMail(String afrom, String asubject, String abody, List ato,List acc, List abcc) throws EmailErrorException;
}
