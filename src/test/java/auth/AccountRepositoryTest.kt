package auth

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.network.ApiClientFactory
import app.result.Failure
import app.result.Success
import app.version.AppVersion
import com.solbeno.data.source.local.db.AppDataBase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.StandInBackend

/**
 * Login against the stand-in backend: the app's hosts are pointed at it through the program.server
 * property, and the account lands in the app's Room database.
 */
@RunWith(RobolectricTestRunner::class)
class AccountRepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    @get:Rule
    val backend = StandInBackend()
    private val server get() = backend.server
    private val db get() = backend.db
    private lateinit var accounts: AccountRepository
    private val api = ApiClientFactory()

    @Before
    fun setUp() {
        accounts = AccountRepository(api, AppVersion(context), db.getAccountDao(), db.getDeviceDao())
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
