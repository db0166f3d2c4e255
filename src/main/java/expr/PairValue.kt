package expr

/** Two operands taken together. */
class PairValue(@JvmField val values: List<Point2>)
