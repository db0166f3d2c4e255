package geometry

import org.opencv.core.Point

/** One edge of an outline: its two end points. */
typealias PointPair = Pair<Point, Point>
