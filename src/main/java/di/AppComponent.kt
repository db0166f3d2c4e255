package di

import android.app.Application
import androidx.lifecycle.ViewModel
import app.coroutines.CoroutineDispatchers
import app.network.ApiClientFactory
import app.photosync.LoginViewModel
import app.version.AppVersion
import com.solbeno.data.source.local.db.AppDataBase

/**
 * The application graph: the database, the API clients and the repositories, made once each,
 * and the view models built from them through [viewModelFactory].
 */
class AppComponent(val application: Application) {

    val dispatchers: CoroutineDispatchers by lazy { CoroutineDispatchers() }
    val database: AppDataBase by lazy { AppDataBase.getInstance(application) }
    val apiProvider: ApiClientFactory by lazy { ApiClientFactory() }
    val appVersion: AppVersion by lazy { AppVersion(application) }

    val accountRepository: auth.AccountRepository by lazy {
        auth.AccountRepository(apiProvider, appVersion, database.getAccountDao(), database.getDeviceDao())
    }
    val loginRepository: app.account.AccountRepository by lazy {
        app.account.AccountRepository(accountRepository)
    }

    /** View model providers by class; each area adds its own. */
    val viewModelProviders: MutableMap<Class<out ViewModel>, () -> ViewModel> = linkedMapOf(
        LoginViewModel::class.java to { createLoginViewModel() }
    )

    fun createLoginViewModel(): LoginViewModel = LoginViewModel(dispatchers, loginRepository)

    val viewModelFactory: ViewModelFactory by lazy { ViewModelFactory(viewModelProviders) }

    fun plusViewModelComponent(): ViewModelComponent = ViewModelComponent(viewModelFactory)

    /** The presentation graph; its auth part serves the login screens. */
    fun presentationComponent(): AppComponent = this

    fun authComponent(): AuthComponent = AuthComponent(this)

    /** Member injection of an activity or fragment (its @Inject view model factory). */
    fun inject(target: Any) = plusViewModelComponent().inject(target)
}
