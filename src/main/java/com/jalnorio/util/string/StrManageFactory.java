package com.jalnorio.util.string;

/**
 * <p>Title: StrManageFactory.java</p>
 * <p>Description: StrManage 工厂类</p>
 */
public class StrManageFactory {
	private String str;
	
	 /**
	  * Each call returns a new JalnorioStrManage. The one-argument form sets the string that the
	  * checks work on.
	  */
	 static public StrManage creat() {
	   return new JalnorioStrManage();
	 }
	 
	 static public StrManage creat(String str) {
	    return new JalnorioStrManage(str);
	 }
	 
	 /**
	  * Sample run. setString reuses one instance for a second input instead of creating another.
	  */
	 public static void main(String[] args) {
	    String str = "100";
	    String emailstr = "abc.a+b-c_@abc_.a-bc_";
	    
	    try {
			StrManage man = creat(str);
			System.out.println(man.isNumber());
			System.out.println(man.isInteger());
			
			man.setString(emailstr);
			System.out.println(man.isEmail());
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
		 
	   }
}
