package com.jalnorio.util.rss;

/**
 * <p>Title: RssUtilFactory.java</p>
 * <p>Description: RssUtil 工厂类</p>
 */
public class RssUtilFactory {
	/**
	 * 
	 * 创建默认的RSS工具
	 * */
	 static public RssUtil creat() {
	   // Returns a new JalnorioRssUtil on every call; nothing is cached.
	   return new JalnorioRssUtil();
	 }
	
	 
}
