package app.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.solbeno.comunicacionubiqo.App
import di.AppComponent

/** The app's graph as a screen reaches it: its view-model component gives the view-model factory. */
class Injector private constructor(private val graph: AppComponent) {

    fun component(): Injector = this

    fun viewModelComponent(): Injector = this

    fun factory(): ViewModelProvider.Factory = graph.viewModelFactory

    companion object {
        fun from(fragment: Fragment): Injector =
            Injector((fragment.requireContext().applicationContext as App).mainComponent)
    }
}
