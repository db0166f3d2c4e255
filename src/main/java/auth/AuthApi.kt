package auth

import com.solbeno.data.source.remote.models.auth.AuthRequestDTO
import com.solbeno.data.source.remote.models.auth.AuthResponseDTO
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Sign-in of a device on the EVIDENCE host. The paths are chosen by the stand-in backend
 * (stubs/README.md): the app's code names none.
 */
interface AuthApi {
    /**
     * The QR form: IdUsuario holds the scanned code and Alias the device name.
     */
    @POST("v1/Evidence/Auth/SignIn")
    fun signIn(@Body request: AuthRequestDTO): Call<AuthResponseDTO>

    /**
     * The PIN form: Username, Alias and PinOPassword.
     */
    @POST("v1/Evidence/Auth/SignUp")
    fun signUp(@Body request: AuthRequestDTO): Call<AuthResponseDTO>
}
