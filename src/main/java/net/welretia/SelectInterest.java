/*
 * Lists four selector interests, each tied to a single-bit flag so several can be OR-ed into one
 * mask. For example, READ and WRITE give 1 | 4 = 5.
 */
package net.welretia;

import java.util.ArrayList;

public enum SelectInterest {
    READ(1),
    WRITE(4),
    ACCEPT(16),
    CONNECT(8);

    public static final SelectInterestCompanion Companion = new SelectInterestCompanion();
    static final SelectInterest[] AllInterests = values();
    static final int[] flags;
    private static final int size;
    private final int flag;

    static {
        // Collects the flags in declaration order (1, 4, 16, 8) and keeps what Hb.s_2.g0 returns
        // for that list. size is the constant count, 4.
        SelectInterest[] values = values();
        ArrayList arrayList = new ArrayList(values.length);
        for (SelectInterest interest : values) {
            arrayList.add(Integer.valueOf(interest.flag));
        }
        flags = Hb.s_2.g0(arrayList);
        size = values().length;
    }

    SelectInterest(int i) {
        this.flag = i;
    }

    public static final int access$getSize$cp() {
        return size;
    }

    public final int getFlag() {
        return this.flag;
    }
}
