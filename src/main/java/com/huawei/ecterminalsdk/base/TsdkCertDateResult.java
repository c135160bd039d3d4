/*
 * Holds a certificate expiry result in two forms: a seconds value and the deadline split into
 * year, month, day, hour, minute and second. It also holds a separate UTC seconds value. Each
 * setter writes only its own field, so nothing here keeps the forms consistent.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 获取证书时间结果.
 */
public class TsdkCertDateResult {
    /**
     * cacert的截止日期(s).
     */
    public long certSec;
    /**
     * cacert的截止日期，分为年、月、日、时、分、秒显示
     * 年.
     */
    public int certYear;
    /**
     * 月.
     */
    public int certMonth;
    /**
     * 日.
     */
    public int certDay;
    /**
     * 时.
     */
    public int certHour;
    /**
     * 分.
     */
    public int certMinute;
    /**
     * 秒.
     */
    public int certSecond;
    /**
     * utc时间(s).
     */
    public long certUtcSec;

    public int getCertDay() {
        return certDay;
    }

    public int getCertHour() {
        return certHour;
    }

    public int getCertMinute() {
        return certMinute;
    }

    public int getCertMonth() {
        return certMonth;
    }

    /**
     * The seconds values are long, unlike the int split fields, so a count beyond the int range is
     * kept whole.
     */
    public long getCertSec() {
        return certSec;
    }

    public int getCertSecond() {
        return certSecond;
    }

    /**
     * Read independently of certSec; the two long values are never derived from each other here.
     */
    public long getCertUtcSec() {
        return certUtcSec;
    }

    public int getCertYear() {
        return certYear;
    }

    public void setCertDay(int certDay) {
        this.certDay = certDay;
    }

    public void setCertHour(int certHour) {
        this.certHour = certHour;
    }

    public void setCertMinute(int certMinute) {
        this.certMinute = certMinute;
    }

    public void setCertMonth(int certMonth) {
        this.certMonth = certMonth;
    }

    public void setCertSec(long certSec) {
        this.certSec = certSec;
    }

    public void setCertSecond(int certSecond) {
        this.certSecond = certSecond;
    }

    public void setCertUtcSec(long certUtcSec) {
        this.certUtcSec = certUtcSec;
    }

    public void setCertYear(int certYear) {
        this.certYear = certYear;
    }
}
