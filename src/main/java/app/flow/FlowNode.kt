package app.flow

/** Stands for the library node (its reference and that reference's target) that the app.filter functions read. */
interface FlowNode {
    fun reference(): Reference

    interface Reference {
        fun target(): Any?
    }
}

/** Stands for the library's node helpers: elementOf gives a node's element. */
object FlowNodes {
    fun elementOf(node: FlowNode): Any? = node.reference().target()
}
