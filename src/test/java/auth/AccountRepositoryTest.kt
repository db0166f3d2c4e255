package auth

import android.app.Application
import android.provider.Settings
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.network.ApiClientFactory
import app.network.ServerHost
import app.result.Failure
import app.result.Success
import app.version.AppVersion
import com.solbeno.data.source.local.db.AppDataBase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StubServer

/**
 * Login against the stand-in backend: the app's hosts are pointed at it through the program.server
 * property, and the account lands in the app's Room database.
 */
@RunWith(RobolectricTestRunner::class)
class AccountRepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var server: StubServer
    private lateinit var db: AppDataBase
    private lateinit var accounts: AccountRepository
    private val api = ApiClientFactory()

    @Before
    fun setUp() {
        server = StubServer().start(0)
        System.setProperty(ServerHost.SERVER_PROPERTY, server.url())
        // The installation code the seed gives ana's tablet (device 101).
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        db = Room.inMemoryDatabaseBuilder(context, AppDataBase::class.java).allowMainThreadQueries().build()
        accounts = AccountRepository(api, AppVersion(context), db.getAccountDao(), db.getDeviceDao())
    }

    @After
    fun tearDown() {
        db.close()
        System.clearProperty(ServerHost.SERVER_PROPERTY)
        server.close()
    }

    @Test
    fun signsInWithThePinAndStoresTheAccount() = runBlocking {
        val result = accounts.signUp("ana", "campo", "1234")
        assertTrue("$result", result is Success)
        val account = accounts.getStoredAccount()!!
        assertEquals(101, account.deviceId)
        assertEquals(1, account.companyId)
        assertEquals("ana", account.username)
        assertEquals(listOf("POST /v1/Evidence/Auth/SignUp"), server.state().requests())
    }

    @Test
    fun signsInWithTheQrCode() = runBlocking {
        val result = accounts.signIn("EVD1-ANA-7Q2X", "Tablet Ana")
        assertTrue("$result", result is Success)
        assertEquals(101, accounts.getStoredAccount()!!.deviceId)
    }

    @Test
    fun aWrongPasswordFailsAndStoresNothing() = runBlocking {
        val result = accounts.signUp("ana", "campo", "9999")
        assertTrue("$result", result is Failure)
        assertNull(accounts.getStoredAccount())
    }
}
