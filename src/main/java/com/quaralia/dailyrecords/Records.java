/*
 * Static entry point for the logging feature: init builds the shared RecordsController, and w, d,
 * f and s pass log writes, the upload interval, flushes and uploads on to it. init must run first,
 * because every other call throws a RuntimeException while the controller is still null.
 */
package com.quaralia.dailyrecords;

import unnamed.RecordsController;

/**
 * 
 * @description 日志文件的日志控制中心
 *
 */
public class Records {
	// 控制中心
	public static RecordsController sRecordsControlCenter;

	// 上传时间只允许设置一次
	public static boolean isSetDay = false;
	public static boolean isDebug = false;

	public static void w(String message, int lvl) {
		w(message, lvl, null);
	}

	/**
	 * 
	 * @param message
	 *            日志条目
	 * @param lvl
	 *            日志级别
	 * @param operKey
	 *            操作关键字
	 */
	public static void w(String message, int lvl, String operKey) {
		// The two-argument w also reaches this check, because it passes a null operKey.
		if (sRecordsControlCenter == null) {
			throw new RuntimeException("Please initialize Records first");
		}
		sRecordsControlCenter.write(message, lvl, operKey);
	}

	/**
	 * <p>
	 * 初始化日志控制中心
	 * </p>
	 * 
	 * @param recordsConfig 日志配置
	 */
	public static void init(RecordsConfig recordsConfig) {
		sRecordsControlCenter = RecordsController.create(recordsConfig);
	}

	/**
	 * <p>
	 * 设定上传时间的方法
	 * </p>
	 * 
	 * @param uploadDay 上传间隔（天），不能为负数
	 */
	public static void d(float uploadDay) {
		// The flag is set before setUploadTime runs, so a second call throws even if the first
		// call failed inside the controller; zero passes the range check.
		if (isSetDay) {
			throw new RuntimeException("Upload time cannot be set repeatedly!");
		}
		if (uploadDay < 0) {
			throw new RuntimeException("Please set a positive number!");
		}
		if (sRecordsControlCenter == null) {
			throw new RuntimeException("Please initialize Records first");
		}
		isSetDay = true;
		sRecordsControlCenter.setUploadTime(uploadDay);
	}

	/**
	 * 刷新日志
	 */
	public static void f() {
		if (sRecordsControlCenter == null) {
			throw new RuntimeException("Please initialize Records first");
		}
		sRecordsControlCenter.flush();
	}

	/**
	 * 执行上传任务
	 */
	public static void s() {
		if (sRecordsControlCenter == null) {
			throw new RuntimeException("Please initialize Records first");
		}
		sRecordsControlCenter.upload();
	}

}
