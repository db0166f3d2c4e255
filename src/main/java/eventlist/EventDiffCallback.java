/*
 * Compares two EventItem values by key and status. The payload string from c is the one
 * EventListAdapter.e checks for to refresh only the icon.
 */
package eventlist;

import U0.t_2;

import events.EventItem;

import kotlin.jvm.internal.Intrinsics;

public final class EventDiffCallback extends t_2 {
    public static final EventDiffCallback instance = new EventDiffCallback();

    /**
     * True only when both key and status match.
     */
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        EventItem oldEvent = (EventItem) oldItem;
        EventItem newEvent = (EventItem) newItem;
        return Intrinsics.areEqual(oldEvent.key, newEvent.key) && oldEvent.status == newEvent.status;
    }

    /**
     * Key alone decides whether the two items are the same entry.
     */
    @Override
    public final boolean b(Object oldItem, Object newItem) {
        EventItem oldEvent = (EventItem) oldItem;
        EventItem newEvent = (EventItem) newItem;
        return Intrinsics.areEqual(oldEvent.key, newEvent.key);
    }

    /**
     * Returns "event_status_change" when the statuses differ, and null otherwise.
     */
    @Override
    public final Object c(Object oldItem, Object newItem) {
        EventItem oldEvent = (EventItem) oldItem;
        EventItem newEvent = (EventItem) newItem;
        return oldEvent.status != newEvent.status ? "event_status_change" : null;
    }
}
