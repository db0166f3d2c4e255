// Stands for kotlin-reflect's protobuf-lite extension internals (GeneratedMessageLite.GeneratedExtension, its
// newSingularGeneratedExtension factory in the shrunk six- and five-argument forms, ExtensionRegistryLite and
// WireFormat.FieldType) that mlkit.barcode.proto.BarcodeProtoExtensions copies; only the members it calls.
package proto

enum class ProtoFieldType { INT32, MESSAGE }

class ProtoExtension(val containing: Any?, val defaultValue: Any?, val number: Int, val type: ProtoFieldType, val singularType: Class<*>)

object ProtoExtensions {
    @JvmStatic
    fun newExtension(containing: Any?, defaultValue: Any?, messageDefault: Any?, number: Int, type: ProtoFieldType, singularType: Class<*>) =
        ProtoExtension(containing, defaultValue, number, type, singularType)

    @JvmStatic
    fun newMessageExtension(containing: Any?, messageDefault: Any?, number: Int, type: ProtoFieldType, singularType: Class<*>) =
        ProtoExtension(containing, messageDefault, number, type, singularType)
}

class ProtoExtensionRegistry {
    private val extensions = HashMap<Pair<Any?, Int>, ProtoExtension>()

    fun add(extension: ProtoExtension) {
        extensions[extension.containing to extension.number] = extension
    }
}
