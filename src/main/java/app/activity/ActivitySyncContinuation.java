/*
 * Holds the suspended state of ActivityRepository.fetchActivities: the public fields keep the DTO,
 * item and repository between suspensions, and invokeSuspend resumes the call with this object.
 */
package app.activity;

import com.solbeno.data.source.remote.models.activities.ActivityDataDTO;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ActivitySyncContinuation extends ContinuationImpl {
    public ActivityDataDTO activityData;
    public Object result;
    public int labelFlags;
    public Object item;
    public ActivityRepository source;
    public final ActivityRepository owner;

    public ActivitySyncContinuation(ActivityRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label so the re-entered call can tell a resumption from a
        // fresh start.
        this.labelFlags |= Integer.MIN_VALUE;
        return owner.fetchActivities(this);
    }
}
