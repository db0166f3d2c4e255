// Stands for ML Kit's shrunk log-event parts (bundled zz* proto classes) that ComponentHolder and
// ModelMetadata hold as field types; nothing of them is called.
package app.vision.telemetry

class ModelFormat

class EventOptions

class ClientConfig

class DeviceInfo

class ErrorInfo

class AppInfo
