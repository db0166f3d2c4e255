/* Stand for androidx.privacysandbox.ads' measurement types (privacy-sandbox is not served) that measurement.MeasurementManager names. */
package attribution

import app.vision.telemetry.MeasurementService

abstract class MeasurementServiceImpl : MeasurementService()

class DeletionRequest

class WebSourceRequest

class WebTriggerRequest
