/* Stand for Firestore's proto messages (Firestore is not served) that app.proto.SchemaMessageInfo builds a builder for; only
   their default instances. */
package app.firestore.proto

import com.google.protobuf.M_2

class OpenChatAction private constructor() : M_2 { companion object { @JvmStatic val defaultInstance = OpenChatAction() } }
class DocumentRemove private constructor() : M_2 { companion object { @JvmStatic val defaultInstance = DocumentRemove() } }
class InitJob private constructor() : M_2 { companion object { @JvmStatic val defaultInstance = InitJob() } }
class PreferencesFlow private constructor() : M_2 { companion object { @JvmStatic val defaultInstance = PreferencesFlow() } }
class RecordMessage private constructor() : M_2 { companion object { @JvmStatic val defaultInstance = RecordMessage() } }
class EntryMessage private constructor() : M_2 { companion object { @JvmStatic val defaultInstance = EntryMessage() } }
class Struct private constructor() : M_2 { companion object { @JvmStatic val defaultInstance = Struct() } }
class ItemMessage private constructor() : M_2 { companion object { @JvmStatic val defaultInstance = ItemMessage() } }
class ValueMessage private constructor() : M_2 { companion object { @JvmStatic val defaultInstance = ValueMessage() } }
class PayloadMessage private constructor() : M_2 { companion object { @JvmStatic val defaultInstance = PayloadMessage() } }
class FallbackMessage private constructor() : M_2 { companion object { @JvmStatic val defaultInstance = FallbackMessage() } }
