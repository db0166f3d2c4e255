package com.solbeno.data.source.local.dao

import catalog.model.CatalogDsEntity
import catalog.model.CatalogStructureEntity

/** The Catalog and CatalogStructure tables; app.catalog.dao.CatalogDao implements it. */
interface CatalogDao {

    /** The number of catalog rows under the parent. */
    suspend fun countByParentId(parentId: String): Int

    suspend fun findStructureById(structureId: String): CatalogStructureEntity?

    suspend fun insert(catalog: CatalogDsEntity)

    suspend fun insertStructure(structure: CatalogStructureEntity)

    /** The first catalog row holding the value. */
    suspend fun getByValue(value: String): CatalogDsEntity?

    /** The catalog rows under the parent. */
    suspend fun getByParentId(parentId: String): List<CatalogDsEntity>
}
