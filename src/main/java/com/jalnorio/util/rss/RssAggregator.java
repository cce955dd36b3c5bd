package com.jalnorio.util.rss;

import com.sun.syndication.feed.synd.SyndFeed;

/**
 * <p>Title: RssAggregator.java</p>
 * <p>Description: RSS 聚合器接口，聚合rss源</p>
 */

public interface RssAggregator {
	/**
	 * 聚合rss数据源，返回聚合后的RSS数据
	 * */
	public SyndFeed aggregateData();
}
