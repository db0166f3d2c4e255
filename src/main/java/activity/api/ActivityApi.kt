/*
 * Retrofit interface with one call that fetches activity data for a numeric id placed in the
 * request path.
 */
package activity.api

import com.solbeno.data.source.remote.models.activities.ActivityDataDTO
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface ActivityApi {

    @GET("v4/Movil/{idMovil}")
    fun fetchActivityData(@Path("idMovil" ) id: Int): Call<ActivityDataDTO>

}
