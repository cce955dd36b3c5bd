/*
 * Pins down the string helpers in file.zip.Utils by example. It covers replacement, HTML and SQL
 * escaping, charset conversion, hex output, integer checks, length cuts and stack traces that
 * include causes.
 */
package com.jalnorio.util.file.zip;

import static org.junit.Assert.*;

import org.junit.Test;

public class UtilsTest {

	@Test
	public void replaceAndEscape() {
		// Replacement text is not scanned again, so 'a' becomes 'aa' and the loop ends.
		assertEquals("aa", Utils.strReplace("a", "a", "aa"));
		assertEquals("x.x", Utils.strReplace("a.a", "a", "x"));
		// An empty target leaves the text unchanged.
		assertEquals("abc", Utils.strReplace("abc", "", "x"));
		assertEquals("&lt;a href=&quot;x&quot;&gt;&amp;", Utils.fixHTML("<a href=\"x\">&"));
		assertEquals("<'&>", Utils.unfixHTML("&lt;&#39;&amp;amp;&gt;"));
		assertEquals("''a''", Utils.fixSql("'a'"));
	}

	@Test
	public void encodings() throws Exception {
		assertEquals("中", Utils.convertEncode(new String("中".getBytes("UTF-8"), "ISO-8859-1"), "ISO-8859-1", "UTF-8"));
		// An unknown charset yields an empty string instead of an exception.
		assertEquals("", Utils.convertEncode("a", "no-such-charset", "UTF-8"));
		assertEquals("", Utils.getUnicode(null, "UTF-8"));
		assertEquals("0AFF", Utils.getHexStr(new byte[] { 10, -1 }));
	}

	@Test
	public void numbersCutsAndTraces() {
		assertTrue(Utils.isNumber("-12"));
		// '1.5' is refused, as is a 20-digit value beyond long range.
		assertFalse(Utils.isNumber("1.5"));
		assertFalse(Utils.isNumber("12345678901234567890"));
		assertEquals("ab", Utils.strCutByLen("abc", 2));
		// A length of 0 returns the text uncut.
		assertEquals("abc", Utils.strCutByLen("abc", 0));
		String trace = Utils.getStackTrace(new Exception("outer", new IllegalStateException("inner")));
		assertTrue(trace.contains("outer") && trace.contains("Caused by: java.lang.IllegalStateException: inner"));
	}
}
