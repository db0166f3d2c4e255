/*
 * Abstract factory whose single method returns a Connection for a URI and its ConnectionArgs.
 */
package app.vision.telemetry;

import channel.Connection;
import transport.ConnectionArgs;

import java.net.URI;

public abstract class ConnectionFactory {
    public abstract Connection connect(URI uri, ConnectionArgs pb);
}
