// Stands for the library internals that the merged DispatchLambda copies: the captured state of
// kotlin-reflect's lambdas (whose owners keep these fields private), the preferences DataStore
// delegate and the ktor CIO engine's endpoint map. Only the members DispatchLambda reads.
package app.lambda

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt.computeJvmDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class KeyHolder(val name: String)

class d_2 { @JvmField val X = ConcurrentHashMap<String, Any>() }

class ReflectedFunction(val container: Container, val signature: String) {
    interface Container {
        fun constructorDescriptors(): Collection<FunctionDescriptor>
        fun functionsByName(name: Name): Collection<FunctionDescriptor>
    }
}

object DescriptorUtil {
    fun signatureOf(function: FunctionDescriptor): JvmMemberSignature =
        JvmMemberSignature.Method(function.name.asString(), computeJvmDescriptor(function, true, false))
}

object ErrorFormatter { val instance: (FunctionDescriptor) -> CharSequence = { DescriptorRenderer.DEBUG_TEXT.render(it) } }

class ReflectionError(message: String, val kind: Int) : Error(message)

object AnnotationEntryFormatter {
    val instance: (Map.Entry<Any?, Any?>) -> CharSequence = { (key, value) -> "$key=${if (value is Array<*>) value.contentToString() else value}" }
}

class BuiltInClassFactory(val moduleDescriptor: ModuleDescriptor, val computeContainingDeclaration: (ModuleDescriptor) -> DeclarationDescriptor) {
    companion object {
        val CLASS_NAME: Name = Name.identifier("Cloneable")
        val CLASS_ID = ClassId(FqName("kotlin"), CLASS_NAME)
    }
}

class ProviderHolder(val module: ModuleDescriptor, val storage: StorageManager, val settings: () -> Any?)

class LazyClassModel(val scopeContext: LazyJavaResolverContext, val containingDeclaration: DeclarationDescriptor, val sourceClass: JavaClass, val outerClass: ClassDescriptor?)

class ContextWrapper(val context: LazyJavaResolverContext)

class JavaPackageScopeModel(val ownerPackage: PackageFragmentDescriptor)

class ContextHolder2(val deserializerScope: DeserializationContext)

class ScopeWrapper(val scope: DeserializationContext, val protoContainer: ProtoContainer)

class DeferredType(val computation: () -> KotlinType)

class LazyHolder(val lazyTypes: Lazy<List<KotlinType>?>)
