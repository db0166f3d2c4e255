package systemstate

/** The battery as the battery broadcast reports it: charge in percent and whether it charges (or is full). */
data class BatteryStatus(val level: Int, val charging: Boolean)

/** An app installed ([added]) or removed on the phone. */
data class PackageChange(val added: Boolean, val packageName: String)
