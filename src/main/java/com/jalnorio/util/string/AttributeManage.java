package com.jalnorio.util.string;

import com.jalnorio.util.Exception.IdcardErrorException;
import com.jalnorio.util.Exception.JalnorioUtilException;

/**
 * <p>Title: AttributeManage.java</p>
 * <p>Description: 属性管理 接口。</p>
 * 管理属性包括：
 * <table>
 * <tr><td>管理类型</td><td>说明</td> </tr>
 * <tr><td>身份证号码属性</td><td>合法性检查、日期获取、性别检查等</td> </tr>
 * <tr><td>...</td><td>...</td> </tr>
 * </table>
 */

public interface AttributeManage {
	/**
	 * 检查输入的身份证号是否合法
	 * @throws IdcardErrorException
	 **/
	public boolean isValidIdcard(String idcard) throws IdcardErrorException, JalnorioUtilException;
	
	/**
	 * 将15位身份证号码升级为18位
	 * @throws IdcardErrorException
	 * */
	public String upIdcardTo18(String idcard15) throws IdcardErrorException;

	/**
	 * 从输入的身份证号中获得出生日期信息
	 * 返回结果格式： yyyyMMdd
	 * @throws IdcardErrorException
	 * */
	public String getDateFromIdcard(String idcard) throws IdcardErrorException, JalnorioUtilException;
	
	/**
	 * 从输入的身份证号中检查性别信息
	 * M -- 男性
	 * F -- 女性
	 * @throws IdcardErrorException
	 * */
	public String getGenderFromIdcard(String idcard) throws IdcardErrorException, JalnorioUtilException;

	/**
	 * 从输入的身份证号中检查归属省份信息
	 * @throws IdcardErrorException
	 * */
	public String getProvinceFromIdcard(String idcard) throws IdcardErrorException, JalnorioUtilException;
		
	/**
	 * Takes year, month and day as digit strings. Returns false for non-numeric parts, a month
	 * outside 1-12, or a day past the month's length. February allows day 29 only in leap years.
	 */
	public boolean isValidDate(String sYear, String sMonth, String sDay);
}
