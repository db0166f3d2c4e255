package di

import androidx.lifecycle.ViewModelProvider
import app.photosync.LoginViewModel
import javax.inject.Provider

/** The login screens' part of the graph: their view model factory and the login view model. */
class AuthComponent(private val component: AppComponent) {

    val bindingB: Provider<LoginViewModel> = Provider { component.createLoginViewModel() }

    fun createRegistry(): ViewModelProvider.Factory = component.viewModelFactory
}
