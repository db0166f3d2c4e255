package app.capture

import android.os.Looper
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.TimePicker
import androidx.recyclerview.widget.RecyclerView
import app.catalog2.ButtonControl
import app.catalog2.ParseResultHolder
import app.dialog.DatePickerFragment
import app.dialog.ListBottomSheetFragment
import app.dialog.TimePickerFragment
import app.form.subform.SubFormFragment as AttachmentsFragment
import app.poi.PoiMapFragment
import app.signature.subform.SignatureSubFormFragment
import com.google.android.gms.maps.model.LatLng
import java.io.File
import androidx.test.core.app.ApplicationProvider
import android.widget.RadioButton
import android.widget.RadioGroup
import app.barcode.BarCodeFragment
import app.binding.ImagePairTextAreaBinding
import app.catalog.CatalogSubFormFragment
import app.parse.CatalogConfig
import app.parse.Status2
import app.presentation.SubFormsFragment
import app.scanner.ScannerFragment
import app.ui.subform.SubFormTextField
import com.solbeno.comunicacionubiqo.App
import com.solbeno.presentation.MainActivity
import com.solbeno.presentation.R
import di.createCapturedFormRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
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

    private fun idleUntil(condition: () -> Boolean) { testsupport.idleUntil(20_000, condition = condition) }

    private lateinit var activity: MainActivity

    /** Sub-form 204 opened, its catalog downloaded through the status title, and [code] typed and validated against it. */
    private fun validateCode(code: String): Pair<app.capture.SubFormCaptureContainerFragment, app.forms.subform.SubFormFragment> {
        val container = openCapture(20L, 204L)
        val screen = container.captureController as app.forms.subform.SubFormFragment
        // The loaded (empty) capture is the screen's state; the typed code goes into it.
        idleUntil { screen.binding?.root?.getTag(R.id.summary) != null }
        screen.binding!!.title.performClick()
        // Once the download finishes, the status title says so.
        assertTrue(testsupport.idleUntil(20_000) { screen.binding!!.title.text.toString() == screen.getString(R.string.status_synchronized) })
        screen.binding!!.input.setText(code)
        screen.binding!!.validate.performClick()
        return container to screen
    }

    /** Opens form [formId]'s sub-form list for capture "cap-s", taps sub-form [subFormId] and returns the container. */
    private fun openCapture(formId: Long, subFormId: Long) =
        testsupport.openCapture("cap-s", formId, subFormId, ::idleUntil).also { activity = it.requireActivity() as MainActivity }

    /**
     * A typed required text is saved COMPLETE and the list shows it at once; back warns while the
     * text is unsaved and, once saved, leaves without a warning.
     */
    @Test
    fun aTypedTextIsSavedCompleteAndShownOnTheList() {
        val container = openCapture(20L, 201L)
        val field = container.captureController as SubFormTextField
        idleUntil { field.binding != null }
        // Typed by hand in the box labelled as the code: the code's image is rendered, then the code is saved.
        codeField(field).requestFocus()
        codeField(field).setText("ORD-5521")
        idleUntil { field.binding!!.startImage.getTag(R.id.image_uri) != null }
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { container.childFragmentManager.findFragmentByTag("ActionDialog") != null }
        (container.childFragmentManager.findFragmentByTag("ActionDialog") as androidx.fragment.app.DialogFragment).dismissNow()
        container.binding!!.fab.performClick()
        val codes = app.mainComponent.database.getCodeDao()
        val saved = { runBlocking(Dispatchers.IO) { codes.getCodes(201L, "cap-s", "") } }
        idleUntil { saved() != null }
        assertEquals("ORD-5521", saved()!!.codeValue)
        val list = activity.supportFragmentManager.findFragmentByTag("SubFormsView") as SubFormsFragment
        val adapter = list.binding!!.rvSubFormList.adapter as subform.SubformItemAdapter
        // The row's status badge says Complete.
        val shown = { val i = adapter.currentList.indexOfFirst { (it as app.form.ui.CapturedSubFormUi).id == 201L }
            list.binding!!.rvSubFormList.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<TextView>(R.id.status_text)?.text?.toString() }
        idleUntil { shown() == activity.getString(R.string.status_complete) }
        assertEquals(activity.getString(R.string.status_complete), shown())
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { !container.isAdded }
        assertTrue(list.childFragmentManager.fragments.isEmpty())
        // Opened again, the code box shows the saved code.
        val again = openCapture(20L, 201L).captureController as SubFormTextField
        idleUntil { again.binding?.let { codeField(again).text.toString() } == "ORD-5521" }
        assertEquals("ORD-5521", codeField(again).text.toString())
    }

    /** The text box the user sees on [screen] hinted as the code. */
    private fun codeField(screen: SubFormTextField) = screen.binding!!.root.getFocusables(View.FOCUS_FORWARD)
        .filterIsInstance<android.widget.EditText>().single { it.hint?.toString() == screen.getString(R.string.hint_code) }

    /** The message in the app's notice. */
    private fun notice() = activity.findViewById<View>(R.id.toast).findViewById<TextView>(R.id.messageView).text.toString()

    /** A refused save, a code already on the list and a code the catalog lacks each say why in the app's notice. */
    @Test
    fun eachRefusedCaptureSaysWhy() {
        val text = openCapture(20L, 201L)
        idleUntil { (text.captureController as SubFormTextField).binding != null }
        text.binding!!.fab.performClick()
        idleUntil { notice().isNotEmpty() }
        assertEquals(text.getString(R.string.capture_incomplete_message), notice())
        text.handleBackPressed()
        idleUntil { !text.isAdded }

        val codes = openCapture(20L, 202L)
        val code = com.solbeno.codescanner.models.Code("SN-1", 1, 256)
        assertTrue(codes.submitCode(code))
        assertTrue(!codes.submitCode(code))
        idleUntil { notice() == codes.getString(R.string.duplicate_code, "SN-1") }
        assertEquals(codes.getString(R.string.duplicate_code, "SN-1"), notice())
        codes.handleBackPressed()
        idleUntil { !codes.isAdded }

        val (_, screen) = validateCode("Tostadora")
        idleUntil { notice() == screen.getString(R.string.not_available_cod, "Tostadora") }
        assertEquals(screen.getString(R.string.not_available_cod, "Tostadora"), notice())
    }

    /** A photo sub-form saved with no photo taken is refused with the screen's message, and nothing is stored. */
    @Test
    fun aPhotoSavedWithNoPhotoIsRefused() {
        val container = openCapture(10L, 102L)
        val screen = container.captureController as photoform.HistoryFragment
        idleUntil { screen.binding?.root?.getTag(R.id.payload) != null }
        container.binding!!.fab.performClick()
        idleUntil { notice().isNotEmpty() }
        assertEquals(container.getString(R.string.capture_incomplete_message), notice())
        assertEquals(null, runBlocking(Dispatchers.IO) { app.mainComponent.database.getPhotoDao().queryPhoto(102L, "cap-s", "") })
    }

    @Test
    fun aCatalogChoiceIsSaved() {
        val container = openCapture(10L, 101L)
        val screen = container.captureController as CatalogSubFormFragment
        idleUntil { (screen.formModel?.itemCount ?: 0) > 0 }
        // The radio control (4: Bueno, Regular, Malo): "Regular" is picked.
        val radio = screen.formModel!!.currentList.first { it.type == 4 }
        ((screen.rowOf(4) as RadioGroup).getChildAt(1) as RadioButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        container.binding!!.fab.performClick()
        val basics = app.mainComponent.database.getBasicDao()
        val saved = { runBlocking(Dispatchers.IO) { basics.getBasics(101L, "cap-s", "") } }
        idleUntil { saved().any { it.entityId == radio.id } }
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
        // Typed by hand, the code is saved with the MANUAL format.
        assertEquals("MANUAL", saved()!!.format)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the pad's strokes reach its bitmap
    fun aDrawnSignatureIsSaved() {
        val container = openCapture(10L, 104L)
        val screen = container.captureController as SignatureSubFormFragment
        idleUntil { screen.binding?.root?.getTag(R.id.tagSignature) != null }
        val pad = screen.binding!!.signatureView
        val t = SystemClock.uptimeMillis()
        for ((i, action) in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).withIndex()) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, action, 10f + i * 30f, 10f + i * 15f, 0))
        }
        container.binding!!.fab.performClick()
        val signatures = app.mainComponent.database.getSignatureDao()
        val saved = { runBlocking(Dispatchers.IO) { signatures.getSignature(104L, "cap-s", "") } }
        idleUntil { saved() != null }
        assertTrue(File(Uri.parse(saved()!!.localURL).path!!).length() > 0)
        // Back on the list, its button to complete the form shows again.
        container.handleBackPressed()
        idleUntil { container.isRemoving }
        val list = activity.supportFragmentManager.findFragmentByTag("SubFormsView") as SubFormsFragment
        assertEquals(View.VISIBLE, list.binding!!.btnFloatingAction.visibility)
    }

    @Test
    fun aPointTappedOnTheMapIsSaved() {
        val container = openCapture(10L, 105L)
        val screen = container.captureController as PoiMapFragment
        idleUntil { screen.binding?.root?.getTag(R.id.POI_DATA) != null }
        // The map hands the tapped point to the screen (its click listener); then a note is typed.
        screen.onMapClick(LatLng(19.4326, -99.1332))
        screen.binding!!.textArea.setText("Entrada principal")
        container.binding!!.fab.performClick()
        val pois = app.mainComponent.database.getPoiDao()
        val saved = { runBlocking(Dispatchers.IO) { pois.queryPoi(105L, "cap-s", "") } }
        idleUntil { saved() != null }
        assertEquals(19.4326, saved()!!.latitude, 1e-6)
        assertEquals("Entrada principal", saved()!!.observation)
        // The capture's record holds the point too: it is what the sub-form sends as its Latitud/Longitud.
        val record = { runBlocking(Dispatchers.IO) { app.mainComponent.database.getCapturedSubFormDao().findBySubFormId(105L, "cap-s", "") } }
        idleUntil { record() != null }
        assertEquals(19.4326, record()!!.latitude, 1e-6)

        // Opened again, the saved point is saved again as it is, without a new tap on the map: no "not registered" refusal.
        idleUntil { container.captureController?.hasUnsavedChanges() == false }
        container.handleBackPressed()
        idleUntil { !container.isAdded }
        val again = openCapture(10L, 105L)
        val reopened = again.captureController as PoiMapFragment
        idleUntil { reopened.binding?.textArea?.text?.toString() == "Entrada principal" }
        reopened.binding!!.textArea.setText("Entrada lateral")
        again.binding!!.fab.performClick()
        idleUntil { saved()?.observation == "Entrada lateral" }
        assertEquals("Entrada lateral", saved()!!.observation)
        assertEquals(19.4326, saved()!!.latitude, 1e-6)
        assertTrue(ShadowAlertDialog.getLatestAlertDialog()?.isShowing != true)
    }

    @Test
    fun aPickedAttachmentIsSaved() {
        val container = openCapture(20L, 203L)
        val screen = container.captureController as AttachmentsFragment
        idleUntil { screen.binding?.root?.getTag(R.id.payload) != null }
        // Attachments (type 9) pick files: the gallery answers the pick with one file.
        val picked = File(app.cacheDir, "interior.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        screen.binding!!.captureIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        idleUntil { (screen.adapter?.itemCount ?: 0) > 0 }
        container.binding!!.fab.performClick()
        val photos = app.mainComponent.database.getMultiPhotoDao()
        val saved = { runBlocking(Dispatchers.IO) { photos.queryMultiPhotos(203L, "cap-s", "") } }
        idleUntil { saved().isNotEmpty() }
        assertEquals(64L, File(Uri.parse(saved().single().localURL).path!!).length())
        // Nothing (the camera) opens over the saved capture: once the save is through, one back key press leaves it.
        idleUntil { container.captureController?.hasUnsavedChanges() == false }
        testsupport.idleUntil(1_000) { false }
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!container.isAdded)
    }

    /** The row of the catalog screen's first control of [type]. */
    private fun CatalogSubFormFragment.rowOf(type: Int): View {
        val list = binding!!.list
        val position = formModel!!.currentList.indexOfFirst { it.type == type }
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The saved answer of the catalog screen's control of [type], once saved. */
    private fun CatalogSubFormFragment.savedAnswer(type: Int): String {
        val basics = app.mainComponent.database.getBasicDao()
        val id = formModel!!.currentList.single { it.type == type }.id
        val saved = { runBlocking(Dispatchers.IO) { basics.getBasics(101L, "cap-s", "") }.singleOrNull { it.entityId == id } }
        idleUntil { saved() != null }
        return saved()!!.response
    }

    @Test
    fun thePickedCatalogTimeIsShownAndSaved() {
        val container = openCapture(10L, 101L)
        val screen = container.captureController as CatalogSubFormFragment
        idleUntil { (screen.formModel?.itemCount ?: 0) > 0 }
        // The time button (12) says it has no value yet, and opens the picker; 14:30 is picked and confirmed.
        val time = { (screen.binding!!.list.getChildViewHolder(screen.rowOf(12)) as ButtonControl).binding.titleText }
        assertEquals(screen.getString(R.string.no_response), time().text.toString())
        screen.rowOf(12).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = screen.childFragmentManager.findFragmentByTag("TimePicker") as TimePickerFragment
        picker.requireView().findViewById<TimePicker>(R.id.titleView).apply { hour = 14; minute = 30 }
        picker.requireView().findViewById<View>(R.id.image).performClick()
        idleUntil { screen.formModel!!.currentList.single { it.type == 12 }.response.startsWith("02:30") }
        val shown = time()
        // The picked time is readable: its text is not white on the row's white box.
        assertTrue(shown.currentTextColor != android.graphics.Color.WHITE)
        container.binding!!.fab.performClick()
        assertEquals(shown.text.toString(), screen.savedAnswer(12))
    }

    @Test
    fun aRowPickedInTheCatalogListSheetIsShownAndSaved() {
        val container = openCapture(10L, 101L)
        val screen = container.captureController as CatalogSubFormFragment
        idleUntil { (screen.formModel?.itemCount ?: 0) > 0 }
        // The list control (6: Casa, Local, Bodega) opens its sheet; "Local" is tapped.
        val holder = screen.binding!!.list.getChildViewHolder(screen.rowOf(6)) as ParseResultHolder
        holder.binding.subtitleView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.childFragmentManager.findFragmentByTag("ListBottomSheet") as ListBottomSheetFragment
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.values)
        idleUntil { (rows.adapter?.itemCount ?: 0) == 3 && rows.childCount == 3 }
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleUntil { (holder.binding.subtitleView as TextView).text.toString() == "Local" }
        container.binding!!.fab.performClick()
        assertEquals("2@@Local", screen.savedAnswer(6))
    }

    @Test
    fun theCatalogCheckBoxTextAndDateAreSaved() {
        val container = openCapture(10L, 101L)
        val screen = container.captureController as CatalogSubFormFragment
        idleUntil { (screen.formModel?.itemCount ?: 0) > 0 }
        // The check boxes (5: Luz, Agua, Internet): "Agua" is checked.
        ((screen.rowOf(5) as LinearLayout).getChildAt(1) as CheckBox).performClick()
        // The text field (8) takes what is typed into it.
        (screen.rowOf(8) as android.widget.EditText).apply { requestFocus(); setText("Sin novedad") }
        // The date button (11) opens the calendar, whose picked day becomes the answer.
        screen.rowOf(11).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = screen.childFragmentManager.findFragmentByTag("DatePicker") as DatePickerFragment
        picker.onSelectedDayChange(picker.requireView().findViewById(R.id.calendarView), 2025, 2, 5)
        idleUntil { screen.formModel!!.currentList.single { it.type == 11 }.response == "05/03/2025" }
        container.binding!!.fab.performClick()
        assertTrue(screen.savedAnswer(5).contains("Agua,1"))
        assertEquals("05/03/2025", screen.savedAnswer(11))
        assertEquals("Sin novedad", screen.savedAnswer(8))
    }

    @Test
    fun aCatalogRowIsSearchedPickedAndItsChildLevelListed() {
        val container = openCapture(10L, 101L)
        val screen = container.captureController as CatalogSubFormFragment
        idleUntil { (screen.formModel?.itemCount ?: 0) > 0 }
        val catalog = screen.formModel!!.currentList.first { it.type == 14 }
        val holder = { screen.binding!!.list.getChildViewHolder(screen.rowOf(14)) as app.catalog2.CatalogHolder }
        // Its state icon downloads the catalog's rows from the stand-in server's cascade.
        holder().binding.viewE.performClick()
        idleUntil { (screen.formModel!!.currentList.single { it.id == catalog.id }.configs as CatalogConfig).status == Status2.Synchronized }
        val levels = holder().binding.viewH as RecyclerView
        // The first level opens the search sheet over the catalog's top rows.
        (levels.findViewHolderForAdapterPosition(0) as app.catalog2.DetailsHolder).binding.secondView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = { screen.childFragmentManager.findFragmentByTag("CatalogBottomSheet") as app.dialog.SearchFragment }
        val rows = { sheet().adapter!!.currentList.map { (it as app.parse.CatalogDataSource).value } }
        idleUntil { rows().size == 3 }
        assertEquals(listOf("Norte", "Centro", "Sur"), rows())
        sheet().binding!!.searchInput.setText("cen")
        assertTrue(testsupport.idleUntil(20_000) { rows() == listOf("Centro") })
        // Picking "Centro" lists the rows under it, the cascade's next level; then "Roma" is picked.
        val pick = { value: String -> sheet().binding!!.list.let { l -> shadowOf(Looper.getMainLooper()).idle(); (0 until l.childCount).map(l::getChildAt).first { (it as android.widget.TextView).text.contains(value) }.performClick() } }
        pick("Centro")
        assertTrue(testsupport.idleUntil(20_000) { rows() == listOf("Roma", "Juárez", "Condesa") })
        pick("Roma")
        idleUntil { catalog.id.let { id -> screen.formModel!!.currentList.single { it.id == id }.response.contains("value=Roma") } }
        // Two lines are typed into the multiline text (9, up to 3 lines).
        (screen.rowOf(9) as android.widget.EditText).apply { requestFocus(); setText("Uno\nDos") }
        container.binding!!.fab.performClick()
        val basics = app.mainComponent.database.getBasicDao()
        val saved = { runBlocking(Dispatchers.IO) { basics.getBasics(101L, "cap-s", "") } }
        idleUntil { saved().any { it.entityId == catalog.id } }
        assertTrue(saved().single { it.entityId == catalog.id }.response.let { it.contains("value=Centro") && it.contains("value=Roma") })
        // Opened again, the cascade's levels show the picked rows and the multiline text keeps its 3 lines.
        container.handleBackPressed()
        idleUntil { container.isRemoving }
        val again = openCapture(10L, 101L).captureController as CatalogSubFormFragment
        idleUntil { (again.formModel?.itemCount ?: 0) > 0 }
        val reopened = (again.binding!!.list.getChildViewHolder(again.rowOf(14)) as app.catalog2.CatalogHolder).binding.viewH as RecyclerView
        val shown = { i: Int -> ((reopened.findViewHolderForAdapterPosition(i) as app.catalog2.DetailsHolder).binding.secondView as TextView).text.toString() }
        assertEquals(listOf("Centro", "Roma"), listOf(shown(0), shown(1)))
        assertEquals(3, (again.rowOf(9) as android.widget.EditText).maxLines)
        assertEquals("Uno\nDos", (again.rowOf(9) as android.widget.EditText).text.toString())
    }

    @Test
    fun aCodeWithItsAnswersIsSavedAndShownAgain() {
        val (container, screen) = validateCode("Router")
        idleUntil { screen.binding!!.metadataField.text.contains("RX-200") }
        container.binding!!.fab.performClick()
        val metadata = app.mainComponent.database.getMetadataDao()
        val saved = { runBlocking(Dispatchers.IO) { metadata.getMetadata(204L, "cap-s", "") } }
        idleUntil { saved() != null }
        assertEquals("Router", saved()!!.codeValue)
        assertEquals("Código" to "Router", saved()!!.metadata.first().let { it.key to it.value })
        assertTrue(saved()!!.metadata.any { it.key == "Modelo" && it.value == "RX-200" })
        // Opened again, the saved code is shown over its answers.
        container.handleBackPressed()
        idleUntil { container.isRemoving }
        val again = openCapture(20L, 204L).captureController as app.forms.subform.SubFormFragment
        idleUntil { again.binding?.labelField?.text?.toString() == "Router" }
        assertTrue(again.binding!!.metadataField.text.contains("RX-200"))
    }

    @Test
    fun theCodeScanIconOpensTheScanner() {
        val container = openCapture(20L, 204L)
        val screen = container.captureController as app.forms.subform.SubFormFragment
        idleUntil { screen.binding != null }
        screen.binding!!.inputLayout.findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        idleUntil { container.childFragmentManager.findFragmentByTag(ScannerFragment::class.java.name) != null }
        val scanner = container.childFragmentManager.findFragmentByTag(ScannerFragment::class.java.name)!!
        assertEquals(2, scanner.requireArguments().getInt("mode"))
    }
}
