/*
 * A function object that builds a new MainViewModel on each invocation.
 */
package app.capture

import app.forms.loader.MainViewModel

internal object ServiceFactory: () -> MainViewModel {

    override fun invoke(): MainViewModel {
        return MainViewModel()
    }
}
