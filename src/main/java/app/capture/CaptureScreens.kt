package app.capture

import app.barcode.BarCodeFragment
import app.binding.FabToolbarBinding
import app.capture2.PhotoCaptureFragment
import app.catalog.CatalogSubFormFragment
import app.form.ui.SubFormUi
import app.poi.PoiMapFragment
import app.session.continuation.BaseSubFormFragment
import app.signature.subform.SignatureSubFormFragment
import app.ui.subform.SubFormTextField
import androidx.lifecycle.lifecycleScope
import app.forms.formLoadCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import photoform.HistoryFragment
import presentation.subform.PlaceholderSubFormAdapter

/** The capture screen of a sub-form type (the seed's IdTipo); an unknown type gets the placeholder. */
fun captureScreenFor(type: Int): BaseSubFormFragment<*> = when (type) {
    1 -> CatalogSubFormFragment()
    2, 8 -> HistoryFragment()
    3 -> SignatureSubFormFragment()
    4 -> BarCodeFragment()
    5 -> SubFormTextField()
    6 -> PoiMapFragment()
    // The attachments screen's maxCount is its type: 9 picks files, 7 and 11 take photos (11 scans pages).
    7, 9, 11 -> app.form.subform.SubFormFragment().apply { maxCount = type }
    10 -> PhotoCaptureFragment()
    16 -> app.forms.subform.SubFormFragment()
    else -> PlaceholderSubFormAdapter()
}

/**
 * The container's sub-form as it loads: its name goes to the toolbar, and the first time the
 * screen of its type goes into the page and becomes the container's capture controller.
 */
class CaptureScreenCollector(
    private val container: SubFormCaptureContainerFragment,
    private val binding: FabToolbarBinding,
) : FlowCollector<SubFormUi?> {
    override suspend fun emit(value: SubFormUi?) {
        val ui = value ?: return
        binding.titleView.text = ui.name
        if (container.captureController != null) return
        val screen = captureScreenFor(ui.type)
        container.captureController = screen
        container.childFragmentManager.beginTransaction().replace(2131296997, screen).commitNow()
        // The screen starts its session itself once its views are set up; what was captured
        // before (the loaded sub-form) is handed to it as it comes.
        container.viewLifecycleOwner.lifecycleScope.launch { observeScanResults(container, screen) }
    }
}

/**
 * Starts the container once its view is there: the sub-form of its arguments is loaded (its type
 * picks the screen) and the fab saves the capture.
 */
fun bindCaptureScreen(container: SubFormCaptureContainerFragment, binding: FabToolbarBinding) {
    val args = container.getCaptureArgs() ?: return
    val scope = container.viewLifecycleOwner.lifecycleScope
    scope.launch { ManagerCollectJob(container, binding) }
    scope.launch { observeLifecycle(container) }
    // The screens' camera requests (FormViewModel2.countCoroutine) open the camera or the document scan.
    scope.launch { container.getFormViewModel().submitEvents.collect(app.events2.EventCollector(6, container)) }
    scope.launch(Dispatchers.IO) { container.getFormViewModel().formLoadCoroutine(args) }
    binding.fab.setOnClickListener(ClickActionListener(container, 0))
}
