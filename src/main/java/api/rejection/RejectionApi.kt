package api.rejection

import com.solbeno.data.source.remote.models.form.rejected.RejectDTO
import com.solbeno.data.source.remote.models.form.rejected.SubFormReviewDTO
import com.solbeno.data.source.remote.models.form.rejected.SubFormReviewRqsDTO
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Rejected evidence on the EVIDENCE host. The paths are chosen by the stand-in backend
 * (stubs/README.md): the app's code names none.
 */
interface RejectionApi {
    /**
     * The rejected photos of the device's user.
     */
    @GET("v1/Evidence/Rechazos/{idMovil}")
    fun getEmptyRejections(@Path("idMovil") deviceId: Int): Call<RejectDTO>

    /**
     * A rejection that had no earlier capture; the answer is the rejection id.
     */
    @POST("v1/Evidence/Rechazos/CapturaVacia/{idMovil}")
    fun registerEmptyCapture(@Body review: SubFormReviewRqsDTO, @Path("idMovil") deviceId: Int): Call<String>

    /**
     * A new photo for a rejected one, matched by its URL; the answer is the rejection id.
     */
    @POST("v1/Evidence/Rechazos/Recaptura/{idMovil}")
    fun registerRecapture(@Body review: SubFormReviewDTO, @Path("idMovil") deviceId: Int): Call<String>
}
