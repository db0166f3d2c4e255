/*
 * A FlowCollector whose index, fixed at construction, decides how each emitted value is applied.
 * Index 0 takes a DeviceInformationUi, index 1 a PollingConfigUi, and any other index a List. Each
 * branch builds an action and runs it against the owner's current binding, or its status binding
 * for lists. emit always returns Unit.INSTANCE without suspending.
 */
package app.ui.events;

import app.device2.DeviceInformationUi;
import app.device2.PollingConfigUi;
import app.events2.ChatDetailAction;
import app.ui.actions.ActionLambda;
import app.binding.DeviceInfoViewBinding;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects flow values and applies them to the owner's binding
 * through ActionLambda/ChatDetailAction actions.
 */
public final class EventCollector implements FlowCollector {
    /**
     * Chooses the emit branch for every value this collector receives.
     */
    public final int index;
    public final DeviceInfoFragment owner;

    public EventCollector(DeviceInfoFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public Object emit(Object fragment, Continuation continuation) {
        switch (this.index) {
            case 0: {
                DeviceInformationUi deviceInformationUi = (DeviceInformationUi) fragment;
                ActionLambda action = new ActionLambda(23, deviceInformationUi, this.owner);
                DeviceInfoViewBinding binding = this.owner.getBinding();
                // When the owner has no binding, the emitted value is dropped rather than kept for
                // later.
                if (binding != null) {
                    action.invoke(binding);
                }
                // Returning Unit directly completes emit without suspending, so the continuation
                // is never used.
                return Unit.INSTANCE;
            }
            case 1: {
                PollingConfigUi pollingConfigUi = (PollingConfigUi) fragment;
                ActionLambda action = new ActionLambda(24, pollingConfigUi, this.owner);
                DeviceInfoViewBinding binding = this.owner.getBinding();
                if (binding != null) {
                    action.invoke(binding);
                }
                return Unit.INSTANCE;
            }
            // Every index other than 0 or 1 ends here, so the emitted value must be a List.
            default: {
                List list = (List) fragment;
                ChatDetailAction action = new ChatDetailAction(22, list);
                DeviceInfoViewBinding binding = this.owner.getBinding();
                if (binding != null) {
                    // The permissions light the indicators of the status part of the screen.
                    action.invoke(binding.getStatusBinding());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
