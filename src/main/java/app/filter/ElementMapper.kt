package app.filter

import app.flow.FlowNode
import app.flow.FlowNodes

/**
 * `(FlowNode) -> Any?` — 委托给 [FlowNodes.elementOf]，把 [FlowNode] 转成对应的 element。
 */
object ElementMapper : (FlowNode) -> Any? {
    /**
     * The result may be null, because the function type declares Any?.
     */
    override fun invoke(node: FlowNode): Any? = FlowNodes.elementOf(node)
}
