package com.talnolin.cloundlink.modulev2.common.event

/**
 * 证书更新中事件
 * @param progress 证书更新进度
 */
data class CertificateUpdatingEvent(val progress: Int)
