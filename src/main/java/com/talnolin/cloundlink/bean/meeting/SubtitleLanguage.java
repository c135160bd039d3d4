package com.talnolin.cloundlink.bean.meeting;

/**
 * A subtitle language: the SDK's language code and its shown name.
 */
public class SubtitleLanguage {
    public final int code;
    public final String name;

    public SubtitleLanguage(int code, String name) {
        this.code = code;
        this.name = name;
    }
}
