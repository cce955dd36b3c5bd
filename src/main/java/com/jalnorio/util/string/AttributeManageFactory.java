package com.jalnorio.util.string;

/**
 * <p>Title: AttributeManageFactory.java</p>
 * <p>Description: AttributeManage 工厂类</p>
 */
public class AttributeManageFactory {
	 /**
	  * Each call returns a new JalnorioAttributeManage; no instance is shared.
	  */
	 static public AttributeManage creat() {
	   return new JalnorioAttributeManage();
	 }
	 
	 /**
	  * Sample run. The first exception thrown stops the remaining calls, and only its message is
	  * printed.
	  */
	 public static void main(String[] args) {
	    String idcard = "11111111111111q";
	    try {
	    	AttributeManage man = creat();
			System.out.println(man.isValidIdcard(idcard));
			System.out.println(man.getDateFromIdcard(idcard));
			System.out.println(man.getGenderFromIdcard(idcard));
			System.out.println(man.getProvinceFromIdcard(idcard));
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
		 
	   }
}
