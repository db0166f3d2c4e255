package kotlinx.parcelize;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the annotation of Kotlin's parcelize plugin (kotlin-parcelize-runtime). The Maven
 * build runs no parcelize compiler plugin, so the marker generates nothing here: a class that
 * carries it writes its Parcelable members itself.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface Parcelize {
}
