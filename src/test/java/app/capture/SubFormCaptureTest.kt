package app.capture

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.form.ui.CapturedSubFormUi
import android.widget.RadioButton
import android.widget.RadioGroup
import app.barcode.BarCodeFragment
import app.binding.ImagePairTextAreaBinding
import app.catalog.CatalogSubFormFragment
import app.presentation.SubFormsFragment
import app.ui.subform.SubFormTextField
import com.solbeno.comunicacionubiqo.App
import com.solbeno.presentation.MainActivity
import com.solbeno.presentation.R
import di.createCapturedFormRepository
import forms.ui.FormArguments
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import subform.SubformItemAdapter
import testsupport.StandInBackend

/** Job 14: a sub-form tapped on "SubFormsView" opens in the capture container, and its value is saved. */
@RunWith(RobolectricTestRunner::class)
class SubFormCaptureTest {
    @get:Rule
    val backend = StandInBackend()
    private lateinit var app: App

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        testsupport.loginAsAna(app)
        runBlocking(Dispatchers.IO) { app.mainComponent.createCapturedFormRepository().fetchForms(true) }
    }

    /** The app's database outlives the test: what this test captured is not left for the next. */
    @After
    fun tearDown() = runBlocking(Dispatchers.IO) { app.mainComponent.database.clearAllTables() }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** Opens form [formId]'s sub-form list for capture "cap-s", taps sub-form [subFormId] and returns the container. */
    private fun openCapture(formId: Long, subFormId: Long): SubFormCaptureContainerFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigate("SubFormsView", args = FormArguments(formId, 0L, 0L, "cap-s", "", ""))
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.supportFragmentManager.findFragmentByTag("SubFormsView") as SubFormsFragment
        val list = screen.binding!!.rvSubFormList
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        val adapter = list.adapter as SubformItemAdapter
        val position = (0 until adapter.itemCount).first { (adapter.currentList[it] as CapturedSubFormUi).id == subFormId }
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        var container: SubFormCaptureContainerFragment? = null
        idleUntil {
            container = screen.childFragmentManager.fragments.filterIsInstance<SubFormCaptureContainerFragment>().firstOrNull()
            container?.captureController != null
        }
        return container!!
    }

    @Test
    fun aTypedTextIsSaved() {
        val container = openCapture(20L, 201L)
        val field = container.captureController as SubFormTextField
        idleUntil { field.binding != null }
        // Typed by hand: the code's image is rendered, then the code is saved.
        field.binding!!.textArea.requestFocus()
        field.binding!!.textArea.setText("ORD-5521")
        idleUntil { field.binding!!.startImage.getTag(R.id.image_uri) != null }
        container.binding!!.fab.performClick()
        val codes = app.mainComponent.database.getCodeDao()
        val saved = { runBlocking(Dispatchers.IO) { codes.getCodes(201L, "cap-s", "") } }
        idleUntil { saved() != null }
        assertEquals("ORD-5521", saved()!!.codeValue)
        val row = runBlocking(Dispatchers.IO) { app.mainComponent.database.getCapturedSubFormDao().findByCaptureId("cap-s") }.single()
        assertEquals(201L, row.subFormId)
    }

    @Test
    fun aCatalogChoiceIsSaved() {
        val container = openCapture(10L, 101L)
        val screen = container.captureController as CatalogSubFormFragment
        val list = screen.binding!!.list
        idleUntil { (screen.formModel?.itemCount ?: 0) > 0 }
        // The radio control (4: Bueno, Regular, Malo): "Regular" is picked.
        val radio = screen.formModel!!.currentList.first { it.type == 4 }
        val position = screen.formModel!!.currentList.indexOf(radio)
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        val group = list.findViewHolderForAdapterPosition(position)!!.itemView as RadioGroup
        (group.getChildAt(1) as RadioButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        container.binding!!.fab.performClick()
        val basics = app.mainComponent.database.getBasicDao()
        val saved = { runBlocking(Dispatchers.IO) { basics.getBasics(101L, "cap-s", "") } }
        idleUntil { saved().isNotEmpty() }
        assertTrue(saved().single { it.entityId == radio.id }.response.contains("Regular,1"))
    }

    @Test
    fun aTypedBarCodeIsSaved() {
        val container = openCapture(10L, 106L)
        val screen = container.captureController as BarCodeFragment
        idleUntil { screen.binding != null }
        val binding = screen.binding as ImagePairTextAreaBinding
        binding.textArea.requestFocus()
        binding.textArea.setText("7501234567890")
        idleUntil { binding.startImage.getTag(R.id.image_uri) != null }
        container.binding!!.fab.performClick()
        val codes = app.mainComponent.database.getCodeDao()
        val saved = { runBlocking(Dispatchers.IO) { codes.getCodes(106L, "cap-s", "") } }
        idleUntil { saved() != null }
        assertEquals("7501234567890", saved()!!.codeValue)
    }
}
