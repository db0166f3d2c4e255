package app.scan4

/** Stands for the transport payload transformer lambda (kind picks the shrinker-merged role) that app.settings.SessionEventPublisher hands the transport. */
class EventTransformer(val kind: Int, val target: Any?)
