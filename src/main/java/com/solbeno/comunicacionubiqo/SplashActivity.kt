/*
 * Launch screen that injects its view model, then either asks it to load data while the system
 * splash stays up, or shows the migration fragment. View model output goes to a handler given this
 * activity, and back presses are ignored while that fragment is attached.
 */
package com.solbeno.comunicacionubiqo

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelProvider
import app.consent.Logger2
import app.updateview.AppMigrationFragment
import app.analytics.FragmentRouter
import app.photosync.ViewModelWithDispatcher
import app.vision.telemetry.ByteWriterUtils
import javax.inject.Inject

@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity() {

    @Inject
    lateinit var injector: ViewModelProvider.Factory

    private val viewModel: ViewModelWithDispatcher by viewModels { injector }

    /**
     * Read by the keep-on-screen condition; the splash stays up while this is true.
     */
    var firstLaunch = true

    companion object{
        const val DEFAULT_VALUE = 0

        /**
         * Starts c in a fresh task and closes every activity of this task, leaving nothing to go
         * back to.
         */
        fun startActivityClearingTask(activity: SplashActivity, c: Class<*>){
            val intent = Intent(activity, c)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

            activity.startActivity(intent)
            activity.finishAffinity()
        }
    }


    override fun onBackPressed() {
        if (FragmentRouter.findFragmentByTag(this, AppMigrationFragment::class.java.name) == null){
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val splashScreen = installSplashScreen()
        (application as App).mainComponent.plusViewModelComponent().inject(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.mtr_activity)
        // The stored device decides: signed in opens the main activity, else the login.
        viewModel.exposedLiveData.observe(this) { task -> app.events2.ChatDetailAction(4, this).invoke(task) }
        try {
            // A missing id reads as -1, so it and zero both take the loading path; only a positive
            // id shows the fragment.
            if (getSharedPreferences("EvidenceConfigs", Context.MODE_PRIVATE).getLong("device_id",-1)  <= Companion.DEFAULT_VALUE){
                splashScreen.setKeepOnScreenCondition { firstLaunch }
                viewModel.allMessages()
            }else{
                val fragment = AppMigrationFragment()
                // A commit after state is saved would throw, so the fragment is skipped then.
                if (!supportFragmentManager.isStateSaved) {
                    supportFragmentManager.beginTransaction()
                        .replace(2131296712, fragment, AppMigrationFragment::class.java.name)
                        .commit()
                }
            }
        }catch (ex:Exception){
            // Any failure here is logged and shown to the user rather than crashing.
            Logger2.logException(ex)
            Logger2.showMessage(this,"Error: ${ByteWriterUtils.errorMessage(ex)}")
        }
    }
}
