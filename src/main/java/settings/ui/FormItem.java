/*
 * Immutable settings row with id, value, state and type; value must be non-null, and equality and
 * hashing use all four fields.
 */
package settings.ui;

import app.util.Utils2;

import intrinsics.Intrinsics;

public final class FormItem {
    public final long id;
    public final String value;
    public final int state;
    public final int type;
    /**
     * The parameter order is state, type, id, value, unlike the field order, so positional calls
     * must follow this signature.
     */
    public FormItem(int state,int type,long id,String value) {
        Intrinsics.checkNotNullParameter(value,"value");
        this.id=id;this.value=value;this.state=state;this.type=type;
    }
    @Override public final boolean equals(Object o) {
        if(this==o) return true;
        if(!(o instanceof FormItem)) return false;
        FormItem that=(FormItem)o;
        return id==that.id&&Intrinsics.areEqual(value,that.value)&&state==that.state&&type==that.type;
    }
    @Override public final int hashCode() {
        // Starts from the id's hash and folds in value and state with multiplier 31; the hash of
        // type is added last without a further multiply.
        int h=Long.hashCode(id);
        h=Utils2.hashString(value,h*31,31);
        h=Utils2.hashInt(state,h,31);
        return h+Integer.hashCode(type);
    }
    @Override public final String toString() {
        StringBuilder sb=new StringBuilder();
        sb.append("SettingItemUi(");
        sb.append("id=");sb.append(id);sb.append(", ");
        sb.append("value=");sb.append(value);sb.append(", ");
        sb.append("state=");sb.append(state);sb.append(", ");
        sb.append("type=");sb.append(type);sb.append(")");
        return sb.toString();
    }
}
