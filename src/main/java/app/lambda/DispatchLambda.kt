/*
 * Wraps a numeric opcode and two untyped operands as a zero-argument function, so one class serves
 * as many different callbacks. invoke picks the behaviour by opcode and casts primary and
 * secondary to whatever that branch expects. An opcode paired with operands of the wrong types
 * therefore fails with a ClassCastException. Branches with side effects are grouped in runAction,
 * branches that build lists in computeList and default-type lookups in resolveDefaultType, and
 * each helper switches on the same opcode again. ReflectedType calls opcode 12 to build its type
 * arguments. Each argument gets a ProjectionCallback that shares one lazily loaded
 * ArgumentTypesLoader list.
 */
package app.lambda

import app.activity3.CompletedActivityUi
import androidx.activity.ComponentActivity as HostActivity
import app.adapter.MultiTypeAdapter
import android.content.Context
import android.view.MenuItem
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations as AnnotationSet
import attachments.Attached
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns as ModuleLoader
import kotlin.reflect.jvm.internal.impl.builtins.jvm.CloneableClassScope as SubtypeCallback
import com.solbeno.R
import com.solbeno.codescanner.models.Code
import com.solbeno.data.source.local.db.AppDataBase
import com.solbeno.presentation.MainActivity
import databinding.ScanBinding
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorImpl as LazyClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated as AnnotatedDecl
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.Modality as ModalityKind
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as OuterClassDecl
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents as Engine
import commands.Command as LogEntry
import forms.ui.FormUiModel
import app.forms.ui.CompletedFormUi
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass as FqNameHolder
import java.io.File
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents as ContextHolder
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext as ScopeHolder
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPackage as JavaPackageModel
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt.findNonGenericClassAcrossDependencies as findClassAcrossModules
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment as LazyPackageModel
import app.consent.Logger2
import kotlin.reflect.jvm.internal.impl.name.Name as NameHolder
import app.navigation.RouterFragment
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses as MissingClasses
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type as ProtoEntry
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property as ProtoMember
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver as StringTable
import app.capture.LazyValueProvider
import kotlin.reflect.KTypeProjection as Projection
import kotlin.reflect.KVariance as ProjectionVariance
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner as Resolver
import qrauth.QrAuthFragment
import kotlin.reflect.jvm.internal.impl.storage.StorageManager as StorageModel
import app.form.subform.SelectionBinder as EmptyStateUpdate
import app.form.subform.SubFormFragment
import app.form.subform.ScopeLauncher as SubmitCallback
import app.adapter2.DateFormatter as DateTimeUtil
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker as TypeMarker
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor as Holder2
import kotlin.reflect.jvm.internal.impl.types.KotlinType as Resolver2
import kotlin.reflect.jvm.internal.impl.types.SimpleType as SimpleTypeModel
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor as TypeConstructorBase
import kotlin.reflect.jvm.internal.impl.types.Variance
import androidx.lifecycle.viewmodel.CreationExtras as ViewModelExtras
import app.callback.SignatureListener
import app.photosync.register
import kotlinx.coroutines.runBlocking

/**
 * The operands are read-only and are cast again on each invoke, so every call repeats its work and
 * nothing is cached between calls.
 */
class DispatchLambda(
    @JvmField val opcode: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Opcodes 2 and 4 through 9 return Unit. Opcodes 10 and 18, and any value not listed, fall to
     * the final branch of computeList, and 19 falls to the final branch of resolveDefaultType.
     */
    override fun invoke(): Any? = when (opcode) {
        // Builds the preferences file path under the app-wide files directory; for example, a
        // secondary whose name is settings gives filesDir/datastore/settings.preferences_pb.
        0 -> File((primary as Context).applicationContext.filesDir, "datastore/${(secondary as KeyHolder).name}.preferences_pb")
        // Uses the extras from the primary provider when that provider is present and returns
        // non-null; otherwise it falls back to the activity's default creation extras.
        1 -> (primary as (() -> ViewModelExtras?)?)?.invoke() ?: (secondary as HostActivity).defaultViewModelCreationExtras
        2 -> runAction()
        // Because the cast is to a nullable listener, a null callback skips the call and yields
        // null.
        3 -> ((primary as MultiTypeAdapter).callback as SignatureListener?)?.onSignatureAdded(secondary as FormUiModel)
        4 -> runAction()
        5 -> runAction()
        6 -> runAction()
        7 -> runAction()
        8 -> runAction()
        9 -> runAction()
        10 -> computeList()
        // Finds the one member of container whose JVM signature string equals signature. It looks
        // up constructors when secondary is <init> and functions with that name otherwise.
        11 -> (primary as ReflectedFunction).run {
            val name = secondary as String
            val functions = if (name == "<init>") container.constructorDescriptors().toList() else container.functionsByName(NameHolder.identifier(name))
            // Zero matches and several matches both raise ReflectionError. The message lists every
            // candidate with that name, one per line, or says no members found when there were
            // none.
            functions.filter { DescriptorUtil.signatureOf(it).asString() == signature }.let { overloads ->
                if (overloads.size == 1) overloads.single() else throw ReflectionError("Function '$name' (JVM signature: $signature) not resolved in $container:${functions.joinToString(separator = "\n", transform = ErrorFormatter.instance).let { members ->
                    if (members.isEmpty()) " no members found" else "\n$members"
                }}", 2)
            }
        }
        12 -> computeList()
        // Renders @ plus the annotation's canonical name, then the map entries as formatted by
        // AnnotationEntryFormatter, comma-separated inside parentheses, so an empty map still ends
        // in ().
        13 -> (primary as Class<*>).let { annotationClass ->
            (secondary as Map<*, *>).let { values ->
                StringBuilder().apply {
                    append('@')
                    append(annotationClass.canonicalName)
                    values.entries.joinTo(this, ", ", "(", ")", transform = AnnotationEntryFormatter.instance)
                }.toString()
            }
        }
        // Builds an abstract interface descriptor named BuiltInClassFactory.CLASS_NAME whose only
        // supertype is Any, with secondary as its storage manager.
        14 -> (primary as BuiltInClassFactory).run {
            LazyClassDescriptor(
                computeContainingDeclaration(moduleDescriptor),
                BuiltInClassFactory.CLASS_NAME,
                ModalityKind.ABSTRACT,
                ClassKind.INTERFACE,
                listOf(moduleDescriptor.builtIns.anyType),
                SourceElement.NO_SOURCE,
                false,
                secondary as StorageModel,
            ).apply {
                // The member scope needs the finished descriptor, so it is attached after
                // construction; no constructors and no primary constructor are declared.
                initialize(SubtypeCallback(secondary as StorageModel, this), emptySet(), null)
            }
        }
        15 -> (primary as ModuleLoader).let { loader ->
            ProviderHolder(loader.builtInsModule, secondary as StorageModel, LazyValueProvider(23, loader))
        }
        16 -> resolveDefaultType()
        17 -> (primary as LazyClassModel).run {
            // Copies the class model with a new resolver context. The context's components come
            // from replace with their current resolver cache, its type-parameter resolver is kept,
            // and its default qualifiers are read lazily from the old context; secondary is passed
            // as the last argument.
            LazyClassModel(
                ScopeHolder(
                    (scopeContext.components as ContextHolder).run { replace(javaResolverCache) },
                    scopeContext.typeParameterResolver,
                    lazy { scopeContext.defaultTypeQualifiers },
                ),
                containingDeclaration,
                sourceClass,
                secondary as OuterClassDecl,
            )
        }
        18 -> computeList()
        19 -> resolveDefaultType()
        // Merges the existing default type qualifiers with those found on secondary's annotations;
        // opcode 21 does the same with an annotation set passed in directly.
        20 -> (primary as ScopeHolder).run {
            val annotations = (secondary as AnnotatedDecl).annotations
            (components as ContextHolder).annotationTypeQualifierResolver.extractAndMergeDefaultQualifiers(defaultTypeQualifiers, annotations, false)
        }
        21 -> (primary as ScopeHolder).run {
            (components as ContextHolder).annotationTypeQualifierResolver.extractAndMergeDefaultQualifiers(defaultTypeQualifiers, secondary as AnnotationSet, false)
        }
        // Creates the package fragment for the Java package in secondary, within primary's
        // resolver context.
        22 -> (primary as ContextWrapper).let {
            LazyPackageModel(it.context, secondary as JavaPackageModel)
        }
        // Asks the class finder which class names it knows in the package that owns secondary's
        // scope.
        23 -> (primary as ScopeHolder).let {
            val finder = (it.components as ContextHolder).finder
            finder.knownClassNamesInPackage((secondary as JavaPackageScopeModel).ownerPackage.fqName)
        }
        24 -> computeList()
        25 -> computeList()
        26 -> computeList()
        // The deferred computation runs again on every call, because this branch keeps no result.
        27 -> (primary as Resolver).refineType(
            (secondary as DeferredType).computation.invoke() as TypeMarker,
        )
        else -> computeList()
    }

    // Branches that only perform an action.

    private fun runAction() {
        // Handles opcodes 2 and 4 to 8 by name; opcode 9, the only other caller, reaches the final
        // branch.
        when (opcode) {
            // runBlocking keeps the calling thread waiting until the database insert has
            // completed.
            2 -> runBlocking {
                (primary as Context).let { ctx ->
                    val base = AppDataBase.getInstance(ctx)
                    val dao = base.logEntryDao()
                    val pendingCount = base.statsDao().count()
                    val stamp = DateTimeUtil.currentTimestamp()
                    val fn = secondary as String
                    // The message joins secondary, the timestamp and the statsDao count; for
                    // example, secondary sync and a count of 3 give "sync <stamp>,M-3".
                    val cmd = LogEntry(fn, stamp, "$fn $stamp" + String.format(",M-%s", pendingCount))
                    dao.insert(cmd)
                }
            }
            // Logs the scanned code, then registers its code value together with the alias typed
            // into the fragment's input; binding!! throws if the fragment's binding is null.
            4 -> (primary as Code).run {
                Logger2.debug("Scan result = $this")
                (secondary as QrAuthFragment).let { frag ->
                    frag.viewModelDelegate.value.register(code, (frag.binding!! as ScanBinding).inputAlias.text.toString())
                }
            }
            // A null adapter or a null current list skips the whole branch. The removal works on a
            // mutable copy, so the adapter's own list is left untouched.
            5 -> (primary as SubFormFragment).let { fragment ->
                fragment.adapter?.currentList?.let { current ->
                    val items = current.toMutableList()
                    val attached = secondary as Attached
                    // The empty-state flag reflects the list after removal, so removing the last
                    // item reports empty here.
                    val removed = items.remove(attached)
                    fragment.runWithBinding(EmptyStateUpdate(0, items.isEmpty()))
                    // Only an actual removal resubmits the list; an item that is not present still
                    // refreshes the empty state but leaves the adapter as it is.
                    if (removed) {
                        fragment.adapter?.submitList(items, SubmitCallback(fragment, 1))
                    }
                }
            }
            // Opens the submission detail view for the activity's capture id; opcode 7 does the
            // same for a completed form.
            6 -> (primary as MainActivity).let { ma ->
                RouterFragment.navigate(ma, "FormSubmissionDetailView", false, (secondary as CompletedActivityUi).captureId, 6)
            }
            7 -> (primary as MainActivity).let { ma ->
                RouterFragment.navigate(ma, "FormSubmissionDetailView", false, (secondary as CompletedFormUi).captureId, 6)
            }
            // Maps the tapped menu item's id to a route name on the main activity; any other id is
            // ignored.
            8 -> (primary as MenuItem).let { mi ->
                when (mi.itemId) {
                    R.id.pendingFormsPreviewFragment -> RouterFragment.navigate(secondary as MainActivity, "FormsContainer", false, null, 14)
                    R.id.poiViewFragment -> RouterFragment.navigate(secondary as MainActivity, "PoiView", false, null, 14)
                    R.id.photographicEvidenceFragment -> RouterFragment.navigate(secondary as MainActivity, "PhotographicEvidenceView", false, null, 14)
                    R.id.optionsFragment -> RouterFragment.navigate(secondary as MainActivity, "ActivitiesContainer", false, null, 14)
                    else -> {}
                }
            }
            else -> (primary as d_2).X.remove(secondary as String)
        }
    }

    // Branches that produce a list.

    private fun computeList(): List<Any?> = when (opcode) {
        // Handles 12, 24, 25 and 26 by name. Opcodes 10, 18 and unlisted values refine each type
        // in primary's lazy list with secondary, treating a null list as empty.
        12 -> (primary as ReflectedType).let { reflected ->
            val arguments = reflected.type.arguments
            // With no arguments, the lazy Java argument list is never created and the result is
            // empty.
            if (arguments.isNotEmpty()) {
                // PUBLICATION lets concurrent first reads each run the loader, but all of them
                // then see the first published list; every argument shares this one list.
                val parameterizedTypes = lazy(LazyThreadSafetyMode.PUBLICATION, ArgumentTypesLoader(reflected, 0))
                val computeJavaType = secondary as (() -> Any?)?
                arguments.mapIndexed { i, typeProjection ->
                    if (typeProjection.isStarProjection) Projection.STAR else {
                        val type = typeProjection.type
                        // An argument gets a Java-type callback only when the enclosing type has
                        // one, so a type built without a callback produces arguments without one
                        // too.
                        val argument = ReflectedType(type, if (computeJavaType == null) null else ProjectionCallback(reflected, i, parameterizedTypes))
                        // Each variance maps to its namesake, so List<out String> gives one OUT
                        // projection over a ReflectedType for String.
                        when (typeProjection.projectionKind) {
                            Variance.INVARIANT -> Projection(ProjectionVariance.INVARIANT, argument)
                            Variance.IN_VARIANCE -> Projection(ProjectionVariance.IN, argument)
                            Variance.OUT_VARIANCE -> Projection(ProjectionVariance.OUT, argument)
                        }
                    }
                }
            } else emptyList()
        }
        // Loads the annotations stored on a serialized type, resolving its names through the
        // deserializer scope's name resolver.
        24 -> (primary as ContextHolder2).run {
            val scope = deserializerScope
            ((scope.components as Engine).annotationAndConstantLoader.loadTypeAnnotations(secondary as ProtoEntry, scope.nameResolver as StringTable))
        }
        // Loads the annotations on the property's backing field and copies them into a list.
        25 -> (primary as ScopeWrapper).run {
            ((scope.components as Engine).annotationAndConstantLoader.loadPropertyBackingFieldAnnotations(protoContainer, secondary as ProtoMember)).toList()
        }
        26 -> {
            primary as TypeConstructorBase
            (secondary as Holder2).supertypes
            // No type refiner is available here, so refining the supertypes always fails.
            throw NullPointerException()
        }
        else -> (primary as LazyHolder).lazyTypes.value.let { value ->
            val resolver = secondary as Resolver
            ((value as List<*>?) ?: emptyList<Any?>()).map { u ->
                (u as Resolver2).refine(resolver)
            }
        }
    }

    // Branches that look up a default type.

    private fun resolveDefaultType(): SimpleTypeModel = when (opcode) {
        // Opcode 16 looks the class id up across the module's dependencies, where MissingClasses
        // supplies a descriptor when no real class is found. Opcode 19 fetches a built-in class by
        // secondary's fully qualified name, and the !! throws when that name is null.
        16 -> (primary as ProviderHolder).let { holder ->
            findClassAcrossModules(holder.module, BuiltInClassFactory.CLASS_ID, MissingClasses(secondary as StorageModel, holder.module)).defaultType
        }
        else -> (primary as ScopeHolder).module.builtIns.getBuiltInClassByFqName((secondary as FqNameHolder).fqName!!).defaultType
    }
}

// Stand for kotlin-reflect's KTypeImpl and its argument lambdas, which this merged file copies.
class ReflectedType(val type: KotlinType, val computeJavaType: (() -> Type)?) : KType {
    /**
     * Arguments are rebuilt through opcode 12 on every read, so each access produces new
     * ReflectedType objects.
     */
    @Suppress("UNCHECKED_CAST")
    override val arguments: List<KTypeProjection> get() = DispatchLambda(12, this, computeJavaType).invoke() as List<KTypeProjection>
    /**
     * No classifier is reported and annotations are always empty, while nullability is taken
     * directly from the Kotlin type.
     */
    override val classifier: KClassifier? get() = null
    override val isMarkedNullable: Boolean get() = type.isMarkedNullable
    override val annotations: List<Annotation> get() = emptyList()
}

/**
 * Reads the actual type arguments of the Java type; a missing callback, or a Java type that is not
 * parameterized, gives an empty list.
 */
class ArgumentTypesLoader(val type: ReflectedType, val kind: Int) : () -> List<Type> {
    override fun invoke(): List<Type> = (type.computeJavaType?.invoke() as? ParameterizedType)?.actualTypeArguments?.toList() ?: emptyList()
}

/**
 * Resolves the Java type of the argument at index. A wildcard such as ? super T gives its first
 * lower bound, and ? extends T or a bare ? gives its first upper bound; any other type is returned
 * as is. index must lie inside the loaded list, or the read throws.
 */
class ProjectionCallback(val type: ReflectedType, val index: Int, val arguments: Lazy<List<Type>>) : () -> Type {
    override fun invoke(): Type = arguments.value[index].let { if (it is WildcardType) it.lowerBounds.firstOrNull() ?: it.upperBounds.first() else it }
}
