package com.solbeno.data.source.remote.models.catalog

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The catalog pages of the form sync, read through Moshi as the API client reads them. */
@RunWith(RobolectricTestRunner::class)
class CatalogsDTOJsonAdapterTest {
    private val moshi = Moshi.Builder().build()

    @Test
    fun readsAPageOfCatalogChunksThroughTheKeptAdapters() {
        val page = moshi.adapter(CatalogsDTO::class.java).fromJson(
            """{"NextOffset":2,"Extra":1,"CatalogoChunk":[]}"""
        )!!
        assertEquals(2, page.offset)
        assertEquals(emptyList<CatalogChunkDTO>(), page.catalogChunkDTO)

        val catalog = moshi.adapter(CatalogDTO::class.java)
            .fromJson("""{"IdInicioCatalogo":"7","Nombre":"Colonias","InformacionAdicional":null}""")!!
        assertEquals(CatalogDTO("7", "Colonias", null), catalog)
        assertNull(catalog.data)
    }

    @Test
    fun refusesACatalogWithoutItsRequiredName() {
        assertThrows(JsonDataException::class.java) {
            moshi.adapter(CatalogDTO::class.java).fromJson("""{"IdInicioCatalogo":"7"}""")
        }
    }
}
