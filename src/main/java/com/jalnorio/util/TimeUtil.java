/*
 * Counts whole days between two yyyy-MM-dd strings, either signed or absolute, and reformats such
 * a date into another pattern; each call builds its own SimpleDateFormat, so no formatter is
 * shared between calls or threads.
 */
package com.jalnorio.util;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {
	public TimeUtil() {
	}

	public static int getTimeDiff(String searchTime, String myTime) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		ParsePosition pos1 = new ParsePosition(0);
		ParsePosition pos2 = new ParsePosition(0);
		// Parsing with a ParsePosition stops after the matched date, so trailing text such as a
		// time is ignored; an unparseable string gives null, and getTime then throws
		// NullPointerException.
		Date dt1 = sdf.parse(searchTime, pos1);
		Date dt2 = sdf.parse(myTime, pos2);
		long l = dt1.getTime() - dt2.getTime();
		// Rounded, so a 23- or 25-hour span across a daylight-saving change counts as one day.
		int i = (int) Math.round(l / (24 * 60 * 60 * 1000.0));
		i = Math.abs(i);

		return i;
	}

	public static int getTimeDiffNoABS(String searchTime, String myTime) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		ParsePosition pos1 = new ParsePosition(0);
		ParsePosition pos2 = new ParsePosition(0);
		Date dt1 = sdf.parse(searchTime, pos1);
		Date dt2 = sdf.parse(myTime, pos2);
		long l = dt1.getTime() - dt2.getTime();
		// The result is the first argument minus the second: ("2007-11-28", "2007-11-30") gives
		// -2, while getTimeDiff returns 2 for the same pair.
		int i = (int) Math.round(l / (24 * 60 * 60 * 1000.0));

		return i;
	}

	public static String formatDate(String date, String format) {
		SimpleDateFormat sft = new SimpleDateFormat(format);
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		ParsePosition pos = new ParsePosition(0);
		// Input must be yyyy-MM-dd; for example ("2007-11-28", "dd/MM/yyyy") yields "28/11/2007".
		Date dt1 = formatter.parse(date, pos);
		return sft.format(dt1);
	}

	public static void main(String[] args) {

		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Date now = new Date();
		String nowDateStr = formatter.format(now);
		// In the yyyy-MM-dd HH:mm string, offsets 5 to 7 hold the month and 8 to 10 the day.
		String nowMonth = nowDateStr.substring(5, 7);
		String nowDay = nowDateStr.substring(8, 10);

		System.out.println("getTimeDiffNoABS:"
				+ getTimeDiffNoABS("2007-11-28", "2007-11-30"));

		System.out.println("nowDateStr:" + nowDateStr);
		System.out.println("nowMonth:" + (nowMonth.charAt(0) == '0'));
		System.out.println("nowDay:" + nowDay);

	}

}
