/*
 * Wraps android.util.Log behind a single static switch, StartLog, which starts off. Each logging
 * method forwards its arguments to the matching android.util.Log method only while the switch is
 * on. Otherwise it returns 0 without writing anything. startLog and stopLog flip the switch, and
 * the change applies at once to every caller in the process.
 */
package common;

public class Log {

    /**
     * This field is public and writable, so code may also set it directly instead of calling
     * startLog or stopLog. Both paths change the same shared state.
     */
    public static boolean StartLog = false;

    public static void startLog(){
        StartLog = true;
    }

    public static void stopLog(){
        StartLog = false;
    }

    public static int d(String tag ,String msg){
        if (StartLog){
            return android.util.Log.d(tag,msg);
        }
        return 0;
    }

    public static int e(String tag ,String msg){
        if (StartLog){
            return android.util.Log.e(tag,msg);
        }
        return 0;
    }

    /**
     * While logging is stopped this returns an empty string rather than the formatted trace.
     * Callers that join it into a message then get no stack information.
     */
    public static String  getStackTraceString(Throwable tr){
        if (StartLog){
            return android.util.Log.getStackTraceString(tr);
        }
        return "";
    }

    public static int i(String tag ,String msg){
        if (StartLog){
            return android.util.Log.i(tag,msg);
        }
        return 0;
    }

    /**
     * priority is passed straight through to android.util.Log, so it takes that class's level
     * constants, such as android.util.Log.DEBUG.
     */
    public static int println(int priority, String tag, String msg){
        if (StartLog){
            return android.util.Log.println(priority,tag,msg);
        }
        return 0;
    }

    public static int v(String tag ,String msg){
        if (StartLog){
            return android.util.Log.v(tag,msg);
        }
        return 0;
    }

    public static int w(String tag ,String msg){
        if (StartLog){
            return android.util.Log.w(tag,msg);
        }
        return 0;
    }


    public static int wtf(String tag ,String msg){
        if (StartLog){
            return android.util.Log.wtf(tag,msg);
        }
        return 0;
    }

    public static int d(String tag ,String msg,Throwable tr){
        if (StartLog){
            return android.util.Log.d(tag,msg,tr);
        }
        return 0;
    }

    public static int e(String tag ,String msg,Throwable tr){
        if (StartLog){
            return android.util.Log.e(tag,msg,tr);
        }
        return 0;
    }

    public static int i(String tag ,String msg,Throwable tr){
        if (StartLog){
            return android.util.Log.i(tag,msg,tr);
        }
        return 0;
    }

    public static int v(String tag ,String msg,Throwable tr){
        if (StartLog){
            return android.util.Log.v(tag,msg,tr);
        }
        return 0;
    }

    public static int w(String tag ,String msg,Throwable tr){
        if (StartLog){
            return android.util.Log.w(tag,msg,tr);
        }
        return 0;
    }

    public static int wtf(String tag ,Throwable tr){
        if (StartLog){
            return android.util.Log.wtf(tag,tr);
        }
        return 0;
    }

    public static int w(String tag ,Throwable tr){
        if (StartLog){
            return android.util.Log.w(tag,tr);
        }
        return 0;
    }

    public static int wtf(String tag ,String msg,Throwable tr){
        if (StartLog){
            return android.util.Log.wtf(tag,msg,tr);
        }
        return 0;
    }

}
