package com.jalnorio.util.string;

import com.jalnorio.util.Exception.JalnorioUtilException;

import java.util.Date;

/**
 * <p>Title: StrManage.java</p>
 * <p>Description: 字符串管理 接口。</p>
 * 管理字符串包括：
 * <table>
 * <tr><td>管理类型</td><td>说明</td> </tr>
 * <tr><td>字符串编码</td><td>GB2312 IS0-8859-1 UTF-8等编码</td> </tr>
 * <tr><td>特定字符替换</td><td>HTML字符、SQL字符、特殊字符</td> </tr>
 * <tr><td>时间转换</td><td>"yyyyMMdd HHmmss"等</td> </tr>
 * <tr><td>...</td><td>...</td> </tr>
 * </table>
 */

public interface StrManage {
	// 字符编码
	public final static String GB = "GB2312";
	/**
	 * Charset names meant for charsetEncode's oldCharset and newCharset arguments. All are
	 * standard Java charset names.
	 */
	public final static String GBK = "GBK";
	public final static String ISO = "ISO-8859-1";
	public final static String UTF8 = "UTF-8";
	public final static String BIG5 = "Big5";
	public final static String UTF16 = "UTF-16";
	

	/**
	 * 将字符串的部分字符替换
	 * @param replacedCurrent 将被替换项
	 * @param replacemented 替换项
	 * @return String
	 * @throws JalnorioUtilException
	 */
	public String replace(String replacedCurrent, String replacemented) throws JalnorioUtilException;

	/**
	 * 将字符串中的HTML特殊字符按照一定的编码规则转换
	 * @return 
	 * @throws JalnorioUtilException
	 */
	public String htmlEncode() throws JalnorioUtilException;

	/**
	 * htmlEncode的逆过程
	 * @return
	 * @throws JalnorioUtilException
	 */
	public String htmlDecode() throws JalnorioUtilException;

	/**
	 * 将字符串中的Sql 特殊字符按照一定的编码规则转换
	 * @return String
	 * @throws JalnorioUtilException
	 */
	public String sqlEncode() throws JalnorioUtilException;

	/**
	 * 将字符串按照一定的编码规则转换
	 * @param oldCharset
	 * @param newCharset
	 * @return String
	 * @throws JalnorioUtilException
	 */
	public String charsetEncode(String oldCharset, String newCharset) throws JalnorioUtilException;

	/**
	 * 设置要处理的字符串
	 * @throws JalnorioUtilException
	 */
	public void setString(String str) throws JalnorioUtilException;

	/**
	 * 将字符串按指定格式转换为日期
	 * @throws JalnorioUtilException
	 */
	public Date strToDate(String str, String format) throws JalnorioUtilException;

	/**
	 * 将日期按指定格式转换为字符串
	 * @param format 
	 * @param date 
	 * @throws JalnorioUtilException
	 */
	public String dateToStr(Date date, String format) throws JalnorioUtilException;

	
	/**
	 * 检查输入的字符串是否为Integer
	 * @return: true/false
	 * @throws: JalnorioUtilException
	 */
	public boolean isInteger() throws JalnorioUtilException;
	
	/**
	 * 检查输入的字符串是否为Number
	 * @return: true/false
	 * @throws: JalnorioUtilException
	 */
	public boolean isNumber() throws JalnorioUtilException;
	
	
	/**
	 * 检查输入的字符串是否为Email
	 * @return: true/false
	 * @throws: JalnorioUtilException
	 */
	public boolean isEmail() throws JalnorioUtilException;

	/**
	 * 检查状态码
	 * 返回：Bollean
	 * @param str
	 * @param num 被检查的位数，从1开始
	 * @return Bollean true or false
	 * @throws JalnorioUtilException 
	 * */
	public boolean checkStatus(String str, int num) throws JalnorioUtilException;

	/**
	 * 更新状态码
	 * 返回：String
	 * @param str
	 * @param num 被更新的位数，从1开始
	 * @param flag 根据flag的值，将num位的状态码最新为1/0
	 * @return String
	 * @throws JalnorioUtilException 
	 * */
	public String updateStatus(String str, int num, boolean flag) throws JalnorioUtilException;
	
	/**
	 * 自动将传入的double形字符串(1.0)转化为整形字符串(1)
	 * @param string
	 * @return String
	 * @throws JalnorioUtilException
	 */
	public String formatNumber(String string) throws JalnorioUtilException;
	
	/**
	 * 处理字符串为null的结果
	 * @param string
	 * @return String
	 * @throws JalnorioUtilException
	 */
	public String fixNull(String string) throws JalnorioUtilException;

	
}
