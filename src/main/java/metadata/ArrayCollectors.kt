/* Stand for kotlin-reflect's ReadKotlinClassHeaderAnnotationVisitor array visitors: where MetadataVisitor's string arrays go. */
package metadata

/** The @Metadata arrays: kind 0 d1 (data), 1 d2 (strings), 2 b (serialized IR). */
class MetadataArrayCollector(private val visitor: MetadataVisitor, private val kind: Int) : StringCollector() {
    override fun onCollected(strArr: Array<String>) {
        when (kind) {
            0 -> visitor.target.data = strArr
            1 -> visitor.target.strings = strArr
            else -> visitor.target.serializedIr = strArr
        }
    }
}

/** The old header annotation's arrays: kind 0 data (or filePartClassNames), 1 strings. */
class DataArrayCollector(private val visitor: MetadataVisitor, private val kind: Int) : StringCollector() {
    override fun onCollected(strArr: Array<String>) {
        if (kind == 0) visitor.target.data = strArr else visitor.target.strings = strArr
    }
}
