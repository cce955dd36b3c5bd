/*
 * Static wrappers that pass a message at the chosen level to the log4j root logger shared by every
 * caller.
 */
package com.jalnorio.util.log;

import org.apache.log4j.Logger;

/**
 * Log 提供对系统的日志输出
 */
public class Log {
	protected static Logger log = Logger.getRootLogger();
	 
	public static void setError(String error) {
		log.error(error);
		
	}
	
	public static void setDebug(String debug) {
		log.debug(debug);
	}
	public static void setInfo(String info) {
		log.info(info);
	}
	public static void setWarn(String warn) {
		log.warn(warn);
	}
	
	public static void setFatal(String fatal) {
		log.fatal(fatal);
	}
	
}
