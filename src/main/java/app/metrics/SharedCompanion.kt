package app.metrics

/** A companion object shared by several classes; [kind] names which class it belongs to. */
class SharedCompanion(@JvmField val kind: Int, @JvmField val variant: Int)
