/*
 * Stand for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArgumentVisitor and AnnotationArrayArgumentVisitor
 * as the metadata package's visitors implement them (the shrinker reordered the argument visitor's parameters).
 */
package visitors

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue

interface ArgumentVisitor {
    fun visit(value: Any?, name: Name?)
    fun visitEnum(name: Name?, enumClassId: ClassId?, entryName: Name?)
    fun visitClassLiteral(name: Name?, literal: ClassLiteralValue?)
    fun visitArray(name: Name?): ArrayArgumentVisitor?
    fun visitAnnotation(classId: ClassId?, name: Name?): ArgumentVisitor?
    fun visitEnd()
}

interface ArrayArgumentVisitor {
    fun visit(value: Any?)
    fun visitEnum(enumClassId: ClassId?, entryName: Name?)
    fun visitClassLiteral(literal: ClassLiteralValue?)
    fun visitAnnotation(classId: ClassId?): ArgumentVisitor?
    fun visitEnd()
}
