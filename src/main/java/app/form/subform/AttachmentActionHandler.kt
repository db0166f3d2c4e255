/*
 * Acts on one of two argument kinds, picked by the fixed `type`. Types 0 and 2 take a
 * `SubFormAttachetBinding`. Type 0 only wires the recycler view to the fragment's adapter. Type 2
 * also reuses a type-0 handler, registers a multi-file picker, sets the capture icon and starts a
 * capture session. Type 1 and any other value take an `Attached`: type 1 submits it through the
 * container's form view model, and the others open a caption screen for it. The argument's runtime
 * class must match the type, or the cast throws `ClassCastException`.
 */
package app.form.subform

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import app.R
import app.binding.SubFormAttachetBinding
import app.camera.ClickHandler
import app.camera.PhotoCaptionFragment
import androidx.lifecycle.viewModelScope
import app.capture.startCapture
import app.forms.formSubmitCoroutine
import kotlinx.coroutines.launch
import app.capture.SubFormCaptureContainerFragment
import attachments.Attached
import decoration.SpacingDecoration

class AttachmentActionHandler(
    val fragment: SubFormFragment,
    val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {

        when (type) {

            0 -> bindView(p1 as SubFormAttachetBinding)

            1 -> handleAttached(p1 as Attached)

            2 -> bindView(p1 as SubFormAttachetBinding)

            else -> handleAttached(p1 as Attached)
        }
    }

    private fun handleAttached(attached: Attached) {

        when (type) {

            1 -> {
                // A null state skips the step silently, but a non-null state of another class
                // throws here.
                val parent =
                    fragment.subFormState as SubFormCaptureContainerFragment?

                if (parent != null) {
                    val viewModel = parent.getFormViewModel()
                    // The job runs on the view model's IO context in `viewModelScope`, so it is
                    // tied to the view model rather than the fragment view. `startCapture` is
                    // passed as a callback, so when it runs depends on `formSubmitCoroutine`.
                    viewModel.viewModelScope.launch(viewModel.dispatcher.ioContext) {
                        viewModel.formSubmitCoroutine(
                            attached.captureId,
                            attached.subFormId,
                            attached.uri.toString(),
                            attached.repeaterSubGroupId
                        ) { startCapture(parent, attached) }
                    }
                }
            }

            else -> {
                val container =
                    fragment.subFormState as SubFormCaptureContainerFragment?

                if (container != null) {
                    val item = PhotoCaptionFragment().apply {
                        arguments =
                            Bundle().apply {
                                putParcelable(
                                    "photo_uri",
                                    attached.uri
                                )
                                putString(
                                    "photo_observation",
                                    attached.observation
                                )
                            }
                    }

                    // The caption goes into the container's child manager. It replaces whatever is
                    // in `captionContainer` and is tagged with its class name. Because it is added
                    // to the back stack, Back removes it and restores the previous content;
                    // `commit` applies the change asynchronously.
                    container.childFragmentManager
                        .beginTransaction().apply {
                            replace(
                                R.id.captionContainer,
                                item,
                                PhotoCaptionFragment::class.java.name
                            )

                            addToBackStack(null)

                            commit()
                        }
                }
            }
        }
    }

    private fun bindView(binding: SubFormAttachetBinding) {
        when (type) {

            0 -> {
                binding.recyclerView.apply {
                    // Turns off list change animations.
                    itemAnimator = null
                    addItemDecoration(
                        SpacingDecoration()
                    )

                    adapter = fragment.adapter
                }
            }

            else -> {
                // Set up the list on the fragment's current binding, if any
                val listSetup = AttachmentActionHandler(fragment, 0)
                // This is null whenever the fragment has no view binding, and then list setup is
                // skipped. It may be a different object from the `binding` that gets the icon
                // below.
                val currentBinding = fragment.viewBinding
                if (currentBinding != null) {
                    listSetup.invoke(currentBinding)
                }

                // `registerForActivityResult` must run before the fragment reaches STARTED. A
                // cancelled pick delivers an empty list. The work is cancelled if the fragment's
                // view is destroyed first.
                val clickHandler =
                    // The picked files are copied into the app and put on the list.
                    fragment.registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
                        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                            ResolveUrisAction(fragment, uris).run()
                        }
                    }

                // A `maxCount` of exactly 9 shows the gallery icon; any other value shows the
                // camera icon.
                val actionIcon =
                    if (fragment.maxCount == 9) {
                        R.drawable.ic_gallery
                    } else {
                        R.drawable.ic_camera_icon
                    }

                binding.captureIcon.apply {
                    setImageResource(actionIcon)
                    setOnClickListener(ClickHandler(11, fragment, clickHandler))
                }

                (fragment.subFormState as SubFormCaptureContainerFragment?)
                    ?.startCaptureSession()
            }
        }
    }
}
