package com.jalnorio.util.net;

import static org.junit.Assert.*;

import com.icegreen.greenmail.user.GreenMailUser;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.jalnorio.util.Exception.EmailErrorException;

import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;

import javax.mail.Multipart;
import javax.mail.internet.MimeMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SendEmailTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private GreenMail server;
	private SendEmail mail;

	@Before
	public void start() {
		// Port 25 is fixed and below 1024, so on many Unix systems binding it needs privileges,
		// and no other mail server may hold the port.
		server = new GreenMail(new ServerSetup(25, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
		server.start();
		server.setUser("sender@from.test", "sender", "secret");
		mail = SendEmailFactory.creatSendEmail();
		mail.setSmtpServer("127.0.0.1");
		mail.setSmtpUser("sender");
		mail.setSmtpPwd("secret");
	}

	@After
	public void stop() {
		server.stop();
	}

	@Test
	public void sendsPlainMail() throws Exception {
		mail.sendMail("sender@from.test", "Hello", "Body text", "to@to.test");
		MimeMessage[] got = server.getReceivedMessages();
		assertEquals(1, got.length);
		assertEquals("sender@from.test", got[0].getFrom()[0].toString());
		assertEquals("Hello", got[0].getSubject());
		assertEquals("Body text", ((Multipart) got[0].getContent()).getBodyPart(0).getContent());
	}

	@Test
	public void sendsAttachmentNamedAfterLastPart() throws Exception {
		// On Unix the backslash is part of the file name, so the expected 'report.txt' shows that
		// the attachment name is cut after the last backslash.
		File file = tmp.newFile("dir\\report.txt");
		FileWriter out = new FileWriter(file);
		out.write("attached");
		out.close();
		mail.sendMail("sender@from.test", "File", "See file", "to@to.test", file.getPath());
		Multipart parts = (Multipart) server.getReceivedMessages()[0].getContent();
		assertEquals(2, parts.getCount());
		assertEquals("report.txt", parts.getBodyPart(1).getFileName());
		assertEquals("attached", parts.getBodyPart(1).getContent());
	}

	@Test
	public void sendsToEveryList() throws Exception {
		mail.sendMail("sender@from.test", "Lists", "All", Arrays.asList("a@to.test", "b@to.test"),
				Arrays.asList("c@cc.test"), Arrays.asList("d@bcc.test"));
		// There is one delivery per recipient, so four addresses give four received messages.
		assertEquals(4, server.getReceivedMessages().length);
		for (String address : new String[] { "a@to.test", "b@to.test", "c@cc.test", "d@bcc.test" }) {
			GreenMailUser user = server.getUserManager().getUserByEmail(address);
			assertEquals(address, 1, server.getManagers().getImapHostManager().getInbox(user).getMessageCount());
		}
		MimeMessage copy = server.getReceivedMessages()[0];
		// The Cc list is visible in the delivered header.
		assertEquals("c@cc.test", copy.getHeader("Cc", ","));
		// Bcc recipients must not appear in the delivered headers.
		assertNull(copy.getHeader("Bcc"));
	}

	@Test
	public void failuresThrowEmailErrorException() throws Exception {
		try {
			// An unparsable address must fail before anything is delivered.
			mail.sendMail("sender@from.test", "Bad", "x", "not an address@@");
			fail();
		} catch (EmailErrorException expected) {
		}
		// With the server stopped the connection fails, and that failure must also surface as
		// EmailErrorException.
		server.stop();
		try {
			mail.sendMail("sender@from.test", "Down", "x", "to@to.test");
			fail();
		} catch (EmailErrorException expected) {
		}
		assertEquals(0, server.getReceivedMessages().length);
	}
}
