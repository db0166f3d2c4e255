package app.updateview

import androidx.lifecycle.lifecycleScope
import android.os.Build
import android.text.method.ScrollingMovementMethod
import android.widget.TextView
import app.analytics.ViewUtils
import app.binding.FrameButtonTextsBinding
import app.consent.Logger2
import app.util.appComponent
import com.solbeno.presentation.R
import kotlinx.coroutines.launch
import ui.main.FormListener

internal class UpdateBindAction(private val fragment: UpdateAppFragment, private val arity: Int) : Function1<FrameButtonTextsBinding, Unit> {
    override fun invoke(p1: FrameButtonTextsBinding) = bindView(p1)

    private fun bindView(binding: FrameButtonTextsBinding) {
        when(arity) {
            0 -> {
                binding.button.setText(2131886619)
                fragment.runAction(MainActivityAction.FIRST_ACTION)
            }

            1 -> {
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.viewModel.events.collect(UpdateCheckCollector(this, fragment))
                }
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.viewModel.state.collect(UpdateAppStateCollector(binding, fragment))
                }
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.viewModel.preferenceEvents.collect(UpdateAppEventCollector(fragment))
                }
            }

            2 -> {
                val message = fragment.getString(2131886282)
                binding.button.text = message
            }

            3 -> {
                fragment.context?.let {
                    if (
                        Build.VERSION.SDK_INT < Build.VERSION_CODES.O ||
                        it.packageManager.canRequestPackageInstalls()
                    ) {
                        val tag = binding.button.tag
                        tag?.toString()?.let { it1 -> Logger2.log(it1) }
                    }
                }
            }

            else -> {
                // Starts the observers for the binding that is already attached
                val alreadyBound = fragment.binding
                alreadyBound?.let {
                    UpdateBindAction(fragment, 1).invoke(alreadyBound)
                }
                binding.button.setOnClickListener(FormListener(2, fragment, binding))
                ViewUtils.setVisible(binding.firstLabel, true)
                binding.firstLabel.movementMethod = ScrollingMovementMethod()
                ViewUtils.visible(binding.secondLabel)
                binding.root.findViewById<TextView>(R.id.last_version_label).text =
                    appComponent(fragment).appVersion.getVersionName()

                fragment.viewModel.updateCheckCoroutine()
                fragment.viewModel.preferenceCollector()
            }
        }
    }


}
