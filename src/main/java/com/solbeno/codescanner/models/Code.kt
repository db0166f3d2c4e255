package com.solbeno.codescanner.models

/**
 * En el data class Code agregamos el id del codigo
 * el tipo de codigo(text, wifi, etc) y el formato (QR,PDF417,AZTEC, etc)
 */
data class Code(
    val code: String,
    val type: Int,
    val format: Int
)
