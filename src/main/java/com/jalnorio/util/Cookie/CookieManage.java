package com.jalnorio.util.Cookie;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Implementations come from CookieManageFactory, so callers depend only on this contract.
 */
public interface CookieManage {

	/**
	 *  添加cookies值
	 * @param response
	 * @param key cookies的键值对键
	 * @param value cookies的键值对值
	 */
	void addCookie(HttpServletResponse response, String key,
			String value);
	
	
	/**
	 * 获取cookies的值
	 * @param request
	 * @param key cookies的键值对键
	 * @param decoder
	 * @return 获取cookies的值
	 */
	String getCookieValue(HttpServletRequest request, String key, String decoder);
	
	
	
	/**
	 *  添加长期有效的cookies值
	 * @param response
	 * @param key cookies的键值对键
	 * @param value cookies的键值对值
	 */
	void addLongLivedCookie(HttpServletResponse response, String key,
			String value);
}
