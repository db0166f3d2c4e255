// Stands for ktor 2's io.ktor.utils.io.core.InsufficientSpaceException, which ktor 3 no longer has; only the
// constructor app/vision/telemetry/NetworkInfo2 calls.
package io.ktor.utils.io.core

class InsufficientSpaceException(name: String, size: Int, availableSpace: Int) :
    Exception("Not enough free space to write $name of $size bytes, available $availableSpace bytes.")
