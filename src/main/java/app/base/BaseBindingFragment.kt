/*
 * Base for fragments that inflate a ViewBinding and receive location updates from a MainActivity
 * host. onAttach runs initialize and caches the host, onCreateView inflates the binding through
 * the subclass's inflater and then calls bindViews, and onViewCreated may fire onActivityReady.
 * From onResume until onDestroyView the fragment is registered as a listener on the host. The
 * protected run helpers execute only while the binding or host they need is present.
 */
package app.base

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import I0.w_2
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.solbeno.presentation.MainActivity
import location.LocationCallback
import app.location.LocationListener

abstract class BaseBindingFragment<VB : ViewBinding> : w_2(), LocationCallback, LocationListener {

    /**
     * Non-null from onCreateView until onDestroyView clears it, so subclasses reach views through
     * the run helpers.
     */
    private var binding: VB? = null

    /**
     * lateinit: reading it before anything assigns it throws.
     */
    lateinit var factory: ViewModelProvider.Factory

    private var mainActivity: MainActivity? = null

    /**
     * initialize runs before super.onAttach, and the final modifier keeps that order fixed for
     * every subclass.
     */
    final override fun onAttach(context: Context) {

        initialize()

        super.onAttach(context)

        activity.let {

            if (it is MainActivity) {

                // Stays null when the host is any other activity, which turns every
                // runWithActivity call into a no-op.
                mainActivity = it

            }

        }

    }

    final override fun onCreateView(

        inflater: LayoutInflater,

        container: ViewGroup?,

        savedInstanceState: Bundle?

    ): View? {

        val bindingInflater = getBindingInflater()

        // attachToParent is false because the fragment adds the returned root to the container
        // itself.
        binding = bindingInflater(inflater, container, false)

        // bindViews runs only after binding is assigned, so it can use runWithBinding.
        bindViews()

        return binding?.root

    }

    /**
     * onActivityReady fires only when the host is a MainActivity or its class simple name contains
     * "SplashActivity"; for other hosts it is never called here.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // verify mainActivitiy instance:

        if (activity is MainActivity) {

            onActivityReady()

        }

        activity?.let {

            if (it.javaClass.simpleName.contains("SplashActivity")) {

                onActivityReady()

            }

        }

    }

    protected abstract fun onActivityReady()

    override fun onLocationChanged(location: Location) {

    }

    override fun onLocationUnavailable() {

    }

    /** A location from the activity's listeners reaches the screen as onLocationChanged. */
    override fun onLocationReceived(location: Location) = onLocationChanged(location)


    final override fun onResume() {

        super.onResume()

        // Runs on every resume, while removal happens only in onDestroyView.
        runWithActivity { it.addListener(this) }

    }


    override fun onDestroyView() {

        super.onDestroyView()

        // After this, runWithBinding, runBindingDelayed and runWithBindingAndActivity do nothing
        // until a new view is created.
        binding = null

        runWithActivity { it.removeListener(this) }

    }

    protected fun runWithBinding(execute: (VB) -> Unit) {

        binding?.let { instance -> execute.invoke(instance) }

    }


    protected fun runBindingDelayed(

        execute: () -> Unit,

        delay: Long

    ) {

        // Nothing is scheduled if the binding is already gone; once posted, execute runs after
        // delay milliseconds without checking the binding again.
        runWithBinding {

            val result = Runnable { execute.invoke() }

            it.root.postDelayed(result, delay)

        }

    }

    protected fun runWithBindingAndActivity(execute: (VB, MainActivity) -> Unit) {

        binding?.let { binding ->

            mainActivity?.let { main ->

                execute.invoke(binding, main)

            }

        }

    }

    protected fun runWithActivity(execute: (MainActivity) -> Unit) {

        mainActivity?.let { execute.invoke(it) }

    }

    protected fun getLatitude(): Double {

        activity?.let {

            // Returns 0.0 when no activity is attached or the host is not a MainActivity.
            return if (it is MainActivity) it.latitude else 0.0

        }

        return 0.0

    }

    /**
     * Same 0.0 fallback as getLatitude.
     */
    protected fun getLongitude(): Double {

        activity?.let {

            return if (it is MainActivity) it.longitude else 0.0

        }

        return 0.0

    }

    /**

     * Se invoca para inicializar componentes necesarios de la view.

     */

    protected abstract fun initialize()


    /**

     * Obtiene el instanciador a utilizar para [ViewBinding] del

     * tipo [VB].

     * @return [Function3] usado para [ViewBinding].

     */

    protected abstract fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> VB


    /**

     * Se invoca para vincular datos a vistas.

     */

    protected abstract fun bindViews()


    companion object Companion {


        private const val defaultFlags: Int = 0


    }

}
