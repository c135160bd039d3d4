package cmpt.common;

/**
 * 输出调试信息以及异常信息类
 */
public class Log {

	/**
	 * 是否输出
	 */
	public static boolean StartLog = true;

	/**
	 * 关闭所有调试输出
	 */
	public static void stopLog() {
		// Every wrapper reads this flag on each call, so switching it off takes effect from the
		// next log call anywhere in the process; code can also set the public field directly.
		StartLog = false;
	}

	/**
	 * 打开所有调试输出
	 */
	public static void startLog() {
		StartLog = true;
	}

	/**
	 * 输出调试信息
	 * 
	 * @param tag
	 *            调试信息标签
	 * @param msg
	 *            调试信息
	 * @return
	 */
	public static int d(String tag, String msg) {
		if (StartLog) {
			return android.util.Log.d(tag, msg);
		} else {
			// With logging off, 0 is returned in place of the byte count android.util.Log would
			// give, so callers cannot tell "disabled" from "nothing written".
			return 0;
		}
	}

	/**
	 * 输出调试信息
	 * 
	 * @param tag
	 * @param msg
	 * @param tr
	 * @return
	 */
	public static int d(String tag, String msg, Throwable tr) {
		if (StartLog) {
			return android.util.Log.d(tag, msg, tr);
		} else {
			return 0;
		}
	}

	/**
	 * 输出错误信息
	 * 
	 * @param tag
	 *            错误信息标签
	 * @param msg
	 *            错误信息
	 * @return
	 */
	public static int e(String tag, String msg) {
		if (StartLog) {
			return android.util.Log.e(tag, msg);
		} else {
			return 0;
		}
	}

	/**
	 * 输出错误信息
	 * 
	 * @param tag
	 * @param msg
	 * @param tr
	 * @return
	 */
	public static int e(String tag, String msg, Throwable tr) {
		if (StartLog) {
			return android.util.Log.e(tag, msg, tr);
		} else {
			return 0;
		}
	}

	/**
	 * 获取异常堆栈信息
	 * 
	 * @param tr
	 * @return
	 */
	public static String getStackTraceString(Throwable tr) {
		if (StartLog) {
			return android.util.Log.getStackTraceString(tr);
		} else {
			// With logging off this returns an empty string rather than the trace, even when the
			// caller sends the text somewhere other than the log.
			return "";
		}
	}

	/**
	 * 输出详细信息(Information)
	 * 
	 * @param tag
	 *            详细信息标签
	 * @param msg
	 *            详细信息
	 * @return
	 */
	public static int i(String tag, String msg) {
		if (StartLog) {
			return android.util.Log.i(tag, msg);
		} else {
			return 0;
		}
	}

	/**
	 * 输出详细信息(Information)
	 * 
	 * @param tag
	 * @param msg
	 * @param tr
	 * @return
	 */
	public static int i(String tag, String msg, Throwable tr) {
		if (StartLog) {
			return android.util.Log.i(tag, msg, tr);
		} else {
			return 0;
		}
	}

	/**
	 * 向系统日志输出调试信息
	 * 
	 * @param priority
	 * @param tag
	 * @param msg
	 * @return
	 */
	public static int println(int priority, String tag, String msg) {
		if (StartLog) {
			// priority is passed through unchanged and should be one of the android.util.Log level
			// constants, such as Log.DEBUG.
			return android.util.Log.println(priority, tag, msg);
		} else {
			return 0;
		}
	}

	/**
	 * 输出细节信息(Verbose)
	 * 
	 * @param tag
	 * @param msg
	 * @return
	 */
	public static int v(String tag, String msg) {
		if (StartLog) {
			return android.util.Log.v(tag, msg);
		} else {
			return 0;
		}
	}

	/**
	 * 输出细节信息(Verbose)
	 * 
	 * @param tag
	 * @param msg
	 * @param tr
	 * @return
	 */
	public static int v(String tag, String msg, Throwable tr) {
		if (StartLog) {
			return android.util.Log.v(tag, msg, tr);
		} else {
			return 0;
		}
	}

	/**
	 * 输出调试警告信息
	 * 
	 * @param tag
	 * @param msg
	 * @return
	 */
	public static int w(String tag, String msg) {
		if (StartLog) {
			return android.util.Log.w(tag, msg);
		} else {
			return 0;
		}
	}

	/**
	 * 输出调试警告信息
	 * 
	 * @param tag
	 * @param msg
	 * @param tr
	 * @return
	 */
	public static int w(String tag, String msg, Throwable tr) {
		if (StartLog) {
			return android.util.Log.w(tag, msg, tr);
		} else {
			return 0;
		}
	}

	/**
	 * 输出详细调试警告信息
	 * 
	 * @param tag
	 * @param tr
	 * @return
	 */
	public static int w(String tag, Throwable tr) {
		if (StartLog) {
			return android.util.Log.w(tag, tr);
		} else {
			return 0;
		}
	}

	/**
	 * 输出重要警告信息
	 * 
	 * @param tag
	 * @param msg
	 * @return
	 */
	public static int wtf(String tag, String msg) {
		// android.util.Log.wtf can end the process, depending on system settings; with logging off
		// it is never reached.
		if (StartLog) {
			return android.util.Log.wtf(tag, msg);
		} else {
			return 0;
		}
	}

	/**
	 * 输出重要警告信息
	 * 
	 * @param tag
	 * @param tr
	 * @return
	 */
	public static int wtf(String tag, Throwable tr) {
		if (StartLog) {
			return android.util.Log.wtf(tag, tr);
		} else {
			return 0;
		}
	}

	/**
	 * 输出重要警告信息
	 * 
	 * @param tag
	 * @param msg
	 * @param tr
	 * @return
	 */
	public static int wtf(String tag, String msg, Throwable tr) {
		if (StartLog) {
			return android.util.Log.wtf(tag, msg, tr);
		} else {
			return 0;
		}
	}
}
