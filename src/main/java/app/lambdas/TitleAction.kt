package app.lambdas

import androidx.viewbinding.ViewBinding
import app.binding.CardFormBinding
import databinding.SimplifiedCapturedSubformsDetailViewBinding

/**
 * Kind 1: the map card's title shows [title], the address found for the map's point. Kind 2: the
 * captured sub-forms screen's toolbar shows [title], the option picked for it.
 */
class TitleAction(private val title: String?, private val kind: Int) : (ViewBinding) -> Unit {
    override fun invoke(binding: ViewBinding) {
        when (kind) {
            2 -> (binding as SimplifiedCapturedSubformsDetailViewBinding).toolbar.title = title
            else -> (binding as CardFormBinding).titleText.text = title
        }
    }
}
