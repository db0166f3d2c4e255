package app.geometry

/** Holds the stream a deferred "stream is open" step belongs to. */
class PointPair(val stream: Any)
