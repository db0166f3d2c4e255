package metadata;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import visitors.ArgumentVisitor;
import visitors.ArrayArgumentVisitor;

/**
 * Collects the string elements of one array argument and hands them over once, when the array
 * ends.
 */
public abstract class StringCollector implements ArrayArgumentVisitor {
    public final ArrayList values = new ArrayList();

    @Override
    public final void visitEnd() {
        // An empty array yields an empty array, not null.
        onCollected((String[]) values.toArray(new String[0]));
    }

    @Override
    public final ArgumentVisitor visitAnnotation(ClassId classId) {
        return null;
    }

    @Override
    public final void visitEnum(ClassId classId, Name entryName) {
    }

    @Override
    public final void visit(Object value) {
        // Elements that are not strings are dropped, so the result can be shorter than the array.
        if (value instanceof String) {
            values.add((String) value);
        }
    }

    @Override
    public final void visitClassLiteral(ClassLiteralValue literal) {
    }

    public abstract void onCollected(String[] strArr);
}
