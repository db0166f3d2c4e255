package detail

import pages.BasePageFragment

/** The detail screen of StateCollector's branches 10 and 11: its binding and the page it shows. */
class DetailFragment : I0.w_2() {
    var binding: Any? = null
    var currentPage: BasePageFragment? = null
}
