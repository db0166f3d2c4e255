/*
 * Abstract base that joins AlertControllerState with RemoteDetectorService and exposes
 * DEFAULT_MODE.
 */
package app.vision.telemetry;

public abstract class AbstractDetectorService extends AlertControllerState implements RemoteDetectorService {
    public static final int DEFAULT_MODE;
    static {
        DEFAULT_MODE = 0;
    }
}
