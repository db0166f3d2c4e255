/*
 * Applies one integer to a view binding. The kind chooses the binding type and what the integer
 * means: a list position, a padding threshold, an icon choice that is also stored as the view's
 * tag, or a navigation badge count. The argument must be the binding type that the kind expects,
 * or the cast throws.
 */
package app.coroutines

import app.binding.ImageProgressListBinding
import app.binding.MainViewBinding
import app.binding.RelativeImagesListBinding
import app.vision.telemetry.ScreenUtils

internal class ItemBinder(
    private val value: Int,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(o: Any) {
        when (kind) {
            1 -> {
                val list = (o as RelativeImagesListBinding).list
                // Values above 100 jump to the position, 100 and below scroll smoothly to it.
                if (value > 100)
                    list.scrollToPosition(value)
                else
                    list.smoothScrollToPosition(value)
            }

            2 -> {
                val scaleTo = (o as RelativeImagesListBinding).container
                // Above 1, the end padding widens to 24dp; at 1 or less, both sides stay at 10dp.
                if (value > 1)
                    scaleTo.setPadding(ScreenUtils.dpToPx(10), 0, ScreenUtils.dpToPx(24), 0)
                else
                    scaleTo.setPadding(ScreenUtils.dpToPx(10), 0, ScreenUtils.dpToPx(10), 0)
            }

            3 -> {
                val btn = (o as ImageProgressListBinding).image
                val id = if (value == 9) R.drawable.baseline_local_fire_department_24
                else R.drawable.baseline_event_24
                btn.tag = value
                btn.setImageResource(id)
            }

            else -> {
                val itemBinding = o as MainViewBinding
                val badge = itemBinding.bottomNavigation.getOrCreateBadge(R.id.destAccounts)
                badge.isVisible = value > 0
                badge.number = value
                // With two characters, the badge shows at most one digit plus "+", so 12 shows
                // "9+". At 0 or below, the badge hides but still holds the number.
                badge.maxCharacterCount = 2
            }
        }
    }
}
