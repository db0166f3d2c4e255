/*
 * Runtime annotation carrying a Class value and nullSafe flag, default true.
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ConverterBinding {
    boolean nullSafe() default true;
    Class value();
}
