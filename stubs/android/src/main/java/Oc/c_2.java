package Oc;

/**
 * kotlin-reflect's JvmPrimitiveType under the shrunk name the app's copy of the predefined
 * enhancement table uses.
 */
public enum c_2 {
    BOOLEAN, CHAR, BYTE, SHORT, INT, FLOAT, LONG, DOUBLE
}
