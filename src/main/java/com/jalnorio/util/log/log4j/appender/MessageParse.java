/*
 * Converts between tagged field/value strings and maps, and turns such a string into an SQL insert
 * statement. generateField writes each pair as startTag, field, sepChar, value, endTag; parseToMap
 * reads those pairs back into a map; parseToSql builds the insert from that parsed map.
 */
package com.jalnorio.util.log.log4j.appender;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MessageParse {
	private static String startTag = "<jalnorio>";
	private static String endTag = "</jalnorio>";
	private static String sepChar = "$|$";
	/**
	 * A key must match this pattern to become a column name; any other key is skipped, so only
	 * letters, digits, _, $ and # reach the column list.
	 */
	private static final Pattern COLUMN_NAME = Pattern.compile("[A-Za-z][A-Za-z0-9_$#]*");
	
	/**
	 * 该方法先解析成map对象再拼成sql语句
	 * @param message
	 * @return
	 */
	public static String parseToSql(String message) {
		String sql = "";
		Map map = MessageParse.parseToMap(message);
		if (map == null || map.size() == 0){
			return sql;
		}
		else {
			String field = " (";
			String value = " (";
			String perfield = "";
			String pervalue = "";
			int count = 0;
			Iterator it = map.keySet().iterator();
			while (it.hasNext()) {
				Object o = it.next();
				perfield = o.toString().trim();
				if (!COLUMN_NAME.matcher(perfield).matches())
					continue;
				count++;
				// The OPERATE_TIME column, matched in any case, is wrapped in to_date; every other
				// value becomes a quoted literal, each single quote doubled.
				if (perfield.equalsIgnoreCase("OPERATE_TIME"))
					pervalue = "to_date('" + map.get(o).toString().replaceAll("'", "''") + "','yyyy-mm-dd HH24-MI-ss')";
				else
					pervalue = "'" + map.get(o).toString().replaceAll("'", "''") + "'";
				field += perfield + ",";
				value += pervalue + "," ;
			}
			// If every key was rejected, "" is returned, as for a null or empty map.
			if (count == 0)
				return sql;
			// Drops the trailing comma: a single key NAME with value O'Neil gives " (NAME) " and "
			// ('O''Neil') ".
			field = field.substring(0, field.length()-1) + ") ";
			value = value.substring(0, value.length()-1) + ") ";
			
			sql = "insert into whatyuser_log4j " + field + " values " + value;
			return sql;
		}
		
	}
	
	/**
	 * Produces <jalnorio>field$|$value</jalnorio>, the form parseToMap reads.
	 */
	public static String generateField(String field , String value) {
		return  startTag + field + sepChar + value + endTag ;
	}
	
	public static String generateField(Map fieldValueMap) {
		if (fieldValueMap == null)
			return "";
		Iterator it = fieldValueMap.keySet().iterator();
		String result = "";
		while(it.hasNext()) {
			Object o = it.next();
			result += generateField(o.toString(), fieldValueMap.get(o).toString());
		}
		return result;	
	}	
	
	/**
	 * 需要传送的字段和值构成如下的格式
	 * "<jalnorio>field1$|$value1</jalnorio><jalnorio>field2$|$value2</jalnorio><jalnorio>field3$|$value3</jalnorio>"
	 * @param fieldValue
	 * @return
	 */
	public static Map parseToMap(String fieldValue) {
		if (fieldValue == null)
			return  null;
		// The non-greedy group stops at the first endTag, so consecutive tagged pairs are matched
		// one at a time.
		String regex = startTag + "([\\s\\S]*?)" + endTag;
		Pattern p = Pattern.compile(regex);
		Matcher matcher = p.matcher(fieldValue);
		Map properties = null;
		int index;
		String temp;
		while(matcher.find()) {
			temp = matcher.group(1);
			if (temp != null) {
				index = temp.indexOf(sepChar);
				// index > 0 requires a non-empty field name; pairs with an empty value are
				// dropped, and a repeated field keeps its last value.
				if (index > 0 ) {
					String field = temp.substring(0, index);
					String value = temp.substring(index + sepChar.length());
					if (value != null && value.length() > 0 ) {
						if (properties == null)
							properties = new HashMap();
					
						properties.put(field , value);
					}
				}
			}
		}

		// Null when no pair was kept.
		return properties;
	}
}
