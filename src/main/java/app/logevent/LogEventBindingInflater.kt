package app.logevent

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.LogEventViewBinding

/**
 * A function-reference object that lets LogEventViewBinding.inflate be passed wherever a
 * three-argument inflater is expected.
 */
// The arguments describe the inflate method this stands for; a source class cannot also be a
// FunctionReferenceImpl, whose result type is Any?, so only the Function3 is kept.
@Suppress("UNUSED_PARAMETER")
class LogEventBindingInflater(arity:Int, owner:Class<*>, name: String, signature: String, flags:Int) :
    Function3<LayoutInflater, ViewGroup?, Boolean, LogEventViewBinding> {

    companion object {
        /**
         * One shared instance is used; the signature string describes the inflate method it points
         * to.
         */
        val INFLATER = LogEventBindingInflater(3, LogEventViewBinding::class.java, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/solbeno/presentation/databinding/LogEventViewBinding;", 0)
    }

    override fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean): LogEventViewBinding {
        return LogEventViewBinding.inflate(p0, p1, p2)
    }
}
