/*
 * Routes values from many flows to the screen they belong to: a StateCollector is built with a
 * branch number, a target and an owner, and emit casts all three to the types that branch expects
 * before it updates views or passes the value on. Branch 0 maps stored preferences to session data
 * for a downstream collector, and any unlisted branch forwards bus events whose key is in the
 * owner list. List branches go through handleList and count branches through handleCount, which
 * switch on the same number, so a branch's number must mean the same screen in all three methods.
 * A branch built with the wrong types fails with a ClassCastException at its cast.
 */
package app.settings

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.Preferences
import androidx.fragment.app.Fragment
import app.activities.CompleteActivitiesFragment
import app.binding.CounterListBinding
import app.binding.ListBinding
import app.binding.FilterBinding
import app.binding.ChatDetailViewBinding
import app.ui.model.MessageUi
import chat.ChatDetailFragment
import chat.ChatsFragment2
import com.solbeno.presentation.databinding.ChatsViewBinding
import filter.FilterFragment
import app.binding.LogEventViewBinding
import app.binding.MainViewBinding
import app.binding.CounterToolbarListBinding
import app.logevent.LogEventFragment
import app.presentation.SubFormsFragment
import app.folios.FoliosFragment
import bindings.FragmentCasesBinding
import bindings.FragmentCommentsBinding
import bindings.FragmentDetailBinding
import bindings.FragmentHistoryBinding
import bindings.FragmentHomeBinding
import bindings.FragmentLawyersBinding
import bindings.FragmentUploadBinding
import blank.EmptyPageFragment
import bus.BusEvent
import camera.CameraStartTask
import cases.CasesFragment
import checklist.ChecklistFragment
import com.solbeno.presentation.ui.views.update.UpdateFM
import comments.CommentsFragment
import detail.DetailFragment
import display.DisplayHelper
import documents.DocumentsFragment
import errors.ErrorType
import app.activity.items.ActivityItemUi
import events.TabEvent
import evidence.EvidenceFragment
import evidence.VisibilityAction
import extensions.hide
import extensions.setVisible
import extensions.show
import forms.FormFragment
import history.HistoryFragment
import history.UpdatePromptAction
import home.HomeFragment
import home.HomeRoute
import kotlinx.coroutines.flow.FlowCollector
import layouts.CameraLayoutBinding
import lawyers.LawyersFragment
import lists.ListCommitCallback
import location.LocationFragment
import messages.MessageType
import overview.OverviewFragment
import pages.BasePageFragment
import photos.PhotosFragment
import scan.CameraFragment
import signature.SignatureFragment
import state.SyncState
import upload.UploadFragment
import uploads.UploadProgress
import util.dpToPx
import util.screenSize
import video.VideoFragment
import java.util.Locale

/**
 * Flow collector shared by several screens; [branch] selects which screen's
 * handling applies to the emitted value.
 */
class StateCollector(
    val branch: Int,
    val target: Any?,
    val owner: Any?,
) : FlowCollector<Any?> {

    /**
     * Value may be null only where the branch casts it to a nullable type, which covers the lists,
     * TabEvent and UpdateFM; every other branch casts to a non-null type.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (branch) {
            // When the key is absent, as in the empty preferences emitted after a read failure,
            // the session data carries null.
            0 -> {
                // maps the stored preferences to the value handed downstream
                val holder = value as Preferences
                (target as FlowCollector<Any?>).emit(FirebaseSessionsData(holder[PreferenceKeys.ID]))
            }

            // Sizes the camera screen from the display's proportions, then registers
            // CameraStartTask to run on the main thread once the camera provider is ready.
            1 -> {
                val binding = target as CameraLayoutBinding
                val context = binding.root.context
                val displaySize = DisplayHelper.displaySize(context)

                // The ratio is height divided by width: a 1080 by 2400 display gives 2400 / 1080 ≈
                // 2.22.
                val widthHeightRatio =
                    1E0f * displaySize.height / displaySize.width

                val f = owner as CameraFragment

                val deviceWidth = screenSize(f.requireContext()).width
                // With a 1080 px wide screen and ratio 2.22 this gives 1080 / 2.22 ≈ 486 px,
                // truncated by toInt.
                val previewHeight = (deviceWidth / widthHeightRatio).toInt()
                val fragmentTrip = f.bind
                // The layout steps run only while the fragment's binding is present, but the
                // camera provider is requested either way.
                if (fragmentTrip != null) {
                    val toolbar = fragmentTrip.topButtons
                    val rootLayout = fragmentTrip.root
                    val toolbarHeight = rootLayout.topSpaceHeight

                    val layoutParams = toolbar
                        .layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.topMargin = toolbarHeight
                    toolbar.layoutParams = layoutParams

                    val previewFrameBg = fragmentTrip.previewFrame
                    previewFrameBg.setAspectRatio(widthHeightRatio)

                    val deviceSize = screenSize(rootLayout.context)
                    // The top space plus 65 dp. Together with the bottom space and the preview
                    // height this makes actionsHeight, the vertical space already used, and
                    // availableSpace is what remains of the screen height.
                    val transparentHeight = rootLayout.topSpaceHeight + dpToPx(65)
                    val actionsHeight =
                        rootLayout.bottomSpaceHeight + previewHeight + transparentHeight
                    val availableSpace = deviceSize.height - actionsHeight

                    val previewFrameBgLayout =
                        previewFrameBg.layoutParams as FrameLayout.LayoutParams
                    // The preview frame starts 65 dp below the toolbar space. The small-screen
                    // path below may pull it up to the toolbar height.
                    previewFrameBgLayout.topMargin = toolbarHeight + dpToPx(65)

                    if (availableSpace > dpToPx(100)) {
                        // enough room below the preview: center the actions column in it
                        val margin = (availableSpace - dpToPx(100)) / 2
                        val columnLayout =
                            fragmentTrip.actionsColumn.layoutParams as FrameLayout.LayoutParams
                        // Clearing the gravity leaves the top margin as the only thing placing the
                        // column.
                        columnLayout.gravity = Gravity.NO_GRAVITY
                        // With 500 px free and 100 dp equal to 300 px, margin is 100 px, so the
                        // column starts 100 px below the preview, the top space and the 65 dp gap.
                        columnLayout.topMargin =
                            actionsHeight - rootLayout.bottomSpaceHeight + margin
                        fragmentTrip.actionsColumn.layoutParams = columnLayout
                    } else {
                        // In the small-screen path the used space counts the toolbar space but not
                        // the 65 dp gap.
                        val listHeight =
                            previewHeight + toolbarHeight + rootLayout.bottomSpaceHeight
                        val smallScreenAvailableSpace = deviceSize.height - listHeight
                        val context = f.context

                        // screen diagonal in inches, rounded to one decimal
                        val diagonalSizeInches = if (context == null) 0.0 else {
                            val dm = context.resources.displayMetrics
                            val width = screenSize(context).width
                            val height = screenSize(context).height
                            val widthInches = width / dm.xdpi
                            val heightInches = height / dm.ydpi
                            String.format(
                                Locale.US, "%.1f", Math.sqrt(
                                    Math.pow(heightInches.toDouble(), 2.0) +
                                        Math.pow(widthInches.toDouble(), 2.0)
                                )
                            ).toDouble()
                        }
                        // Below 5.5 inches the preview drops the 65 dp gap and sits right under
                        // the toolbar space. This includes the 0.0 used when the fragment has no
                        // context.
                        if (diagonalSizeInches < 5.5) {
                            previewFrameBgLayout.topMargin = toolbarHeight
                        }

                        // The column moves only when more than 100 dp is free and the bottom space
                        // height is above 50, a value compared without dp conversion. Otherwise it
                        // keeps its current layout params.
                        if (smallScreenAvailableSpace > dpToPx(100)
                            && rootLayout.bottomSpaceHeight > 50
                        ) {
                            val margin = (smallScreenAvailableSpace - dpToPx(100)) / 2
                            val columnLayout =
                                fragmentTrip.actionsColumn.layoutParams as FrameLayout.LayoutParams
                            columnLayout.gravity = Gravity.NO_GRAVITY
                            columnLayout.topMargin =
                                listHeight - rootLayout.bottomSpaceHeight + margin
                            fragmentTrip.actionsColumn.layoutParams = columnLayout
                        }
                    }
                    // Both paths have set the preview frame's top margin by now, and the params
                    // are written back once here.
                    previewFrameBg.layoutParams = previewFrameBgLayout
                    fragmentTrip.placeholder.visibility = View.GONE
                }
                // getInstance returns a future. Its listener runs on the main executor when the
                // future completes, so CameraStartTask runs on the UI thread.
                val cameraProvider =
                    ProcessCameraProvider.getInstance(binding.root.context)
                cameraProvider.addListener(
                    CameraStartTask(f, binding, cameraProvider, 17),
                    ContextCompat.getMainExecutor(binding.root.context)
                )
            }

            // These branches receive a nullable list and pass it to handleList, which switches on
            // the same branch number.
            2, 3, 4, 5, 6, 7, 8, 9, 12, 13, 16 -> {
                val items = value as List<Any?>?
                handleList(items)
            }

            // A null event is ignored. Any other event updates the detail screen's title and page.
            10 -> {
                val events = value as TabEvent?
                if (events != null) {
                    val type = events.type
                    // Tab type 1 first runs VisibilityAction on the detail binding, when the
                    // binding is present.
                    if (type == 1) {
                        val crimeViewModel = target as DetailFragment
                        val action = VisibilityAction(5, true)
                        crimeViewModel.binding?.let { action.invoke(it) }
                    }
                    val binding = owner as FragmentDetailBinding
                    binding.title.text = events.title
                    val crimeViewModel = target as DetailFragment
                    // Tab types 2 and 8 share the documents page. Types 7, 9 and 11 share the
                    // evidence page, with the tab type copied into it, and any unknown type gets
                    // an empty page.
                    val page: BasePageFragment = when (type) {
                        1 -> OverviewFragment()
                        2, 8 -> DocumentsFragment()
                        3 -> PhotosFragment()
                        4 -> FormFragment().apply { arguments = Bundle() }
                        5 -> SignatureFragment().apply { arguments = Bundle() }
                        6 -> LocationFragment()
                        9, 7, 11 -> EvidenceFragment().apply {
                            arguments = Bundle()
                            this.type = type
                        }
                        10 -> ChecklistFragment().apply { arguments = Bundle() }
                        16 -> VideoFragment()
                        else -> EmptyPageFragment()
                    }
                    // currentPage is set even when the transaction below is skipped, so later sync
                    // statuses from branch 11 reach the new page.
                    crimeViewModel.currentPage = page
                    if (!crimeViewModel.Q0()) {
                        crimeViewModel.childFragmentManager.beginTransaction()
                            .replace(2131296997, crimeViewModel.currentPage as Fragment)
                            .commit()
                    }
                }
            }

            // Turns a sync state into a message type and text and shows them on the current detail
            // page.
            11 -> {
                val state = value as SyncState
                val eventState = state.status
                // Statuses 0 and 1 are informational, 2 is an error and 4 is synchronized. Any
                // other status, 3 for example, is a warning.
                val type = when (eventState) {
                    0, 1 -> MessageType.INFO
                    2 -> MessageType.ERROR
                    4 -> MessageType.Synchronized
                    else -> MessageType.WARNING
                }

                // A synchronized state shows an empty message. Every other status formats a string
                // resource with the attachment count, the error or the raw status.
                val message = if (type == MessageType.Synchronized)
                    "" else {
                    val attachmentCount = state.count
                    val fragment = target as DetailFragment
                    when (eventState) {
                        2 -> {
                            // The error text gets the error type's name and a second argument. For
                            // network errors that argument is a string holding the attachment
                            // count; otherwise it is the error's message. Both become null when
                            // the state has no error.
                            val syncError = state.error
                            fragment.getString(
                                2131886404,
                                syncError?.errorType?.name,
                                if (syncError?.errorType == ErrorType.NETWORK)
                                    fragment.getString(
                                        2131886166,
                                        attachmentCount.toInt()
                                    ) else syncError?.message,
                            )
                        }

                        0 -> fragment.getString(
                            2131886403,
                            attachmentCount.toInt()
                        )

                        1 -> fragment.getString(
                            2131886405,
                            attachmentCount.toInt()
                        )

                        else -> {
                            // A status with no text of its own shows its raw status number.
                            fragment.getString(
                                2131886407,
                                eventState,
                            )
                        }
                    }
                }
                // Owner holds the id this collector was built for, and a state with any other id
                // is dropped.
                val id = owner as String?
                if (id == state.id)
                    (target as DetailFragment).currentPage?.showStatus(
                        type,
                        message,
                        id,
                    )
            }

            // Counts arrive as any Number and are truncated to Int before handleCount.
            14, 15 -> {
                handleCount((value as Number).toInt())
            }

            // A pending update shows the prompt through the home binding when that binding exists.
            // Null means there is no update, so home navigation continues.
            17 -> {
                val updateFM = value as UpdateFM?
                if (updateFM != null) {
                    val app = owner as HomeFragment
                    val action = UpdatePromptAction(16, updateFM, app)
                    app.binding?.let { action.invoke(it) }
                } else {
                    val app = owner as HomeFragment
                    app.navigate(HomeRoute.CONTINUE)
                }
            }

            // Uses the same string resource as branch 11's status 0 text, filled with the upload
            // count.
            18 -> {
                val uploadState = value as UploadProgress
                (target as FragmentHomeBinding).statusText.text = (owner as HomeFragment).getString(
                    2131886403,
                    uploadState.count
                )
            }

            else -> {
                // Any other branch number works as a filter. The value must be a BusEvent and the
                // owner a list of keys, and only events whose key is in that list go on to the
                // target collector; an empty list passes nothing.
                val event = value as BusEvent
                val types = owner as List<*>
                if (event.key in types)
                    (target as FlowCollector<Any?>).emit(value)
            }
        }
    }

    /**
     * Branches 7 and 13 and the fallback accept a null list. Branch 3 reads the list only while
     * its binding and empty view are present, and every other branch needs a non-null list.
     */
    @Suppress("UNCHECKED_CAST")
    fun handleList(value: List<Any?>?) {
        val items = value
        when (branch) {
            2 -> {
                // The completed activities list: its progress, its empty text and its adapter.
                val members = target as ListBinding
                members.progress.setVisible(false)
                members.title.setVisible(items!!.isEmpty())
                (owner as CompleteActivitiesFragment).adapter?.submitList(items)
            }

            3 -> {
                val lawyers = target as FragmentLawyersBinding
                lawyers.loading.hide()
                val d = owner as LawyersFragment
                // An empty list shows the empty view and a non-empty one hides it; the list is
                // always submitted to the adapter.
                (d.binding as FragmentLawyersBinding?)?.emptyView?.setVisible(items!!.isEmpty())
                d.adapter?.submitList(items)
            }

            4 -> {
                // The filter's chips: the list shows when there are any, the progress goes.
                val filter = target as FilterBinding
                filter.list.setVisible(items!!.isNotEmpty())
                filter.progress.setVisible(false)
                (owner as FilterFragment).adapter?.submitList(items as List<ActivityItemUi>)
            }

            5 -> {
                // The messages of a chat.
                val chatDetail = target as ChatDetailFragment
                // Passes the messages to the adapter together with a ListCommitCallback built from
                // the same list and the owner's chat binding.
                chatDetail.adapter?.j(
                    items as List<MessageUi>,
                    ListCommitCallback(27, items, owner as ChatDetailViewBinding)
                )
            }

            6 -> {
                // The chats list: its progress, its empty text and its adapter.
                val chats = target as ChatsViewBinding
                chats.progressBar.hide()
                chats.emptyText.setVisible(items!!.isEmpty())
                (owner as ChatsFragment2).adapter?.i(items)
            }

            7 -> {
                // The event log: its progress and its adapter.
                val logEvents = target as LogEventViewBinding
                logEvents.progress.setVisible(false)
                (owner as LogEventFragment).adapter?.i(items)
            }

            8 -> {
                // The folios list: its progress, counter, empty text and adapter.
                val allNotifications = target as CounterListBinding
                allNotifications.progress.hide()
                allNotifications.counter.setLoading(false)
                allNotifications.titleText.setVisible(items!!.isEmpty())
                // The counter shows the list size, for example 0 next to the empty text. Each item
                // is then cast to FolioEntity and wrapped in an EntryItem, so this branch needs a
                // list of folio entities.
                allNotifications.counter.setCount(items.size)
                (owner as FoliosFragment).adapter?.submitItems(items.map { model.EntryItem(it as app.entity.FolioEntity) })
            }

            9 -> {
                // The history screen hides its loading view and shows the empty view only for an
                // empty list.
                val allNotifications = target as FragmentHistoryBinding
                allNotifications.loading.hide()
                allNotifications.emptyView.setVisible(items!!.isEmpty())
                (owner as HistoryFragment).adapter?.submitList(items)
            }

            12 -> {
                // The cases screen follows the same pattern, hiding its loading view with
                // setVisible instead of hide.
                val allNotifications = target as FragmentCasesBinding
                allNotifications.loading.setVisible(false)
                allNotifications.emptyView.setVisible(items!!.isEmpty())
                (owner as CasesFragment).adapter?.submitList(items)
            }

            13 -> {
                // The sub-forms list of a form: its progress, its counter and its adapter.
                val subForms = target as SubFormsFragment
                subForms.setProgressVisible(false)
                val binding = owner as CounterToolbarListBinding
                // A null list keeps the counter unchanged.
                if (items != null) {
                    binding.counter.setCount(items.size)
                }
                subForms.listAdapter?.submitList(items)
            }

            else -> {
                // Branch 16 is the only remaining list branch routed here. The comments screen
                // hides its loading view and submits the list, even a null one.
                val allNotifications = target as FragmentCommentsBinding
                allNotifications.loading.hide()
                (owner as CommentsFragment).adapter?.submitList(items)
            }
        }
    }

    /**
     * Called for branches 14 and 15; any branch other than 14 is treated as the upload screen.
     */
    suspend fun handleCount(value: Int) {
        when (branch) {
            // Any count above zero shows the icon, and zero or a negative count hides it.
            14 -> {
                // The main view: the cloud icon shows while captured sub-forms wait to be sent.
                (target as MainViewBinding).cloudIcon.setVisible(value > 0)
            }
            else -> {
                val progressText = (target as FragmentUploadBinding).progressText
                // The count is formatted into a string resource from the upload fragment, and the
                // result replaces the progress text.
                val stringResource =
                    (owner as UploadFragment).getString(2131886522, value)
                progressText.text = stringResource
            }
        }
    }
}
