package com.talnolin.cloundlink.modulev2.common.event

import com.talnolin.cloundlink.modulev2.common.enums.CertsTriggerScenarioEnum

/**
 * 证书更新完成事件
 * @param triggerScene 触发场景，证书更新的触发场景
 */
data class CertificateUpdateCompletedEvent(val triggerScene: CertsTriggerScenarioEnum)
