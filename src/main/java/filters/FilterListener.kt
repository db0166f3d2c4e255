package filters

/** A screen the capture filter reports to (the capture container). */
interface FilterListener
