package app.counter

// Stands for library internals that the shrinker-merged app.camera4.TaskRunnable copies; only the members it calls. (Firestore's target id generator.)
class IdGenerator(@JvmField var nextId: Int)
