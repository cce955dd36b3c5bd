/*
 * Attaches a capturing appender to the log4j root logger and checks that each Log level method
 * sends exactly one event, in call order, with its level and message. The appender is removed in
 * finally, so it cannot collect events from later tests.
 */
package com.jalnorio.util.log;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.Test;

public class LogTest {

	@Test
	public void everyLevelReachesTheRootLogger() {
		final List<String> seen = new ArrayList<String>();
		AppenderSkeleton capture = new AppenderSkeleton() {
			protected void append(LoggingEvent event) {
				seen.add(event.getLevel() + " " + event.getMessage());
			}

			public void close() {
			}

			public boolean requiresLayout() {
				return false;
			}
		};
		Logger.getRootLogger().addAppender(capture);
		try {
			Log.setError("e");
			Log.setWarn("w");
			Log.setInfo("i");
			Log.setDebug("d");
			Log.setFatal("f");
		} finally {
			Logger.getRootLogger().removeAppender(capture);
		}
		assertEquals("[ERROR e, WARN w, INFO i, DEBUG d, FATAL f]", seen.toString());
	}
}
