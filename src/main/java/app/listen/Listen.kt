package app.listen

import com.google.firebase.firestore.FirebaseFirestoreException

// Stands for library internals that the shrinker-merged app.camera4.TaskRunnable copies; only the members it calls. (Firestore's muted async event listener and its query target.)
fun interface EventDelegate { fun onEvent(value: Any?, error: FirebaseFirestoreException?) }
class MutableEventListener(@JvmField val delegate: EventDelegate) { @Volatile @JvmField var muted = false }
interface QueryTarget
