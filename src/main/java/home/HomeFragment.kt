package home

/** Where the home screen goes once the update check is done. */
enum class HomeRoute { CONTINUE }

/** The home screen of StateCollector's branches 17 and 18. */
class HomeFragment : I0.w_2() {
    var binding: Any? = null
    var route: HomeRoute? = null
    fun navigate(route: HomeRoute) { this.route = route }
}
