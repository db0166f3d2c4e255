package com.solbeno.data.source.local.db

import app.database.insert.AccountDao
import app.database2.ActivityDao
import androidx.room.RoomDatabase
import app.catalog.dao.CatalogDao
import chat.ChatDao
import command.CommandDao
import app.data.BasicDao
import app.data.CapturedFormDao
import app.data.CapturedSubFormDao
import app.data.CodeDao
import app.data.MetadataDao
import app.data.MultiPhotoDao
import data.PhotoDao
import app.data.PoiDao
import app.data.RejectedSubFormDao
import app.data.SignatureDao
import app.db.DatabaseHolder
import app.db.DeviceDao
import folio.FolioDao
import app.forms.storage.FormControlDao
import app.forms.storage.FormDao
import app.forms.storage.SubFormDao
import polyline.PolylineDao
import settings.SettingsDao

/**
 * Room implements this class and each abstract getter below, so a new DAO needs only another
 * abstract getter here; the schema itself is declared outside this file.
 */
abstract class AppDataBase : RoomDatabase() {

    abstract fun getAccountDao(): AccountDao
    abstract fun getFormDao(): FormDao
    abstract fun getSignatureDao(): SignatureDao
    abstract fun getBasicDao(): BasicDao
    abstract fun getCapturedFormDao(): CapturedFormDao
    abstract fun getActivityDao(): ActivityDao
    abstract fun getCapturedSubFormDao(): CapturedSubFormDao
    abstract fun getDatabaseHolder(): DatabaseHolder
    abstract fun getCodeDao(): CodeDao
    abstract fun getCatalogDao(): CatalogDao
    abstract fun getMetadataDao(): MetadataDao
    abstract fun getSubFormDao(): SubFormDao
    abstract fun getChatDao(): ChatDao
    abstract fun getFolioDao(): FolioDao
    abstract fun getFormControlDao(): FormControlDao
    abstract fun getMultiPhotoDao(): MultiPhotoDao
    abstract fun getPhotoDao(): PhotoDao
    abstract fun getPoiDao(): PoiDao
    abstract fun getSettingsDao(): SettingsDao
    abstract fun getCommandDao(): CommandDao
    abstract fun getRejectedSubFormDao(): RejectedSubFormDao
    abstract fun getPolylineDao(): PolylineDao
    abstract fun getDeviceDao(): DeviceDao

    companion object {
        /**
         * Volatile makes a write to this single cached instance visible to other threads at once,
         * so a reader never sees a stale null after another thread has stored the database.
         */
        @Volatile
        private var instance: AppDataBase? = null
    }
}
