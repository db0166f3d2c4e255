package metadata;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import visitors.ArgumentVisitor;
import visitors.ArrayArgumentVisitor;

/**
 * Copies annotation arguments into a ClassHeaderReader. mode chooses which argument names are
 * recognised.
 */
public final class MetadataVisitor implements ArgumentVisitor {
    // Selects which annotation's arguments are read: 0, 1 or any other value.
    public int mode;
    public final ClassHeaderReader target;

    public MetadataVisitor(ClassHeaderReader target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    public MetadataVisitor(ClassHeaderReader target, int mode, int ignored) {
        // Any value other than 1 or 2 becomes 0. The third argument is never read.
        this(target, mode == 1 ? 1 : (mode == 2 ? 2 : 0));
    }

    @Override
    public final void visitEnd() {
    }

    @Override
    public final void visit(Object value, Name name) {
        ClassHeaderReader target = this.target;
        switch (mode) {
            // Values of an unexpected type are skipped rather than rejected, so the target keeps
            // its previous value.
            case 0: {
                String key = name.asString();
                if ("k".equals(key)) {
                    if (value instanceof Integer) {
                        target.headerKind = KotlinClassHeader.Kind.getById((Integer) value);
                    }
                } else if ("mv".equals(key)) {
                    if (value instanceof int[]) {
                        target.metadataVersion = (int[]) value;
                    }
                } else if ("xs".equals(key)) {
                    if (value instanceof String) {
                        String text = (String) value;
                        // An empty string is ignored, so any earlier value stays in place.
                        if (!text.isEmpty()) {
                            target.extraString = text;
                        }
                    }
                } else if ("xi".equals(key)) {
                    if (value instanceof Integer) {
                        target.extraInt = (Integer) value;
                    }
                } else if ("pn".equals(key) && (value instanceof String)) {
                    String text = (String) value;
                    // An empty string is ignored, so any earlier value stays in place.
                    if (!text.isEmpty()) {
                        target.packageName = text;
                    }
                }
                return;
            }
            // Mode 1 reads no scalar arguments. Only the array named "b" is used.
            case 1:
                break;
            default: {
                String key = name.asString();
                // This fills the same metadataVersion field as "mv" in mode 0.
                if ("version".equals(key)) {
                    if (value instanceof int[]) {
                        target.metadataVersion = (int[]) value;
                    }
                    break;
                }
                if ("multifileClassName".equals(key)) {
                    // Unlike mode 0, a non-string value clears extraString to null.
                    target.extraString = value instanceof String ? (String) value : null;
                }
                break;
            }
        }
    }

    @Override
    public final void visitEnum(Name name, ClassId enumClassId, Name entryName) {
    }

    @Override
    public final void visitClassLiteral(Name name, ClassLiteralValue literal) {
    }

    @Override
    public final ArrayArgumentVisitor visitArray(Name name) {
        StringCollector collector = null;
        switch (mode) {
            case 0: {
                String key = name.asString();
                // "d1" and "d2" go to collector slots 0 and 1. Mode 1's "b" uses slot 2.
                if ("d1".equals(key)) {
                    collector = new MetadataArrayCollector(this, 0);
                } else if ("d2".equals(key)) {
                    collector = new MetadataArrayCollector(this, 1);
                }
                // Unrecognised array names get null, and no collector is created.
                return collector;
            }
            case 1:
                return "b".equals(name.asString()) ? new MetadataArrayCollector(this, 2) : collector;
            default: {
                String key = name.asString();
                // "data" and "filePartClassNames" share slot 0, and "strings" uses slot 1. Any
                // other name gets null.
                if (!"data".equals(key) && !"filePartClassNames".equals(key)) {
                    if ("strings".equals(key)) {
                        collector = new DataArrayCollector(this, 1);
                    }
                } else {
                    collector = new DataArrayCollector(this, 0);
                }
                return collector;
            }
        }
    }

    @Override
    public final ArgumentVisitor visitAnnotation(ClassId classId, Name name) {
        // Nested annotation arguments are never read.
        return null;
    }
}
