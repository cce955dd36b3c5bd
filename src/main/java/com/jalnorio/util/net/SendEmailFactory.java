/*
 * Returns a JavaSendEmail preset with a fixed SMTP server and login.
 */
package com.jalnorio.util.net;

public class SendEmailFactory {
	public static SendEmail creatSendEmail() {
			return new JavaSendEmail("mail.example", "mailuser", "SMTP_PASSWORD_PLACEHOLDER");
	}
}
