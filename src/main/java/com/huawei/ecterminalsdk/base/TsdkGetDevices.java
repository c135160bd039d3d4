/*
 * Request for the list of devices of one type; the enum is reduced to its integer index in Param,
 * and Response carries a count alongside the TsdkDeviceInfo list.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

/**
 * 获取设备列表
 */
public class TsdkGetDevices implements TsdkCmdBase {
    public int cmd = 0x107DE;
    /**
     * 命令描述
     */
    public String description = "tsdk_get_devices";
    public Param param;

    public TsdkGetDevices(TsdkDeviceType deviceTypeType) {
        this.param = new Param();
        // With a null type the index keeps the int default of 0.
        if (deviceTypeType != null) {
            this.param.deviceType = deviceTypeType.getIndex();
        }
    }

    public static class Param {
        /**
         * 设备类型
         */
        public int deviceType;
    }

    public class Response {
        public int result;
        public RspParam param;

        public class RspParam {
            public int num;
            public List<TsdkDeviceInfo> deviceInfo;
        }
    }
}
