/*
 * An item callback that ignores every InfoItem; used so InfoListAdapter clicks have no effect.
 */
package app.map2

import app.model.InfoItem

object NoOpConsumer : (InfoItem) -> Unit {
    override fun invoke(p1: InfoItem) {
    }
}
