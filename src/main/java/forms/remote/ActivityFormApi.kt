/*
 * Declares Retrofit endpoints keyed by a device id: counting unassigned services, posting a form
 * completion, linking a service to a form capture, updating activity statuses and uploading
 * subform captures. Each method returns a Call, so the caller chooses whether to execute it or
 * enqueue it.
 */
package forms.remote

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import com.solbeno.data.source.remote.models.activities.ActivityStatusDTO
import com.solbeno.data.source.remote.models.sync.TelvoNexStatusDTO

import okhttp3.RequestBody as SubformCapture

interface ActivityFormApi {
    @GET("/Servicios/SinAsignar/Total/{idMovil}")
    fun countUnassignedServices(@Path("idMovil") deviceId: Int): Call<Int>

    @POST("/Formulario/Completado")
    fun submitFormCompletion(@Body capture: TelvoNexStatusDTO): Call<Unit>

    @POST("/Servicios/Asociar/{idMovil}/{idFormulario}/{idGrupo}/{idServicio}")
    fun associateService(
        @Path("idMovil") deviceId: Int,
        @Path("idFormulario") formId: Long,
        @Path("idGrupo") captureId: String,
        @Path("idServicio") activityId: Long
    ): Call<Boolean>

    @POST("/Servicios/Estatus/{idMovil}/{idEstatus}")
    fun updateActivityStatus(
        @Body status: List<ActivityStatusDTO>,
        @Path("idMovil") idMovil: Int,
        @Path("idEstatus") idEstatus: Int
    ): Call<Boolean>

    /**
     * The body is a raw OkHttp RequestBody, imported under the alias SubformCapture, so the caller
     * builds the payload itself. Retrofit rejects a null captureId when it fills the path.
     */
    @POST("/Subformulario/{deviceId}/{subFormId}/{captureId}/{type}")
    fun submitSubform(
        @Body capture: SubformCapture,
        @Path("deviceId") deviceId: Int,
        @Path("subFormId") subFormId: Long,
        @Path("captureId") captureId: String?,
        @Path("type") type: Int
    ): Call<Long>
}
