/*
 * Builds caller-location text for log lines from the current thread's stack trace, as
 * class.method(File:line) or just (File:line).
 */
package com.talnolin.cloundlink.utils;

public class LogTag {
    /**
     * Drops the package and any enclosing classes: "com.a.Outer$Inner" becomes "Inner", and a name
     * with no dot is returned unchanged.
     */
    public static String getClassName(String klass) {
        int pos = klass.lastIndexOf('.');
        if(pos == -1) {
            return klass;
        }

        String name = klass.substring(pos + 1);
        pos = name.lastIndexOf('$');
        if (pos != -1) {
            name = name.substring(pos + 1);
        }

        return name;
    }

    /**
     * Finds the first frame belonging to LogTag, which is this method itself, and steps two frames
     * past it.
     */
    private int getStackTraceElementIndex() {
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        int index = 0;
        for (index = 0; index < elements.length; index++) {
            StackTraceElement element = elements[index];
            if ( element.getClassName().equals( LogTag.class.getName()) ) {
                index += 2;
                break;
            }
        }
        return index;
    }

    public String getExtraInfo() {
        int index = getStackTraceElementIndex();
        // The trace is taken again here, one call shallower than inside getStackTraceElementIndex,
        // so the same index lands on the frame that called this method's caller.
        StackTraceElement element = Thread.currentThread().getStackTrace()[index];
        String className = getClassName(element.getClassName());

        return className + "." + element.getMethodName() + "("
                + element.getFileName() + ":" + element.getLineNumber() + ")";
    }

    public String getSimpleExtraInfo() {
        int index = getStackTraceElementIndex();
        StackTraceElement element = Thread.currentThread().getStackTrace()[index];
        return "(" + element.getFileName() + ":" + element.getLineNumber() + ")";
    }
}
