package androidx.lifecycle

import android.content.Context
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.o_2

/**
 * A class the shrinker merged several of the app's no-argument lambdas into; kind picks the body
 * and target is what the lambda captured.
 *
 * - 7: the captured option as a list control's response, "id@@name" with commas in the name as
 *   "@@@" (the "toApiResponse" step a list sheet hands to its listener; the form the control's
 *   default is encoded in (IndexEncoder 1) and shown from (RecordParser 5), not JSON).
 * - 8: the image loader of the application (target), made on first use by the app's lazy.
 * - 18, 19, 20, 24: the view-model factory of the screen (target), given to the screen's
 *   view-model lazy: FilterFragment's factory, ChatDetailFragment's component,
 *   ChatsFragment's appComponent and FoliosFragment's component. The factory is set when the
 *   screen is attached, so asking before that fails as an unset lateinit does.
 * - 26: closes the dialog (target) once the work it started is done.
 */
class j0_2(@JvmField val kind: Int, @JvmField val target: Any?) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        7 -> (target as app.parse.Option).let { "${it.id}@@${it.value.replace(",", "@@@")}" }
        8 -> o_2(Glide.with(target as Context))
        18 -> viewModelFactory("factory")
        19, 24 -> viewModelFactory("component")
        20 -> viewModelFactory("appComponent")
        26 -> {
            (target as DialogFragment?)?.dismiss()
            Unit
        }
        else -> throw IllegalStateException("No lambda of kind $kind")
    }

    /**
     * Reads the screen's factory property by its getter, so that this class does not wait on
     * each screen's file.
     */
    private fun viewModelFactory(property: String): ViewModelProvider.Factory {
        val owner = target ?: throw NullPointerException("No screen for the view-model factory")
        val getter = "get" + property.replaceFirstChar { it.uppercaseChar() }
        val value = owner.javaClass.getMethod(getter).invoke(owner)
        return value as ViewModelProvider.Factory?
            ?: throw IllegalStateException("$property of ${owner.javaClass.simpleName} is not set yet")
    }
}
