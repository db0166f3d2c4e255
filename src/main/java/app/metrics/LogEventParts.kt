// Stands for ML Kit's shrunk log-event parts (bundled zz* proto classes) that EventPayload holds as
// field types; nothing of them is called.
package app.metrics

class ModelInfo

class StatusInfo
