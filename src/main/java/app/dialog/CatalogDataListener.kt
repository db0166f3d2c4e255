package app.dialog

import app.parse.CatalogDataSource

/** Takes a page of catalog rows for the catalog search sheet. */
interface CatalogDataListener {
    fun submitData(data: List<CatalogDataSource>)
}
