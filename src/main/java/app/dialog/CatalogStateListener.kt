package app.dialog

import app.parse.CatalogDataSource

/** Told of a catalog row picked for a control, to update the capture's control list. */
interface CatalogStateListener {
    suspend fun updateCaptureList(option: CatalogDataSource?, selectedId: String?, controlId: String?)
}
