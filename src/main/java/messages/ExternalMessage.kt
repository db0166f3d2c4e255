/* Stands for a proto message from outside Firestore's set (not served) that app.proto.SchemaMessageInfo (kind 13) builds for; only its default instance. */
package messages

import com.google.protobuf.M_2

class ExternalMessage private constructor() : M_2 { companion object { @JvmStatic val defaultInstance = ExternalMessage() } }
