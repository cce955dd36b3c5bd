package com.jalnorio.util;

import static org.junit.Assert.*;

import org.junit.Test;

public class TimeUtilTest {

	@Test
	public void dayDifferencesAndFormat() {
		assertEquals(2, TimeUtil.getTimeDiff("2007-11-28", "2007-11-30"));
		assertEquals(-2, TimeUtil.getTimeDiffNoABS("2007-11-28", "2007-11-30"));
		assertEquals("28/11/2007", TimeUtil.formatDate("2007-11-28", "dd/MM/yyyy"));
	}
}
