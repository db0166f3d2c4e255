/*
 * Sets up the application process: it applies the stored locale to the base context, supplies
 * CameraX's configuration, and in onCreate fills the shared AppConfig, starts Firebase and
 * Crashlytics, builds the Dagger component, loads OpenCV and clears a transfer database once.
 * Activities read mainComponent, so onCreate must finish before any of them uses it.
 */
package com.solbeno.comunicacionubiqo

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig
import base.BaseApp
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import config.AppConfig
import config.ContextProvider
import di.AppComponent
import di.DaggerAppComponent
import inject.ComponentInjector
import locale.Languages
import org.opencv.android.OpenCVLoader
import utils.LocaleUtils
import java.util.Locale

@Suppress("unused")
class App : BaseApp(), ContextProvider, CameraXConfig.Provider {
    override fun attachBaseContext(base: Context?) {
        Languages.codes
        // A null base returns early without calling super.
        val sBase = base?.let {
            val locale = LocaleUtils.getLocale(base)

            val config = it.resources.configuration
            val sysLocale : Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                config.locales[0]
            } else {
                config.locale
            }
            Locale.setDefault(locale)
            // Locales compare as strings ignoring case, so es_ES against es_es keeps base;
            // otherwise a context built from the stored locale's configuration replaces it.
            return@let if(!sysLocale.toString().equals(locale.toString(),true)) {
                val con = LocaleUtils.configurationFor(locale)
                base.createConfigurationContext(con)
            }  else base

        }?: return
        super.attachBaseContext(sBase)
    }

    override fun getCameraXConfig(): CameraXConfig {
        // Starts from the Camera2 defaults and only raises the minimum log level to errors.
        return CameraXConfig.Builder.fromConfig(Camera2Config.defaultConfig())
            .setMinimumLoggingLevel(Log.ERROR)
            .build()
    }

    lateinit var mainComponent: AppComponent

    override fun onCreate() {
        super.onCreate()
        self = this

        // The first caller creates and publishes the instance under a lock on AppConfig; later
        // calls reuse it.
        val config = AppConfig.instance ?: synchronized(AppConfig) {
            AppConfig().also {
                it.flavor = packageName.replace("release", "")
                AppConfig.instance = it
            }
        }
        config.flavor = "solbeno"
        config.context = this
        // Firebase's options come from the google_app_id/google_api_key/project_id resources.
        FirebaseApp.initializeApp(this)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        this.mainComponent = DaggerAppComponent.factory().create(this)
        // Needs mainComponent to be set first, since the injector is built from it.
        componentInjector = ComponentInjector(this.mainComponent, 0)

        if (!OpenCVLoader.initDebug()) {
            Log.e("OpenCV", "Unable to load OpenCV!")
        } else {
            Log.d("OpenCV", "OpenCV loaded Successfully!")
        }
        val pref = getSharedPreferences("q_aws_delete", Context.MODE_PRIVATE)
        // The flag makes the deletion run once: after the first launch it is true and the database
        // is left alone.
        if(!pref.getBoolean("aws_delete_db",false)){
            deleteDatabase("awss3transfertable.db")
            pref.edit()?.putBoolean("aws_delete_db",true)?.apply()
        }
    }
}
