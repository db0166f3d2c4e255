package expr

/** An operand of a pair or group expression. */
interface Point2
