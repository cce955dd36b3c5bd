package com.jalnorio.util.Cookie;

public class CookieManageFactory {

	/**
	 * Builds a new JalnorioCookieManage on every call. Nothing is cached or shared.
	 */
	public static CookieManage creatCookieManage() {
		return new JalnorioCookieManage();
	}

}
