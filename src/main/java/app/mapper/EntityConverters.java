/*
 * Converts stored activity rows, alone or paired with a captured form, into list UI models. Dates
 * are formatted with DateFormatter.format.
 */
package app.mapper;

import kotlin.jvm.internal.Intrinsics;

import app.activity.store.ActivityEntity;
import app.activity3.MainActivityUi;
import app.activity3.PendingActivityUi;
import app.adapter2.DateFormatter;

import elviren.CapturedFormEntity;

import java.util.List;

public final class EntityConverters {

    /**
     * Copies the entity's fields into a MainActivityUi. The tags list is passed on as given, and
     * grouped becomes the last argument. A null tags list or entity throws at the checks.
     */
    public static MainActivityUi toTaggedRecord(boolean grouped, List tags, ActivityEntity tuple) {
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(tuple, "entity");

        return new MainActivityUi(
                tuple.id,
                tuple.name,
                tuple.address,
                tuple.order,
                DateFormatter.format(tuple.assignedDate),
                tags,
                tuple.group,
                grouped
        );
    }

    /**
     * The activity supplies id, name, address and order. The form supplies formId, captureId, its
     * own name and the capture start date.
     */
    public static PendingActivityUi toFormRecord(CapturedFormEntity formEntity, ActivityEntity activityEntity) {
        Intrinsics.checkNotNullParameter(formEntity, "capturedFormEntity");
        Intrinsics.checkNotNullParameter(activityEntity, "entity");

        return new PendingActivityUi(
                activityEntity.id, formEntity.formId, formEntity.captureId, formEntity.name,
                activityEntity.name, activityEntity.address, activityEntity.order,
                DateFormatter.format(formEntity.captureStartDate)
        );
    }
}
