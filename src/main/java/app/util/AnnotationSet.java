package app.util;

import com.squareup.moshi.internal.Util;

import java.lang.annotation.Annotation;
import java.util.Set;

/**
 * Moshi's empty annotation set (Util.NO_ANNOTATIONS) as the converters name it.
 */
public final class AnnotationSet {
    public static final Set<Annotation> EMPTY = Util.NO_ANNOTATIONS;

    private AnnotationSet() {
    }
}
