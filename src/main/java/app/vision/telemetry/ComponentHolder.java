/*
 * Immutable snapshot of the components held by a ComponentBuilder. The constructor copies six
 * builder fields into final fields, casting each to its concrete type, so a builder value of any
 * other non-null type fails construction with a ClassCastException.
 */
package app.vision.telemetry;

import event.ComponentBuilder;

public final class ComponentHolder {
    public final ModelMetadata sessionInfo;
    public final EventOptions eventOptions;
    public final ClientConfig clientConfig;
    public final DeviceInfo deviceInfo;
    public final ErrorInfo errorInfo;
    public final AppInfo appInfo;

    public ComponentHolder(ComponentBuilder builder) {
        this.sessionInfo = (ModelMetadata) builder.sessionInfo;
        this.eventOptions = (EventOptions) builder.eventOptions;
        this.clientConfig = (ClientConfig) builder.clientConfig;
        this.deviceInfo = (DeviceInfo) builder.deviceInfo;
        this.errorInfo = (ErrorInfo) builder.errorInfo;
        this.appInfo = (AppInfo) builder.appInfo;
        Object obj = builder.extras;
    }
}
