/*
 * Checks the RssUtil from RssUtilFactory on a fixed two-item RSS 2.0 feed. The feed is read from a
 * temporary file and from a JDK HttpServer on a free local port. It is then converted to Atom 1.0
 * and serialized to text, to a file, to a JDOM document and to a Writer, and the saved Atom file
 * is read back. Reading a 404 URL, an HTML file that is not a feed, or a missing file must throw
 * RssException.
 */
package com.jalnorio.util.rss;

import static org.junit.Assert.*;

import com.jalnorio.util.Exception.RssException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.syndication.feed.synd.SyndFeed;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RssUtilTest {
	private static final String FEED = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><rss version=\"2.0\"><channel>"
			+ "<title>News</title><link>http://example.org/</link><description>d</description>"
			+ "<item><title>One</title><link>http://example.org/1</link></item>"
			+ "<item><title>Two</title><link>http://example.org/2</link></item></channel></rss>";
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private final RssUtil rss = RssUtilFactory.creat();

	private File file(String name, String content) throws IOException {
		File file = new File(tmp.getRoot(), name);
		Files.write(file.toPath(), content.getBytes("UTF-8"));
		return file;
	}

	/**
	 * Checks the title and the two items that every successful read of FEED must keep.
	 */
	private void assertFeed(SyndFeed feed) {
		assertEquals("News", feed.getTitle());
		assertEquals(2, feed.getEntries().size());
	}

	@Test
	public void readsFromFileAndUrl() throws Exception {
		assertFeed(rss.getRssFeed(file("feed.xml", FEED)));
		// Port 0 asks the operating system for any free port, which is read back below through
		// getAddress.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/feed", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				byte[] body = FEED.getBytes("UTF-8");
				exchange.getResponseHeaders().set("Content-Type", "application/rss+xml; charset=UTF-8");
				// The exact byte length is sent, so the response has a fixed length rather than
				// chunked encoding.
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
				exchange.close();
			}
		});
		server.start();
		String base = "http://127.0.0.1:" + server.getAddress().getPort();
		try {
			assertFeed(rss.getRssFeed(new URL(base + "/feed")));
			try {
				// No context matches /missing, so the server answers 404 and getRssFeed must
				// throw.
				rss.getRssFeed(new URL(base + "/missing"));
				fail();
			} catch (RssException expected) {
			}
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void convertsAndWrites() throws Exception {
		SyndFeed atom = rss.convertType(rss.getRssFeed(file("feed.xml", FEED)), "atom_1.0");
		String text = rss.toString(atom);
		// Splitting on '<entry>' yields three pieces for two entries.
		assertTrue(text, text.contains("<feed") && text.split("<entry>").length == 3);
		File saved = new File(tmp.getRoot(), "atom.xml");
		rss.saveToFile(atom, saved);
		// The saved file is parsed again, and its feed type shows that the Atom conversion
		// survived the write.
		SyndFeed back = rss.getRssFeed(saved);
		assertEquals("atom_1.0", back.getFeedType());
		assertFeed(back);
		assertEquals("feed", rss.toJdom(atom).getRootElement().getName());
		StringWriter writer = new StringWriter();
		rss.toWriter(atom, writer);
		// toWriter must produce exactly the same text as toString.
		assertEquals(text, writer.toString());
	}

	@Test
	public void badInputThrowsRssException() throws Exception {
		// This array holds an existing file that is not a feed and a file that does not exist.
		File[] bad = { file("bad.xml", "<html><body>no feed</body></html>"), new File(tmp.getRoot(), "none.xml") };
		for (File file : bad) {
			try {
				rss.getRssFeed(file);
				fail(file.getName());
			} catch (RssException expected) {
			}
		}
	}
}
