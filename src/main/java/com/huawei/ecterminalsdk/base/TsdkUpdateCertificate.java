/*
 * Wraps a TsdkUpdateCertInfo, which carries the user name, password and certificate flags, in a
 * Param beside a fixed command code and description.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkUpdateCertificate implements TsdkCmdBase{
    public int cmd = 69541;
    public String description = "tsdk_update_certificate";
    public Param param;

    public TsdkUpdateCertificate(TsdkUpdateCertInfo tsdkUpdateCertInfo){
        param = new Param();
        param.updateCertInfo = tsdkUpdateCertInfo;
    }

    public static class Param{
        public TsdkUpdateCertInfo updateCertInfo;
    }

}
