package app.ui.base

import I0.o_2
import android.os.Bundle
import android.view.View

/**
 * The base of the app's dialogs (confirmations, loading, menus, filters). A dialog gives its
 * style by overriding getTheme() and sets up its views in onViewCreated(view), which runs once the
 * view exists.
 */
abstract class BaseFragment : o_2() {

    open fun onViewCreated(view: View) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(view)
    }
}
