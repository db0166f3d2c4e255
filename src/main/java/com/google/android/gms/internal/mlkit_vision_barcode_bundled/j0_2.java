package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/**
 * Makes a new, empty instance each time it is called (a collection, a map, ...).
 */
public interface j0_2 {
    Object v();
}
