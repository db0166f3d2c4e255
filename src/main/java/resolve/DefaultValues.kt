package resolve

import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

/** kotlin-reflect's descriptorUtil.declaresOrInheritsDefaultValue as the extension app.typecheck.VarargDefaultCheck imports. */
fun ValueParameterDescriptor.declaresOrInheritsDefaultValue(): Boolean = DescriptorUtilsKt.declaresOrInheritsDefaultValue(this)
