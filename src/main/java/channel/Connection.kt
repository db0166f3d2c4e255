// Stands for the library connection type that the abstract app.vision.telemetry.ConnectionFactory copy
// returns; nothing of it is called.
package channel

class Connection
