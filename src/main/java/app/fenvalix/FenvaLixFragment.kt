/*
 * Hosts the scanning page. It binds the views, turns scanned codes into previewed payloads, and
 * drives uploads through a CodeViewModel. A scan reaches onCodeScanned, which builds the payload
 * on an IO coroutine. The floating button later reads that payload back from a tag on the root
 * view and either uploads it or shows it in a dialog. While the view is at least CREATED, two
 * view-model flows are collected: one enables or disables the button, and the other feeds pending
 * codes to a collector whose choices come back through onItemAction, which asks the app service to
 * sync a code by id.
 */
package app.fenvalix

import android.content.Intent
import android.os.Build
import android.os.Parcel
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import base.BaseBindingFragment
import app.binding.PageBinding
import com.solbeno.codescanner.models.Code
import com.solbeno.presentation.services.AppService
import app.intents.ServiceStarter
import app.di.Injector
import dialogs.EvidenceDialog
import app.ui.forms.AuthViewModel
import app.ui.forms.ViewLifecycleListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.consent.Logger2
import app.payload.CodePayload
import scanner.ScanCallback
import util.reflect.CoroutineScopes
import extensions.showDialog
import app.code.upload.CodeViewModel
import app.upload.S3UploadBase
import app.navigation.RouterFragment
import androidx.lifecycle.repeatOnLifecycle

class FenvaLixFragment() : BaseBindingFragment<PageBinding>(), ScanCallback, ViewLifecycleListener {
    override fun getBindingFactory(): (LayoutInflater, ViewGroup?, Boolean) -> PageBinding {
        return FenvaLixBindingFactory
    }

    /**
     * The viewModels delegate reads viewModelFactory on first access. The view model must
     * therefore not be touched before injectDependencies has set the factory.
     */
    private val viewModelProvider: CodeViewModel by viewModels { viewModelFactory }

    override fun injectDependencies() {
        viewModelFactory = Injector.from(this).component().viewModelComponent().factory()
    }

    fun restoreState() {

    }

    override fun screenName(): String {
        return "FenvaLixView"
    }


    override fun setupBinding() {
        onBindingReady { binding ->

            binding.apply {
                toolbar.setNavigationOnClickListener { onBackPressed() }
                toolbar.setOnMenuItemClickListener { onOptionsItemSelected(it) }
                completedActionText.setOnClickListener {
                    onBackPressed()
                }
                fab.setOnClickListener {
                    // A tagged payload with an image is uploaded; otherwise its details are shown.
                    onBindingReady { current ->
                        val payload = current.rootView.getTag(2131296823) as? CodePayload
                        if (payload != null) {
                            // A blank code, or a uri whose path is null or blank, skips the upload
                            // and falls through to the dialog.
                            if (!payload.code.isBlank()) {
                                val path = payload.uri.path
                                if (path != null && !path.isBlank()) {
                                    // The labelled return leaves only the inner onBindingReady
                                    // lambda, so the dialog is not shown after an upload starts.
                                    viewModelProvider.uploadCode(payload)
                                    return@onBindingReady Unit
                                }
                            }
                            showDialog(EvidenceDialog(1, payload))
                        }
                    }
                }
            }

            CoroutineScopes.lifecycleScopeOf(viewLifecycleOwner).launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // The button is enabled only while the emitted value is 0. Any other value,
                    // for example 1, disables it until a 0 arrives.
                    viewModelProvider.getResultFlow().collect { uploading ->
                        binding.fab.isEnabled = uploading == 0
                    }
                }
            }

            CoroutineScopes.lifecycleScopeOf(viewLifecycleOwner).launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // A stored code (-1) offers its upload in a dialog (EventCollector 11).
                    viewModelProvider.getPendingFlow().collect(app.events2.EventCollector(11, this@FenvaLixFragment))
                }
            }

            // The uploader is cast to S3UploadBase, so any other implementation throws
            // ClassCastException here. The view model is then installed as its callback.
            viewModelProvider.let {
                it.launchUpload()
                (it.s3CodeUploader as S3UploadBase).callback = it
            }

        }
    }

    override fun shouldUpload(scannedCode: Code): Boolean {
        return false
    }

    /**
     * Nothing happens when no binding exists. The work runs on IO because shareCode renders the
     * barcode image before it switches to the main thread itself.
     */
    override fun onCodeScanned(scannedCode: Code) {
        currentBinding?.let { binding ->
            CoroutineScopes.lifecycleScopeOf(viewLifecycleOwner).launch(Dispatchers.IO) {
                shareCode(this@FenvaLixFragment, scannedCode, binding)
            }
        }
    }

    override fun isScanEnabled(): Boolean {
        return true
    }

    override fun isCodeIgnored(code: Code): Boolean {
        return false
    }

    /**
     * A stacked child fragment is popped first, so the back arrow and the completed action close
     * nested screens before leaving this one.
     */
    override fun onBackPressed() {
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
        } else {
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * The object's toString becomes the code-id extra. A null object does nothing and leaves the
     * dialog open. No service starts while the fragment is being removed, and a failure to start
     * it is logged before the dialog is dismissed.
     */
    override fun onItemAction(dialog: AuthViewModel, position: Int, `object`: Any?) {
        `object`?.let {
            val cloneParts = it.toString()
            try {
                context?.let { c ->
                    if (!isRemoving) {
                        val devicePorts = Intent(c, AppService::class.java).apply {
                            action = "com.solbeno.Evidence-sync-code--by-id"
                            putExtra("code-id", cloneParts)
                        }
                        // From API 26 the start goes through ServiceStarter.startForeground,
                        // because background service starts are restricted there.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            ServiceStarter.startForeground(c, devicePorts)
                        } else {
                            c.startService(devicePorts)
                        }
                    }
                }
            } catch (e: Exception) {
                Logger2.logError(e)
            }
            dialog.dismiss()
        }
    }

    fun getScanViewModel(): CodeViewModel = viewModelProvider

    /**
     * Both coordinates fall back to 0.0 when the host activity is not a RouterFragment, so a
     * payload then carries 0.0, 0.0.
     */
    fun latitude(): Double = (activity as? RouterFragment)?.latitude ?: 0.0

    fun longitude(): Double = (activity as? RouterFragment)?.longitude ?: 0.0

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

}
