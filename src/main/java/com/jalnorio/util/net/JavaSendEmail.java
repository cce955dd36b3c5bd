/*
 * Sends plain-text mail through an authenticated SMTP server held in the instance fields, which
 * the three-argument constructor or the setters must fill before any send. Each sendMail variant
 * builds a new Session and MimeMessage, puts a text/plain gb2312 body into a multipart, opens an
 * smtp Transport with the stored server and login, sends to all recipients and closes the
 * transport in a finally block. Any failure along the way becomes EmailErrorException, and the
 * caught exception is not passed on.
 */
package com.jalnorio.util.net;

import com.jalnorio.util.Exception.EmailErrorException;
import com.jalnorio.util.log.Log;

import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

public class JavaSendEmail implements SendEmail {
	private String smtpUser;
	private String smtpPwd;
	private String smtpServer;

	/**
	 * Server and login stay null until the setters are called.
	 */
	public JavaSendEmail() {
		
	}
	
	public JavaSendEmail(String smtpserver,String user,String pwd) {
		this.smtpServer = smtpserver;
		this.smtpUser = user;
		this.smtpPwd = pwd;
	}
	
	public void sendMail(String afrom, String asubject, String abody, String ato) throws EmailErrorException {
		Properties props = new Properties();
		// Only the host and the auth flag go into the session properties; the login is supplied at
		// connect time.
		props.put("mail.smtp.host", this.smtpServer);
		props.put("mail.smtp.auth", "true");
		try {

			Session s = Session.getInstance(props);
			MimeMessage message = new MimeMessage(s);

			// 给消息对象设置发件人/收件人/主题/发信时间
			InternetAddress from = new InternetAddress(afrom);
			message.setFrom(from);
			InternetAddress to = new InternetAddress(ato);
			message.setRecipient(Message.RecipientType.TO, to);
			message.setSubject(asubject);
			message.setSentDate(new Date());
			// 创建多重消息
			Multipart mm = new MimeMultipart();

			String emailtype = "text/plain";
			BodyPart mdp = new MimeBodyPart();// 存放邮件内容的地方
			// The body sits in a multipart even without an attachment, the same layout the
			// attachment variant adds a second part to.
			mdp.setContent(abody, emailtype + ";charset=gb2312");
			mm.addBodyPart(mdp);
			message.setContent(mm);
			// saveChanges updates the headers from the content before the message is sent.
			message.saveChanges();

			// 邮件服务器进行验证
			Transport transport = s.getTransport("smtp");
			try {
				transport.connect(this.smtpServer, this.smtpUser, this.smtpPwd);
				transport.sendMessage(message, message.getAllRecipients());
			} finally {
				// Closing in finally releases the connection whether connect or sendMessage fails.
				transport.close();
			}
		} catch (Exception e) {
			Log.setError("email send error!");
			throw new EmailErrorException();
		}

	}

	public void sendMail(String afrom, String asubject, String abody, String ato, String afilename)
			throws EmailErrorException {
		Properties props = new Properties();
		props.put("mail.smtp.host", this.smtpServer);
		props.put("mail.smtp.auth", "true");
		try {

			Session s = Session.getInstance(props);
			MimeMessage message = new MimeMessage(s);

			// 给消息对象设置发件人/收件人/主题/发信时间
			InternetAddress from = new InternetAddress(afrom);
			message.setFrom(from);
			InternetAddress to = new InternetAddress(ato);
			message.setRecipient(Message.RecipientType.TO, to);
			message.setSubject(asubject);
			message.setSentDate(new Date());
			// 创建多重消息
			Multipart mm = new MimeMultipart();

			String emailtype = "text/plain";
			BodyPart mdp = new MimeBodyPart();// 存放邮件内容的地方
			mdp.setContent(abody, emailtype + ";charset=gb2312");
			mm.addBodyPart(mdp);

			// 创建第二“节点”是附件
			mdp = new MimeBodyPart();
			// The attached file is read from the afilename path through a FileDataSource.
			FileDataSource fds = new FileDataSource(afilename);
			DataHandler dh = new DataHandler(fds);
			// The shown name is the text after the last backslash, so C:\docs\a.txt gives a.txt,
			// and a path with no backslash (index -1) keeps the whole string.
			int separatorIndex = afilename.lastIndexOf("\\");			
			String fname = afilename.substring(separatorIndex + 1);
			// The gb2312 bytes of the name are carried in an ISO8859-1 string, one char per byte.
			String ffname = new String(fname.getBytes("gb2312"), "ISO8859-1");		
			mdp.setFileName(ffname);
			mdp.setDataHandler(dh); // 设置附件数据
			mm.addBodyPart(mdp);
			message.setContent(mm);
			message.saveChanges();

			// 邮件服务器进行验证
			Transport transport = s.getTransport("smtp");
			try {
				transport.connect(this.smtpServer, this.smtpUser, this.smtpPwd);
				transport.sendMessage(message, message.getAllRecipients());
			} finally {
				transport.close();
			}
		} catch (Exception e) {
			// Unlike the other two variants, nothing is logged here before the exception is
			// thrown.
			throw new EmailErrorException();
		}

	}

	public void setSmtpPwd(String pwd) {
		this.smtpPwd = pwd;
	}

	public void setSmtpServer(String server) {
		this.smtpServer = server;
	}

	public void setSmtpUser(String user) {
		this.smtpUser = user;
	}

	public void sendMail(String afrom, String asubject, String abody, List ato, List acc, List abcc)
			throws EmailErrorException {
		Properties props = new Properties();
		props.put("mail.smtp.host", this.smtpServer);
		props.put("mail.smtp.auth", "true");
		try {

			Session s = Session.getInstance(props);
			MimeMessage message = new MimeMessage(s);

			// 给消息对象设置发件人/收件人/主题/发信时间
			InternetAddress from = new InternetAddress(afrom);
			message.setFrom(from);
			
			// Each list element is cast to String and parsed into an address; empty cc or bcc
			// lists give empty arrays.
			InternetAddress to[] = new InternetAddress[ato.size()];
			for (int i = 0;i < ato.size();i ++) {
				to[i] =  new InternetAddress((String)ato.get(i));
			}
			
			InternetAddress cc[] = new InternetAddress[acc.size()];
			for (int i = 0; i < acc.size(); i ++ ) {
				cc[i] =  new InternetAddress((String)acc.get(i));
			}

			InternetAddress bcc[] = new InternetAddress[abcc.size()];
			for (int i = 0; i < abcc.size(); i ++)  {
				bcc[i] = new InternetAddress((String)abcc.get(i));
			}
		

			// setRecipients replaces the TO list while CC and BCC are added, and getAllRecipients
			// later collects all three for sendMessage.
			message.setRecipients(Message.RecipientType.TO, to);
			message.addRecipients(Message.RecipientType.CC, cc);
			message.addRecipients(Message.RecipientType.BCC, bcc);		
 			message.setSubject(asubject);
			message.setSentDate(new Date());
			
			Multipart mm = new MimeMultipart();

			String emailtype = "text/plain";
			BodyPart mdp = new MimeBodyPart();// 存放邮件内容的地方
			mdp.setContent(abody, emailtype + ";charset=gb2312");
			mm.addBodyPart(mdp);
			
			message.setContent(mm);
			message.saveChanges();

			Transport transport = s.getTransport("smtp");
			try {
				transport.connect(this.smtpServer, this.smtpUser, this.smtpPwd);
				transport.sendMessage(message, message.getAllRecipients());
			} finally {
				transport.close();
			}
			
		} catch (Exception e) {
			Log.setError("发送email错误！");
			throw new EmailErrorException();
		}	
	}
}
