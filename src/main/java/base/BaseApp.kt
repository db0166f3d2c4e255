package base

import com.solbeno.comunicacionubiqo.App
import com.solbeno.presentation.MainApp
import inject.ComponentInjector

/**
 * Base of the app's Application: holds the running instance and the injector made from its graph.
 */
abstract class BaseApp : MainApp() {
    lateinit var componentInjector: ComponentInjector

    override val appComponent: di.AppComponent
        get() = (this as App).mainComponent

    companion object {
        /** The running application, set first thing in onCreate. */
        lateinit var self: BaseApp
    }
}
