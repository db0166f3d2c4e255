package yc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;

/**
 * Stand-in for kotlin-reflect's SignatureEnhancementBuilder.ClassEnhancementBuilder
 * .FunctionEnhancementBuilder (not accessible outside kotlin-reflect) under the shrunk name the
 * app's copy of the predefined enhancement table uses: a records a parameter(type, qualifiers),
 * c the returns(type, qualifiers), b a primitive return type.
 */
public final class o_2 {
    public final List<Object[]> parameters = new ArrayList<>();
    public Object[] returnType;

    public void a(String type, JavaTypeQualifiers... qualifiers) {
        parameters.add(new Object[]{type, Arrays.asList(qualifiers)});
    }

    public void c(String type, JavaTypeQualifiers... qualifiers) {
        returnType = new Object[]{type, Arrays.asList(qualifiers)};
    }

    public void b(Oc.c_2 type) {
        returnType = new Object[]{type.name()};
    }
}
