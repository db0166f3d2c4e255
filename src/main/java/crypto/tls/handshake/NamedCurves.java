package crypto.tls.handshake;

import io.ktor.network.tls.extensions.NamedCurve;
import java.util.List;

import app.vision.telemetry.AppContainer;

public abstract class NamedCurves {
    /**
     * List order is kept: secp256r1 comes before secp384r1.
     */
    public static final List supportedCurves;

    static {
        NamedCurve curve = NamedCurve.secp256r1;
        NamedCurve curve2 = NamedCurve.secp384r1;

        supportedCurves = AppContainer.listOf(new NamedCurve[]{curve, curve2});
    }
}
