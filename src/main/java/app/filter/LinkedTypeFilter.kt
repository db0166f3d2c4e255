package app.filter

import app.flow.FlowNode
import app.flow.links.LinkType
import app.flow.targets.ReferenceTarget

/**
 * `(FlowNode) -> Boolean` — 保留 target 为 [LinkType] 或 [ReferenceTarget] 的节点。
 */
object LinkedTypeFilter : (FlowNode) -> Boolean {
    /**
     * Either target kind is enough; any other target, null included, gives false.
     */
    override fun invoke(node: FlowNode): Boolean = when (val t = node.reference().target()) {
        is LinkType, is ReferenceTarget -> true
        else -> false
    }
}
