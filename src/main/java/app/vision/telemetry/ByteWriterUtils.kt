package app.vision.telemetry

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.solbeno.comunicacionubiqo.App

/**
 * Error texts for logs, upload rows and messages, and the null check of provided objects.
 */
object ByteWriterUtils {

    /** Fails when a provider hands out null, where a value is required. */
    @JvmStatic
    fun <T> checkNotNull(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")

    /** The exception's own message, or its class name when it has none. */
    @JvmStatic
    fun errorMessage(e: Throwable): String = e.message ?: e.javaClass.simpleName

    /** The full stack trace as text, causes included. */
    @JvmStatic
    fun getStackTrace(exception: Throwable): String = Log.getStackTraceString(exception)

    @JvmStatic
    fun stackTraceString(exception: Throwable): String = getStackTrace(exception)

    @JvmStatic
    fun toStackTrace(exception: Throwable): String = getStackTrace(exception)

    @JvmStatic
    fun describe(exception: Throwable): String = getStackTrace(exception)

    /** The graph's view model factory for a screen, through the component steps the screens take. */
    @JvmStatic
    fun componentOf(fragment: Fragment): ScreenComponent =
        ScreenComponent((fragment.requireContext().applicationContext as App).mainComponent.viewModelFactory)

    @JvmStatic
    fun injector(fragment: Fragment): ScreenComponent = componentOf(fragment)

    @JvmStatic
    fun entryPoint(fragment: Fragment): ScreenComponent = componentOf(fragment)

    /** A screen's component: its subcomponent and builder steps end in the view model factory. */
    class ScreenComponent(private val factory: ViewModelProvider.Factory) {
        fun subcomponent(): ScreenComponent = this
        fun builder(): ScreenComponent = this
        fun activityComponent(): ScreenComponent = this
        fun detailComponent(): ScreenComponent = this
        fun component(): ScreenComponent = this
        fun build(): ViewModelProvider.Factory = factory
        fun viewModelFactory(): ViewModelProvider.Factory = factory
    }
}
