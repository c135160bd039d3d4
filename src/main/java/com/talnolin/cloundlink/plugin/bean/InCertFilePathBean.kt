package com.talnolin.cloundlink.plugin.bean

import com.talnolin.cloundlink.plugin.util.CertificateUpdateUtil
import java.io.File

/*
*   本模块内部自定义证书地址封装类
* */
data class InCertFilePathBean(
    var certFilePath: String = CertificateUpdateUtil.getInCertDir()+File.separator+"equip.pem",
    var certKeyPath: String=CertificateUpdateUtil.getInCertDir()+File.separator+"equip_key.pem"){
}
