package app.graph

/** Stands for kotlin-reflect's DFS.Neighbors (getNeighbors). */
interface NeighborProvider {
    fun supertypeClasses(node: Any?): Iterable<*>
}
