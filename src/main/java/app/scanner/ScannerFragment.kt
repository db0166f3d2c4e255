package app.scanner

import android.Manifest
import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.functional.CameraSetup
import app.camera.Delegate
import app.camera.ClickHandler
import app.view.CameraScreenBinding
import kotlinx.coroutines.launch

/**
 * The [Fragment] that shows the camera preview and scans codes.
 *
 * @property codeScanner A [CameraSetup] object that executes the scan operation.
 * @property binding A [CameraScreenBinding] object representing the binding of the fragment.
 * @property listener The instance of [CodeListener] that will receive the callbacks.
 * @property scanMode A integer representing the scan mode.
 * @property toneGenerator A [ToneGenerator] object that provides tones.
 * @property requestPermission An [ActivityResultLauncher] used to request the camera
 * permission and receive its result.
 */
class ScannerFragment : Fragment(), Delegate, ActivityResultCallback<Boolean> {
    var scanMode = 1
    private var binding: CameraScreenBinding? = null
    private var listener : CodeListener? = null
    lateinit var codeScanner : CameraSetup
    val toneGenerator = ToneGenerator(AudioManager.STREAM_MUSIC, 100)
    lateinit var requestPermission : ActivityResultLauncher<String>
    var retryCount = INITIAL_STATE
    var codeAdapter: CodeAdapter? = null
    var scanCount = 0

    /**
     * The listener is taken from the parent fragment when there is one, otherwise from the hosting
     * context; neither implementing CodeListener fails at attach time.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent = parentFragment
        when {
            parent != null -> if(parent is CodeListener)
                listener = parent
            else throw NotImplementedError("CodeScannerView.Listener was not implemented in: " +
                    (parent::class.java.simpleName ?: ""))
            parent == null -> if(context is CodeListener)
                listener = context
            else throw NotImplementedError("CodeScannerView.Listener was not implemented in: " +
                    context::class.java.name)
        }
        // Multi-scan (mode 3) adds each code through the listener's submitCode (TaskRunnable kind 16).
        codeAdapter = (listener as? scanner.BarcodeListener)?.let { CodeAdapter(it::submitCode) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the mode stays 1.
        arguments?.let { scanMode = it.getInt("mode") }
        context?.let {
            // Each scanned code starts a feedback run in the fragment's lifecycle scope, so the
            // run is cancelled with the fragment; nothing runs once the listener is cleared.
            codeScanner = CameraSetup(it) { code ->
                listener?.let { codeListener ->
                    lifecycleScope.launch {
                        ScanFeedbackAction(codeListener, code, this@ScannerFragment).run()
                    }
                }
            }
            // The analyzer's results find this screen (its mode and views) through the delegate.
            codeScanner.delegate = this
        }
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = layoutInflater.inflate(R.layout.camera_screen, container, false)
        CameraScreenBinding.bind(root).run {
            binding = this
            // Modes 2 and 3 show the mode toggle group instead of the frame image.
            when (scanMode) {
                2 -> {
                    cameraModeToggleGroup.visibility = View.VISIBLE
                    closeScanner.visibility = View.GONE
                }
                3 -> {
                    cameraModeToggleGroup.visibility = View.VISIBLE
                    closeScanner.visibility = View.GONE
                    selectZoomFactorTextView.visibility = View.VISIBLE
                    selectZoomFactorTextView.text = getString(R.string.zoom_factor, "0")
                }
                else -> {
                    // Mode 0 uses the manual scanning image; every other mode reaching this branch
                    // uses the automatic one.
                    val resource = when (scanMode) {
                        0 -> R.drawable.scanning
                        else -> R.drawable.scanning_automatic_gesture
                    }
                    square.mode = scanMode
                    cameraModeToggleGroup.visibility = View.GONE
                    closeScanner.visibility = View.VISIBLE
                    closeScanner.setImageResource(resource)
                }
            }
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the provider reference lets a recreated view start the camera afresh.
        with(codeScanner){
            cameraProvider = null
        }
        // The retry count restarts for the next view.
        retryCount = INITIAL_STATE
        // The launcher is registered again in onViewCreated, so each view has its own
        // registration.
        requestPermission.unregister()
    }

    override fun onDestroy() {
        super.onDestroy()
        toneGenerator.release()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requestPermission = registerForActivityResult(ActivityResultContracts.RequestPermission(), this)
        // The camera starts only from the permission result, never directly here.
        requestPermission.launch(Manifest.permission.CAMERA)
        binding?.let {
            val releaseSensorTask = ClickHandler(1, this, it)
            it.cancelButton.setOnClickListener(releaseSensorTask)
            it.cameraModeToggleGroup.addOnButtonCheckedListener(ToggleListener(this, it))
        }
    }

    override fun onActivityResult(result: Boolean) {
        binding?.let {
            when(result){
                true -> {
                    // Posting waits until the preview view is laid out before binding the camera
                    // to the view lifecycle.
                    it.cameraPreview.post {
                        // The overlay's frame is the area the analysis reads codes from.
                        codeScanner.analysisCropRect = it.square
                        codeScanner.startCamera(viewLifecycleOwner, it.cameraPreview)
                    }
                    it.square.setOnTouchListener(TouchListener(0, it, this))
                }
                false -> {
                    if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        Toast.makeText(it.root.context, R.string.permission_rationale,
                            Toast.LENGTH_LONG).show()
                        // After the rationale toast has been visible, the permission is requested
                        // again; this repeats for each denial while a rationale is still to be
                        // shown.
                        it.root.postDelayed({
                            requestPermission.launch(Manifest.permission.CAMERA)
                        }, 4000L)
                    } else {
                        // Once the system no longer shows a rationale, no further request is made.
                        Toast.makeText(it.root.context, R.string.permission_denied,
                            Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    /** The screen's views while they exist; the camera setup's analyzer posts to its preview. */
    val scannerBinding: CameraScreenBinding? get() = binding

    /** What the analyzer reports besides the codes it reads (its failures): logged. */
    fun onCodeDetected(code: String) {
        app.consent.Logger2.log("Code scanner: $code")
    }

    companion object{
        const val INITIAL_STATE = 0
    }
}
