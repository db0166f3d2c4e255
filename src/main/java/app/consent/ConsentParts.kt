package app.consent

import android.os.Bundle

/** Stands for Play services measurement's service as the merged app.task.DispatchCallable (kinds 1 and 2) reads it. */
class ConsentHolder(@JvmField val manager: ConsentManager)

/** Stands for measurement's core as DispatchCallable kinds 1 to 3 call it. */
abstract class ConsentManager(@JvmField val store: ConsentStore) {
    abstract fun ensureReady()
    abstract fun getConsentBundle(appId: String?): Bundle
    abstract fun getConsentSettings(appId: String?): ConsentSettings
    abstract fun getApp(request: ConsentRequest): App
    abstract fun getLogger(): Logger

    interface App {
        fun getAppInstanceId(): Any?
    }

    class Logger(@JvmField val warning: MeasurementService.Channel)

    companion object {
        @JvmStatic
        fun checkInitialized(component: Any?) {
            checkNotNull(component) { "Component not created" }
        }
    }
}

/** Stands for measurement's app-metadata parcel: the app id and its consent string. */
class ConsentRequest(@JvmField val appId: String?, @JvmField val consentString: String?)

/** Stands for measurement's consent parcel (a Bundle). */
class BundleResult(@JvmField val bundle: Bundle?)

/** Stands for measurement's consent settings: whether a consent type is granted. */
abstract class ConsentSettings {
    abstract fun isGranted(type: ConsentType): Boolean

    companion object {
        /** Measurement's parse of a consent string; the app reads no consent string. */
        @JvmStatic
        fun fromString(source: Int, consent: String?): ConsentSettings =
            throw UnsupportedOperationException("measurement consent settings")
    }
}
