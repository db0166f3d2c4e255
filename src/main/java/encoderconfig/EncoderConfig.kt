// Stands for firebase-encoders' EncoderConfig as the shrunk app.vision.telemetry.FactoryRegistry copy
// implements it: the shrinker kept only the object-encoder registration, so the library interface (which
// also declares the value-encoder one) does not fit.
package encoderconfig

import com.google.firebase.encoders.ObjectEncoder

interface EncoderConfig {
    fun registerEncoder(cls: Class<*>, encoder: ObjectEncoder<*>): EncoderConfig
}
