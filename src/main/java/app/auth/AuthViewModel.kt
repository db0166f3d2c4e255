package app.auth

import app.network.Response
import okhttp3.Interceptor
import okhttp3.Request

/** OkHttp's interceptor chain under the name the app's interceptors take: its request and proceed. */
class AuthViewModel(private val chain: Interceptor.Chain) {

    @JvmField
    val request: Request = chain.request()

    fun proceed(request: Request): Response = Response(chain.proceed(request))
}
