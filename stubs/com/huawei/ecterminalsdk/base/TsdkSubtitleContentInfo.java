package com.huawei.ecterminalsdk.base;

/**
 * Stand-in for the conferencing terminal SDK (stubs/, see README): one line of conference subtitles (event 3061).
 */
public class TsdkSubtitleContentInfo {
    public String name;
    public String text;

    public String getName() { return name; }
    public String getText() { return text; }

    @Override
    public String toString() {
        return "{name=" + name + ", text=" + text + "}";
    }
}
