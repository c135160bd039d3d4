/*
 * Wraps android.util.Log behind one static switch. Every method forwards to the matching Android
 * call only while StartLog is true; otherwise it writes nothing and returns 0, or an empty string
 * for stack traces. startLog and stopLog flip the switch, which starts off, so nothing is logged
 * until startLog runs. The switch is shared by every caller.
 */
package evvovex.common;

public class Log {
	 /**
	  * Defaults to false, and it is public, so it can also be set directly without going through
	  * startLog or stopLog.
	  */
	 public static boolean StartLog = false;
	 
    /**
     * Returns what android.util.Log.d returns when enabled and 0 when disabled, so the return
     * value alone cannot tell a suppressed call from one that wrote zero bytes.
     */
    public static  int d(String TAG, String msg) {
        if (StartLog) {
            return android.util.Log.d(TAG, msg);
        }
        return 0;
    }
    
    
    public static  int e(String TAG, String msg) {
        if (StartLog) {
            return android.util.Log.e(TAG, msg);
        }
        return 0;
    }
    
    
    public static  String getStackTraceString(Throwable tr) 
    {
        if (StartLog) {
            return android.util.Log.getStackTraceString(tr);
        }
        // Disabled logging yields an empty string, so callers concatenating a trace still get
        // valid text and no trace is built.
        return "";
    }
    
    
	public static  int i(String tag, String msg)
	{
	    if (StartLog) {
	    return android.util.Log.i(tag,msg);
	    }
	    return 0;
	    
	    
	}

    
	/**
	 * Priority is passed straight through to Android, for example android.util.Log.ERROR; no level
	 * filtering happens here, only the on/off switch.
	 */
	public static  int println(int priority, String TAG, String msg) {
	    if (StartLog) {
	    return android.util.Log.println(priority, TAG, msg);
	    }
        return 0;
    }
	
	/**
	 * 开启log
	 */
	public static void startLog()
	{
	    StartLog = true;
	}
	
	/**
	 * 关闭log
	 */
	public static void stopLog()
	{
	    StartLog = false;
	}
	
	
    public static  int v(String tag, String msg) {
        if (StartLog) {
            return android.util.Log.v(tag, msg);
        }
        return 0;
    }
    
    
    
    public static int w(String tag, String msg) {
        if (StartLog) {
            return android.util.Log.w(tag, msg);
        }
        return 0;
    }
    
    
    
    public static int wtf(String tag, String msg) {
        if (StartLog) {
            return android.util.Log.wtf(tag, msg);
        }
        return 0;
    }


	public static int d(String tag, String msg, Throwable tr) {
	    if (StartLog) {
            return android.util.Log.d(tag, msg, tr);
        }
        return 0;
	}
	
	
    public static int e(String tag, String msg, Throwable tr) {
        if (StartLog) {
            return android.util.Log.e(tag, msg, tr);
        }
        return 0;
    }


	public static int i(String tag, String msg, Throwable tr) {
	    if (StartLog) {
            return android.util.Log.i(tag, msg, tr);
        }
        return 0;
	}


	public static int v(String tag, String msg, Throwable tr) {
	    if (StartLog) {
            return android.util.Log.v(tag, msg, tr);
        }
        return 0;
	}


	public static int w(String tag, String msg, Throwable tr) {
	    if (StartLog) {
            return android.util.Log.w(tag, msg, tr);
        }
        return 0;
	}


	/**
	 * The Throwable overloads follow the same gate, so even wtf calls are dropped while logging is
	 * off.
	 */
	public static int wtf(String tag, Throwable tr) {
	    if (StartLog) {
	        return android.util.Log.wtf(tag, tr);
	    }
	    return 0;
	}


	public static int w(String tag, Throwable tr) {
	    if (StartLog) {
            return android.util.Log.w(tag, tr);
        }
        return 0;
	}


	public static int wtf(String tag, String msg, Throwable tr) {
	    if (StartLog) {
            return android.util.Log.wtf(tag, msg, tr);
        }
        return 0;
	}

	
	
}
