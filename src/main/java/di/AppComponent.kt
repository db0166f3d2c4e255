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
    /** Google Maps draws through its stand-in renderer here (stubs/android): the maps keep what the code sets. */
    init { com.google.android.gms.maps.standin.StandInMaps.install(application) }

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
    val subFormRepository: app.forms.capture.SubFormRepository by lazy { createSubFormRepository() }

    val folioRepository: app.coroutine.resume.FolioRepository by lazy {
        app.coroutine.resume.FolioRepository(database.getFolioDao(), database.getAccountDao(), apiProvider)
    }
    val activityRepository: app.activity.ActivityRepository by lazy {
        app.activity.ActivityRepository(
            database.getAccountDao(), coroutine2.AppDatabase(database),
            app.activity.data.ActivityDataStore(coroutine2.AppDatabase(database), database.getActivityDao(), app.mapper.EntityConverters(), database.getCapturedFormDao()),
            app.data.continuation.FormRepository(database.getFormDao(), app.mapper.ServiceC(), database.getSubFormDao(), database.getFormControlDao(), app.config.Placeholder(), database.getCatalogDao()),
            apiProvider,
        )
    }
    val settingsRepository: app.settings.SettingsRepository by lazy { app.settings.SettingsRepository(database.getSettingsDao()) }
    val deviceRepository: app.device.DeviceRepository by lazy {
        app.device.DeviceRepository(database.getDeviceDao(), database.getAccountDao(), database.getDatabaseHolder(), appVersion)
    }
    val chatRepository: app.chat.ChatRepository by lazy { app.chat.ChatRepository(database.getChatDao(), app.chat.mapping.ChatMapper()) }
    val catalogRepository: app.forms.loader.CatalogRepository by lazy {
        app.forms.loader.CatalogRepository(
            coroutine2.AppDatabase(database), database.getCatalogDao(), database.getFormControlDao(), database.getBasicDao(), database.getPhotoDao(),
            database.getSignatureDao(), database.getCodeDao(), database.getPoiDao(), database.getMultiPhotoDao(), database.getMetadataDao()
        )
    }

    /** The catalog rows (downloaded from the server's cascades) for the catalog controls and the type-16 code. */
    val evidenceRepository: coroutine.EvidenceRepository by lazy {
        coroutine.EvidenceRepository(coroutine2.AppDatabase(database), apiProvider, database.getCatalogDao())
    }

    /** The scope of the upload services, which outlive the screens. */
    val appScope: kotlinx.coroutines.CoroutineScope by lazy { kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.IO) }

    /** The uploaders, one each: a screen's sync listener and the upload service share it. */
    val evidenceUploader: app.upload.PhotoStorage by lazy {
        app.sync.state.PhotoUploader(database.getAccountDao(), appScope, database.getConfigDao() as photodb.PhotoDao, socketService, notificationHelper)
    }
    val codeUploader: app.upload.PhotoStorage by lazy {
        app.upload.S3TransferListener(database.getAccountDao(), database.getCodeDao(), notificationHelper, socketService, appScope)
    }
    val rejectedUploader: app.upload.PhotoStorage by lazy {
        app.valnozo.RejectedFormUploader(database.getAccountDao(), appScope, database.getRejectedSubFormDao(), apiProvider)
    }
    val notificationHelper: app.notification.NotificationHelper by lazy {
        app.notification.NotificationHelper(application, app.media.AppPreferencesImpl(application), database.getFormDao())
    }
    val socketService get() = com.solbeno.presentation.services.AppService.socketService(application)
    /** The phone's position (fused location: its stand-in over the platform's GPS provider), one for the screens and the service. */
    val locationService: location.tracker.LocationService by lazy { location.tracker.LocationTracker(application, com.google.android.gms.location.standin.StandInFusedLocation.client(application)) }
    val locationServiceProvider = javax.inject.Provider { locationService }
    val commandSenderProvider = javax.inject.Provider<app.commands.CommandSender> { socketService }
    val locationStoreProvider = javax.inject.Provider<app.notification.LocationStore> { notificationHelper }
    /** The push service's part of the graph: the notifier, the preferences and the app scope. */
    val productionComponent get() = this
    val storeProvider get() = locationStoreProvider
    val sessionProvider = javax.inject.Provider<app.media.AppPreferences> { app.media.AppPreferencesImpl(application) }
    val tokenProvider = javax.inject.Provider { appScope }

    /** The sending of completed captures; its uploaders are the four S3 upload services of the captured files. */
    val synFormsService: app.telvonex.TelvoNexManager by lazy {
        val db = database
        app.telvonex.TelvoNexManager(
            db.getAccountDao(), db.getCapturedFormDao(), db.getCapturedSubFormDao(), app.sync3.SyncDataBuilder(db), apiProvider,
            appScope, db.getSettingsDao(), app.connectivity.SystemConnectionHolder(application),
            app.upload.PhotoTransferListener(db.getAccountDao(), db.getPhotoDao(), appScope),
            app.upload.TransferSyncService(db.getAccountDao(), db.getMultiPhotoDao(), appScope),
            codeUploader,
            app.upload.TransferListener2(db.getAccountDao(), db.getSignatureDao(), appScope),
            app.event.EventRepository(application),
            locationService,
            app.mapping.DataAdapter(),
            dagger.Lazy { activity.sync.ActivityStatusService(coroutine2.AppDatabase(db), activityRepository, app.media.AppPreferencesImpl(application), apiProvider) }
        )
    }
    /** View model providers by class; each area adds its own. */
    val viewModelProviders: MutableMap<Class<out ViewModel>, () -> ViewModel> = linkedMapOf(
        LoginViewModel::class.java to { createLoginViewModel() },
        app.photosync.SessionViewModel::class.java to { app.photosync.SessionViewModel(dispatchers, app.media.AppPreferencesImpl(application)) },
        app.photosync.SyncSettingsViewModel::class.java to { app.photosync.SyncSettingsViewModel(dispatchers, settingsRepository, app.media.AppPreferencesImpl(application)) },
        app.activity2.ActivityViewModel2::class.java to { app.activity2.ActivityViewModel2(activityRepository, dispatchers) },
        app.photosync.FoliosViewModel::class.java to { app.photosync.FoliosViewModel(dispatchers, folioRepository) },
        app.activity2.ActivityViewModel::class.java to { app.activity2.ActivityViewModel(activityRepository, dispatchers) },
        app.activity2.RouteViewModel::class.java to { app.activity2.RouteViewModel(activityRepository, dispatchers) },
        app.activity2.RouteRepositoryViewModel::class.java to { app.activity2.RouteRepositoryViewModel(activityRepository, dispatchers) },
        app.activity2.ReferenceViewModel::class.java to { app.activity2.ReferenceViewModel(activityRepository, dispatchers) },
        app.forms.FormViewModel::class.java to { app.forms.FormViewModel(dispatchers, createCapturedFormRepository(), subFormRepository) },
        app.forms.FormsViewModel::class.java to { app.forms.FormsViewModel(dispatchers, createCapturedFormRepository()) },
        app.forms.SyncViewModel::class.java to { app.forms.SyncViewModel(dispatchers, createCapturedFormRepository(), subFormRepository) },
        repeater.RepeaterViewModel::class.java to { repeater.RepeaterViewModel(evidenceRepository) },
        app.activity2.FormViewModel::class.java to { app.activity2.FormViewModel(dispatchers, createCapturedFormRepository()) },
        app.photosync.MainViewModel::class.java to { app.photosync.MainViewModel(dispatchers, com.solbeno.presentation.services.AppService.socketService(application), app.media.AppPreferencesImpl(application), settingsRepository, subFormRepository) },
        app.photosync.EventListViewModel::class.java to { com.solbeno.presentation.services.AppService.socketService(application).let { app.photosync.EventListViewModel(dispatchers, it.eventRepository, it) } },
        app.forms.FormViewModel2::class.java to { app.forms.FormViewModel2(dispatchers, createCapturedFormRepository(), catalogRepository, subFormRepository, deviceRepository) },
        app.forms.SubFormsViewModel::class.java to {
            app.forms.SubFormsViewModel(dispatchers, app.flow.continuation.RejectedTelvoNex(database.getAccountDao(), apiProvider, mappers.RejectedMapper(), database.getRejectedSubFormDao()), rejectedUploader)
        },
        app.photosync.SocketViewModel::class.java to { app.photosync.SocketViewModel(dispatchers, deviceRepository, socketService) },
        app.chat2.ChatViewModel::class.java to { app.chat2.ChatViewModel(dispatchers, chatRepository, socketService) },
        app.chat2.ChatListViewModel::class.java to { app.chat2.ChatListViewModel(dispatchers, chatRepository, socketService) },
        app.chat2.SessionViewModel::class.java to { app.chat2.SessionViewModel(dispatchers, chatRepository, socketService) },
        app.photosync.ViewModelWithDispatcher::class.java to {
            app.photosync.ViewModelWithDispatcher(dispatchers, deviceRepository, database.getAccountDao(), app.media.AppPreferencesImpl(application), appScope)
        },
        app.photosync.PhotoSyncViewModel::class.java to {
            app.photosync.PhotoSyncViewModel(dispatchers, evidence.sync.EvidenceRepository(database.getConfigDao() as photodb.PhotoDao), evidenceUploader, deviceRepository)
        },
        app.forms.SynFormsViewModel::class.java to { app.forms.SynFormsViewModel(dispatchers, createCapturedFormRepository(), synFormsService) },
        app.forms.SynFormsViewModel2::class.java to { app.forms.SynFormsViewModel2(dispatchers, subFormRepository, synFormsService) },
        app.code.upload.CodeViewModel::class.java to { app.code.upload.CodeViewModel(dispatchers, app.imagecache.CodeSync(database.getCodeDao()), codeUploader) },
        app.activity2.SynFormsViewModel::class.java to { app.activity2.SynFormsViewModel(dispatchers, activityRepository, synFormsService) },
        map.poi.PoiViewModel::class.java to { map.poi.PoiViewModel() },
        status.DeviceStatusViewModel::class.java to { com.solbeno.presentation.services.AppService.socketService(application).let { status.DeviceStatusViewModel(dispatchers, deviceRepository, it.eventRepository, it) } },
    )

    fun createLoginViewModel(): LoginViewModel = LoginViewModel(dispatchers, loginRepository)

    val viewModelFactory: ViewModelFactory by lazy { ViewModelFactory(viewModelProviders) }

    fun plusViewModelComponent(): ViewModelComponent = ViewModelComponent(viewModelFactory)

    /** The presentation graph; its auth part serves the login screens. */
    fun presentationComponent(): AppComponent = this

    fun authComponent(): AuthComponent = AuthComponent(this)

    /** Member injection of an activity or fragment (its @Inject view model factory; the main activity's preferences). */
    fun inject(target: Any) {
        plusViewModelComponent().inject(target)
        (target as? app.navigation.RouterFragment)?.appPreferences = app.media.AppPreferencesImpl(application)
        (target as? app.navigation.RouterFragment)?.locationService = locationService
    }
}
