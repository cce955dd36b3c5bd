/*
 * Writes cookies to a servlet response and reads them back from a request. Both public add methods
 * go through the private four-argument addCookie, which sets the path to the site root and takes a
 * max-age of -1 for a browser-session cookie or one year for a long-lived cookie. Reading scans
 * the request's cookies by name and URL-decodes the first match with the given charset.
 */
package com.jalnorio.util.Cookie;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Cookie管理 实现类。值按原样保存，非ASCII的值由调用者先做URL编码，读取时指定该字符编码。
 */
public class JalnorioCookieManage implements CookieManage {
	// 长期有效的cookie保存一年（秒）
	private static final int LONG_LIVED_AGE = 365 * 24 * 60 * 60;

	public void addCookie(HttpServletResponse response, String key, String value) {
		// A negative max-age means the browser does not keep the cookie after it exits.
		addCookie(response, key, value, -1);
	}

	public void addLongLivedCookie(HttpServletResponse response, String key, String value) {
		addCookie(response, key, value, LONG_LIVED_AGE);
	}

	private void addCookie(HttpServletResponse response, String key, String value, int maxAge) {
		Cookie cookie = new Cookie(key, value);
		cookie.setPath("/");
		cookie.setMaxAge(maxAge);
		response.addCookie(cookie);
	}

	/**
	 * 没有该cookie时返回null；字符编码未知时返回未解码的值
	 */
	public String getCookieValue(HttpServletRequest request, String key, String decoder) {
		Cookie[] cookies = request.getCookies();
		if (cookies == null) {
			return null;
		}
		for (int i = 0; i < cookies.length; i++) {
			// Names are compared case-sensitively, and only the first cookie with a matching name
			// is used.
			if (cookies[i].getName().equals(key)) {
				try {
					return URLDecoder.decode(cookies[i].getValue(), decoder);
				} catch (UnsupportedEncodingException e) {
					return cookies[i].getValue();
				}
			}
		}
		return null;
	}
}
