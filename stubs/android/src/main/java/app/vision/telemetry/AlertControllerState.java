package app.vision.telemetry;

import android.os.Binder;
import android.os.IInterface;

/** Stands for ML Kit's binder stub base (the bundled zzb, whose constructor takes the descriptor) that AbstractDetectorService extends; nothing of it is called. */
public abstract class AlertControllerState extends Binder implements IInterface {
}
