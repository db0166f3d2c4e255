/*
 * Supplies one lazily computed value from a single captured object, and which value it gives
 * depends on an integer mode fixed at construction. invoke is the entry point. It casts the target
 * to the type its mode expects and either reads, builds or collects the result, handing modes 0–8
 * to computeFactory and modes 27–28 to computeAnnotationMap. A target of the wrong type for its
 * mode fails with a ClassCastException. No state is kept between calls, except that mode 23 clears
 * a field on its target.
 */
package app.capture

import androidx.lifecycle.ViewModelProvider
import annotations.AnnotationNames
import annotations.RetentionAnnotation
import annotations.TargetAnnotation
import annotations.TargetMapper
import builtins.PlatformBuiltIns
import constants.EnumConstant
import engine.BaseHttpEngine as ClientEngineBase
import formcapture.FormCaptureFragment
import formhistory.FormHistoryFragment
import formpreview.FormPreviewFragment
import formsettings.FormSettingsDetailFragment
import formsettings.FormSettingsFragment
import formsummary.FormSummaryFragment
import handlers.SilentExceptionHandler
import headers.ParsedHeaders
import holders.ResultHolder
import engine.ConnectionFactory
import javamodel.ArrayArgument
import javamodel.EnumArgument
import known.KnownNames
import known.KnownPackages
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Semaphore
import lookup.ClassReference
import memberscopes.MemberScopeModel
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor as ModuleModel
import modules.ScopeHolder
import naming.Identifier
import naming.QualifiedId
import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor as ResolvedPackage
import packagescopes.PackagePartsScope
import reflection.PropertyGetter0
import reflection.PropertyGetter1
import reflection.PropertyGetter2
import reflection.PropertyModel
import reflection.PropertyModel0
import reflection.PropertyModel1
import reflection.PropertyModel2
import reflection.ReflectionSupport
import reflection.TypeModel
import reflection.TypeParameterModel
import reporting.AnnotationSettings
import resolution.ResolverComponents
import runtime.RuntimeArrayArgument
import runtime.RuntimeEnumArgument
import sources.DefaultValueSource
import subforms.SubFormDetailFragment
import subforms.SubFormsListFragment
import util.ListUtils

/**
 * Computes the value selected by [mode] from the captured [target].
 */
class LazyValueProvider(
  private val mode: Int,
  private val target: Any,
) : Function0<Any?> {
  /**
   * Maps modes 0–7 to their fragment's viewModelFactory; the else branch serves mode 8, the only
   * other mode invoke routes here.
   */
  private fun computeFactory(): ViewModelProvider.Factory {
    return when (mode) {
      0 -> (target as SimplifiedCapturedSubFormsFragment).viewModelFactory
      1 -> (target as SubFormsListFragment).viewModelFactory
      2 -> (target as SubFormDetailFragment).viewModelFactory
      3 -> (target as FormCaptureFragment).viewModelFactory
      4 -> (target as FormHistoryFragment).viewModelFactory
      5 -> (target as FormPreviewFragment).viewModelFactory
      6 -> (target as FormSummaryFragment).viewModelFactory
      7 -> (target as FormSettingsFragment).viewModelFactory
      else -> (target as FormSettingsDetailFragment).viewModelFactory
    }
  }

  /**
   * Mode 27 reads a retention annotation and any other mode reads a target annotation; in both, an
   * unmatched argument yields an empty map rather than null.
   */
  private fun computeAnnotationMap(): Map<*, *> {
    when (mode) {
      27 -> {
        // Only an enum argument can produce a value; any other argument kind leads to an empty
        // map.
        val argument = (target as RetentionAnnotation).argument
        val enumArgument = argument as? EnumArgument
        val retention = if (enumArgument != null) {
          // The enum constant's name is passed through Identifier and back to a string, then
          // looked up in retentionsByName; a name with no entry gives null and so an empty map.
          TargetMapper.retentionsByName[
              Identifier.fromString((enumArgument as RuntimeEnumArgument).value.name).asString()]
        } else {
          null
        }
        val value = if (retention != null) {
          EnumConstant(QualifiedId.topLevel(KnownNames.retentionAnnotation),
              Identifier.fromString(retention.name))
        } else {
          null
        }
        val map = if (value != null) mapOf(AnnotationNames.retentionValue to value) else null
        return map ?: emptyMap<Any, Any>()
      }
      else -> {
        // An array argument maps all its elements, a single enum argument is wrapped in a
        // one-element list, and anything else yields an empty map.
        val argument = (target as TargetAnnotation).argument
        val value = if (argument is ArrayArgument) {
          TargetMapper.mapTargets((argument as RuntimeArrayArgument).elements())
        } else if (argument is EnumArgument) {
          TargetMapper.mapTargets(listOf(argument))
        } else {
          null
        }
        val map = if (value != null) mapOf(AnnotationNames.targetValue to value) else null
        return map ?: emptyMap<Any, Any>()
      }
    }
  }

  override operator fun invoke(): Any? {
    when (mode) {
      0 -> return computeFactory()
      1 -> return computeFactory()
      2 -> return computeFactory()
      3 -> return computeFactory()
      4 -> return computeFactory()
      5 -> return computeFactory()
      6 -> return computeFactory()
      7 -> return computeFactory()
      8 -> return computeFactory()
      // Builds a coroutine context from a supervisor job, a silent exception handler, the engine's
      // IO dispatcher and a name; an engine named "x" gives the name "x-context".
      9 -> {
        val job = SupervisorJob(null)
        val key = CoroutineExceptionHandler.Key
        val context = job.plus(SilentExceptionHandler(key))
        val engine = target as ClientEngineBase
        return context.plus(engine.ioDispatcher).plus(CoroutineName(engine.engineName + "-context"))
      }
      // The semaphore's permit count is the factory's per-address connection limit.
      10 -> return Semaphore((target as ConnectionFactory).addressConnectionsLimit)
      11 -> return (target as DefaultValueSource).compute()
      12 -> return (target as ResultHolder).result
      13 -> {
        val headers = target as ParsedHeaders
        // A LinkedHashSet keeps header names in table order and drops repeated names, so "A", "B",
        // "A" gives [A, B].
        val names = LinkedHashSet<String>(headers.table.size)
        val table = headers.table
        val size = table.size
        for (index in 0 until size) {
          names.add(table.nameAt(index).toString())
        }
        return names
      }
      14 -> return (target as Array<*>).iterator()
      15 -> return (target as Iterable<*>).iterator()
      16 -> return ReflectionSupport.resolve((target as PropertyModel).descriptor())
      17 -> return PropertyGetter0(target as PropertyModel0)
      18 -> return PropertyGetter1(target as PropertyModel1)
      19 -> return PropertyGetter2(target as PropertyModel2)
      // Each upper bound of the type parameter becomes its own TypeModel, built with null as the
      // second argument.
      20 -> return (target as TypeParameterModel).descriptor.upperBounds.map { TypeModel(it, null) }
      21 -> {
        // Annotation-style hash code over the entries of the map.
        var result = 0
        // Keys must be Strings and values non-null, otherwise the cast or the !! throws; because
        // the entry terms are added, entry order does not change the result.
        for (entry in (target as Map<*, *>).entries) {
          val key = entry.key as String
          val value = entry.value
          // Worked example: for the map {"a" to 1}, "a".hashCode() is 97, times 127 is 12319, and
          // 1 xor 12319 gives 12318 as the term.
          result += when (value) {
            is BooleanArray -> value.contentHashCode()
            is CharArray -> value.contentHashCode()
            is ByteArray -> value.contentHashCode()
            is ShortArray -> value.contentHashCode()
            is IntArray -> value.contentHashCode()
            is FloatArray -> value.contentHashCode()
            is LongArray -> value.contentHashCode()
            is DoubleArray -> value.contentHashCode()
            is Array<*> -> value.contentHashCode()
            else -> value!!.hashCode()
          } xor (key.hashCode() * 127)
        }
        return result
      }
      22 -> return ((target as ModuleModel).getPackage(KnownPackages.builtInsPackage) as ResolvedPackage).memberScope
      23 -> {
        val builtIns = target as PlatformBuiltIns
        // The computation can be run only once: it is cleared after use, so a second call on the
        // same target throws this AssertionError.
        val computation = builtIns.settingsComputation
          ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
        val settings = computation.invoke()
        builtIns.settingsComputation = null
        return settings
      }
      24 -> {
        val holder = target as ScopeHolder
        return holder.scopeFactory.invoke(holder.owner)
      }
      25 -> {
        val reference = target as ClassReference
        return reference.resolver.resolveClass(reference.classId).defaultType()
      }
      26 -> {
        val settings = target as AnnotationSettings
        // Entries are the global level, an optional "under-migration:" entry, then one
        // "@name:level" per user level; a user level "A" with description "strict" gives
        // "@A:strict".
        return buildList {
          add(settings.globalLevel.description)
          val migrationLevel = settings.migrationLevel
          if (migrationLevel != null) {
            add("under-migration:" + migrationLevel.description)
          }
          for ((annotation, level) in settings.userDefinedLevels) {
            add("@" + annotation + ":" + level.description)
          }
        }.toTypedArray()
      }
      27 -> return computeAnnotationMap()
      28 -> return computeAnnotationMap()
      else -> {
        // Builds one part scope per binary class in the package fragment and skips classes for
        // which the deserializer returns null.
        val scope = target as PackagePartsScope
        val binaryClasses = scope.packageFragment.binaryClasses.values
        val scopes = ArrayList<MemberScopeModel>()
        for (binaryClass in binaryClasses) {
          val partScope = (scope.context.components as ResolverComponents).deserializer
              .createPartScope(scope.packageFragment, binaryClass)
          if (partScope != null) {
            scopes.add(partScope)
          }
        }
        // The collected scopes pass through ListUtils.compact before being returned as an array.
        return ListUtils.compact(scopes).toTypedArray()
      }
    }
  }
}
