package yc;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

/**
 * kotlin-reflect's predefined type qualifiers (private in predefinedEnhancementInfo.kt) under the
 * shrunk names the app's copy of that table uses: a NULLABLE, b NOT_PLATFORM, c NOT_NULLABLE,
 * built from kotlin-reflect's own JavaTypeQualifiers as the library builds them.
 */
public final class i_2 {
    public static final JavaTypeQualifiers a = new JavaTypeQualifiers(NullabilityQualifier.NULLABLE, null, false, false, false);
    public static final JavaTypeQualifiers b = new JavaTypeQualifiers(NullabilityQualifier.NOT_NULL, null, false, false, false);
    public static final JavaTypeQualifiers c = new JavaTypeQualifiers(NullabilityQualifier.NOT_NULL, null, true, false, false);

    private i_2() {
    }
}
