/*
 * Declares Retrofit endpoints that page through a cascade catalog under a parent id and fetch its
 * total count, each returning a Call to execute or enqueue.
 */
package catalog.api

import com.solbeno.data.source.remote.models.catalog.CatalogsDTO
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface CatalogService {
    @GET("v1/Evidence/CatalogosDeUsuario/Cascada/{parentId}/Completo/Offset/{offset}")
    fun loadCascadeCatalog(
        @Path("parentId") parentId: String,
        @Path("offset") offset: Int
    ): Call<CatalogsDTO>

    @GET("v1/Evidence/CatalogosDeUsuario/Cascada/{parentId}/Total")
    fun loadCascadeTotal(
        @Path("parentId") parentId: String
    ): Call<Int>
}
