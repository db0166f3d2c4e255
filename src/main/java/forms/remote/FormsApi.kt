/*
 * Declares Retrofit endpoints for the dynamic-forms catalog. The two Call methods leave execution
 * to the caller, while the suspend methods return parsed bodies and throw on non-2xx responses.
 */
package forms.remote

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import com.solbeno.data.source.remote.models.folios.FolioDTO
import com.solbeno.data.source.remote.models.form.FormDTO
import com.solbeno.data.source.remote.models.form.FormsDataDTO
import com.solbeno.data.source.remote.models.form.subfrom.preloaded.PreloadedDataDTO

interface FormsApi {
    /**
     * These paths have no leading slash, so they resolve relative to the base URL's path.
     */
    @GET("v1/Evidence/FormulariosDinamicos/{idMovil}/InfoCatalogo")
    fun getFormsInfo(@Path("idMovil") idMovil: Int): Call<FormsDataDTO>

    @POST("v1/Evidence/FormulariosDinamicos/PorFormulariosIds/Catalogos")
    fun getFormCatalogs(@Body ids: List<Long>): Call<List<FormDTO>>

    @POST("v2/Evidence/PerfilValoresDefault/PorPerfilIds")
    suspend fun getPreloadedData(@Body ids: List<Long>): List<PreloadedDataDTO>

    @GET("v2/Folios/{deviceId}")
    suspend fun getFolios(@Path("deviceId") deviceId: Int): List<FolioDTO>
}
