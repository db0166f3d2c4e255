package testsupport

import android.app.Application
import android.provider.Settings
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.activity.data.ActivityDataStore
import app.activity.ActivityRepository
import app.config.Placeholder
import app.data.continuation.FormRepository
import app.mapper.EntityConverters
import app.mapper.ServiceC
import app.network.ApiClientFactory
import app.network.ServerHost
import app.version.AppVersion
import auth.AccountRepository
import coroutine2.AppDatabase
import com.solbeno.data.source.local.db.AppDataBase
import org.junit.rules.ExternalResource
import stubs.StubServer

/**
 * The stand-in server for one test: started on a free port, the app's hosts pointed at it
 * (`program.server`), and the device's ANDROID_ID set to the installation code the seed gives ana's
 * tablet (device 101). [db] is an in-memory database, built on first use.
 */
class StandInBackend : ExternalResource() {
    val context: Application get() = ApplicationProvider.getApplicationContext()
    lateinit var server: StubServer
    private var database: AppDataBase? = null
    val db: AppDataBase
        get() = database ?: Room.inMemoryDatabaseBuilder(context, AppDataBase::class.java).allowMainThreadQueries().build()
            .also { database = it }

    /** ana's tablet signed up on the stand-in through the app's AccountRepository, its rows in [db]. */
    suspend fun signUp(api: ApiClientFactory) {
        AccountRepository(api, AppVersion(context), db.getAccountDao(), db.getDeviceDao()).signUp("ana", "campo", "1234")
    }

    /** The form repository over [db], built as the app's graph builds it. */
    fun formRepository() = FormRepository(db.getFormDao(), ServiceC(), db.getSubFormDao(), db.getFormControlDao(), Placeholder(), db.getCatalogDao())

    /** The activity repository over [db], built as the app's graph builds it. */
    fun activityRepository(api: ApiClientFactory) = ActivityRepository(
        db.getAccountDao(), AppDatabase(db),
        ActivityDataStore(AppDatabase(db), db.getActivityDao(), EntityConverters(), db.getCapturedFormDao()),
        formRepository(), api,
    )

    override fun before() {
        server = StubServer().start(0)
        System.setProperty(ServerHost.SERVER_PROPERTY, server.url())
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        resetTransferUtility()
    }

    /**
     * The AWS transfer utility keeps its transfer records, listeners and database in statics that outlive
     * a test in this JVM, while each test's database numbers its transfers from 1 again: a record or
     * listener an earlier test left under the same id swallows this test's transfer events. The app's
     * S3 client and transfer utility are app-wide too, and would point at an earlier test's server.
     */
    private fun resetTransferUtility() {
        app.upload.Dispatchers2.s3Client = null
        app.upload.Dispatchers2.transferUtility = null
        val pkg = "com.amazonaws.mobileconnectors.s3.transferutility."
        fun field(cls: String, name: String) = Class.forName(pkg + cls).getDeclaredField(name).apply { isAccessible = true }
        (field("TransferStatusUpdater", "LISTENERS").get(null) as MutableMap<*, *>).clear()
        field("TransferStatusUpdater", "transferStatusUpdater").set(null, null)
        field("TransferDBUtil", "transferDBBase").set(null, null)
        field("TransferNetworkLossHandler", "transferNetworkLossHandler").set(null, null)
    }

    override fun after() {
        database?.close()
        System.clearProperty(ServerHost.SERVER_PROPERTY)
        server.close()
    }
}
