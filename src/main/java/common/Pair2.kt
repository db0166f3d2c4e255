package common

/** The top and bottom system-bar heights a FitSystemFrameLayout reports. */
typealias Pair2 = Pair<Int, Int>
