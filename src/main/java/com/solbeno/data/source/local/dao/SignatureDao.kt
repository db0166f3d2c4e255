package com.solbeno.data.source.local.dao

import app.entity2.SignatureEntity

/** The Signature table; app.data.SignatureDao implements it. */
interface SignatureDao {

    suspend fun getSignature(subFormId: Long, captureId: String, repeaterSubGroupId: String): SignatureEntity?

    suspend fun insert(entity: SignatureEntity)
}
