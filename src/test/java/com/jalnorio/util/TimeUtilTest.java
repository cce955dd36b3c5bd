/*
 * Checks TimeUtil's day differences, both absolute and signed, where the signed result is the
 * first date minus the second, and checks date reformatting. It then repeats the difference across
 * a daylight-saving change in New York, where a calendar day must still count as 1.
 */
package com.jalnorio.util;

import static org.junit.Assert.*;

import java.util.TimeZone;

import org.junit.Test;

public class TimeUtilTest {

	@Test
	public void dayDifferencesAndFormat() {
		assertEquals(2, TimeUtil.getTimeDiff("2007-11-28", "2007-11-30"));
		assertEquals(-2, TimeUtil.getTimeDiffNoABS("2007-11-28", "2007-11-30"));
		assertEquals("28/11/2007", TimeUtil.formatDate("2007-11-28", "dd/MM/yyyy"));
	}

	@Test
	public void dayAcrossDaylightSavingCountsWhole() {
		TimeZone zone = TimeZone.getDefault();
		TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
		try {
			assertEquals(1, TimeUtil.getTimeDiff("2007-03-12", "2007-03-11"));
			assertEquals(-1, TimeUtil.getTimeDiffNoABS("2007-03-11", "2007-03-12"));
		} finally {
			// Restores the JVM-wide default zone so later tests see the original zone.
			TimeZone.setDefault(zone);
		}
	}
}
