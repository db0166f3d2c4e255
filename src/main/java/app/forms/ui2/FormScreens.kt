package app.forms.ui2

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.consent.Logger2
import app.navigation.RouterFragment
import com.solbeno.comunicacionubiqo.App
import com.solbeno.presentation.services.AppService
import di.AppComponent

/** The view model of a forms screen, made by the factory its view component gave. */
inline fun <reified VM : ViewModel> fragments.BaseBindingFragment.synViewModel(): Lazy<VM> =
    viewModels { viewModelFactory }

/** The app's graph, from the fragment's application. */
fun Fragment.component(): AppComponent = (requireContext().applicationContext as App).mainComponent

fun AppComponent.formComponent(): FormComponent = FormComponent(this)

/** The forms part of the graph; its view components hand out the view model factory. */
class FormComponent(private val graph: AppComponent) {
    fun viewComponent(): Builder = Builder(graph)

    class Builder(private val graph: AppComponent) {
        fun build(): FormViewComponent = FormViewComponent(graph.viewModelFactory)
    }
}

class FormViewComponent(val viewModelFactory: ViewModelProvider.Factory)

/** Setting the view component injects its view model factory into the screen. */
var fragments.BaseBindingFragment.viewComponent: FormViewComponent
    get() = FormViewComponent(viewModelFactory)
    set(value) {
        viewModelFactory = value.viewModelFactory
    }

fun Fragment.navigator(): Navigator = Navigator(this)

/** Moves between the screens of the main activity. */
class Navigator(private val fragment: Fragment) {
    fun popBack() {
        val activity = fragment.activity
        if (activity is RouterFragment) activity.popFragment() else fragment.parentFragmentManager.popBackStack()
    }
}

/** The fab of the submission detail: shows a toast and asks the service to send the capture again. */
fun Fragment.save(arguments: Bundle) {
    Logger2.showToast(this, 2131886631)
    val captureId = arguments.getString("capture_id") ?: return
    try {
        val ctx = context
        if (ctx != null && !isRemoving) {
            val intent = Intent(ctx, AppService::class.java)
            intent.action = "com.solbeno.Evidence-force-sent-form-data-by-capture-id"
            intent.putExtra("form_capture_id", captureId)
            if (Build.VERSION.SDK_INT >= 26) {
                ctx.startForegroundService(intent)
            } else {
                ctx.startService(intent)
            }
        }
    } catch (e: Exception) {
        Logger2.logException(e)
    }
}
