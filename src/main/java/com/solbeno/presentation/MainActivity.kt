/*
 * Hosts the single container layout and routes the app to its screens. onCreate injects
 * dependencies, binds the container, locks portrait and, only on a fresh start, either runs
 * WidgetIntentCoroutine for a "route_to_open" extra or navigates to "MainView". The show methods
 * drive the toast view in the binding, so they need onCreate to have run first. openRoute reads
 * the remembered session once from the data store and navigates on the main thread, falling back
 * to openFallbackRoute when no session is stored or to openMainViewNew on any exception.
 */
package com.solbeno.presentation

import app.binding.ContainerBinding
import datastore.dataStore
import locale.LocaleConfig
import app.consent.Logger2
import app.navigation.RouterFragment
import app.navigation.loadPreferences
import app.media.AppPreferencesImpl
import app.intent.WidgetIntentCoroutine
import com.solbeno.presentation.ui.customs.NotifyView.Companion.showWithDuration

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

class MainActivity : RouterFragment() {
    private lateinit var binding: ContainerBinding
    /**
     * Enabled from creation, so once registered in onCreate it handles every back press for this
     * activity.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            try {
                // Pop fragment if exist else finish activity
                if (this@MainActivity.supportFragmentManager.backStackEntryCount > 0) popFragment()
                else finish()
            } catch (e: Exception) {
                // A failure while popping is logged and the press is otherwise dropped rather than
                // crashing.
                Logger2.logException(e)
            }
        }
    }

    fun showError(message: String) {
        binding.toast.setType(3)
        binding.toast.setErrorText(message)
        // Uses the default duration; showSuccess passes 4_000 explicitly.
        binding.toast.showWithDuration()
    }


    fun showSuccess(message: String) {
        binding.toast.setType(1)
        binding.toast.setErrorText(message)
        binding.toast.showWithDuration(duration = 4_000)
    }

    /** Shows [text] in full (a title cut off on screen) in the message bar. */
    fun handleText(text: String) = showSuccess(text)

    fun showTypedMessage(messageType: Int, stringId: Int) {
        binding.toast.setType(messageType)
        // Takes a string resource id instead of literal text.
        binding.toast.setErrorText(stringId)
        binding.toast.showWithDuration()
    }


    companion object {
        const val INITIAL_STATE = 0
        @JvmStatic
        suspend fun openRoute(mainActivity: MainActivity, route: String) {
            try {
                val sessionPreferencesFlow = mainActivity.dataStore.data
                // first() reads a single snapshot of the preferences and stops collecting; a
                // missing key leads to openFallbackRoute.
                sessionPreferencesFlow.first()[AppPreferencesImpl.rememberSession]?.let {
                    // Navigation is switched to Main because the caller may be running on a
                    // background dispatcher.
                    withContext(Dispatchers.Main) {
                        mainActivity.navigateToRoute(route, it)
                    }
                } ?: withContext(Dispatchers.Main) {
                    mainActivity.openFallbackRoute()
                }
            } catch (e: Exception) {
                // The fallback screen is opened before the exception is logged.
                withContext(Dispatchers.Main) {
                    mainActivity.openMainViewNew()
                }
                Logger2.logException(e)
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // A null newBase yields a null override configuration.
        val overrideConfiguration = newBase?.run {
            val config =
                LocaleConfig.fromContext(this@run)
            LocaleConfig.toConfiguration(config)
        }
        // The locale-derived configuration is applied before the base context is attached.
        applyOverrideConfiguration(overrideConfiguration)
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (this.applicationContext as MainApp).appComponent.inject(this)

        startTracking(savedInstanceState)

        // Inflated without a parent, then bound and set as the content view.
        val root = layoutInflater.inflate(R.layout.container, null, false)

        binding = ContainerBinding.bind(root)
        setContentView(binding.root)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        /* If activity is recreation after rotate the device or something similar,
        don't trigger anything here, wait for the main activity handle this
         */
        savedInstanceState?.let {
            Logger2.logMessage("Rotate keep instance = $it")
        } ?: run {
            with(this@MainActivity) {
                if (intent != null) {
                    val routeSchemeParsed = intent.getStringExtra("route_to_open")
                    routeSchemeParsed?.let { routeToOpen ->
                        lifecycleScope.launch(Dispatchers.IO) {
                            WidgetIntentCoroutine(this@with, routeToOpen).run()
                        }
                    } ?: navigateWithDefaults(this, "MainView", false)
                } else {
                    navigateWithDefaults(this, "MainView", false)
                }
            }
        }

        onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the subscriptions held in disposables once the activity is gone.
        disposables.clear()
    }

    fun openMainViewNew() {
        navigateWithDefaults(this, "MainView", false)
        // Preference loading is launched after the navigation call and is tied to the activity
        // lifecycle.
        lifecycleScope.launch {
            loadPreferences()
        }
    }
}
