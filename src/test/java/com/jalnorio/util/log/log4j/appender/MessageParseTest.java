/*
 * Round-trips MessageParse's field markup. generateField builds key and value text from a map or a
 * single pair, parseToMap reads that text back, and parseToSql turns it into one insert into
 * whatyuser_log4j.
 */
package com.jalnorio.util.log.log4j.appender;

import static org.junit.Assert.*;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class MessageParseTest {

	@Test
	public void generatedFieldsReadBack() {
		Map fields = new LinkedHashMap();
		fields.put("USER_ID", "7");
		// A '$' inside a value must survive parsing.
		fields.put("NOTE", "a$b");
		String message = MessageParse.generateField(fields) + MessageParse.generateField("IP", "1.2.3.4");
		Map parsed = MessageParse.parseToMap(message);
		assertEquals(3, parsed.size());
		assertEquals("a$b", parsed.get("NOTE"));
		assertEquals("1.2.3.4", parsed.get("IP"));
	}

	@Test
	public void buildsOneInsert() {
		String sql = MessageParse.parseToSql(MessageParse.generateField("NOTE", "it's")
				+ MessageParse.generateField("operate_time", "2007-11-28 10-00-00")
				+ MessageParse.generateField("bad key;", "x"));
		assertTrue(sql, sql.startsWith("insert into whatyuser_log4j "));
		// The single quote in the value is doubled inside the SQL literal.
		assertTrue(sql, sql.contains("'it''s'"));
		// operate_time is wrapped in to_date with the pattern yyyy-mm-dd HH24-MI-ss.
		assertTrue(sql, sql.contains("to_date('2007-11-28 10-00-00','yyyy-mm-dd HH24-MI-ss')"));
		assertTrue(sql, sql.matches(".*\\((NOTE,operate_time|operate_time,NOTE)\\) +values.*"));
	}

	@Test
	public void nothingToParse() {
		// Null, empty text, text without markup and markup with no usable pair all give a null map
		// and empty SQL.
		for (String message : new String[] { null, "", "no pair", "<jalnorio>novalue$|$</jalnorio>" }) {
			assertNull(MessageParse.parseToMap(message));
			assertEquals("", MessageParse.parseToSql(message));
		}
		assertEquals("", MessageParse.parseToSql(MessageParse.generateField("bad key;", "x")));
	}
}
