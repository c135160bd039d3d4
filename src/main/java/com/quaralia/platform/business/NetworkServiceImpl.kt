/*
 * Supplies the network layer's replaceable parts: one interceptor that adds headers and encrypts
 * form params, a null trust manager and hostname verifier, and a mapping from any throwable to a
 * PlatformException. The mapping keeps an existing PlatformException as it is and uses the HTTP
 * status as the code for HttpException. Connection failures are grouped under 4001 with messages
 * for the user. Null-pointer, TLS handshake, cast, parsing and illegal-state errors get codes 4002
 * to 4006, and everything else falls back to 4000. The class is open, so a subclass can override
 * any of these methods.
 */
package com.quaralia.platform.business

import android.net.ParseException
import com.quaralia.core.util.security.SecurityParam
import com.quaralia.platform.service.providers.INetworkProvider
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializer
import java.io.NotSerializableException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.X509TrustManager
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import retrofit2.HttpException
import okhttp3.Interceptor
import unnamed.PlatformException

open class NetworkServiceImpl : INetworkProvider {

    override fun createInterceptors(
        securityParam: SecurityParam?,
        authRequired: Boolean
    ): List<Interceptor> {
        return listOf(AuthInterceptor(authRequired, securityParam))
    }

    override fun getTrustManager(): X509TrustManager? {
        return null
    }

    override fun getHostnameVerifier(): HostnameVerifier? {
        return null
    }

    override fun toPlatformException(throwable: Throwable?): PlatformException? {
        // The first matching branch wins, so the specific codes must stay above the
        // IllegalStateException branch and the catch-all. A null throwable matches no type and
        // maps to 4000. An HttpException with status 404 becomes code 404.
        return when (throwable) {
            is PlatformException -> throwable
            is HttpException -> PlatformException(throwable.code(), throwable.message, throwable.code())
            is SocketTimeoutException -> PlatformException(
                4001,
                "网络连接超时，请检查您的网络状态，稍后重试！",
                throwable
            )

            is ConnectException -> PlatformException(
                4001,
                "网络连接异常，请检查您的网络状态，稍后重试！",
                throwable
            )

            is ConnectTimeoutException -> PlatformException(
                4001,
                "网络连接超时，请检查您的网络状态，稍后重试！",
                throwable
            )

            is UnknownHostException -> PlatformException(
                4001,
                "网络连接异常，请检查您的网络状态，稍后重试！",
                throwable
            )

            is NullPointerException -> PlatformException(4002, "空指针异常", throwable)
            is SSLHandshakeException -> PlatformException(4003, "证书验证失败", throwable)
            is ClassCastException -> PlatformException(4004, "类型转换错误", throwable)
            is JsonParseException,
            is JSONException,
            is JsonSerializer<*>,
            is NotSerializableException,
            is ParseException -> PlatformException(4005, "解析错误", throwable)

            is IllegalStateException -> PlatformException(4006, throwable)
            else -> PlatformException(4000, throwable)
        }
    }
}
