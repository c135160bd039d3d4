/*
 * A lazily created singleton that reads and writes a few call transport and media settings through
 * EncryptedSPTool, each under a key from Constant. The int getters return a fixed default when
 * nothing is stored, so callers can read a value before any setter has run.
 */
package com.talnolin.cloundlink.modulev2.bean;

import com.talnolin.cloundlink.modulev2.common.constant.Constant;
import com.talnolin.cloundlink.utils.EncryptedSPTool;

public class ServiceSettingBeanV2 {

    public static ServiceSettingBeanV2 serviceSettingBean = null;

    public static ServiceSettingBeanV2 getInstance() {
        // The second check inside the class lock stops a thread that waited on the lock from
        // creating another instance.
        if (serviceSettingBean == null) {
            synchronized (ServiceSettingBeanV2.class) {
                if (serviceSettingBean == null) {
                    serviceSettingBean = new ServiceSettingBeanV2();
                }
            }
        }
        return serviceSettingBean;
    }

    public int getSipTransport() {
        // Returns 1 when no transport has been stored under UPD_TLS.
        return EncryptedSPTool.getInt(Constant.UPD_TLS, 1);
    }

    public void setSipTransport(int state) {
        EncryptedSPTool.putInt(Constant.UPD_TLS, state);
    }

    public int getBfpTransportMode() {
        // Returns 7 when no BFCP mode has been stored.
        return EncryptedSPTool.getInt(Constant.BFCP_TRANSPORT_MODE, 7);
    }

    public void setBfpTransportMode(int state) {
        EncryptedSPTool.putInt(Constant.BFCP_TRANSPORT_MODE, state);
    }

    public int getRtpMode() {
        // Returns 1 when no SRTP mode has been stored.
        return EncryptedSPTool.getInt(Constant.LOGIN_SERVER_SRTP_MODE, 1);
    }

    public void setRtpMode(int state) {
        EncryptedSPTool.putInt(Constant.LOGIN_SERVER_SRTP_MODE, state);
    }

    public boolean getIsOpenGm() {
        return EncryptedSPTool.getBoolean(Constant.IS_OPEN_GM);
    }

    public void setIsOpenGm(boolean isOpenGm) {
        EncryptedSPTool.putBoolean(Constant.IS_OPEN_GM, isOpenGm);
    }
}
