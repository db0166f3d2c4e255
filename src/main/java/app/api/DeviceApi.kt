/*
 * Retrofit interface with two device POST calls: one sends a string list under a command and
 * returns a Boolean, the other sends a raw body.
 */
package app.api

import retrofit2.Call as i_2
import retrofit2.http.Body as a
import retrofit2.http.POST as o_2
import retrofit2.http.Path as s_2
import okhttp3.RequestBody as H_2

interface DeviceApi {
    @o_2("/Historico/{command}/{deviceId}")
    fun postHistory(
        @s_2("command") command: String,
        @s_2("deviceId") deviceId: Long,
        @a data: List<String>
    ): i_2<Boolean>

    @o_2("/Dispositivo/{deviceId}/IpPublica")
    fun sendPublicIp(
        @s_2("deviceId") deviceId: Long, @a sata: H_2
    ): i_2<Unit>
}
