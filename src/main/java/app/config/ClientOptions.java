/*
 * Holds sharedGate, a single static SwitchProvider created with 1 when the class loads.
 */
package app.config;

import app.mapper.SwitchProvider;

public abstract class ClientOptions {

    public static final SwitchProvider sharedGate = new SwitchProvider(1);
}
