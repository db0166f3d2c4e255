// Stands for firebase-encoders-proto's package-private ProtobufDataEncoderContext, which StreamEncoder builds
// over its output stream and encoder maps and hands to the root encoder; only its constructor and the two writes
// ModeValueEncoderContext (mode 0) makes. Open, since that context holds it as an ObjectEncoderContext and casts.
package app.vision.telemetry

import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.ObjectEncoder
import java.io.OutputStream

open class StreamEncoderContext(stream: OutputStream, objectEncoders: Map<*, *>, valueEncoders: Map<*, *>, fallbackEncoder: ObjectEncoder<*>) {
    fun add(field: FieldDescriptor?, value: Any?, skipDefault: Boolean): StreamEncoderContext = this
    fun addInt(field: FieldDescriptor?, value: Int, skipDefault: Boolean): StreamEncoderContext = this
}
