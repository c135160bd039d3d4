/*
 * Mutable holder for a subtitle on/off int and a speech-language int, with plain getters, setters
 * and a log string.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSubtitleService {
    /**
     * Whether to open Subtitle
     */
    public int isSubtitleEnable;

    /**
     * The language of speech
     */
    public int srcLang;

    public int getIsSubtitleEnable() {
        return isSubtitleEnable;
    }

    public int getSrcLang() {
        return srcLang;
    }

    public void setIsSubtitleEnable(final int enableSubtitle) {
        this.isSubtitleEnable = enableSubtitle;
    }

    public void setSrcLang(final int language) {
        this.srcLang = language;
    }

    @Override
    public String toString() {
        // For isSubtitleEnable 1 and srcLang 2 this yields
        // TsdkSubtitleService{isSubtitleEnable='1,srcLang='2}.
        return "TsdkSubtitleService{" +
                "isSubtitleEnable='" + isSubtitleEnable +
                "," + "srcLang='" + srcLang +
                "}";
    }

}
