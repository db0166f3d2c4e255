package app.reflect

import app.reflect.descriptors.ClassInfo

/** Stands for the kotlin-reflect lookup app.consent.ConsentStore (a DFS.Neighbors) maps each superclass through. */
interface ScopeResolver {
    fun scopeFor(classInfo: ClassInfo): Any?
}
