package expr

/** Operands grouped together. */
class GroupValue(@JvmField val values: List<Point2>)
