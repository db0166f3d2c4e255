package scandiff;

import kotlin.jvm.internal.Intrinsics;

import app.payload.CodePayload;
import diff.DiffCallbackBase;

/** Diff of scanned codes: the same code and format is the same row. */
public final class CodeDiffCallback extends DiffCallbackBase {
    public static final CodeDiffCallback INSTANCE = new CodeDiffCallback();

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        CodePayload oldCode = (CodePayload) oldItem;
        CodePayload newCode = (CodePayload) newItem;
        return Intrinsics.areEqual(oldCode.code, newCode.code) && Intrinsics.areEqual(oldCode.format, newCode.format);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
