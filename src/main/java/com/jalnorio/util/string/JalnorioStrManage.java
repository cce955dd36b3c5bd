/*
 * Holds one string, set through the constructor or setString, and applies instance operations to
 * it. Replacement, HTML and SQL escaping and charset conversion are delegated to file.zip.Utils,
 * while isInteger, isNumber and isEmail match regular expressions. Methods that take their own
 * string argument ignore the held one: date parsing and formatting, status flags, formatNumber and
 * fixNull. Status strings are rows of '0' and '1' characters addressed by 1-based position, and
 * statusIndex checks that position for both checkStatus and updateStatus.
 */
package com.jalnorio.util.string;

import com.jalnorio.util.Exception.JalnorioUtilException;
import com.jalnorio.util.file.zip.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * <p>Title: JalnorioStrManage.java</p>
 * <p>Description: 字符串管理 实现类</p>
 * 替换、HTML/SQL编码与字符编码转换交给 file.zip.Utils 处理。
 */
public class JalnorioStrManage implements StrManage {
	private String str;

	public JalnorioStrManage() {

	}

	public JalnorioStrManage(String str) {
		this.str = str;
	}

	public void setString(String str) throws JalnorioUtilException {
		this.str = str;
	}

	public String replace(String replacedCurrent, String replacemented) throws JalnorioUtilException {
		return Utils.strReplace(str, replacedCurrent, replacemented);
	}

	public String htmlEncode() throws JalnorioUtilException {
		return Utils.fixHTML(str);
	}

	public String htmlDecode() throws JalnorioUtilException {
		return Utils.unfixHTML(str);
	}

	public String sqlEncode() throws JalnorioUtilException {
		return Utils.fixSql(str);
	}

	public String charsetEncode(String oldCharset, String newCharset) throws JalnorioUtilException {
		return Utils.convertEncode(str, oldCharset, newCharset);
	}

	public Date strToDate(String str, String format) throws JalnorioUtilException {
		try {
			// An invalid pattern makes the SimpleDateFormat constructor throw
			// IllegalArgumentException, which the RuntimeException branch reports as a format
			// error.
			return new SimpleDateFormat(format).parse(str);
		} catch (ParseException e) {
			throw new JalnorioUtilException("字符串转换为日期出错！" + str);
		} catch (RuntimeException e) {
			throw new JalnorioUtilException("日期格式错误！" + format);
		}
	}

	public String dateToStr(Date date, String format) throws JalnorioUtilException {
		try {
			return new SimpleDateFormat(format).format(date);
		} catch (RuntimeException e) {
			throw new JalnorioUtilException("日期格式错误！" + format);
		}
	}

	/**
	 * 一位或多位数字0-9，不限长度（身份证号的15位、17位也适用）
	 */
	public boolean isInteger() throws JalnorioUtilException {
		return str != null && str.matches("[0-9]+");
	}

	public boolean isNumber() throws JalnorioUtilException {
		// The pattern allows an optional minus sign, then digits, then an optional fraction with
		// at least one digit after the point: '-2.5' matches, while '1.' and '.5' do not.
		return str != null && str.matches("-?[0-9]+(\\.[0-9]+)?");
	}

	public boolean isEmail() throws JalnorioUtilException {
		// The local part may hold word characters, dots, plus and minus signs, and the domain
		// needs at least one dot, so 'a@b' fails.
		return str != null && str.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
	}

	public boolean checkStatus(String str, int num) throws JalnorioUtilException {
		return str.charAt(statusIndex(str, num)) == '1';
	}

	public String updateStatus(String str, int num, boolean flag) throws JalnorioUtilException {
		int index = statusIndex(str, num);
		// For example, '0100' with num 1 and true gives index 0, so the result is '' + '1' + '100'
		// = '1100'.
		return str.substring(0, index) + (flag ? '1' : '0') + str.substring(index + 1);
	}

	// 状态位从1开始计数，超出范围抛出异常
	private int statusIndex(String str, int num) throws JalnorioUtilException {
		if (str == null || num < 1 || num > str.length()) {
			throw new JalnorioUtilException("状态码位数超出范围！" + num);
		}
		return num - 1;
	}

	public String formatNumber(String string) throws JalnorioUtilException {
		try {
			double d = Double.parseDouble(string);
			// Whole finite values lose their fraction: '12.00' parses to 12.0, which equals its
			// floor, so '12' is returned. '2.5' is returned as given. A null or unparsable input
			// throws a RuntimeException, which is rethrown as the not-a-number error.
			return d == Math.floor(d) && !Double.isInfinite(d) ? String.valueOf((long) d) : string;
		} catch (RuntimeException e) {
			throw new JalnorioUtilException("不是数字！" + string);
		}
	}

	public String fixNull(String string) throws JalnorioUtilException {
		return string == null ? "" : string;
	}
}
