package app.filter

import app.flow.FlowNode
import app.flow.links.LinkType
import app.flow.targets.ReferenceTarget

/**
 * `(FlowNode) -> Boolean` — 保留 target 为 [ReferenceTarget] 且其 [ReferenceTarget.linkType]
 * 为 [LinkType] 的节点。
 */
object ReferenceLinkFilter : (FlowNode) -> Boolean {
    override fun invoke(node: FlowNode): Boolean {
        val target = node.reference().target()
        // Keeps a node only when its target is a ReferenceTarget and that target's linkType() is a
        // LinkType; any other target is dropped.
        return target is ReferenceTarget && target.linkType() is LinkType
    }
}
