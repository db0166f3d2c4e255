package app.photosync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.item.ItemState;

/**
 * Collector that restarts observation on the owner for every emitted value; kind only selects the
 * expected element type.
 */
public final class ObservationRestartCollector implements FlowCollector {

    public final int kind;
    public final SocketViewModel owner;

    public ObservationRestartCollector(SocketViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        SocketViewModel owner = this.owner;
        switch (kind) {
            case 0: {
                // Kind 0 expects Unit values; a value of another type throws ClassCastException
                // before observation restarts.
                Unit ignored = (Unit) obj;
                owner.startObserving();
                return unit;
            }
            default: {
                // Any other kind expects ItemState; the value itself is not used, only its arrival
                // triggers the restart.
                ItemState itemState = (ItemState) obj;
                owner.startObserving();
                return unit;
            }
        }
    }
}
