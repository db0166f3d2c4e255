package app.scan4

/** Stands for firebase-storage's Sleeper (Firebase Storage is not served; kind picks the shrinker-merged role) that storage.RetryPolicy keeps. */
class t_2(val kind: Int) {
    fun sleep(milliseconds: Int) = Thread.sleep(milliseconds.toLong())
}
