/* Stands for kotlin-reflect internals (shrunk names) that app/capture/LazyValueProvider copies; only the members it calls. */
package javamodel

/** An array argument of a Java annotation. */
interface ArrayArgument

/** An enum argument of a Java annotation. */
interface EnumArgument
