/*
 * Turns FormDTO to and from a JSON object with Moshi's streaming reader and writer, using one
 * adapter per value type built once from the Moshi instance. fromJson walks the keys into nullable
 * locals and uses an Int bit mask to record whether the defaulted repeaters parameter was
 * supplied. If it was, the primary constructor is called directly. If not, a reflected constructor
 * that applies Kotlin default arguments is looked up once, cached and invoked with that mask.
 * toJson writes all eight keys in a fixed order.
 */
package com.solbeno.data.source.remote.models.form

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.solbeno.data.source.remote.models.catalog.CatalogDTO
import com.solbeno.data.source.remote.models.form.repeaters.RepeatersDTO
import com.solbeno.data.source.remote.models.form.subfrom.SubFormDTO
import java.lang.reflect.Constructor

class FormDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FormDTO>() {
  /**
   * The position of each key is the index selectName yields for the when in fromJson, so the two
   * lists must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Nombre",
      "Descripcion", "TieneCatalogos", "EnviarPorWifi", "SubFormularios", "Repetidores",
      "Catalogos")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "id")

  /**
   * Shared by Nombre and Descripcion.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  /**
   * Shared by TieneCatalogos and EnviarPorWifi.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "haveCatalogs")

  private val subFormsAdapter: JsonAdapter<List<SubFormDTO>> = moshi.adapter<List<SubFormDTO>>(
      Types.newParameterizedType(List::class.java, SubFormDTO::class.java), emptySet(),
      "subForms")

  private val repeatersAdapter: JsonAdapter<List<RepeatersDTO>?> = moshi.adapter<List<RepeatersDTO>?>(
      Types.newParameterizedType(List::class.java, RepeatersDTO::class.java), emptySet(),
      "repeaters")

  private val catalogsAdapter: JsonAdapter<List<CatalogDTO>?> = moshi.adapter<List<CatalogDTO>?>(
      Types.newParameterizedType(List::class.java, CatalogDTO::class.java), emptySet(), "catalogs")

  @Volatile
  private var constructorRef: Constructor<FormDTO>? = null

  override fun fromJson(reader: JsonReader): FormDTO {
    var id: Long? = null
    var name: String? = null
    var description: String? = null
    var haveCatalogs: Boolean? = null
    var sendOverWifi: Boolean? = null
    var subForms: List<SubFormDTO>? = null
    var repeaters: List<RepeatersDTO>? = null
    var catalogs: List<CatalogDTO>? = null
    // A set bit i means parameter i should take its default. Starting from -1 (all bits set), only
    // bit 6, the repeaters parameter, is ever cleared.
    var unset: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null on a required key throws at once, and a repeated key overwrites the earlier
      // value.
      when (reader.selectName(this.options)) {
        0 -> {
          id = this.idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        }
        1 -> {
          name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "Nombre",
              reader)
        }
        2 -> {
          description = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("description", "Descripcion", reader)
        }
        3 -> {
          haveCatalogs = this.booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("haveCatalogs", "TieneCatalogos", reader)
        }
        4 -> {
          sendOverWifi = this.booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("sendOverWifi", "EnviarPorWifi", reader)
        }
        5 -> {
          subForms = this.subFormsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("subForms", "SubFormularios", reader)
        }
        6 -> {
          repeaters = this.repeatersAdapter.fromJson(reader)
          // Marks the defaulted "repeaters" parameter as present
          unset = unset and 0xffffffbf.toInt()
        }
        7 -> {
          // There is no null check and no mask bit: catalogs has no default, so a missing key and
          // a JSON null both give null.
          catalogs = this.catalogsAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when Repetidores was read, because -1 AND 0xffffffbf gives 0xffffffbf (-65 as an
    // Int). The primary constructor can then run without reflection.
    if (unset == 0xffffffbf.toInt()) {
      return FormDTO(
          id = id ?: throw Util.missingProperty("id", "Id", reader),
          name = name ?: throw Util.missingProperty("name", "Nombre", reader),
          description = description ?: throw Util.missingProperty("description", "Descripcion",
              reader),
          haveCatalogs = haveCatalogs ?: throw Util.missingProperty("haveCatalogs",
              "TieneCatalogos", reader),
          sendOverWifi = sendOverWifi ?: throw Util.missingProperty("sendOverWifi",
              "EnviarPorWifi", reader),
          subForms = subForms ?: throw Util.missingProperty("subForms", "SubFormularios", reader),
          repeaters = repeaters,
          catalogs = catalogs
      )
    } else {
      @Suppress("ConvertRunToLet")
      return run {
        // The parameter types mirror FormDTO's eight properties, followed by the Int mask and a
        // marker argument. Long and Boolean use primitive types because non-null Kotlin Long and
        // Boolean parameters are JVM primitives, and the lookup must match them.
        val localConstructor: Constructor<FormDTO> = this.constructorRef ?:
            FormDTO::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            List::class.java,
            List::class.java,
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // With unset still -1, bit 6 is set, so the repeaters value passed here is replaced by its
        // default null. The trailing null fills the marker slot. Required fields are null-checked
        // exactly as in the direct branch.
        localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "Id", reader),
            name ?: throw Util.missingProperty("name", "Nombre", reader),
            description ?: throw Util.missingProperty("description", "Descripcion", reader),
            haveCatalogs ?: throw Util.missingProperty("haveCatalogs", "TieneCatalogos", reader),
            sendOverWifi ?: throw Util.missingProperty("sendOverWifi", "EnviarPorWifi", reader),
            subForms ?: throw Util.missingProperty("subForms", "SubFormularios", reader),
            repeaters,
            catalogs,
            unset,
            null
        )
      }
    }
  }

  /**
   * Emits all eight keys in options order. The nullable lists are handed to their adapters
   * unchanged, with no null check here.
   */
  override fun toJson(writer: JsonWriter, value: FormDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    this.idAdapter.toJson(writer, value.id)
    writer.name("Nombre")
    this.stringAdapter.toJson(writer, value.name)
    writer.name("Descripcion")
    this.stringAdapter.toJson(writer, value.description)
    writer.name("TieneCatalogos")
    this.booleanAdapter.toJson(writer, value.haveCatalogs)
    writer.name("EnviarPorWifi")
    this.booleanAdapter.toJson(writer, value.sendOverWifi)
    writer.name("SubFormularios")
    this.subFormsAdapter.toJson(writer, value.subForms)
    writer.name("Repetidores")
    this.repeatersAdapter.toJson(writer, value.repeaters)
    writer.name("Catalogos")
    this.catalogsAdapter.toJson(writer, value.catalogs)
    writer.endObject()
  }

  /**
   * Capacity 29 equals the label's length: 21 for the prefix, 7 for FormDTO and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(FormDTO)") }
}
