/*
 * A single function type whose selector picks one of several unrelated jobs. Selectors 0 to 5 wire
 * up a screen's views, click listeners and coroutines from its binding and the MainActivity. The
 * other selectors copy HTTP headers into a request builder or connection held in delegate.
 * delegate's type depends on the selector, and every branch casts it, p1 and p2 unchecked, so a
 * mismatched instance fails with ClassCastException. Multi-value headers go through putHeaders and
 * single values through putHeader.
 */
package app.activities

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.activity2.ActivityViewModel2
import app.activity2.LoadTask
import app.activity2.RouteRepositoryViewModel
import app.analytics.FragmentRouter
import app.analytics.ViewUtils
import app.camera.ClickHandler
import app.camera.ResourceClickListener
import app.chat2.MessageLoader
import app.chat2.SessionViewModel
import app.form.subform.SubformClickListener
import app.forms.LoadAndEmitCoroutine as FormsSyncTask
import app.forms.FormsViewModel
import app.events.MenuFlowCollectCoroutine as FormsLifecycleCoroutine
import app.events.AssignedFormsFragment
import app.events.PendingFormsFragment
import app.events.ForegroundCollector as SubformValidationCoroutine
import io.ktor.client.request.HttpRequestBuilder
import okhttp3.Request
import app.httpengine.EngineRequest
import app.httputils.HeaderNames
import io.ktor.http.HeadersBuilder
import app.photosync.MainLoadTask
import app.photosync.MainViewModel
import app.lambda.BindingAction
import chat.ChatDetailFragment
import chat.RepeatOnStartedCoroutine
import com.google.android.material.datepicker.n_2
import com.solbeno.presentation.MainActivity
import app.binding.CounterListFabBinding
import app.binding.CounterRecyclerBinding
import app.binding.ChatDetailViewBinding
import app.binding.MainViewBinding
import com.solbeno.presentation.databinding.PendingFormsBinding
import app.binding.ProgressFabBinding
import java.net.HttpURLConnection
import kotlinx.coroutines.launch
import ui.main.collectBindingTask
import ui.main.collectFlowTask
import ui.main.collectSharedFlowTask
import ui.main.collectStateTask
import ui.main.ActionClickListener as MainTabCaller
import ui.main.FragmentClickListener as MainTabClick
import ui.main.NavigationClickListener as MainTabListener
import ui.main.FormViewModel as ResultSource

/**
 * Both properties are val, so each instance keeps one behaviour for its whole life.
 */
class BindLambda(
    val selector: Int,
    val delegate: Any?
) : (Any?, Any?) -> Unit {

    /**
     * Reached from invoke for selector 6, for selector 10, and for any selector outside 0 to 10;
     * the last group lands in the HeadersBuilder branch.
     */
    fun putHeaders(name: String, values: List<String>) {
        when (selector) {

            // Passes headers to the (String, String) callback held in delegate, one call at a
            // time.
            6 -> {
                // Content headers are set separately
                if (name != "Content-Length" && name != "Content-Type") {
                    // Headers listed in HeaderNames.perValueHeaders get one callback per value,
                    // and any other header has its values merged into one. For example, "Accept"
                    // with ["a", "b"] gives a single call with "a,b", and "Cookie" with ["x=1",
                    // "y=2"] gives "x=1; y=2". Names are compared case-sensitively, so
                    // "content-type" is not skipped.
                    @Suppress("UNCHECKED_CAST")
                    val block = delegate as (String, String) -> Any?
                    val actualValues =
                        if (name in HeaderNames.perValueHeaders) values else listOf(
                            values.joinToString(
                                if (name == "Cookie") {
                                    "; "
                                } else {
                                    ","
                                }
                            )
                        )
                    // An empty list still gives one call with an empty string when the values are
                    // merged, but no call at all for a per-value header.
                    for (actualValue in actualValues) {
                        block(name, actualValue)
                    }
                }
            }

            // Appends every value to the Ktor request's headers without filtering. Any other
            // selector appends to a HeadersBuilder the same way.
            10 -> (delegate as HttpRequestBuilder).headers.appendAll(name, values)
            else -> (delegate as HeadersBuilder).appendAll(name, values)
        }
    }

    /**
     * Reached from invoke for selectors 7, 8 and 9. Selector 9 falls into the else branch and
     * targets an OkHttp Request.Builder.
     */
    fun putHeader(
        key: String,
        value: String
    ) {
        when (selector) {
            // addRequestProperty adds rather than replaces, so a repeated key keeps every value.
            7 -> {
                (delegate as HttpURLConnection).addRequestProperty(key, value)
            }

            8 -> {
                // Content-Length and Expect are left out for this engine request, matched by exact
                // case only.
                if (key != "Content-Length" && key != "Expect") {
                    (delegate as EngineRequest).addHeader(key, value)
                }
            }

            else -> {
                // For OkHttp only Content-Length is left out.
                if (key != "Content-Length") {
                    (delegate as Request.Builder).addHeader(key, value)
                }
            }
        }
    }

    /**
     * p1 and p2 mean different things per selector: a binding and the MainActivity for 0 to 5, and
     * a header name plus its value or values for the rest.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (selector) {
            // Setup for the view of AssignedActivitiesFragment.
            0 -> {
                val binding2 = p1 as CounterListFabBinding
                val mainActivity = p2 as MainActivity
                val appActivity = delegate as AssignedActivitiesFragment
                // The refresh indicator is turned on before the load at the end of this branch is
                // triggered.
                appActivity.setRefreshing(true)
                // Launched in the view lifecycle scope, so this coroutine is cancelled when the
                // view is destroyed.
                appActivity.viewLifecycleOwner.lifecycleScope.launch(
                    block = ObserveFilterCoroutine(appActivity, binding2, mainActivity)
                )
                binding2.actionButton.setOnClickListener(ClickHandler(21, binding2, appActivity))
                val counterBinding = binding2.counterView.binding
                // Both counter icons use the same listener class, told apart by index 0 and 1.
                counterBinding.icon.setOnClickListener(
                    CounterClickListener(appActivity, 0)
                )
                counterBinding.iconB.setOnClickListener(
                    CounterClickListener(appActivity, 1)
                )
                ((appActivity.viewModel.value) as ActivityViewModel2).loadActivities(
                    appActivity.arguments?.getBoolean("force:sync", false) ?: false
                )
            }

            // Setup for PendingActivitiesFragment: shows progress through BindingAction 2, starts
            // the collector, sets the button handler and registers the fragment with
            // FragmentRouter.
            1 -> {
                val binding3 = p1 as ProgressFabBinding
                val mainActivity2 = p2 as MainActivity
                val pendingActivitiesFragment = delegate as PendingActivitiesFragment
                (pendingActivitiesFragment.binding)?.let {
                    BindingAction(2, true).invoke(
                        it,
                    )
                }
                pendingActivitiesFragment.viewLifecycleOwner.lifecycleScope.launch(
                    block = PendingActivitiesCollector(
                        pendingActivitiesFragment,
                        binding3,
                        mainActivity2,
                    )
                )
                binding3.actionButton.setOnClickListener(ClickHandler(23, binding3, pendingActivitiesFragment))
                FragmentRouter.register(pendingActivitiesFragment)
                val routeViewModel = pendingActivitiesFragment.viewModel
                // Runs in viewModelScope on the view model's IO dispatcher, so the load outlives
                // the view and stops only when the view model is cleared.
                routeViewModel.viewModelScope.launch(
                    routeViewModel.dispatcher.io,
                    block = LoadTask(routeViewModel)
                )
            }

            // Chat detail setup. The toolbar title comes from the "username" argument and is null
            // when that argument is missing.
            2 -> {
                val binding4 = p1 as ChatDetailViewBinding
                val mainActivity3 = p2 as MainActivity
                val chatDetailFragment = delegate as ChatDetailFragment
                val str = chatDetailFragment.arguments?.getString("username")
                binding4.toolbar.title = str
                binding4.toolbar.setNavigationOnClickListener(n_2(17, chatDetailFragment))
                // The input is hidden for this one user id
                if (chatDetailFragment.arguments?.getString("user_id") == "f622c427-99dd-42bf-b604-3ace765617f2") {
                    ViewUtils.hide(binding4.inputLayout)
                } else {
                    ViewUtils.show(binding4.inputLayout)
                }
                // RepeatOnStartedCoroutine runs inside the view lifecycle scope and ends with the
                // view.
                chatDetailFragment.viewLifecycleOwner.lifecycleScope.launch {
                    RepeatOnStartedCoroutine(
                        chatDetailFragment,
                        binding4,
                    ).run()
                }
                binding4.sendButton.setOnClickListener(SubformClickListener(chatDetailFragment, binding4, mainActivity3, 2))
                val id2 = chatDetailFragment.arguments?.getString("chat_id")
                // Messages load only when a "chat_id" argument is present; without it the screen
                // gets no initial load here.
                if (id2 != null) {
                    val sessionViewModel = chatDetailFragment.viewModel
                    // Set before the load is launched, so currentChatId already holds this chat
                    // when MessageLoader starts.
                    sessionViewModel.currentChatId = id2
                    sessionViewModel.viewModelScope.launch(
                        sessionViewModel.dispatcher.io
                    ) { MessageLoader(sessionViewModel, id2).load() }
                }
            }

            // Setup for AssignedFormsFragment, held here in a variable named pendingFormsFragment.
            3 -> {
                val binding5 = p1 as CounterRecyclerBinding
                val mainActivity4 = p2 as MainActivity
                val pendingFormsFragment = delegate as AssignedFormsFragment
                pendingFormsFragment.setLoading(true)
                // Set only when the fragment already has an action handler.
                pendingFormsFragment.actionHandler?.callback = pendingFormsFragment
                pendingFormsFragment.viewLifecycleOwner.lifecycleScope.launch {
                    SubformValidationCoroutine(
                        pendingFormsFragment,
                        binding5,
                        mainActivity4,
                    ).run()
                }
                binding5.fab.setOnClickListener(ClickHandler(25, binding5, pendingFormsFragment))
                val formsViewModel = pendingFormsFragment.viewModel
                // Missing arguments count as no forced sync.
                val forceSync = pendingFormsFragment.arguments?.getBoolean("force:sync", false) ?: false
                formsViewModel.viewModelScope.launch(
                    formsViewModel.dispatcher.io,
                    block = FormsSyncTask(formsViewModel, forceSync)
                )
            }

            // Setup for PendingFormsFragment. Unlike selector 3, this branch starts no load task.
            4 -> {
                val binding7 = p1 as PendingFormsBinding
                val mainActivity6 = p2 as MainActivity
                val formsListFragment = delegate as PendingFormsFragment
                formsListFragment.setLoading(true)
                formsListFragment.actionHandler?.callback = formsListFragment
                formsListFragment.viewLifecycleOwner.lifecycleScope.launch(
                    block = FormsLifecycleCoroutine(formsListFragment, binding7, mainActivity6)
                )
                binding7.actionButton.setOnClickListener(n_2(22, formsListFragment))
            }

            // Main screen setup. It resets the stored state of the activities tabs to 0 and clears
            // the tab history, then wires the bottom navigation, the buttons and the collectors.
            5 -> {
                val binding = p1 as MainViewBinding
                val mainActivity5 = p2 as MainActivity
                val mainFragment = delegate as ResultSource
                mainActivity5.tabStates.put("ActivitiesTabsTabsState", 0)
                mainActivity5.tabHistory.clear()
                binding.bottomNavigation.apply {
                    setOnItemSelectedListener(mainFragment)
                    // A null tint list lets the menu icons keep their own colours.
                    itemIconTintList = null
                    // Exclusive checking is turned off first, because an exclusive checkable group
                    // keeps one item checked. With it off, the loop can uncheck every item;
                    // exclusivity is then restored so later selections behave as single choice.
                    menu.setGroupCheckable(
                        0,
                        true,
                        false,
                    )
                    var i = 0
                    while (i < menu.size()) {
                        (menu.getItem(i)).isChecked = false
                        i++
                    }
                    menu.setGroupCheckable(
                        0,
                        true,
                        true,
                    )
                }
                binding.logoView.setOnClickListener(ResourceClickListener(4))
                // The activity and tab buttons pass index 0 or 1, so one listener class serves
                // both rows.
                binding.firstActivityButton.setOnClickListener(MainTabListener(mainActivity5, 0))
                binding.firstTabButton.setOnClickListener(MainTabClick(mainFragment, 0))
                binding.extraButton.setOnClickListener(
                    MainTabCaller(0, mainFragment, binding)
                )
                binding.secondActivityButton.setOnClickListener(MainTabListener(mainActivity5, 1))
                binding.secondTabButton.setOnClickListener(
                    MainTabClick(
                        mainFragment,
                        1,
                    )
                )
                // Four separate collectors run in the view lifecycle scope, and each is cancelled
                // with the view.
                mainFragment.viewLifecycleOwner.lifecycleScope.launch { collectBindingTask(mainFragment, binding) }
                mainFragment.viewLifecycleOwner.lifecycleScope.launch { collectFlowTask(mainFragment) }
                mainFragment.viewLifecycleOwner.lifecycleScope.launch { collectStateTask(mainFragment) }
                mainFragment.viewLifecycleOwner.lifecycleScope.launch { collectSharedFlowTask(mainFragment) }
                val mainViewModel = mainFragment.viewModel
                // Launched without a dispatcher, so it runs on viewModelScope's own main
                // dispatcher.
                mainViewModel.viewModelScope.launch(block = MainLoadTask(mainViewModel))
            }

            // In the header branches, p2 is a List for 6, 10 and the final else, and a single
            // String for 7 to 9.
            6 -> {
                val name = p1 as String
                @Suppress("UNCHECKED_CAST")
                val value = p2 as List<String>
                putHeaders(name, value)
            }

            7 -> {
                val key = p1 as String
                val value1 = p2 as String
                putHeader(key, value1)
            }

            8 -> {
                val key1 = p1 as String
                val value2 = p2 as String
                putHeader(key1, value2)
            }

            9 -> {
                val key2 = p1 as String
                val value3 = p2 as String
                putHeader(key2, value3)
            }

            10 -> {
                val name = p1 as String
                @Suppress("UNCHECKED_CAST")
                val value = p2 as List<String>
                putHeaders(name, value)
            }

            else -> {
                // Any selector outside 0 to 10 lands here and, through putHeaders, appends to a
                // HeadersBuilder.
                val name = p1 as String
                @Suppress("UNCHECKED_CAST")
                val values = p2 as List<String>
                putHeaders(name, values)
            }
        }
    }
}
