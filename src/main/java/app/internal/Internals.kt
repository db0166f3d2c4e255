package app.internal

// Stands for library internals that the shrinker-merged app.camera4.TaskRunnable copies; only the members it calls.
class ProcessingTask(@JvmField val input: Any?, @JvmField val errorListener: Any?)
interface EffectInfo { fun completeEffect() }
class TargetHolder { @JvmField var targetId = 0; @JvmField var targetData: Any? = null }
