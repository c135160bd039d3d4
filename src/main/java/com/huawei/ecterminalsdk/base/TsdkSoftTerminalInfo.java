package com.huawei.ecterminalsdk.base;

/**
 * Download link and version number of the client package for each of desktop, iOS and Android. The
 * fields are public, so the getters and setters add no checks and any value may be null.
 */
public class TsdkSoftTerminalInfo {
    /**
     * Link for downloading the uc desktop software package.
     */
    public String ucPcLink;

    /**
     * UC desktop software package version.
     */
    public String ucPcVersionNum;

    /**
     * Link for downloading the iOS terminal software package.
     */
    public String uciOSLink;

    /**
     * IOS terminal software package version.
     */
    public String uciOSVersionNum;

    /**
     * Download link of Android terminal software package.
     */
    public String ucAndroidLink;

    /**
     *  Android terminal software version.
     */
    public String ucAndroidVersionNum;

    /**
     * Getter
     * @return the link of uc android.
     */
    public String getUcAndroidLink() {
        // Like every getter here, this returns the field as stored, possibly null.
        return ucAndroidLink;
    }

    /**
     * Getter
     * @return the version of uc android.
     */
    public String getUcAndroidVersionNum() {
        return ucAndroidVersionNum;
    }

    /**
     * Getter
     * @return the link of uc pc.
     */
    public String getUcPcLink() {
        return ucPcLink;
    }

    /**
     * Getter
     * @return the version of uc pc.
     */
    public String getUcPcVersionNum() {
        return ucPcVersionNum;
    }

    /**
     * Getter
     * @return the link of uc ios.
     */
    public String getUciOSLink() {
        return uciOSLink;
    }

    /**
     * Getter
     * @return the version of uc ios.
     */
    public String getUciOSVersionNum() {
        return uciOSVersionNum;
    }

    /**
     * Setter
     * @param ucAndroidLink the new link for uc android.
     */
    public void setUcAndroidLink(String ucAndroidLink) {
        this.ucAndroidLink = ucAndroidLink;
    }

    /**
     * Setter
     * @param ucAndroidVersionNum the new version for uc android.
     */
    public void setUcAndroidVersionNum(String ucAndroidVersionNum) {
        this.ucAndroidVersionNum = ucAndroidVersionNum;
    }

    /**
     * Setter
     * @param ucPcLink the new link for uc pc.
     */
    public void setUcPcLink(String ucPcLink) {
        this.ucPcLink = ucPcLink;
    }

    /**
     * Setter
     * @param ucPcVersionNum the new version for uc pc.
     */
    public void setUcPcVersionNum(String ucPcVersionNum) {
        this.ucPcVersionNum = ucPcVersionNum;
    }

    /**
     * Setter
     * @param uciOSLink the new link for uc ios.
     */
    public void setUciOSLink(String uciOSLink) {
        this.uciOSLink = uciOSLink;
    }

    /**
     * Setter
     * @param uciOSVersionNum the new version for uc ios.
     */
    public void setUciOSVersionNum(String uciOSVersionNum) {
        this.uciOSVersionNum = uciOSVersionNum;
    }

    @Override
    public String toString() {
        // Only the three version numbers are printed; the download links are left out of toString.
        // A null version prints as null inside the quotes.
        return "TsdkSoftTerminalInfo{" +
                "ucPcVersionNum='" + ucPcVersionNum + '\'' +
                ", uciOSVersionNum='" + uciOSVersionNum + '\'' +
                ", ucAndroidVersionNum='" + ucAndroidVersionNum + '\'' +
                '}';
    }
}
