/*
 * Extends the base network service so that requests passing through its interceptor list carry a
 * languagetype header. The header value is read from LanguageUtil each time a request passes, so a
 * language change applies to the next request.
 */
package com.quaralia.workplatform.impl

import com.quaralia.core.util.security.SecurityParam
import com.quaralia.platform.business.NetworkServiceImpl
import okhttp3.Interceptor
import unnamed.LanguageUtil
import okhttp3.Response

open class WplNetworkServiceImpl : NetworkServiceImpl() {

    override fun createInterceptors(param: SecurityParam?, isEncrypted: Boolean): MutableList<Interceptor> {
        return ArrayList<Interceptor>().apply {
            // Added before the inherited interceptors, so every one of them sees the request with
            // the header already on it.
            add(Interceptor { addLanguageHeader(it) })
            addAll(super.createInterceptors(param, isEncrypted))
        }
    }

    companion object {

        private fun addLanguageHeader(chain: Interceptor.Chain): Response {
            // A Request cannot be changed in place, so a modified copy is built and that copy is
            // what proceeds down the chain.
            val url = chain.request().newBuilder()
            url.addHeader("languagetype", LanguageUtil.getLanguageType())
            return chain.proceed(url.build())
        }

    }

}
