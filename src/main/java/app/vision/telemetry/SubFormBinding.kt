// Stands for firebase-encoders-proto's fallback object encoder (a private lambda of ProtobufDataEncoderContext)
// that FactoryRegistry holds: it fails for any type that has no encoder.
package app.vision.telemetry

import com.google.firebase.encoders.EncodingException
import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ObjectEncoderContext

class SubFormBinding : ObjectEncoder<Any> {
    override fun encode(value: Any, context: ObjectEncoderContext): Unit =
        throw EncodingException("Couldn't find encoder for type " + value.javaClass.canonicalName)

    companion object {
        @JvmField val instance = SubFormBinding()
    }
}
