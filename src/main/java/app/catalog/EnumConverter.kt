package app.catalog

import catalog.sync.CatalogToUpdate
import com.google.gson.Gson

/** Stored keys read back as the values they name. */
object EnumConverter {
    /** A catalog key (the catalog to update, as JSON) as its [CatalogToUpdate]; null for an empty key. */
    fun toCatalogToUpdate(catalogKey: String): CatalogToUpdate? = Gson().fromJson(catalogKey, CatalogToUpdate::class.java)
}
