package app.flow.continuation

import android.app.Application
import android.provider.Settings
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.config.Placeholder
import app.data.continuation.FormRepository
import app.mapper.ServiceC
import app.network.ApiClientFactory
import app.network.ServerHost
import app.version.AppVersion
import auth.AccountRepository
import com.solbeno.data.source.local.db.AppDataBase
import coroutine2.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StubServer

/** The assigned forms, fetched for the signed-in device from the stand-in and stored in Room. */
@RunWith(RobolectricTestRunner::class)
class CapturedFormRepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var server: StubServer
    private lateinit var db: AppDataBase
    private val api = ApiClientFactory()

    @Before
    fun setUp() {
        server = StubServer().start(0)
        System.setProperty(ServerHost.SERVER_PROPERTY, server.url())
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        db = Room.inMemoryDatabaseBuilder(context, AppDataBase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun tearDown() {
        db.close()
        System.clearProperty(ServerHost.SERVER_PROPERTY)
        server.close()
    }

    @Test
    fun fetchesTheAssignedFormsOfTheSignedInDevice() = runBlocking<Unit> {
        AccountRepository(api, AppVersion(context), db.getAccountDao(), db.getDeviceDao()).signUp("ana", "campo", "1234")
        val formRepository = FormRepository(
            db.getFormDao(), ServiceC(), db.getSubFormDao(), db.getFormControlDao(), Placeholder(), db.getCatalogDao()
        )
        val forms = CapturedFormRepository(
            db.getAccountDao(), db.getCapturedFormDao(), AppDatabase(db), formRepository, api
        ).fetchForms(true)
        assertEquals(listOf(10L, 20L), forms.map { it.id }.sorted())
        assertEquals(1, server.state().requests().count { it == "GET /v1/Evidence/FormulariosDinamicos/101/InfoCatalogo" })
        // Stored: the repository's local list now holds them too.
        assertEquals(2, formRepository.getAllForms().size)
    }
}
