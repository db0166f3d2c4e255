package app.coroutine.resume

import app.database.insert.AccountDao
import app.entity.ActivityInfoEntity
import app.entity.FolioEntity
import app.network.ApiClientFactory
import app.network.ApiProvider
import folio.FolioDao
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId

/** The folios of the device: fetched from the server (v2/Folios) into the Folio table and read back. */
class FolioRepository(
    val folioDao: FolioDao,
    val accountDao: AccountDao,
    val apiService: ApiProvider,
) {

    /** All folios; with refresh they are fetched from the server first. */
    suspend fun loadA(refresh: Boolean): List<FolioEntity> {
        if (refresh) loadC()
        return folioDao.getAll()
    }

    /** Today's folios; with refresh they are fetched from the server first. */
    suspend fun loadB(refresh: Boolean): List<FolioEntity> {
        if (refresh) loadC()
        return folioDao.getSince(LocalDate.now().atStartOfDay())
    }

    /** Fetches the device's folios from the server and stores them. */
    suspend fun loadC() {
        val folios = (apiService as ApiClientFactory).getFormsService().getFolios(accountDao.getDeviceId())
        folioDao.insertAll(folios.map {
            FolioEntity(
                it.folio,
                it.idForm,
                it.formName,
                OffsetDateTime.parse(it.dateSync).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime(),
                it.serviceInfo?.let { info -> ActivityInfoEntity(info.id, info.title, info.externalId) },
            )
        })
    }
}
