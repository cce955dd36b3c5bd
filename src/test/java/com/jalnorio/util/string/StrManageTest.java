/*
 * Checks StrManage instances from StrManageFactory, created with or without a held string. It
 * covers replacement, an HTML encode and decode round trip, SQL quote doubling, charset conversion
 * and date parsing and formatting. It also covers the isInteger, isNumber and isEmail patterns,
 * 1-based status flags, whole-number formatting and null fixing.
 */
package com.jalnorio.util.string;

import static org.junit.Assert.*;

import com.jalnorio.util.Exception.JalnorioUtilException;

import java.util.Date;

import org.junit.Test;

public class StrManageTest {

	@Test
	public void encodings() throws Exception {
		assertEquals("x-b-x", StrManageFactory.creat("a-b-a").replace("a", "x"));
		StrManage html = StrManageFactory.creat("a<b & \"c\">");
		assertEquals("a&lt;b &amp; &quot;c&quot;&gt;", html.htmlEncode());
		// Holding the encoded text again lets htmlDecode restore the original exactly.
		html.setString(html.htmlEncode());
		assertEquals("a<b & \"c\">", html.htmlDecode());
		assertEquals("it''s", StrManageFactory.creat("it's").sqlEncode());
		String gbkAsLatin = StrManageFactory.creat("中").charsetEncode("GBK", StrManage.ISO);
		// Converting from GBK to StrManage.ISO and back must return 中 unchanged.
		assertEquals("中", StrManageFactory.creat(gbkAsLatin).charsetEncode(StrManage.ISO, "GBK"));
	}

	@Test
	public void dates() throws Exception {
		StrManage man = StrManageFactory.creat();
		Date date = man.strToDate("2007-11-28 13:05", "yyyy-MM-dd HH:mm");
		assertEquals("28/11/2007 13:05", man.dateToStr(date, "dd/MM/yyyy HH:mm"));
		try {
			man.strToDate("not a date", "yyyy-MM-dd");
			fail();
		} catch (JalnorioUtilException expected) {
		}
		try {
			// 'q' is not a SimpleDateFormat pattern letter, so the pattern is rejected.
			man.dateToStr(date, "bad pattern q");
			fail();
		} catch (JalnorioUtilException expected) {
		}
	}

	@Test
	public void checks() throws Exception {
		// A 17-digit string still counts as an integer, because there is no length limit.
		StrManage man = StrManageFactory.creat("11010519491231002");
		assertTrue(man.isInteger());
		// '-1' fails because isInteger allows no sign, and null and empty text fail as well.
		for (String s : new String[] { null, "", "1.5", "12a", "-1" }) {
			man.setString(s);
			assertFalse(s, man.isInteger());
		}
		for (String s : new String[] { "100", "-2.5" }) {
			man.setString(s);
			assertTrue(s, man.isNumber());
		}
		for (String s : new String[] { "abc", "1.2.3", "" }) {
			man.setString(s);
			assertFalse(s, man.isNumber());
		}
		// The domain accepts underscores and hyphens because \w and '-' are allowed there.
		for (String s : new String[] { "a.b@example.com", "abc.a+b-c_@abc_.a-bc_" }) {
			man.setString(s);
			assertTrue(s, man.isEmail());
		}
		// 'a@b' fails because the domain needs at least one dot.
		for (String s : new String[] { "abc", "a@@b.com", "a@b", "" }) {
			man.setString(s);
			assertFalse(s, man.isEmail());
		}
	}

	@Test
	public void statusFlags() throws Exception {
		StrManage man = StrManageFactory.creat();
		assertTrue(man.checkStatus("0100", 2));
		assertFalse(man.checkStatus("0100", 1));
		assertEquals("1100", man.updateStatus("0100", 1, true));
		assertEquals("0000", man.updateStatus("0100", 2, false));
		// Positions 0 and 5 lie outside 1 to 4 for a four-character string.
		for (int num : new int[] { 0, 5 }) {
			try {
				man.updateStatus("0100", num, true);
				fail();
			} catch (JalnorioUtilException expected) {
			}
		}
	}

	@Test
	public void formatNumberAndFixNull() throws Exception {
		StrManage man = StrManageFactory.creat();
		// 1.0 equals its floor, so it prints as the whole number '1'.
		assertEquals("1", man.formatNumber("1.0"));
		assertEquals("12", man.formatNumber("12.00"));
		assertEquals("2.5", man.formatNumber("2.5"));
		try {
			man.formatNumber("abc");
			fail();
		} catch (JalnorioUtilException expected) {
		}
		assertEquals("", man.fixNull(null));
		assertEquals("a", man.fixNull("a"));
	}
}
