// Stands for kotlin-reflect's metadata messages (ProtoBuf.Package, Class, Constructor …, whose default instances
// the library keeps in private fields) that mlkit.barcode.proto.BarcodeProtoExtensions extends; only defaultInstance.
package metadata

class MetaAnnotation private constructor() { companion object { @JvmField val defaultInstance = MetaAnnotation() } }

class MetaArgumentValue private constructor() { companion object { @JvmField val defaultInstance = MetaArgumentValue() } }

class MetaClass private constructor() { companion object { @JvmField val defaultInstance = MetaClass() } }

class MetaConstructor private constructor() { companion object { @JvmField val defaultInstance = MetaConstructor() } }

class MetaEnumEntry private constructor() { companion object { @JvmField val defaultInstance = MetaEnumEntry() } }

class MetaFunction private constructor() { companion object { @JvmField val defaultInstance = MetaFunction() } }

class MetaPackage private constructor() { companion object { @JvmField val defaultInstance = MetaPackage() } }

class MetaProperty private constructor() { companion object { @JvmField val defaultInstance = MetaProperty() } }

class MetaType private constructor() { companion object { @JvmField val defaultInstance = MetaType() } }

class MetaTypeParameter private constructor() { companion object { @JvmField val defaultInstance = MetaTypeParameter() } }

class MetaValueParameter private constructor() { companion object { @JvmField val defaultInstance = MetaValueParameter() } }
