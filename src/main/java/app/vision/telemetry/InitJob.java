/*
 * BarCodeFragment subclass whose only work is to supply a fresh EditFragment to its superclass
 * constructor.
 */
package app.vision.telemetry;

public final class InitJob extends BarCodeFragment {

    public InitJob() {
        super(new EditFragment());
    }

}
