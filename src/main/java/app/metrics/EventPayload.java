/*
 * Copies seven values from an EventBuilder into final fields at construction, casting each to its
 * declared type, so the references cannot be reassigned afterward.
 */
package app.metrics;

import events.EventBuilder;

public final class EventPayload {

    public final Long timestampMs;
    public final ModelInfo model;
    public final StatusInfo status;
    public final Integer retryCount;
    public final Integer batchSize;
    public final Integer priority;
    public final Integer resultCode;

    /**
     * A null builder value passes any cast and leaves that field null; a value of another type
     * throws ClassCastException.
     */
    public EventPayload(EventBuilder builder) {
        this.timestampMs = (Long) builder.timestampMs;
        this.model = (ModelInfo) builder.model;
        this.status = (StatusInfo) builder.status;
        this.retryCount = (Integer) builder.retryCount;
        this.batchSize = (Integer) builder.batchSize;
        this.priority = (Integer) builder.priority;
        this.resultCode = (Integer) builder.resultCode;
    }
}
