package app.geometry

typealias PointF2 = org.opencv.core.Point
typealias SizeD = org.opencv.core.Size
