/*
 * One control entry of a basic sub-form payload, serialized as Id, Orden and Argumentos.
 */
package com.solbeno.data.source.remote.models.sync.basic

import com.squareup.moshi.Json as j_2
import androidx.annotation.Keep

@Keep
data class BasicControlDataDTO(
    @j_2(name = "Id")
    val id: Int,

    @j_2(name = "Orden")
    val order: Int,

    @j_2(name = "Argumentos")
    val arguments: String
)
