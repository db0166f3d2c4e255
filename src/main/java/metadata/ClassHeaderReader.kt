package metadata

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader

/** Stands for kotlin-reflect's ReadKotlinClassHeaderAnnotationVisitor: the @Metadata values MetadataVisitor and its array collectors read. */
class ClassHeaderReader {
    @JvmField var headerKind: KotlinClassHeader.Kind? = null
    @JvmField var metadataVersion: IntArray? = null
    @JvmField var extraString: String? = null
    @JvmField var extraInt: Int = 0
    @JvmField var packageName: String? = null
    @JvmField var data: Array<String>? = null
    @JvmField var strings: Array<String>? = null
    @JvmField var serializedIr: Array<String>? = null
}
