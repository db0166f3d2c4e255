package com.bumptech.glide

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import com.bumptech.glide.util.Preconditions
import java.util.concurrent.Callable

/**
 * A class the shrinker merged several library helpers into: c is Glide's
 * Preconditions.checkNotNull(reference, message) and n is Room's CoroutinesRoom.execute for a
 * write, run in a transaction.
 */
object c_2 {

    @JvmStatic
    fun <T> c(reference: T?, message: String): T = Preconditions.checkNotNull(reference, message)

    /** Guava's Objects.equal, as ML Kit's bundled collection copies (app.vision.telemetry.MapView) call it. */
    @JvmStatic
    fun q(a: Any?, b: Any?): Boolean = com.google.common.base.Objects.equal(a, b)

    /** CameraX's surfaceRotationToDegrees: Surface.ROTATION_0..270 to 0, 90, 180, 270. */
    @JvmStatic
    fun m(rotation: Int): Int = when (rotation) {
        android.view.Surface.ROTATION_0 -> 0
        android.view.Surface.ROTATION_90 -> 90
        android.view.Surface.ROTATION_180 -> 180
        android.view.Surface.ROTATION_270 -> 270
        else -> throw IllegalArgumentException("Unsupported surface rotation: $rotation")
    }

    @JvmStatic
    suspend fun <R> n(db: RoomDatabase, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, true, callable)
}
