package app.futures

// Stands for library internals that the shrinker-merged app.camera4.TaskRunnable copies; only the members it calls.
open class BaseAdapter { @Volatile @JvmField var active = false }
interface PendingResult
fun interface SurfaceReleaseListener { fun onSurfaceReleased(result: Any?) }
