/*
 * An OkHttp interceptor that adds client and token headers to every outgoing request and, for form
 * bodies, replaces the field named params with its encrypted form before sending the request on.
 * The Authorization header is added only when authRequired is set, the request has no
 * Authorization header of its own, and the lowercased URL is not a login or token-refresh call.
 * For params, a URL match in SecurityRule selects the provider's encrypt with a fixed parameter;
 * otherwise the constructor's securityParam is used if it is enabled. All other form fields pass
 * through unchanged.
 */
package com.quaralia.platform.business

import android.text.TextUtils
import com.quaralia.core.util.security.SecurityParam
import com.quaralia.platform.service.providers.ISecurityProvider
import java.util.Locale
import unnamed.AuthTokenProvider
import unnamed.ClientHeaders
import unnamed.ConfigStore
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response
import unnamed.SecurityRule
import unnamed.ServiceLocator

class AuthInterceptor(
    private val authRequired: Boolean,
    private val securityParam: SecurityParam?
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        // The URL is lowercased with the root locale so the applogin and refreshtoken checks, and
        // the SecurityRule lookup, ignore case, e.g. /AppLogin is still skipped.
        val url = request.url().toString().lowercase(Locale.ROOT)

        // Auth header, unless the request names its own (a sign-out sends the token it ends)
        if (authRequired && request.header("Authorization") == null && !url.contains("applogin") && !url.contains("refreshtoken")) {
            builder.addHeader("Authorization", AuthTokenProvider.getAuthorization())
        }

        // clientid header
        builder.addHeader("clientid", ConfigStore.getConfigValue("oauth-client-id"))

        // client headers
        builder.addHeader("User-Token", ClientHeaders.getUserToken())
        builder.addHeader("MobileFrame-Info", ClientHeaders.getMobileFrameInfo())

        // Encryption
        val body = request.body()
        if (body is FormBody) {
            val newBody = FormBody.Builder()
            for (i in 0 until body.size()) {
                if (TextUtils.equals(body.name(i), "params")) {
                    var value = body.value(i)
                    if (SecurityRule.shouldEncrypt(url)) {
                        value = ServiceLocator.get(ISecurityProvider::class.java)
                            .encrypt(body.value(i), SecurityParam(2, arrayOf("")), 1)
                    } else {
                        if (securityParam != null && securityParam.isSecurityEnable()) {
                            value = ServiceLocator.get(ISecurityProvider::class.java)
                                .encryptText(value, securityParam)
                        }
                    }
                    newBody.add("params", value)
                } else {
                    // addEncoded copies the field's encoded name and value, so a field that is
                    // already percent-encoded is not encoded a second time.
                    newBody.addEncoded(body.encodedName(i), body.encodedValue(i))
                }
            }
            // The request is rebuilt with its original method so that only the body changes;
            // bodies that are not form bodies skip this block and are sent as they are.
            builder.method(request.method(), newBody.build())
        }
        return chain.proceed(builder.build())
    }
}
