/*
 * Declares the app's single Room database and hands out its DAOs. Room supplies the bodies of the
 * abstract getters, and the companion's getInstance builds the database once and caches it for
 * every later caller. The properties and functions below the getters add no behaviour of their
 * own: each forwards to one getter, so several names can reach the same DAO. Callers get the
 * database through getInstance before using any DAO.
 */
package com.solbeno.data.source.local.db

import app.database.insert.AccountDao
import app.database2.ActivityDao
import V0.C_2 as RoomDatabase
import android.content.Context
import androidx.room.Room
import app.catalog.dao.CatalogDao
import app.chat.database.ChatDao
import command.CommandDao
import app.data.BasicDao
import app.data.CapturedFormDao
import app.data.CapturedSubFormDao
import app.data.CodeDao
import app.data.CodesDao
import app.data.MetadataDao
import app.data.MultiPhotoDao
import app.data.PhotoDao
import app.data.PoiDao
import app.data.RejectedSubFormDao
import app.data.SignatureDao
import app.db.DatabaseHolder
import app.db.DeviceDao
import folio.FolioDao
import app.forms.storage.FormControlDao
import app.forms.storage.FormDao
import app.forms.storage.SubFormDao
import photodb.CalneVexDao
import polyline.PolylineDao
import settings.SettingsDao

/**
 * Abstract so that Room.databaseBuilder can create the implementing class; no DAO is constructed
 * in this class itself.
 */
abstract class AppDataBase : RoomDatabase() {

    /**
     * Each abstract getter is implemented by the class Room builds. The forwarding names further
     * down call these getters, so renaming or removing one breaks those names too.
     */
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

    /**
     * This getter has no alias below, and neither do getFormDao, getChatDao and getPolylineDao, so
     * callers reach these DAOs under their getter names.
     */
    abstract fun getConfigDao(): CalneVexDao

    // The DAOs under the names the providers and the sync code give them (getOrderDao() from Java,
    // orderDao from Kotlin).
    val orderDao: AccountDao get() = getAccountDao()
    /**
     * locationDao and activityDao() both call getActivityDao(), one as a Kotlin property and one
     * as a function, so either call site gets the DAO from the same getter.
     */
    val locationDao: ActivityDao get() = getActivityDao()
    fun activityDao(): ActivityDao = getActivityDao()
    val cacheDao: BasicDao get() = getBasicDao()
    /**
     * formDefinitionDao and capturedFormDao() both forward to getCapturedFormDao().
     */
    val formDefinitionDao: CapturedFormDao get() = getCapturedFormDao()
    fun capturedFormDao(): CapturedFormDao = getCapturedFormDao()
    val formValueDao: CapturedSubFormDao get() = getCapturedSubFormDao()
    val fileDao: CatalogDao get() = getCatalogDao()
    val checkDao: CodesDao get() = getCodeDao()
    /**
     * settingDao, logEntryDao() and statsDao() all forward to getCommandDao(), so a change to
     * CommandDao reaches all three names at once.
     */
    val settingDao: CommandDao get() = getCommandDao()
    val statusDao: DeviceDao get() = getDeviceDao()
    val profileDao: MetadataDao get() = getMetadataDao()
    val syncDao: MultiPhotoDao get() = getMultiPhotoDao()
    val referenceDao: PhotoDao get() = getPhotoDao()
    val userDao: PoiDao get() = getPoiDao()
    val mediaDao: RejectedSubFormDao get() = getRejectedSubFormDao()
    val addressDao: SettingsDao get() = getSettingsDao()
    val tagDao: SignatureDao get() = getSignatureDao()
    fun logEntryDao(): CommandDao = getCommandDao()
    fun statsDao(): CommandDao = getCommandDao()

    companion object {
        /** The database file, under the app's databases directory. */
        const val DATABASE_NAME = "Evidence.db"

        // @Volatile makes the instance written by the building thread visible to threads that read
        // it in the first null check without taking the lock.
        @Volatile
        private var instance: AppDataBase? = null

        /**
         * The one database of the app, built on first use from the application context; Room
         * finds its implementation, AppDataBase_Impl, by name.
         */
        @JvmStatic
        fun getInstance(context: Context): AppDataBase =
            instance ?: synchronized(this) {
                // This second check inside the lock handles two threads that miss the first check
                // together: the second thread to enter finds the instance the first one built and
                // does not build a second database. Only the application context is kept, so the
                // database never holds the context passed in, and any context passed on a later
                // call is ignored.
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDataBase::class.java,
                    DATABASE_NAME
                ).build().also { instance = it }
            }
    }
}
