/*
 * Holds an immutable setting record of an id, a string value and two int codes, state and type,
 * with equals, hashCode and toString covering all four.
 */
package app.settings2;

import app.util.Utils2;

import runtime.Intrinsics;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;

public final class SettingItem {

    public final long id;

    public final String value;

    public final int state;

    public final int type;

    /**
     * Arguments come in the order state, type, id, value, which differs from the field order, so
     * positional callers must follow this signature. Only value is null-checked, since the other
     * three are primitives.
     */
    public SettingItem(
            int state,
            int type,
            long id,
            String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.id = id;
        this.value = value;

        this.state = state;
        this.type = type;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SettingItem)) {
            return false;
        }
        final SettingItem settingItemEntity = (SettingItem) o;
        if (id != settingItemEntity.id) {
            return false;
        }
        if (!Intrinsics.areEqual(value, settingItemEntity.value)) {
            return false;
        }
        if (state != settingItemEntity.state) {
            return false;
        }
        return type == settingItemEntity.type;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(id) * 31;
        result = Utils2.addHash(value, result, 31);
        result = Utils2.addIntHash(state, result, 31);
        return Integer.hashCode(type) + result;
    }

    @Override
    public String toString() {
        // The printed label reads SettingItemEntity( rather than SettingItem(, so log output
        // carries that name.
        return J0_2.m(new StringBuilder("SettingItemEntity(id=").append(id).append(", value=").append(value)
                .append(", state=").append(state).append(", type="), type, ")");
    }
}
