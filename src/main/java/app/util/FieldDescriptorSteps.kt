package app.util

import androidx.camera.core.impl.t0_2
import app.database.DatabaseHolder
import com.google.firebase.encoders.FieldDescriptor as BuiltConfig

// Kept apart from Utils2 so that the shared helpers do not wait on DatabaseHolder: adds the
// protobuf tag the key builder holds to the field and builds the field descriptor.
fun buildWithInput(courseId: DatabaseHolder, builder: t0_2): BuiltConfig {
    builder.h(courseId.toCacheKey())
    return builder.a()
}
