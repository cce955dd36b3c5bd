/*
 * Static string helpers: stack-trace capture, number checks, charset re-decoding, hex output, HTML
 * and SQL quote escaping, substring replacement and truncation. The escaping methods all work
 * through strReplace, which returns null for null input, so fixHTML, unfixHTML and fixSql turn
 * null into "" before calling it.
 */
package com.jalnorio.util.file.zip;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;

public class Utils {
	public static final String STR_ChengGong = "成功";
	public static final String CNAME = "Utilities";
	public static final String WAPUNI_PFX = "&#x";
	public static final String WAPUNI_SFX = ";";
	public static final String WAPUNI_HDR = "feff";

	/**
	 * Prints the trace into a StringWriter through a PrintWriter and flushes before reading, so
	 * any buffered text is in the result.
	 */
	public static  String getStackTrace(Exception e) {
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		e.printStackTrace(pw);
		pw.print("");
		pw.flush();
		String temp = sw.toString();
		pw.close();
		return temp;
	}


	/**
	 * Parses as a long and reports any exception as false, so null, "", "1.5" and a 20-digit value
	 * beyond the long range all give false.
	 */
	public static boolean isNumber(String str) {
		try {
			Long.parseLong(str);
			
		}catch (Exception e) {
			return false;
		}
		
		return true;
	}
	/**
	 * Encodes the input with rFromEnc and decodes those bytes with rToEnc; an unsupported encoding
	 * name leaves the result as "", and null input also gives "".
	 */
	public static String convertEncode(String rInputstr,String rFromEnc,String rToEnc){
	    String gRtnStr = "";

	    if (rInputstr==null) return gRtnStr;

	    try{
	      gRtnStr = new String(rInputstr.getBytes(rFromEnc), rToEnc);
	    }catch(UnsupportedEncodingException e){

	    }
	    return gRtnStr;
	}
	public static String getUnicode(String rInputstr,String rEnc){
	    String lNewToUC = "";
	   
	    if (rInputstr==null) return lNewToUC;
	    
	    try{
	    	// getBytes() with no argument encodes with the platform default charset before the
	    	// bytes are decoded with rEnc.
	    	lNewToUC = new String(rInputstr.getBytes(),rEnc);
	    }catch(UnsupportedEncodingException e){

	    }
	    
	    return lNewToUC;
	}
	public static String byteToHex(byte b){
	    //Returns hex String representation of byte b
	    char hexDigit[] = {
	      '0','1','2','3','4','5','6','7','8','9','A','B','C','D','E','F'
	    };
	    // Masking with 0x0f after the shift drops the sign extension, so byte -1 gives "FF" and
	    // 0x3C gives "3C".
	    char[] array = { hexDigit[(b >> 4) & 0x0f],hexDigit[b & 0x0f] };
	    return new String(array);
	}
	public static String getHexStr(byte []rArray)
	{
	        String ret = "";
	        // Each byte adds two characters, so an empty array gives "" and {10, -1} gives "0AFF".
	        for(int k = 0; k < rArray.length; ++k)
	            ret += byteToHex(rArray[k]);
	        return ret;
	}

	public static String fixHTML(String rString){
	    if(rString == null) return "";
	    String lTemp = rString;
	    // & must be escaped first, or the entities added by the later steps would be escaped again
	    // ("<" would end as "&amp;lt;").
	    lTemp = strReplace(lTemp,"&","&amp;");
	    lTemp = strReplace(lTemp,"\"","&quot;");
	    lTemp = strReplace(lTemp,"<","&lt;");
	    lTemp = strReplace(lTemp,">","&gt;");
	    return lTemp;
	  }


	public static String unfixHTML(String rString){
	    String lTemp = rString;
	    if(rString == null) return "";
	    lTemp = strReplace(lTemp,"&#34;","\"");
	    lTemp = strReplace(lTemp,"&#39;","'");
	    lTemp = strReplace(lTemp,"$$","$");
	    lTemp = strReplace(lTemp,"&quot;","\"");
	    // Running this twice undoes one level of double escaping, for example "&amp;amp;" becomes
	    // "&".
	    lTemp = strReplace(lTemp,"&amp;","&");
	    lTemp = strReplace(lTemp,"&amp;","&");
	    lTemp = strReplace(lTemp,"&lt;","<");
	    lTemp = strReplace(lTemp,"&gt;",">");
	    lTemp = strReplace(lTemp,"&nbsp;"," ");
	    lTemp = strReplace(lTemp,"<br/>","<br>");
	    return lTemp;
	  }


	public static String fixSql(String rSql){
	    if(rSql == null) return "";
	    String lTemp = rSql;
	    // Doubles each single quote, so O'Neil becomes O''Neil.
	    lTemp = strReplace(lTemp,"'","''");
	    return lTemp;
	  }
	public static String strReplace(String rStr,String rFix,String rRep){
		    int l = 0;
		    if(rStr == null) return null;
		    if (rStr.length() == 0) return rStr;
		    if (rFix == null || rFix.length() == 0 || rRep == null) return rStr;
		    //init a return string value
		    String gRtnStr = rStr;
		    //init a temp return string value
		    String lTemp = rStr;
		    //get a index value for fix string in string rStr
		    while (true){
		      l = rStr.indexOf(rFix,l);
		      if (l != -1){
		        // After each replacement the search resumes past the inserted text, so it is never
		        // searched again: strReplace("aa","a","aa") finds index 0, then index 2, and stops
		        // with "aaaa".
		        gRtnStr = lTemp.substring(0,l) + rRep + lTemp.substring(l + rFix.length());
		        //increase index for processing next fix string
		        l = l + rRep.length();
		        //get new string
		        rStr = lTemp = gRtnStr;
		      }else break;
		    }

		    return gRtnStr;
		  }
	public static String strCutByLen(String str,int len){
		    if(str == null) return str;
		    if(str.length() == 0) return str;
		    // A non-positive len means no cut; otherwise "abcdef" with len 3 gives "abc", and
		    // strings no longer than len return unchanged.
		    if(len <=0 ) return str;
		    if(str.length() > len){
		      return str.substring(0, len);
		    }else {
		      return str;
		    }
		  }

	
}
