/*
 * Validates identity card numbers and extracts the birth date, sex and province from them. A
 * 15-character number is first widened to 18 characters by inserting "19" before the two-digit
 * year and appending a check character, which getVerify computes from the weight table wi and the
 * check table vi. isValidIdcard checks the length, the digits, the area code against the province
 * table, the birth date through isValidDate, and the check character. Each getter calls
 * isValidIdcard first and then widens a 15-character number again, because the widening inside
 * isValidIdcard only changes its local copy.
 */
package com.jalnorio.util.string;

import com.jalnorio.util.Exception.IdcardErrorException;
import com.jalnorio.util.Exception.JalnorioUtilException;

/**
 * <p>Title: JalnorioAttributeManage.java</p>
 * <p>Description: 属性管理 实现类</p>
 * 管理属性包括：
 * <table>
 * <tr><td>管理类型</td><td>说明</td> </tr>
 * <tr><td>身份证号码属性</td><td>合法性检查、日期获取、性别检查等</td> </tr>
 * <tr><td>...</td><td>...</td> </tr>
 * </table>
 */

public class JalnorioAttributeManage implements AttributeManage {
	 /**
	  * Weights for positions 0 to 16, multiplied digit by digit in getVerify; its loop stops at
	  * 17, so only the first seventeen weights are read.
	  */
	 int[] wi = new int[] {7,9,10,5,8,4,2,1,6,3,7,9,10,5,8,4,2,1};// 加权因子
     /**
      * Check characters, indexed by the weighted sum modulo 11.
      */
     int[] vi;// 身份证验证位值
     String[] province;
     
     public JalnorioAttributeManage() {
    	 vi = new int[] {1,0,'X',9,8,7,6,5,4,3,2};
    	 // With 92 slots, the two-digit area codes 11 to 91 index the array directly; slots left
    	 // null mark codes that isValidIdcard rejects.
    	 province = new String[92];
         
         province[11] = "北京";
         province[12] = "天津";
         province[13] = "河北";
         province[14] = "山西";
         province[15] = "内蒙古";
         
         province[21] = "辽宁";
         province[22] = "吉林";
         province[23] = "黑龙江";
         
         province[31] = "上海";
         province[32] = "江苏";
         province[33] = "浙江";
         province[34] = "安徽";
         province[35] = "福建";
         province[36] = "江西";
         province[37] = "山东";
         
         province[41] = "河南";
         province[42] = "湖北";
         province[43] = "湖南";
         province[44] = "广东";
         province[45] = "广西";
         province[46] = "海南";
         
         province[50] = "重庆";
         province[51] = "四川";
         province[52] = "贵州";
         province[53] = "云南";
         province[54] = "西藏";
         
         province[61] = "陕西";
         province[62] = "甘肃";
         province[63] = "青海";
         province[64] = "宁夏";
         province[65] = "新疆";
         
         province[71] = "台湾";
         province[81] = "香港";
         province[82] = "澳门";
         province[91] = "国外";
	}
     
	/**
	 * For input of at least 15 characters, the result is the first six characters, then "19", then
	 * characters 6 to 14, which makes 17, plus the check character; shorter input makes substring
	 * throw.
	 */
	public String upIdcardTo18(String idcard15) throws IdcardErrorException {
		String eightcardid = idcard15.substring(0, 6);
         eightcardid = eightcardid + "19";
         eightcardid = eightcardid + idcard15.substring(6, 15);
         eightcardid = eightcardid + getVerify(eightcardid);
         return eightcardid;
		 
	}
	
	public boolean isValidIdcard(String idcard) throws IdcardErrorException, JalnorioUtilException {
		boolean flag = false;
		
        if(idcard == null || (idcard.length() != 15 && idcard.length() != 18)) {
        	throw new IdcardErrorException("身份证号码位数不对！（应为15位或者18位）");
        }
        
        // A 15-character number must be all digits before widening, because getVerify parses every
        // character with Integer.parseInt.
        if (idcard.length() == 15) {
        	StrManage strmanage = StrManageFactory.creat(idcard.substring(0, 15));
        	if(!strmanage.isInteger()) {
        		throw new IdcardErrorException("身份证号码15位应为数字");
        	}
        	idcard = upIdcardTo18(idcard);
        }
                
        // After widening, the length is always 18, so this branch always runs and the method
        // either returns true or throws.
        if (idcard.length() == 18) {
        	StrManage strmanage = StrManageFactory.creat(idcard.substring(0, 17)); 
        	// 前17位应为数字
        	if(!strmanage.isInteger()) {
        		throw new IdcardErrorException("身份证号码前14（15位号码）或者17位（18位号码）应为数字");
           }
            
            strmanage = StrManageFactory.creat(idcard.substring(17, 18)); 
            if(!strmanage.isInteger() && !idcard.substring(17, 18).equalsIgnoreCase("x")) {
    			throw new IdcardErrorException("身份证号码最后一位应为数字或者'x'");
            }
    		
    		// The first two digits pick the province slot; the bounds check stops codes 92 to 99
    		// from indexing past the array.
    		int areaCode = Integer.parseInt(idcard.substring(0, 2));
    		if(areaCode >= province.length || province[areaCode] == null) {
    			throw new IdcardErrorException("地区代码错误！");
    		}
    		
    		// The birth date sits at characters 6 to 13 as yyyyMMdd; for a widened 15-character
    		// number, the year starts with the inserted "19".
    		String sYear = idcard.substring(6, 10);
    		String sMonth = idcard.substring(10, 12);
    		String sDay = idcard.substring(12, 14);
    		
    		if(!isValidDate(sYear, sMonth, sDay)) {
    			throw new IdcardErrorException("出生日期无效！");
    		}
        	
            String verify = idcard.substring(17, 18);
            // Both sides are compared in lower case, so a trailing 'x' and 'X' are both accepted.
            if(verify.toLowerCase().equals(getVerify(idcard).toLowerCase())) {
            	flag = true;
            }
            else {
            	throw new IdcardErrorException("校验码错误！");
            }
        }
        return flag;
	}
	
	public String getDateFromIdcard(String idcard) throws IdcardErrorException, JalnorioUtilException {
		String date = null;
		if(isValidIdcard(idcard)) {
			if (idcard.length() == 15) {
        		idcard = upIdcardTo18(idcard);
        	}
        	date = idcard.substring(6, 14);
			 
		}
		return date;
	}
	
	public String getGenderFromIdcard(String idcard) throws IdcardErrorException, JalnorioUtilException {
		String sGender = null;
        if(isValidIdcard(idcard)) {
        	if (idcard.length() == 15) {
        		idcard = upIdcardTo18(idcard);
        	}
            // The character at index 16 decides the sex: odd gives "M" and even gives "F", so '3'
            // gives "M".
            if (Integer.parseInt(idcard.substring(16, 17)) % 2 == 1) {// 判断性别 
        		sGender = "M";// 男性 
        	}
        	else {
        		sGender = "F";// 女性 
        	}
		}
		return sGender;
	}
	
	/**
	 * Accepts 17 characters, or 18 with the last one dropped, and returns null for any other
	 * length. For example, a weighted sum of 167 gives 167 % 11 = 2, which is answered with "X"; a
	 * sum of 100 leaves remainder 1 and yields vi[1], which is "0".
	 */
	private String getVerify(String eightcardid) {
		int remaining = 0;
		   
        if (eightcardid.length() == 18){
            eightcardid = eightcardid.substring(0, 17);
        }
          
        if (eightcardid.length() == 17)
        {
            int sum = 0;
            int[] ai = new int[18];
            
            for (int i=0;i<17;i++)
            {
                String k = eightcardid.substring(i,i+1);
                ai[i] = Integer.parseInt(k);
            }
                        
            for (int i=0;i<17;i++)
            {
                sum = sum + wi[i] * ai[i];
            }
            remaining = sum % 11;
            return remaining == 2 ? "X" : String.valueOf(vi[remaining]) ;
           }
          else {
        	   return null;
           }
	}
	
	public String getProvinceFromIdcard(String idcard) throws IdcardErrorException, JalnorioUtilException {
		String sProvince = null;
		if(isValidIdcard(idcard)) {
			if (idcard.length() == 15) {
        		idcard = upIdcardTo18(idcard);
        	}
        	sProvince = province[Integer.parseInt(idcard.substring(0, 2))];
		}
		return sProvince;
	}	
	
	public boolean isValidDate(String ayear, String amonth, String aday) {
		// Index 0 is padding, so months 1 to 12 index the table directly; February's 28 is
		// bypassed here and checked against daysofFeb instead.
		int[] daysofmonth = {0,31,28,31,30,31,30,31,31,30,31,30,31};
		
		try {
			int year = Integer.parseInt(ayear);
			int month = Integer.parseInt(amonth);
			int day = Integer.parseInt(aday);
			
			if(month < 1 || month >12) {
				System.out.println("month error!");
				return false;
			}
			
			if(day < 1 || !(day <= daysofmonth[month] || month == 2)){
				System.out.println("month error!");
				return false;
			}
		
			// This applies only when the month is 2: for example, 2000-02-29 passes with 29 days,
			// and 1900-02-29 fails with 28.
			if(!(day <= daysofFeb(year) || month != 2)) {
				System.out.println("month error!");
				return false;
			}
		
			
						
		} catch (Exception e) {
			// Any part that is not numeric, including null, ends in false here rather than an
			// exception reaching the caller.
			System.out.println("parseInt!");
			return false;
		}
		return true;
	}
	
	//闰年2月天数
	private int daysofFeb(int year) {
		int days;
		// Gregorian rule: a year divisible by 4 but not by 100, or divisible by 400, is a leap
		// year.
		if((year%4 == 0 && year%100 !=0) || year%400 == 0) {
			days = 29;
		}
		else {
			days = 28;
		}
		return days;
	}
}
