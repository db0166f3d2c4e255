package androidx.camera.core.impl;

import com.google.firebase.encoders.FieldDescriptor;

import java.lang.annotation.Annotation;

/**
 * Firebase encoders' FieldDescriptor.Builder under its shrunk name (the shrinker put it in this
 * package): h is withProperty and a is build, which gives the library's own FieldDescriptor.
 */
public final class t0_2 {
    public final FieldDescriptor.Builder builder;

    public t0_2(String name) {
        this.builder = FieldDescriptor.builder(name);
    }

    /** withProperty */
    public final <T extends Annotation> t0_2 h(T property) {
        builder.withProperty(property);
        return this;
    }

    /** build */
    public final FieldDescriptor a() {
        return builder.build();
    }
}
