/*
 * Turns a form control's stored answer into the value the form shows, taking in order the saved
 * response, a sub-form's offline default and the control's own arguments. resolveValue chooses the
 * source and passes it to resolveItem, which parses it by the control's numeric type into a
 * catalog config, a parsed list, an integer or the raw text. formatValue makes the same choice but
 * returns text. Catalog types read rows through catalogDao, and withFallback logs parse failures
 * and returns null so callers fall back.
 */
package app.forms.loader

import app.catalog.dao.CatalogDao
import app.data.BasicDao
import app.data.CodeDao
import app.data.MetadataDao
import app.data.MultiPhotoDao
import app.data.PhotoDao
import app.data.PoiDao
import app.data.SignatureDao
import app.entity2.BasicEntity
import app.form.ui.SubFormUi
import app.forms.storage.FormControlDao
import app.parse.CatalogConfig
import app.parse.CatalogDataSource
import app.parse.IndexEncoder
import app.parse.NumericRangeData
import app.parse.RecordParser
import app.parse.Status2
import app.vision.telemetry.createSubformItems
import app.vision.telemetry.parseArgs
import app.parse.Metadata
import app.consent.Logger2
import coroutine2.AppDatabase
import form.controls.BasicControlsEntity
import forms.ui.FormArguments
import preload.SubFormEntityData

/**
 * Used in place of a catalog row or parent id that can't be found, and for a repeated "-1" id in
 * loadCatalogItems.
 */
private const val EMPTY_GUID = "00000000-0000-0000-0000-000000000000"

/** The catalog rows a cascade's saved answer picked (its rows joined with "@'@"), read back by their ids. */
internal suspend fun CatalogDao.pickedLevels(response: String) =
    parseArgs(response).map { row -> findById(row.substringAfter("id=").substringBefore(",")) }

class CatalogRepository(
    internal val database: AppDatabase,
    internal val catalogDao: CatalogDao,
    internal val basicControlDao: FormControlDao,
    internal val basicDao: BasicDao,
    internal val photoDao: PhotoDao,
    internal val signatureDao: SignatureDao,
    internal val codesDao: CodeDao,
    internal val poiDao: PoiDao,
    internal val multiPhotoDao: MultiPhotoDao,
    internal val metadataDao: MetadataDao
) {

    /** The sub-form and the capture SubFormLoader loads (FormLoadCoroutine sets both). */
    internal var subForm: SubFormUi? = null
    internal var formArguments: FormArguments? = null

    /**
     * Gives a CatalogConfig for 14, RecordParser's list for 4 and 5, an Int for 9 and 16,
     * RecordParser's range for 18 (null when it throws) and the string unchanged for any other
     * type.
     */
    private suspend fun resolveItem(type: Int, response: String): Any? {
        // dispatch on the control's numeric type code
        return when (type) {
            14 -> {
                // The string is "catalogId|childAmount": for "abc|3" the structure of "abc"
                // supplies the header, and createSubformItems(3, "abc") builds the level options;
                // a missing or non-numeric count becomes 0.
                val catalogId = response.substringBefore("|")
                val catalogStructure = catalogDao.findStructureById(catalogId)
                val existItem = catalogDao.countByParentId(catalogId)
                // A catalog with child rows stored locally gets "-" and Synchronized, and one with
                // none gets "--" and UnSynchronized.
                val symbol = if (existItem > 0) "-" else "--"
                val name = catalogStructure?.name ?: ".."
                val status = if (existItem > 0) Status2.Synchronized else Status2.UnSynchronized
                val responseSplit = response.split("|")
                val id = responseSplit.firstOrNull() ?: "no_id"
                val childAmount = responseSplit.getOrNull(1)?.toIntOrNull() ?: 0
                val option = createSubformItems(childAmount, id)
                // main id, catalog name, options, message, status
                CatalogConfig(id, name, option, symbol, status)

            }

            5 -> RecordParser(response, 4).parseList()
            4 -> RecordParser(response, 4).parseList()
            // Non-numeric text becomes 0 rather than failing; for the multiline text (9) it is its
            // line limit.
            16, 9 -> response.toIntOrNull() ?: 0
            18 -> {
                // The NumericRangeData instance serves only as the log prefix.
                withFallback(NumericRangeData(), RecordParser(response, 3))
            }

            else -> response
        }
    }

    suspend fun loadCatalogItems(response: String): CatalogConfig {
        var lastId = ""
        val catalogList = mutableListOf<CatalogDataSource>()
        response.split("|").filterNot { it.isBlank() }.map { idValues ->
            // grupo id @@ valor
            val idSplit = idValues.split("@@")
            idSplit.firstOrNull() ?: EMPTY_GUID
        }.map { itemId ->
            if (lastId != itemId) {
                val from = catalogDao.findById(itemId)
                catalogList.add(
                    // id, metadata, value, parent id, synchronized
                    CatalogDataSource(
                        from?.id ?: EMPTY_GUID,
                        (from?.metadata ?: emptyList<Metadata>()) as List<Metadata>,
                        from?.value ?: "",
                        from?.parentId ?: EMPTY_GUID,
                        false
                    )
                )
                lastId = itemId
            } else {
                // Only a repeated "-1" maps to the empty GUID; a first "-1" is still looked up.
                val validId = if (itemId == "-1") EMPTY_GUID else itemId
                catalogList.add(
                    CatalogDataSource(validId, emptyList(), "", EMPTY_GUID, false)
                )
            }
        }
        // The header comes from the structure of the first row's parent. With no rows the id is
        // empty, and a structure that isn't found gives ".." and UnSynchronized.
        val id = catalogList.firstOrNull()?.parentId ?: ""
        val catalogStructure = catalogDao.findStructureById(id)
        val footer = ""
        val header = catalogStructure?.name ?: ".."
        val status = if (catalogStructure != null) Status2.Synchronized else Status2.UnSynchronized
        return CatalogConfig(id, header, catalogList, footer, status)
    }
    internal suspend fun resolveValue(control: BasicControlsEntity, basicControl: BasicEntity?, subFormDto: SubFormEntityData?): Any? {
        val defaultValue = control.arguments
        // The multiline text's line limit (9) and the cascade's levels (14) are in the arguments, not
        // in a saved answer; the cascade's saved picks (its rows joined with "@'@") fill its levels again.
        if (control.type == 9) return resolveItem(9, defaultValue)
        if (control.type == 14 && !basicControl?.response.isNullOrBlank()) {
            val config = resolveItem(14, defaultValue) as CatalogConfig
            val levels = config.optionList.toMutableList()
            // Picked level i replaces level i and is marked synchronized. Picks whose row isn't
            // found, and picks beyond the configured levels, are skipped, so those levels keep
            // their unpicked options.
            catalogDao.pickedLevels(basicControl!!.response).forEachIndexed { i, picked ->
                if (picked != null && i < levels.size) levels[i] = CatalogDataSource(picked.id, picked.metadata as List<Metadata>, picked.value, picked.parentId, true)
            }
            config.optionList = levels
            return config
        }
        // A non-blank saved response wins. Otherwise a sub-form default is encoded with
        // IndexEncoder(2, arguments, default), and with no default or a failed encoding the
        // arguments are used.
        val value = basicControl?.response
            .takeUnless { it.isNullOrBlank() }
            ?: subFormDto
                ?.defaultData
                ?.let { defaultValueFromOffLine ->
                    withFallback<String>(
                        prefix = "Error - Failed to parse => ".plus(defaultValueFromOffLine),
                        dependency = IndexEncoder(2, defaultValue, defaultValueFromOffLine)
                    )
                }
            ?: defaultValue

        value?.let { resolved ->
            resolveItem(control.type, resolved)?.let { return it }
        }

        // When the chosen value resolves to null, as a type 18 range that fails to parse does, the
        // arguments are parsed instead.
        return resolveItem(control.type, defaultValue)
    }
    /**
     * Returns the non-blank saved response, or else the sub-form default converted by type: 6, 5
     * and 4 through IndexEncoder, 11 and 12 as dates through RecordParser, and other types
     * unchanged. With no default, or when conversion fails, type 3 falls back to its arguments and
     * any other type to an empty string.
     */
    internal fun formatValue(
        control: BasicControlsEntity,
        basicControl: BasicEntity?,
        subFormDto: SubFormEntityData?
    ): String {
        val defaultValue = control.arguments
        return basicControl?.response
            .takeUnless { it.isNullOrBlank() }
            ?: subFormDto
                ?.defaultData
                ?.let { defaultValueFromOffLine ->
                    when (control.type) {
                        6 -> withFallback<String>(
                            prefix = "Error - Failed to parse => ".plus(defaultValueFromOffLine),
                            dependency = IndexEncoder(1, defaultValue, defaultValueFromOffLine)
                        )


                        // Type 5 passes IndexEncoder the default before the arguments, the reverse
                        // of the order used for types 6 and 4.
                        5 -> withFallback<String>(
                            prefix = "Error - Failed to parse => ".plus(defaultValueFromOffLine),
                            dependency = IndexEncoder(0, defaultValueFromOffLine, defaultValue)
                        )


                        4 -> withFallback<String>(
                            prefix = "Error - Failed to parse => ".plus(defaultValueFromOffLine),
                            dependency = IndexEncoder(2, defaultValue, defaultValueFromOffLine)
                        )


                        11 -> withFallback<String>(
                            prefix = "Error - Failed to parse date => ".plus(defaultValueFromOffLine),
                            dependency = RecordParser(defaultValueFromOffLine, 0)
                        )


                        12 -> withFallback<String>(
                            prefix = "Error - Failed to parse date => ".plus(defaultValueFromOffLine),
                            dependency = RecordParser(defaultValueFromOffLine, 1)
                        )


                        else -> defaultValueFromOffLine
                    }

                } ?: if (control.type == 3) control.arguments else ""

    }

    /** What [dependency] gives, or null when it fails (the failure is logged after [prefix]). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> withFallback(prefix: Any?, dependency: () -> Any?): T? = try {
        dependency() as T
    } catch (e: Exception) {
        // The prefix is logged through toString, so any object can serve as the label.
        Logger2.logError(prefix.toString(), e)
        null
    }
}
