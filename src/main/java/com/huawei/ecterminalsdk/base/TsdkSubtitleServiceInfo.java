/*
 * Mutable holder for subtitle state: an enable int, the speech language, and the supported
 * languages as both a separate count and a list of ints.
 */
package com.huawei.ecterminalsdk.base;

import java.util.ArrayList;

public class TsdkSubtitleServiceInfo {
    /**
     * Whether to open Subtitle
     */
    public int enableSubtitle;

    /**
     * The language of speech
     */
    public int srcLang;

    /**
     * Number of supported languages
     */
    public int languageNum;

    /**
     * list of supported languages
     */
    public ArrayList<Integer> languageList;

    public int getEnableSubtitle() {
        return enableSubtitle;
    }

    public ArrayList<Integer> getLanguageList() {
        return languageList;
    }

    public int getLanguageNum() {
        return languageNum;
    }

    public int getSrcLang() {
        return srcLang;
    }

    public void setEnableSubtitle(final int enableSubtitle) {
        this.enableSubtitle = enableSubtitle;
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list show in this instance;
     * languageNum is not updated from its size.
     */
    public void setLanguageList(final ArrayList<Integer> languageList) {
        this.languageList = languageList;
    }

    public void setLanguageNum(final int languageNum) {
        this.languageNum = languageNum;
    }

    public void setSrcLang(final int language) {
        this.srcLang = language;
    }

    @Override
    public String toString() {
        // The list is formatted by TsdkLogHelper.listMakeUp rather than by its own toString, while
        // the other fields print as bare ints after an opening quote.
        return "TsdkSubtitleServiceInfo{" +
                "enableSubtitle='" + enableSubtitle +
                "," + "srcLang='" + srcLang +
                "," + "languageNum='" + languageNum +
                "," + "languageList='" + TsdkLogHelper.listMakeUp(languageList) +
                "}";
    }
}
