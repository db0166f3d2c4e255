/*
 * Wraps dozens of unrelated one-argument bodies behind a single function object, choosing the body
 * by caseId when invoke runs. The bodies update fragment views and lists, navigate from the main
 * activity, start coroutine collectors, fill in HTTP client and TLS settings, read from a byte
 * channel, and look up class descriptors and type qualifiers. invoke is the only entry point; some
 * cases hand off to resolveClassDescriptor, bindCounterView, initCollectors or
 * navigateFromActivity, which switch on caseId again. receiver and payload are cast inside each
 * case, so the creator must supply exactly the types that case expects, or invoke throws
 * ClassCastException. Most cases return Unit; cases 23 to 28 and the default return a computed
 * value.
 */
package app.events

import actions.DeferredAction
import analytics.AnalyticsLogger
import android.location.Location
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.MenuItem
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import binders.BindingAction
import app.capture.SubFormCaptureContainerFragment
import com.solbeno.codescanner.models.Code
import com.solbeno.domain.models.forms.subforms.SubFormStatus
import com.solbeno.presentation.MainActivity
import com.solbeno.presentation.ui.views.update.UpdateFM
import app.analytics.FormEvent
import app.analytics.ViewUtils
import app.binding.PageBinding as CodeDetailBinding
import app.binding.MainViewBinding as ConnectionStatusBinding
import app.binding.CounterRecyclerBinding
import app.binding.CounterToolbarListBinding
import app.binding.FabListBinding
import app.binding.FabToolbarBinding
import databinding.FormDetailBinding
import app.binding.RefreshListBinding
import databinding.RejectedFormBinding
import app.binding.FrameButtonTextsBinding as UpdateBinding
import detail.FormDetailFragment
import ui.main.MapTypeDialogLauncher
import app.dispatch.DispatchTask
import evidence.PhotoEvidenceFragment as EventLogFragment
import ui.main.FormViewModel as MainFragment
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.time.LocalDateTime
import javax.net.ssl.X509TrustManager
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import forms.ui.FormArguments
import models.FormListItem
import forms.ui.FormUiModel
import forms.ui.PendingFormUi
import app.navigation.RouterFragment as Navigator
import menu.data.MenuItem2 as MenuOption
import rejected.RejectedFormFragment
import app.fenvalix.FenvaLixFragment as CodeDetailFragment
import subforms.SubFormsClickListener
import app.presentation.SubFormsFragment
import app.presentation.DeferredFragmentAction as SubFormsTask
import app.dispatch2.TaskRunnable as ViewTask
import app.form.ui.RejectedSubFormUi
import app.updateview.UpdateAppFragment as UpdateFragment
import update.UpdateState
import text.StringUtils
import app.forms.FormsViewModel

/**
 * One-argument function whose behaviour is chosen by [caseId]; [receiver] and [payload]
 * hold the values it works on.
 */
class ProxyConfigBlock constructor(val caseId: Int, val receiver: Any?, val payload: Any?) :
  Lambda<Any?>(1), Function1<Any?, Any?> {

  /**
   * Takes the payload first and passes the values on in (caseId, receiver, payload) order, so only
   * String payloads can be built this way.
   */
  constructor(payload: String, caseId: Int, receiver: Any?) : this(caseId, receiver, payload)

  /**
   * Turns a name into a class descriptor for case 24 and for every caseId that has no branch of
   * its own in invoke. In case 24 the scope's r set is checked first, then its s set, then its t
   * map. The first one that holds the name decides which route is taken.
   */
  fun resolveClassDescriptor(name: Name): ic.g_2? {
    when (caseId) {
      24 -> {
        val memberScope = receiver as uc.o_2
        val contains = (memberScope.r.invoke() as Set<*>).contains(name)
        val owner = memberScope.n
        if (contains) {
          val context = payload as A.l_2
          val classFinder = (context.s as tc.a).b
          val classId = Nc.d_2.f(owner)!!.createNestedClassId(name)
          val packageFqName = classId.packageFqName
          // Builds the JVM binary name used to load the class: with package a.b and relative name
          // Outer.Inner, the loaded name is "a.b.Outer$Inner". In the root package it is just
          // "Outer$Inner".
          val relativeName = classId.relativeClassName.asString().replace('.', '$')
          val className = if (!packageFqName.isRoot) packageFqName.asString() + "." + relativeName else relativeName
          val loaded = x2.p0_2.w(classFinder.a, className)
          val javaClass = if (loaded != null) oc.q_2(loaded) else null
          if (javaClass != null) {
            return uc.i_2(context, owner, javaClass, null)
          }
          // A name listed in r whose class can't be loaded gives null; the s and t routes are not
          // tried for it.
          return null
        } else if ((memberScope.s.invoke() as Set<*>).contains(name)) {
          val context = payload as A.l_2
          val classes = buildList<ic.g_2> {
            ((context.s as tc.a).x as Oc.a).c(context, owner, name, this)
          }
          // The generator callback may add any number of classes. Zero gives null, one is
          // returned, and two or more throw IllegalStateException rather than picking one.
          return when (classes.size) {
            0 -> null
            1 -> classes.single()
            else -> error("Multiple classes with same name are generated: $classes")
          }
        } else {
          // A name found in none of r, s or t ends the lookup with null.
          val javaField = (memberScope.t.invoke() as Map<*, *>)[name] as oc.w_2? ?: return null
          val context = payload as A.l_2
          val storageManager = context.k() as Wc.q_2
          val enumMemberNames = Wc.l_2(storageManager, uc.n_2(memberScope, 2))
          return lc.u_2.w0(
            context.k(),
            memberScope.n,
            name,
            enumMemberNames,
            x2.p0_2.q(context, javaField),
            ((context.s as tc.a).j as nc.f_2).b(javaField)
          )
        }
      }
      else -> {
        val enumEntries = receiver as xa.j0_2
        // Any other caseId reads the entry from receiver's a_2 map; a missing entry gives null.
        // The found entry and the descriptor are packed into a DeferredAction with case 25, which
        // is handed to Vc.a.
        val entry = (enumEntries.a_2 as Map<*, *>)[name] as Bc.t_2? ?: return null
        val descriptor = payload as Vc.i_2
        return lc.u_2.w0(
          descriptor.h0.g(),
          descriptor,
          name,
          enumEntries.c as Wc.s_2,
          Vc.a(descriptor.h0.g(), DeferredAction(25, descriptor, entry)),
          ic.X_2.a
        )
      }
    }
  }

  /**
   * Handles case 7 (reset and refilter) and, through the else branch, case 9 (toolbar listener).
   */
  fun bindCounterView(binding: CounterToolbarListBinding) {
    when (caseId) {
      7 -> {
        val firstIcon = binding.counter.binding.icon as android.widget.ImageView
        // The tag is set to the same resource id as the image, so code that reads the tag can tell
        // which icon is showing.
        firstIcon.tag = 2131231001
        firstIcon.setImageResource(2131231001)
        ViewUtils.setVisibleOrInvisible(binding.counter.binding.iconB, false)
        val fragment = receiver as SubFormsFragment
        // Empties the list before filtering, so stale rows are not shown while the new query runs;
        // SubFormsTask is passed along with the empty list.
        fragment.listAdapter?.submitList(null, SubFormsTask(fragment, 0))
        val arguments = fragment.getFormArguments()
        // With no form arguments, nothing is refiltered and the list stays empty.
        if (arguments != null) {
          val status = payload as SubFormStatus
          val viewModel = fragment.subFormViewModel
          // The filter runs on the view model's IO dispatcher and is cancelled when the view
          // model's scope ends.
          viewModel.viewModelScope.launch(viewModel.dispatcher.io) {
            app.forms.filterSubFormsByStatus(status, viewModel, arguments)
          }
        }
      }
      else -> {
        val listener = SubFormsClickListener(receiver as SubFormsFragment, payload as FormArguments?)
        // Registers the listener in toolbar slot 1; the form arguments may be null.
        binding.toolbar.setListener(1, listener)
      }
    }
  }

  /**
   * Starts collectors for case 5 and, through else, case 8. Each launch is its own coroutine in
   * the given scope, so all of them stop when that scope is cancelled.
   */
  fun initCollectors(scope: LifecycleCoroutineScope) {
    when (caseId) {
      5 -> {
        val fragment = receiver as FormDetailFragment
        val binding = payload as FormDetailBinding
        scope.launch { fragment.collectForms(binding) }
      }
      else -> {
        val fragment = receiver as SubFormsFragment
        val binding = payload as CounterToolbarListBinding
        // The four collectors run at the same time, so nothing may rely on the order in which they
        // were launched.
        scope.launch(block = app.presentation.LoadStateLauncher(fragment, binding))
        scope.launch(block = app.presentation.SecondStateLauncher(fragment, binding))
        scope.launch(block = app.presentation.ThirdStateCollector(fragment))
        scope.launch(block = app.presentation.FourthStateCollector(fragment))
      }
    }
  }

  /**
   * Handles cases 2, 4 and 10, and sends every other caseId to the menu-option dispatch.
   */
  fun navigateFromActivity(activity: MainActivity) {
    when (caseId) {
      2 -> {
        val fragment = receiver as PendingFormsFragment
        // Saves the pending list's scroll state before leaving, by running case 1 with the
        // activity as receiver. This happens only while the fragment still has a binding.
        val saveListState = ProxyConfigBlock(1, activity, fragment)
        val binding = fragment.binding
        if (binding != null) {
          saveListState.invoke(binding)
        }
        val form = payload as FormUiModel?
        if (form is PendingFormUi) {
          Navigator.navigate(
            activity,
            "SubFormsView",
            true,
            FormArguments(form.id, 0L, form.profileId.toLong(), form.captureId, 50),
            4
          )
        }
      }
      4 -> {
        val fragment = receiver as FormDetailFragment
        val action = DeferredAction(7, activity, payload as FormUiModel?)
        // Delays 300 ms through DeferredAction case 7 instead of navigating at once.
        fragment.runDelayed(action, 300L)
      }
      10 -> {
        val fragment = receiver as MainFragment
        val action = DeferredAction(8, payload as MenuItem?, activity)
        fragment.runDelayed(action, 300L)
      }
      else -> {
        // Menu ids 1 to 5 each have an action; any other id does nothing.
        when ((receiver as MenuOption).id) {
          1 -> Navigator.navigate(activity, "FenvaLixView", false, null, 14)
          // The dialog is shown from the view lifecycle scope, so it is dropped if the fragment's
          // view is destroyed first.
          2 -> (payload as MainFragment).let { it.viewLifecycleOwner.lifecycleScope.launch { MapTypeDialogLauncher(it).show() } }
          3 -> Navigator.navigate(activity, "DeviceInfoView", false, null, 14)
          4 -> Navigator.navigate(activity, "LogEventView", false, null, 14)
          5 -> {
            val fragment = payload as MainFragment
            fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.synchronize() }
          }
        }
      }
    }
  }

  override operator fun invoke(p1: Any?): Any? {
    when (caseId) {
      0 -> {
        // Case 0 runs a search: it hides the list, clears the adapter and shows loading before the
        // query runs, so old results never show during the search.
        val binding = p1 as CounterRecyclerBinding
        ViewUtils.setVisibleOrInvisible(binding.recyclerList, false)
        val fragment = receiver as AssignedFormsFragment
        fragment.actionHandler?.submitList(null)
        fragment.setLoading(true)
        val viewModel = fragment.viewModel
        val query = payload as String
        // The search runs on the IO dispatcher in the view model's scope.
        viewModel.viewModelScope.launch(viewModel.dispatcher.io) { viewModel.searchForms(query) }
        // A query of only spaces, such as "   ", counts as blank and is logged as "Off".
        val searchState = if (query.isBlank()) "Off" else "On"
        AnalyticsLogger.logEvent(FormEvent.SearchForm, "On", searchState)
        return Unit
      }
      1 -> {
        val binding = p1 as FabListBinding
        val layoutManager = binding.recyclerList.layoutManager
        // The layout manager may be missing, in which case null is stored under "PendingForms".
        val listState = layoutManager?.onSaveInstanceState()
        val pendingMap = (receiver as MainActivity).pendingMap
        pendingMap.put("PendingForms", listState)
        return Unit
      }
      2 -> {
        navigateFromActivity(p1 as MainActivity)
        return Unit
      }
      3 -> {
        val binding = p1 as FabToolbarBinding
        val fragment = receiver as SubFormCaptureContainerFragment
        val location = payload as Location?
        binding.root.post(DispatchTask(29, fragment, location))
        return Unit
      }
      4 -> {
        navigateFromActivity(p1 as MainActivity)
        return Unit
      }
      5 -> {
        initCollectors(p1 as LifecycleCoroutineScope)
        return Unit
      }
      6 -> {
        val rejected = p1 as RejectedSubFormUi
        val fragment = receiver as RejectedFormFragment
        // The rejected form is stored every time; the views below change only when a reason for
        // rejection is present.
        fragment.rejected = rejected
        if (!StringUtils.isBlank(rejected.reasonForRejection)) {
          val action = BindingAction(rejected.status, 3)
          val binding = fragment.binding
          if (binding != null) {
            action.invoke(binding)
          }
          val items = fragment.items
          // Each call that reaches this line adds one more item to the fragment's items list.
          items.add(FormListItem(fragment.currentForm().name, 1))
          fragment.adapter?.submitList(items)
          // The loading view is hidden only when a reason is present; otherwise it keeps its
          // current state.
          ViewUtils.hide((payload as RejectedFormBinding).loadingView)
        }
        return Unit
      }
      7 -> {
        bindCounterView(p1 as CounterToolbarListBinding)
        return Unit
      }
      8 -> {
        initCollectors(p1 as LifecycleCoroutineScope)
        return Unit
      }
      9 -> {
        bindCounterView(p1 as CounterToolbarListBinding)
        return Unit
      }
      10 -> {
        navigateFromActivity(p1 as MainActivity)
        return Unit
      }
      11 -> {
        navigateFromActivity(p1 as MainActivity)
        return Unit
      }
      12 -> {
        val binding = p1 as ConnectionStatusBinding
        val status = payload as String?
        val statusIcon = binding.networkStatusIcon
        val statusText = binding.tvTitle
        // Only the exact strings "ONLINE" and "OFFLINE" change the text and icon. Null or any
        // other value leaves what was shown before.
        if (status == "ONLINE") {
          statusText.text = (receiver as MainFragment).getString(2131886651)
          statusIcon.setImageResource(2131230971)
        } else if (status == "OFFLINE") {
          statusText.text = (receiver as MainFragment).getString(2131886650)
          statusIcon.setImageResource(2131230970)
        }
        return Unit
      }
      13 -> {
        val binding = p1 as RefreshListBinding
        val fragment = receiver as EventLogFragment
        val scope = fragment.viewLifecycleOwner.lifecycleScope
        val time = payload as LocalDateTime?
        scope.launch { fragment.loadEvents(binding, time) }
        return Unit
      }
      14 -> {
        @Suppress("UNCHECKED_CAST")
        val events = p1 as List<Any?>
        val binding = receiver as RefreshListBinding
        // The title text is visible only while the event list is empty, so it works as the
        // empty-list label.
        ViewUtils.setVisibleOrInvisible(binding.titleText, events.isEmpty())
        (payload as EventLogFragment).adapter?.submitList(events, ViewTask(27, binding))
        return Unit
      }
      15 -> {
        val binding = p1 as CodeDetailBinding
        val fragment = receiver as CodeDetailFragment
        val scope = fragment.viewLifecycleOwner.lifecycleScope
        val dispatcher = Dispatchers.IO
        val code = payload as Code
        // shareCode runs on Dispatchers.IO, still tied to the fragment's view lifecycle.
        scope.launch(dispatcher) { app.fenvalix.shareCode(fragment, code, binding) }
        return Unit
      }
      16 -> {
        val binding = p1 as UpdateBinding
        val update = receiver as UpdateFM
        val versionNumber = update.version_number
        // With no version number nothing changes, and the progress bar stays visible.
        if (versionNumber != null) {
          val fragment = payload as UpdateFragment
          // Compares the offered version with the installed one. For example, offered 42 against
          // installed 40 makes both labels visible.
          val isNewer = versionNumber > UpdateFragment.getVersionCode(fragment)
          val featuresText = binding.firstLabel
          ViewUtils.setVisibleOrInvisible(featuresText, isNewer)
          ViewUtils.setVisibleOrInvisible(binding.secondTitle, versionNumber > UpdateFragment.getVersionCode(fragment))
          ViewUtils.hide(binding.progressBar)
          binding.secondLabel.text = "${update.version_number} (${update.version_name})"
          // The update button appears only when the version is newer and requiresUpdateByCompany
          // is set. A newer but optional version, such as 42 against 40, takes the else branch and
          // is marked CURRENT.
          if (versionNumber > UpdateFragment.getVersionCode(fragment) && update.requiresUpdateByCompany) {
            featuresText.movementMethod = ScrollingMovementMethod()
            val features = update.features
            featuresText.text = if (features != null) Html.fromHtml(features, 63) else null
            val updateButton = binding.button
            updateButton.setText(2131886280)
            ViewUtils.show(updateButton)
            // The source URL is stored on the button's tag, where whatever handles the click can
            // read it.
            updateButton.tag = update.source_url
          } else {
            fragment.setState(UpdateState.CURRENT)
            // Posts ViewTask 28 to run 2500 ms after the state is set to CURRENT.
            binding.root.postDelayed(ViewTask(28, binding), 2500L)
          }
        }
        return Unit
      }
      17 -> {
        // Runs the optional first block, then the second one, on the same value.
        @Suppress("UNCHECKED_CAST")
        (receiver as Function1<Any?, Any?>?)?.invoke(p1)
        @Suppress("UNCHECKED_CAST")
        (payload as Function1<Any?, Any?>).invoke(p1)
        return Unit
      }
      18 -> {
        // Acts only when a Throwable is passed; null (normal completion) does nothing.
        if ((p1 as Throwable?) != null) {
          (receiver as Ea.c_2).f0.j(Pa.b_2.e)
        }
        return Unit
      }
      19 -> {
        val headers: cb.u_2 = p1 as Qa.o_2
        // Calls f twice on the same object: first with receiver, then with the result of payload's
        // c().
        headers.f(receiver as Qa.n_2)
        headers.f((payload as Ta.e_2).c())
        return Unit
      }
      20 -> {
        val builder = p1 as Ya.N_2
        // Copies settings from the engine's configuration into the builder; the a_2 collections
        // are combined by Hb.r_2.z.
        val other = (receiver as io.ktor.client.engine.cio.p_2).M.b
        val certificates = builder.a_2
        Hb.r_2.z(other.a_2, certificates)
        builder.b = other.b
        builder.d = other.d
        var serverName = other.e
        builder.e = serverName
        val trustManager = other.c
        // A trust manager that is set must be an X509TrustManager; any other kind throws
        // IllegalStateException before the builder's trust manager is changed.
        if (trustManager != null && trustManager !is X509TrustManager) {
          throw IllegalStateException("Failed to set [trustManager]: " + trustManager + ". Only [X509TrustManager] supported.")
        }
        builder.c = trustManager
        // If the engine configuration has no server name, the host name of payload's address is
        // used. This value overwrites the null written just above.
        if (serverName == null) {
          serverName = (payload as Xa.n_2).a.hostName
        }
        builder.e = serverName
        return Unit
      }
      21 -> {
        val request = p1 as Na.d_2
        val url = payload as String
        // The URL is applied before the caller's block runs, so the block sees it and can still
        // change it.
        Qa.D_2.b(request.a, url)
        @Suppress("UNCHECKED_CAST")
        (receiver as Function1<Any?, Any?>).invoke(request)
        return Unit
      }
      22 -> {
        val buffer = p1 as ByteBuffer
        (receiver as Ref.IntRef).element = (payload as ReadableByteChannel).read(buffer)
        return Unit
      }
      23 -> {
        val accessorName = p1 as Name
        val function: lc.p_2 = receiver as lc.T_2
        // A name equal to the function's own name gives a one-element list. Otherwise w's results
        // come first, followed by v's.
        return if (function.name == accessorName) {
          listOf(function)
        } else {
          val memberScope = payload as uc.o_2
          val found = uc.o_2.v(memberScope, accessorName)
          uc.o_2.w(memberScope, accessorName) + found
        }
      }
      24 -> return resolveClassDescriptor(p1 as Name)
      25 -> {
        // Resolves a requested class of the package, preferring its Kotlin binary class.
        val request = p1 as uc.s_2
        val packageScope = receiver as uc.w_2
        val classId = ClassId(packageScope.o.M, request.a)
        var javaClass: xc.g_2? = request.b
        val kotlinClass: zc.y_2?
        if (javaClass != null) {
          val classFinder = ((payload as A.l_2).s as tc.a).c
          val metadataVersion = uc.w_2.v(packageScope)
          val finder = classFinder as nc.d_2
          val loaded = x2.p0_2.w(finder.a, (javaClass as oc.q_2).b().asString())
          kotlinClass = if (loaded != null) {
            val reflectClass = t4.d_2.B(loaded)
            if (reflectClass != null) zc.y_2(reflectClass) else null
          } else {
            null
          }
        } else {
          val classFinder = ((payload as A.l_2).s as tc.a).c
          val metadataVersion = uc.w_2.v(packageScope)
          kotlinClass = (classFinder as nc.d_2).a(classId, metadataVersion)
        }
        val binaryClass = kotlinClass?.a
        val binaryClassId = if (binaryClass != null) oc.d_2.a((binaryClass as nc.c_2).a) else null
        // Only top-level or local classes go on. For example, relative name Outer.Inner has parent
        // Outer, which is not root, so it gives null.
        if (binaryClassId != null && !(binaryClassId.relativeClassName.parent().isRoot && !binaryClassId.isLocal)) {
          return null
        }
        // The result starts as u_2. It becomes t_2 holding a descriptor when the binary class kind
        // is CLASS and deserialization produces one, and becomes v_2 for other kinds. Without a
        // binary class or a descriptor it stays u_2.
        var lookup: x2.x4_2 = uc.u_2.a
        if (binaryClass != null) {
          val reflectClass = binaryClass as nc.c_2
          if ((reflectClass.b.e as Ac.b_2?) == Ac.b_2.CLASS) {
            val deserialization = (packageScope.b.s as tc.a).d
            val classData = deserialization.f(binaryClass)
            val descriptor = if (classData == null) {
              null
            } else {
              val components = deserialization.c()
              components.t.a(oc.d_2.a(reflectClass.a), classData)
            }
            if (descriptor != null) {
              lookup = uc.t_2(descriptor)
            }
          } else {
            lookup = uc.v_2.a
          }
        }
        // t_2 returns its descriptor, v_2 returns null, and u_2 falls back to building a
        // descriptor from the Java class.
        when (lookup) {
          is uc.t_2 -> return lookup.a
          is uc.v_2 -> return null
          is uc.u_2 -> {
            // The Java class is loaded by binary name only if the request did not already carry
            // one.
            if (javaClass == null) {
              val classFinder = ((payload as A.l_2).s as tc.a).b
              val packageFqName = classId.packageFqName
              val relativeName = classId.relativeClassName.asString().replace('.', '$')
              val className = if (!packageFqName.isRoot) packageFqName.asString() + "." + relativeName else relativeName
              val loaded = x2.p0_2.w(classFinder.a, className)
              javaClass = if (loaded != null) oc.q_2(loaded) else null
            }
            if (xc.r_2.BINARY == null) {
              val builder = StringBuilder("Couldn't find kotlin binary class for light class created by kotlin binary file\nJavaClass: ")
                .append(javaClass).append("\nClassId: ").append(classId)
                .append("\nfindKotlinClass(JavaClass) = ")
              val context = payload as A.l_2
              val classFinder = (context.s as tc.a).c
              val metadataVersion = uc.w_2.v(packageScope)
              val finder = classFinder as nc.d_2
              val loaded = x2.p0_2.w(finder.a, (javaClass as oc.q_2).b().asString())
              val reflectClass = if (loaded != null) t4.d_2.B(loaded) else null
              val found = if (reflectClass != null) zc.y_2(reflectClass) else null
              val message = builder.append(found?.a)
                .append("\nfindKotlinClass(ClassId) = ")
                .append(V3.n0_2.f((context.s as tc.a).c, classId, uc.w_2.v(packageScope))).append('\n').toString()
              throw IllegalStateException(message)
            }
            val classFqName = if (javaClass != null) (javaClass as oc.q_2).b() else null
            // The Java-class fallback is used only when the class's parent name equals this
            // package's name; root names and classes of other packages give null.
            if (classFqName != null && !classFqName.isRoot) {
              val parentFqName = classFqName.parent()
              val packageFragment = packageScope.o
              if (parentFqName == packageFragment.M) {
                val context = payload as A.l_2
                return uc.i_2(context, packageFragment, javaClass, null)
              }
            }
            return null
          }
          else -> throw NoWhenBranchMatchedException()
        }
      }
      26 -> {
        // Qualifiers of the type at this index: the explicit map first, then the computed array.
        val index = (p1 as Number).toInt()
        val indexedQualifiers = receiver as yc.q_2?
        if (indexedQualifiers != null) {
          val qualifiersMap = indexedQualifiers.a
          if (qualifiersMap != null) {
            // An entry in the explicit map wins even when the array also has a value at that
            // index.
            val qualifiers = (qualifiersMap as Map<*, *>)[index] as yc.c_2?
            if (qualifiers != null) {
              return qualifiers
            }
          }
        }
        @Suppress("UNCHECKED_CAST")
        val computed = payload as Array<yc.c_2>
        // Indexes outside the array give the default yc.c_2.e. For example, with 3 computed
        // entries, index 3 or -1 returns the default.
        if (index >= 0 && index <= computed.size - 1) {
          return computed[index]
        }
        return yc.c_2.e
      }
      27 -> {
        val parts = receiver as x3.h_2
        val type = (payload as yc.a).a
        val annotation = p1 as jc.c_2
        if (annotation is uc.f_2) {
          // A uc.f_2 annotation counts at once if its g flag is set or the context is
          // TYPE_PARAMETER_BOUNDS.
          if (annotation.g || (parts.f as qc.b_2?) == qc.b_2.TYPE_PARAMETER_BOUNDS) {
            return true
          }
        }
        if (type != null) {
          val kotlinType = type as Xc.B_2
          val classifier = kotlinType.y0().o()
          if (classifier != null && fc.k_2.r(classifier) != null) {
            val resolver = parts.f()
            val value = resolver.c(annotation, fc.p_2.t)
            if (value != null) {
              val targets = resolver.a(value, false)
              // Otherwise the annotation counts only when its class passes fc.k_2.r and its
              // resolved targets include TYPE by name.
              if (targets.any { (it as String) == jc.p_2.TYPE.name }) {
                return true
              }
            }
          }
        }
        return false
      }
      28 -> {
        val typeWithDefaults = p1 as yc.a
        val parts = receiver as x3.h_2
        val type = typeWithDefaults.a
        val typeSystem = payload as ad.k_2
        // When parts.c is set and the type resolves to a type parameter, null is returned and the
        // arguments are not walked.
        if (parts.c) {
          val typeParameter = if (type != null) {
            val parameterType = typeSystem.B(type)
            if (parameterType != null) typeSystem.f0(parameterType) else null
          } else {
            null
          }
          if (typeParameter != null) {
            return null
          }
        }
        if (type != null) {
          val constructor = typeSystem.Q(type)
          if (constructor != null) {
            val parameters = typeSystem.J(constructor) as Iterable<*>
            val arguments = typeSystem.j0(type) as Iterable<*>
            // zip stops at the shorter list. For example, two parameters and three arguments give
            // two entries, each pairing a parameter with its argument.
            return parameters.zip(arguments) { parameter, argument ->
              val projection = argument as Xc.h0_2
              val typeParameter = parameter as ad.j_2
              val defaultQualifiers = typeWithDefaults.b
              // Where typeSystem.b is true for the argument, no argument type is taken and only
              // the default qualifiers are kept. Otherwise the qualifiers are recomputed from the
              // argument type's annotations.
              if (typeSystem.b(projection)) {
                yc.a(null, defaultQualifiers, typeParameter)
              } else {
                val argumentType = typeSystem.o(projection)
                val resolver = parts.f()
                val qualifiers: qc.A_2 = resolver.b(defaultQualifiers, argumentType.annotations)
                yc.a(argumentType, qualifiers, typeParameter)
              }
            }
          }
        }
        // A null type, or a type with no constructor, gives null.
        return null
      }
      else -> return resolveClassDescriptor(p1 as Name)
    }
  }
}
