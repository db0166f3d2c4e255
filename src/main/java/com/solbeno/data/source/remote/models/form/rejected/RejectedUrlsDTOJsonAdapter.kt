/*
 * Converts RejectedUrlsDTO to and from a JSON object with eleven keys. Each incoming key is
 * matched by its index in options and held in a nullable local until the object ends. Nine keys
 * are required: an explicit null throws while reading, and a key never seen throws when the DTO is
 * built. Registrado and IdCaptura are optional, so both an absent key and a null value end up as
 * null. One string adapter reads all eight text fields, and separate adapters handle the boolean
 * and the two long ids.
 */
package com.solbeno.data.source.remote.models.form.rejected

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RejectedUrlsDTOJsonAdapter(moshi: Moshi) : JsonAdapter<RejectedUrlsDTO>() {
  /**
   * The index order here must match the when branches in fromJson, because moving a name shifts
   * which local it fills. For example, swapping the first two names would store the photo URL as
   * reasonForRejection.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "MotivoRechazo",
      "UrlFotoRechazada",
      "FolioEvidence",
      "NombreFormulario",
      "NombreSubFormulario",
      "Registrado",
      "TipoDocumento",
      "TipoSubformulario",
      "GrupoCaptura",
      "IdRechazo",
      "IdCaptura"
  )
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "reasonForRejection")
  /**
   * Uses the boxed Boolean type, so a JSON null is read as null instead of failing.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "registered")
  /**
   * Unlike captureIdAdapter, this uses Long::class.java, the primitive long type, for the required
   * rejectionId.
   */
  private val rejectionIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "rejectionId")
  private val captureIdAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "captureId")
  public override fun fromJson(reader: JsonReader): RejectedUrlsDTO {
    reader.beginObject()
    var reasonForRejection: String? = null
    var rejectedPhotoURL: String? = null
    var folio: String? = null
    var formNAme: String? = null
    var subFormName: String? = null
    var registered: Boolean? = null
    var docType: String? = null
    var subFormType: String? = null
    var groupCaptureId: String? = null
    var rejectionId: Long? = null
    var captureId: Long? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> reasonForRejection = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reasonForRejection", "MotivoRechazo", reader)
        1 -> rejectedPhotoURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rejectedPhotoURL", "UrlFotoRechazada", reader)
        2 -> folio = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("folio", "FolioEvidence", reader)
        3 -> formNAme = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formNAme", "NombreFormulario", reader)
        4 -> subFormName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subFormName", "NombreSubFormulario", reader)
        // There is no null check here: a missing Registrado and a null Registrado both leave
        // registered null, and it is passed through unchanged below.
        5 -> registered = booleanAdapter.fromJson(reader)
        6 -> docType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("docType", "TipoDocumento", reader)
        7 -> subFormType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subFormType", "TipoSubformulario", reader)
        8 -> groupCaptureId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupCaptureId", "GrupoCaptura", reader)
        // Duplicate keys are not rejected: a second IdRechazo overwrites the first, as happens in
        // every branch here.
        9 -> rejectionId = rejectionIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rejectionId", "IdRechazo", reader)
        10 -> captureId = captureIdAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys need both calls: skipName drops the name, and skipValue drops its value,
          // including any nested object or array.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object is closed before the required checks run, so a missing-property error is raised
    // only after the full object is read. With {"MotivoRechazo":"x"}, the first failure reported
    // is UrlFotoRechazada.
    reader.endObject()
    return RejectedUrlsDTO(
        reasonForRejection = reasonForRejection ?: throw Util.missingProperty("reasonForRejection", "MotivoRechazo", reader),
        rejectedPhotoURL = rejectedPhotoURL ?: throw Util.missingProperty("rejectedPhotoURL", "UrlFotoRechazada", reader),
        folio = folio ?: throw Util.missingProperty("folio", "FolioEvidence", reader),
        formNAme = formNAme ?: throw Util.missingProperty("formNAme", "NombreFormulario", reader),
        subFormName = subFormName ?: throw Util.missingProperty("subFormName", "NombreSubFormulario", reader),
        registered = registered,
        docType = docType ?: throw Util.missingProperty("docType", "TipoDocumento", reader),
        subFormType = subFormType ?: throw Util.missingProperty("subFormType", "TipoSubformulario", reader),
        groupCaptureId = groupCaptureId ?: throw Util.missingProperty("groupCaptureId", "GrupoCaptura", reader),
        rejectionId = rejectionId ?: throw Util.missingProperty("rejectionId", "IdRechazo", reader),
        captureId = captureId
    )
  }

  /**
   * Writes all eleven keys in the order of options. The two nullable fields are handed to their
   * adapters even when they are null.
   */
  public override fun toJson(writer: JsonWriter, value: RejectedUrlsDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("MotivoRechazo")
    stringAdapter.toJson(writer, value.reasonForRejection)
    writer.name("UrlFotoRechazada")
    stringAdapter.toJson(writer, value.rejectedPhotoURL)
    writer.name("FolioEvidence")
    stringAdapter.toJson(writer, value.folio)
    writer.name("NombreFormulario")
    stringAdapter.toJson(writer, value.formNAme)
    writer.name("NombreSubFormulario")
    stringAdapter.toJson(writer, value.subFormName)
    writer.name("Registrado")
    booleanAdapter.toJson(writer, value.registered)
    writer.name("TipoDocumento")
    stringAdapter.toJson(writer, value.docType)
    writer.name("TipoSubformulario")
    stringAdapter.toJson(writer, value.subFormType)
    writer.name("GrupoCaptura")
    stringAdapter.toJson(writer, value.groupCaptureId)
    writer.name("IdRechazo")
    rejectionIdAdapter.toJson(writer, value.rejectionId)
    writer.name("IdCaptura")
    captureIdAdapter.toJson(writer, value.captureId)
    writer.endObject()
  }

  /**
   * The capacity of 37 is the length of the returned text.
   */
  public override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(RejectedUrlsDTO)") }
}
