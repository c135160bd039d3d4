/*
 * Response object for an LDAP frontstage command, built in one constructor call from a
 * description, a response code, a result and a Param holding a sequence number. All four fields
 * are public and can be changed through setters, and toString prints them, rendering param with
 * its own toString.
 */
package com.huawei.ecterminalsdk.base;

/**
 * ldapFrontstageResponse定义
 */
public class TsdkLdapFrontstageResponse implements TsdkCmdBase {

    public String description;
    public int rsp;
    public int result;
    public Param param;

    public TsdkLdapFrontstageResponse(String description, int rsp, int result, Param param) {
        this.description = description;
        this.rsp = rsp;
        this.result = result;
        this.param = param;
    }

    public String getDescription() {
        return description;
    }

    public Param getParam() {
        return param;
    }

    public int getResult() {
        return result;
    }

    public int getRsp() {
        return rsp;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setParam(Param param) {
        this.param = param;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setRsp(int rsp) {
        this.rsp = rsp;
    }

    @Override
    public String toString() {
        return "TsdkLdapFrontstageResponse{" +
                "description='" + description + '\'' +
                ", rsp=" + rsp +
                ", result=" + result +
                ", param=" + ((param == null) ? ("null") : (param.toString())) +
                '}';
    }

    /**
     *  内部类  param
     */
    public class Param {
        public int seqNo;

        /**
         * Param is a non-static inner class, so each instance needs an enclosing
         * TsdkLdapFrontstageResponse and is created as outer.new Param(seqNo).
         */
        public Param(int seqNo) {
            this.seqNo = seqNo;
        }

        public int getSeqNo() {
            return seqNo;
        }

        public void setSeqNo(int seqNo) {
            this.seqNo = seqNo;
        }

        @Override
        public String toString() {
            return "{" +
                    "seqNo=" + seqNo +
                    '}';
        }
    }
}
