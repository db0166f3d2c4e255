package app.photosync

import androidx.test.core.app.ApplicationProvider
import app.settings2.SettingItem
import com.solbeno.comunicacionubiqo.App
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A setting changed on the settings screen is written to the Settings table and the list reloads with it. */
@RunWith(RobolectricTestRunner::class)
class SettingsViewTest {

    @Test
    fun changingASettingStoresIt() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<App>()
        val component = app.mainComponent
        val dao = component.database.getSettingsDao()
        // The shake setting (type 2), off.
        dao.insertAll(listOf(SettingItem(0, 2, 2L, "3")))

        val viewModel = component.viewModelFactory.create(SyncSettingsViewModel::class.java)
        viewModel.settingAnalyticsLogger(2, "3", 1)

        assertEquals(1, dao.getSetting(2)!!.state)
        assertEquals(1, viewModel.settingsRepository.loadSettings().single { it.type == 2 }.state)
    }
}
