package fragments

import I0.w_2
import android.app.Activity
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

/**
 * The base of the app's screens that show a view binding. The typed bases
 * (base.BaseBindingFragment and app.ui.base.BaseBindingFragment) make the binding; this class
 * runs the screen's hooks in the order of the fragment's life:
 *
 * - on attach, the injection hooks (setupComponent, inject, injectDependencies, initDependencies,
 *   injectComponent, initComponents, initNavigator);
 * - when the view exists, onInitialize, the view hooks (setupViews, initViews, setupUi, …), the
 *   observer hooks (setupObservers, observeState, …), loadData, onViewStarted and onViewStopped (the
 *   screens' last two set-up steps: the activities lists attach their adapter, then load and bind
 *   their controls), onViewSetupDone, and onFirstVisible the first time only;
 * - releaseResources when the view goes.
 *
 * Screens spell the same hook differently; each spelling is an open member that does nothing
 * until a screen overrides it. Back presses reach onBackPressed (then onNavigateBack, then
 * handleBackPressed, which pops this fragment's manager or hands the press on) unless
 * isBackPressBlocked or shouldBlockBack says no.
 */
abstract class BaseBindingFragment : w_2() {

    /** The view's binding while the view exists. */
    var viewBinding: ViewBinding? = null
        private set

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var cComponent: ViewModelProvider.Factory

    private var firstVisibleDone = false

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isBackPressBlocked() || shouldBlockBack()) return
            onBackPressed()
        }
    }

    /** Inflates the screen's binding, or gives null for a screen without one. */
    protected abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding?

    /* Names of the screen, as the screens give it. */
    open fun screenName(): String = ""
    open fun viewName(): String = ""
    open fun getViewName(): String = ""
    open fun getNameActivity(): String = ""
    open val analyticsName: String get() = ""
    open val LOGTAG: String get() = javaClass.simpleName

    /** The first name the screen gives. */
    protected fun givenScreenName(): String =
        listOf(screenName(), viewName(), getViewName(), getNameActivity(), analyticsName).firstOrNull { it.isNotEmpty() } ?: ""

    /* What the screen asks of its host. */
    open val isRootScreen: Boolean get() = false
    open val isRetainingState: Boolean get() = false
    open fun isFullScreen(): Boolean = false
    open fun isAppBarVisible(): Boolean = true
    open fun isBottomNavVisible(): Boolean = false
    open fun shouldShowToolbar(): Boolean = true
    open fun isBackEnabled(): Boolean = true
    open fun canNavigateBack(): Boolean = true
    open fun hasBackNavigation(): Boolean = true
    open fun isBackPressBlocked(): Boolean = false
    open fun shouldBlockBack(): Boolean = false
    open fun isDismissible(): Boolean = true
    open fun isBindingRequired(): Boolean = true
    open fun usesViewBinding(): Boolean = true
    open fun isFormsSelectable(): Boolean = false
    open fun isLocationEnabled(): Boolean = false

    /* Injection. */
    open fun setupComponent() {}
    open fun inject() {}
    open fun injectDependencies() {}
    open fun initDependencies() {}
    open fun injectComponent() {}
    open fun initComponents() {}
    open fun initNavigator() {}

    /* Views. */
    open fun onInitialize() {}
    open fun setupViews() {}
    open fun initViews() {}
    open fun setupUi() {}
    open fun setupBinding() {}
    open fun setupBindings() {}
    open fun setupContent() {}
    open fun setupToolbar() {}
    open fun initNavigation() {}
    open fun initNavController() {}
    open fun setupNavigation() {}
    open fun initAdapter() {}
    open fun setupAdapter() {}
    open fun setUpAdapter() {}
    open fun setupRecycler() {}
    open fun setupListeners() {}
    open fun setUpListeners() {}
    open fun setupActions() {}
    open fun onBind() {}

    /* Observers and data. */
    open fun setupObservers() {}
    open fun observeState() {}
    open fun setupSubscriptions() {}
    open fun registerActions() {}
    open fun observeActivities() {}
    open fun loadData() {}
    open fun refresh() {}
    open fun onViewSetupDone() {}
    open fun onFirstVisible() {}

    /* Life of the view. */
    open fun onViewStarted() {}
    open fun onViewStopped() {}
    open fun releaseResources() {}
    open fun showLoading() {}
    open fun dismissLoading() {}
    open fun onLocationChanged(location: Location) {}

    /* Back. */
    open fun onBackPressed() {
        onNavigateBack()
    }

    open fun onNavigateBack() {
        handleBackPressed()
    }

    /** Pops this fragment's manager, or with nothing to pop hands the press to the next handler. */
    open fun handleBackPressed() {
        val manager = parentFragmentManager
        if (manager.backStackEntryCount > 0) {
            manager.popBackStack()
        } else {
            backCallback.isEnabled = false
            requireActivity().onBackPressedDispatcher.onBackPressed()
            backCallback.isEnabled = true
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setupComponent()
        inject()
        injectDependencies()
        initDependencies()
        injectComponent()
        initComponents()
        initNavigator()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = createViewBinding(inflater, container)
            ?: return super.onCreateView(inflater, container, savedInstanceState)
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        onInitialize()
        setupViews()
        initViews()
        setupUi()
        setupBinding()
        setupBindings()
        setupContent()
        setupToolbar()
        initNavigation()
        initNavController()
        setupNavigation()
        initAdapter()
        setupAdapter()
        setUpAdapter()
        setupRecycler()
        setupListeners()
        setUpListeners()
        setupActions()
        onBind()
        setupObservers()
        observeState()
        setupSubscriptions()
        registerActions()
        observeActivities()
        loadData()
        onViewStarted()
        onViewStopped()
        onViewSetupDone()
        if (!firstVisibleDone) {
            firstVisibleDone = true
            onFirstVisible()
        }
    }

    override fun onDestroyView() {
        releaseResources()
        super.onDestroyView()
        viewBinding = null
    }

    /** Runs the block with the view while it exists. */
    fun withView(block: (View) -> Any?) {
        view?.let { block(it) }
    }

    /** Runs the block with the view's lifecycle owner while the view exists. */
    fun addObserver(block: (LifecycleOwner) -> Any?) {
        if (view != null) block(viewLifecycleOwner)
    }

    /** Runs the block with the host activity when it is an A (e.g. MainActivity). */
    inline fun <reified A : Activity> withActivity(block: (A) -> Any?) {
        (activity as? A)?.let { block(it) }
    }

    inline fun <reified A : Activity> withMainActivity(block: (A) -> Any?) = withActivity(block)
}
