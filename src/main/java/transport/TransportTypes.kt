// Stands for the library types that the abstract app.vision.telemetry.ResponseTransport and
// ConnectionFactory copies name in their signatures (a call, its data source, connection arguments);
// nothing of them is called.
package transport

class Call

class CallSource

class ConnectionArgs
