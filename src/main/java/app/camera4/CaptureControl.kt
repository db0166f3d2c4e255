package app.camera4

// Stands for library internals that the shrinker-merged app.camera4.TaskRunnable copies; only the members it calls. (CameraX's Camera2 capture-session callbacks: the callbacks and the executor each runs on.)
class CaptureCallbackSet(@JvmField val callbacks: MutableSet<Any?> = HashSet(), @JvmField val callbackExecutors: MutableMap<Any?, Any?> = HashMap())
class CaptureControl(@JvmField val sessionCallbacks: CaptureCallbackSet = CaptureCallbackSet())
