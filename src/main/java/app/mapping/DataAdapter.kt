package app.mapping

import com.solbeno.data.source.remote.models.sync.Data
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Writes a subform's sync payload as the JSON body of its submission: Moshi, with the @Json names of
 * the payload's own class (each subform type is a subclass of [Data]).
 */
class DataAdapter {
    private val moshi: Moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()

    fun encode(data: Data): String = moshi.adapter<Data>(data.javaClass).toJson(data)
}
