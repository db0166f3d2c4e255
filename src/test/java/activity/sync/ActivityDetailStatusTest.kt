package activity.sync

import android.app.Application
import android.content.Intent
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.test.core.app.ApplicationProvider
import app.media.AppPreferences
import app.network.ApiClientFactory
import com.solbeno.presentation.MainApp
import com.solbeno.presentation.services.AppService
import org.robolectric.Robolectric
import coroutine2.AppDatabase
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import android.view.View
import org.junit.Test
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.StandInBackend

/** An activity's status change (started, then finished from its detail) stored and sent to the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ActivityDetailStatusTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    @get:Rule
    val backend = StandInBackend()
    private val server get() = backend.server
    private val db get() = backend.db
    private val api = ApiClientFactory()

    @Test
    fun startedThenFinishedActivityIsReportedToThePlatform() = runBlocking<Unit> {
        backend.signUp(api)
        val repository = backend.activityRepository(api)
        repository.fetchActivities()
        val dao = db.getActivityDao()
        val service = ActivityStatusService(AppDatabase(db), repository, TestPreferences(context), api)

        // A capture of 9001 started (created on the platform: 3): reported as started, 4.
        dao.schedule(9001)
        service.uploadPendingForms(0)
        assertEquals(4, dao.getActivity(9001)!!.platformActivityStatus)

        // The detail's status change: the activity is finished and reported as 5.
        service.uploadPendingForms(9001)
        assertEquals(1, dao.getActivity(9001)!!.activityStatus)
        assertEquals(5, dao.getActivity(9001)!!.platformActivityStatus)
        assertEquals(
            listOf(9001L to 4, 9001L to 5),
            server.state().statusUpdates().map { (it["idServicio"] as Number).toLong() to (it["estatus"] as Number).toInt() },
        )
    }

    @Test
    fun theStatusActionThroughAppServiceReachesThePlatform() = runBlocking<Unit> {
        val component = (context as MainApp).appComponent
        withContext(Dispatchers.IO) {
            component.accountRepository.signUp("ana", "campo", "1234")
            component.activityRepository.fetchActivities()
            component.database.getActivityDao().schedule(9001)
        }

        // The detail's status change, as FragmentRouter.sendActivityStatus sends it.
        val intent = Intent(context, AppService::class.java)
            .setAction(AppService.ACTION_UPDATE_SERVICE_STATUS).putExtra("solbeno.activity_id", 9001L)
        Robolectric.buildService(AppService::class.java, intent).create().startCommand(0, 1)
        testsupport.idleUntil(20_000) { server.state().statusUpdates().isNotEmpty() }
        assertEquals(
            listOf(9001L to 5),
            server.state().statusUpdates().map { (it["idServicio"] as Number).toLong() to (it["estatus"] as Number).toInt() },
        )
    }

    /** From the detail: a row of an activity without forms asks to finish it; the answer is sent to the platform. */
    @Test
    fun anActivityWithoutFormsIsFinishedFromItsDetail() {
        val app = context as com.solbeno.comunicacionubiqo.App
        testsupport.resetSocketService()
        testsupport.loginAsAna(app)
        runBlocking(Dispatchers.IO) { app.mainComponent.activityRepository.fetchActivities() }
        val activity = Robolectric.buildActivity(com.solbeno.presentation.MainActivity::class.java).setup().get()
        activity.navigateTo("ActivityDetailView", arguments = "9003,2")
        val detail = { activity.supportFragmentManager.findFragmentByTag("ActivityDetailView") as app.map2.ActivityDetailFragment? }
        assertTrue(testsupport.idleUntil(15_000) { detail()?.adapter?.itemCount == 2 })
        val list = detail()!!.binding!!.list
        testsupport.layOut(list)
        list.getChildAt(1).performClick()
        val dialog = { detail()?.childFragmentManager?.findFragmentByTag("ActionDialog") as app.ui.forms.AuthViewModel? }
        assertTrue(testsupport.idleUntil(15_000) { dialog()?.binding != null })
        dialog()!!.requireView().findViewById<View>(0).performClick()

        val intent = shadowOf(app).nextStartedService
        assertEquals(9006L, intent.getLongExtra("solbeno.activity_id", 0))
        val service = Robolectric.buildService(AppService::class.java, intent).create().startCommand(0, 1)
        assertTrue(testsupport.idleUntil(20_000) { server.state().statusUpdates().isNotEmpty() })
        assertEquals(listOf(9006L to 5), server.state().statusUpdates().map { (it["idServicio"] as Number).toLong() to (it["estatus"] as Number).toInt() })
        testsupport.stopSocket(app, service)
    }

    /** The preferences the service keeps the server time in, on a file of the test. */
    private class TestPreferences(context: Application) : AppPreferences {
        override val dataStore: DataStore<Preferences> =
            PreferenceDataStoreFactory.create { File(context.filesDir, "status-test.preferences_pb") }
        override suspend fun read(key: Preferences.Key<*>): Any? = null
        override suspend fun saveAccountIds(userId: Int, accountId: Int) {}
        override fun observeUpdateFrequency(): Flow<Any?> = emptyFlow()
        override suspend fun setNotificationOpened(value: Boolean) {}
        override suspend fun setSosState(value: Boolean) {}
        override suspend fun setStampsBucket(start: Long, end: Long) {}
    }
}
