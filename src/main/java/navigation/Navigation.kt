package navigation

import androidx.fragment.app.Fragment
import app.navigation.RouterFragment

/** A screen's place in its host's navigation: the main activity's router and the route it shows now. */
class NavigationEntry(private val router: RouterFragment?) {
    fun currentEntry() = this
    fun destination() = this
    fun id(): String? = router?.currentRoute
}

fun navigationOf(fragment: Fragment) = NavigationEntry(fragment.activity as? RouterFragment)
