package com.jalnorio.util.rss;

import com.sun.syndication.feed.synd.SyndFeed;
import com.jalnorio.util.Exception.RssException;

import java.io.File;
import java.io.Writer;
import java.net.URL;

import org.jdom.Document;

/**
 * <p>Title: RssUtil.java</p>
 * <p>Description: RSS工具 接口</p>
 */

public interface RssUtil {

	/**
	 * 从网络获rss文件,以内存形式保存为SyndFeed格式，供转换与保 
	 * @throws RssException 
	 * */
	public SyndFeed getRssFeed(URL url) throws RssException ;
	
	/**
	 * 从本地获rss文件,以内存形式保存为SyndFeed格式，供转换与保 
	 * @throws RssException 
	 * */
	public SyndFeed getRssFeed(File file) throws RssException;
	
	/**
	 * 将SyndFeed格式转换RSS的任意版本格式，供修改与保存
	 * */
	public SyndFeed convertType(SyndFeed feed, String type) throws RssException;
	
	/**
	 * 将RSS_SyndFeed流转换为 String
	 * 供修改与保存
	 * @throws RssException 
	 * */
	public String toString(SyndFeed feed) throws RssException;
	
	/**
	 * 将RSS_SyndFeed流转换为 File
	 * 供修改与保存
	 * @throws RssException 
	 * */
	public void saveToFile(SyndFeed feed, File file) throws RssException;
	
	
	/**
	 * 将SyndFeed 转换为Jdom,返回document结果。
	 * @throws RssException 
	 * */
	public Document toJdom(SyndFeed feed) throws RssException;
	
	
	/**
	 * 将SyndFeed 输出到指定的字符流
	 * @throws RssException 
	 * */
	public void toWriter(SyndFeed feed, Writer writer) throws RssException;
}
