package com.jalnorio.util.Cookie;

import static org.junit.Assert.*;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Scanner;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.Test;

public class CookieManageTest {

	/** Sets both cookies on /set; any other path answers with the values it reads back. */
	public static class CookieServlet extends HttpServlet {
		protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
			CookieManage cookies = CookieManageFactory.creatCookieManage();
			if (req.getRequestURI().equals("/set")) {
				cookies.addCookie(resp, "session", "s1");
				// The value is URL-encoded so the cookie value stays ASCII; getCookieValue decodes
				// it with the same UTF-8.
				cookies.addLongLivedCookie(resp, "name", URLEncoder.encode("张三", "UTF-8"));
			} else {
				resp.setCharacterEncoding("UTF-8");
				resp.getWriter().print(cookies.getCookieValue(req, "session", "UTF-8") + ","
						+ cookies.getCookieValue(req, "name", "UTF-8"));
			}
		}
	}

	private HttpURLConnection get(Server server, String path, String cookie) throws IOException {
		// The connector was given no port, so the port it actually bound is read back from it
		// after start.
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		HttpURLConnection conn = (HttpURLConnection) new URL("http://127.0.0.1:" + port + path).openConnection();
		if (cookie != null)
			conn.setRequestProperty("Cookie", cookie);
		return conn;
	}

	private String body(HttpURLConnection conn) throws IOException {
		// The \A delimiter makes next() return the whole body as one token.
		Scanner in = new Scanner(conn.getInputStream(), "UTF-8").useDelimiter("\\A");
		String text = in.next();
		in.close();
		return text;
	}

	@Test
	public void cookiesRoundTripThroughAContainer() throws Exception {
		Server server = new Server();
		ServerConnector connector = new ServerConnector(server);
		connector.setHost("127.0.0.1");
		server.addConnector(connector);
		ServletContextHandler context = new ServletContextHandler();
		context.addServlet(new ServletHolder(new CookieServlet()), "/*");
		server.setHandler(context);
		server.start();
		try {
			List<String> setCookies = get(server, "/set", null).getHeaderFields().get("Set-Cookie");
			assertEquals(2, setCookies.size());
			String pair = "";
			for (String header : setCookies) {
				assertTrue(header, header.contains("Path=/"));
				// Only the name cookie may carry the one-year max-age, so for each header
				// startsWith and contains must agree.
				assertEquals(header, header.startsWith("name="), header.contains("Max-Age=31536000"));
				// Keeps only the name=value text before the first semicolon and builds a header
				// such as 'session=s1; name=...; '.
				pair += header.split(";")[0] + "; ";
			}
			assertEquals("s1,张三", body(get(server, "/read", pair)));
			assertEquals("null,null", body(get(server, "/read", null)));
		} finally {
			server.stop();
		}
	}
}
