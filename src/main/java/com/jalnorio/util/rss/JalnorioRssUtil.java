/*
 * Wraps the Rome feed library to load a feed from a URL or a local file into a SyndFeed, change
 * its feed type, and write it out as a string, a file, a JDOM document or to a Writer. Loading
 * goes through an XmlReader and SyndFeedInput. Each output method builds a fresh SyndFeedOutput,
 * which writes according to the type set on the feed, so calling convertType between loading and
 * output changes the format produced. Library exceptions are rethrown as RssException with a short
 * message.
 */
package com.jalnorio.util.rss;

import com.sun.syndication.feed.synd.SyndFeed;
import com.sun.syndication.io.FeedException;
import com.sun.syndication.io.SyndFeedInput;
import com.sun.syndication.io.SyndFeedOutput;
import com.sun.syndication.io.XmlReader;
import com.jalnorio.util.Exception.RssException;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.net.URL;

import org.jdom.Document;

/**
 * <p>Title: JalnorioRssUtil.java</p>
 * <p>Description: RSS工具 实现类</p>
 * <p>
 * 1、RSS格式转换
 * 2、RSS文件存储转换
 * 3、RSS在线读取转换
 * </p>
 */
public class JalnorioRssUtil implements RssUtil {
	public JalnorioRssUtil() {

	}
	 
	/**
	 * XmlReader opens the URL and works out the character encoding before SyndFeedInput parses it;
	 * the inner finally closes the reader whether parsing succeeds or throws.
	 */
	public SyndFeed getRssFeed(URL url) throws RssException {
		try {
			SyndFeedInput input = new SyndFeedInput(); 
			XmlReader reader = new XmlReader(url);
			try {
				SyndFeed feed = input.build(reader);
				return feed;
			} finally {
				reader.close();
			}
		} 
		catch(IllegalArgumentException e) {
			// Each library failure becomes an RssException whose message carries the URL and the
			// name of the caught exception type.
			throw new RssException("getRssFeed for URL '" + url + "' error!(IllegalArgumentException)");
		}
		catch(FeedException e) {
			throw new RssException("getRssFeed for URL '" + url + "' error!(FeedException)");
		}
		catch(IOException e) {
			throw new RssException("getRssFeed for URL '" + url + "' error!(IOException)");
		}
	}
	
	/**
	 * Same flow as the URL overload, reading from a local file instead.
	 */
	public SyndFeed getRssFeed(File file) throws RssException {
		try {
			SyndFeedInput input = new SyndFeedInput();
			XmlReader reader = new XmlReader(file);
			try {
				SyndFeed feed = input.build(reader);
				return feed;
			} finally {
				reader.close();
			}
		} 
		catch(IllegalArgumentException e) {
			throw new RssException("getRssFeed for file " + " error!(IllegalArgumentException)");
		}
		catch(FeedException e) {
			throw new RssException("getRssFeed for file " + " error!(FeedException)");
		}
		catch(IOException e) {
			throw new RssException("getRssFeed for file " + " error!(IOException)");
		}
	}
	
	/**
	 * Changes the type on the given feed in place and returns that same object, so anyone holding
	 * the original also sees the new type; the value is a Rome type name such as "rss_2.0" or
	 * "atom_1.0".
	 */
	public SyndFeed convertType(SyndFeed feed, String type) throws RssException {
		feed.setFeedType(type);
		return feed;
	}
	
	public String toString(SyndFeed feed) throws RssException {
		SyndFeedOutput output = new SyndFeedOutput();
		try {
			return output.outputString(feed);
		} 
		catch (FeedException e) {
			throw new RssException("feed to toString error!");
		}  
	}
	
	public void saveToFile(SyndFeed feed, File file) throws RssException {
		SyndFeedOutput output = new SyndFeedOutput();
		try {
			output.output(feed, file);
		} catch (IOException e) {
			throw new RssException("feed to File error!");
		} catch (FeedException e) {
			throw new RssException("feed to File error!");
		}
	}
	
	
	public Document toJdom(SyndFeed feed) throws RssException {
		SyndFeedOutput output = new SyndFeedOutput();
		try {
			return output.outputJDom(feed);
		} catch (FeedException e) {
			throw new RssException("feed to jdom error!");
		}
	}
		
	public void toWriter(SyndFeed feed, Writer writer) throws RssException {
		SyndFeedOutput output = new SyndFeedOutput();
		try {
			output.output(feed, writer);
		} 
		catch (IOException e) {
			throw new RssException("feed to writer error!");
		} 
		catch (FeedException e) {
			throw new RssException("feed to writer error!");
		}
	}

}
