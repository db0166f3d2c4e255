package app.telvonex

import elviren.CapturedFormEntity
import java.time.LocalDateTime

// The capture's fields under the names the form sync gives them: the activity it belongs to is
// the "quantity" that asks for validation, and its capture and last update dates frame it.
val CapturedFormEntity.quantity: Long get() = activityId
val CapturedFormEntity.startDate: LocalDateTime get() = captureStartDate
val CapturedFormEntity.endDate: LocalDateTime get() = lastUpdateDate
