package com.solbeno.data.source.local.dao

import app.database.AccountEntity

/** The Account table, one row; app.database.insert.AccountDao implements it. */
interface AccountDao {

    suspend fun get(): AccountEntity?

    suspend fun insert(entity: AccountEntity)
}
