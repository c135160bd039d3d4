package com.talnolin.cloundlink.modulev2.common.enums

/**
 * 证书触发场景枚举
 */
enum class CertsTriggerScenarioEnum {
    /**
     * 非匿名场景，点击登录按钮
     */
    SCENES_NOT_ANONYMOUS_USER_CLICKS_LOGIN,
    /**
     * 匿名用户场景，点击加入会议按钮
     */
    SCENES_ANONYMOUS_USER_CLICKS_JOIN_MEETING,
    /**
     * 执行会议相关操作
     */
    SCENES_PERFORMING_CONFERENCE_RELATED_OPERATION,
    /**
     * 手动触发更新
     */
    SCENES_MANUALLY_TRIGGER_UPDATE
}
