package app.collect

import com.google.android.gms.tasks.TaskCompletionSource

/** Stands for Crashlytics' DataCollectionArbiter as app.task.DispatchCallable kind 5 reads it: the task completed when sending is approved. */
class DataCollectionToken(@JvmField val completer: TaskCompletionSource<Void?>)
