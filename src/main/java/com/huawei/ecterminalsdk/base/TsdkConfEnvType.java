/*
 * Lists the conference environment types, each tied to a fixed int index that getIndex returns and
 * enumOf maps back.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkConfEnvType {
    TSDK_E_CONF_ENV_HOSTED_CONVERGENT_CONFERENCE(0), // 云会议服务（集成会议）
    TSDK_E_CONF_ENV_ON_PREMISES_CONVERGENT_CONFERENCE(1), // 本地部署（集成会议）
    TSDK_E_CONF_ENV_HOSTED_CONFERENCING_ONLY(2), // 云上独立会议
    TSDK_E_CONF_ENV_ON_PREMISES_CONFERENCING_ONLY(3), // 本地部署独立会议
    TSDK_E_CONF_ENV_ON_PREMISES_IPT(4), // IPT会议
    TSDK_E_CONF_ENV_BUTT(5);

    public int index;

    private TsdkConfEnvType(int index) {
        this.index = index;
    }

    public int getIndex() {
        return this.index;
    }

    /**
     * Returns the index as text, so TSDK_E_CONF_ENV_ON_PREMISES_IPT prints as "4" rather than its
     * name.
     */
    public String toString() {
        return String.valueOf(this.index);
    }

    /**
     * Scans values() in order for a matching index. An input of 5 gives TSDK_E_CONF_ENV_BUTT, and
     * anything outside 0 to 5, such as 6, gives null.
     */
    public static TsdkConfEnvType enumOf(int confEnvType) {
        for (TsdkConfEnvType enumType : TsdkConfEnvType.values()) {
            if (enumType.getIndex() == confEnvType) {
                return enumType;
            }
        }
        return null;
    }
}
