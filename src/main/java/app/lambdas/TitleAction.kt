package app.lambdas

import app.binding.CardFormBinding

/** Kind 1: the map card's title shows [title], the address found for the map's point. */
class TitleAction(private val title: String?, private val kind: Int) : (CardFormBinding) -> Unit {
    override fun invoke(binding: CardFormBinding) {
        when (kind) {
            else -> binding.titleText.text = title
        }
    }
}
