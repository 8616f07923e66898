/*
 * Reads and writes a GalroZaResponse.Idea as a JSON object with six string keys, a nested
 * performance object and a holdings array. Nested values are delegated: performance uses the
 * adapter Moshi supplies for GalroZaResponse.Performance. Holdings use a List adapter whose
 * elements are read as GalroZaResponse.Holding, so one malformed holding fails the whole idea.
 * Every field is required and non-null. Values land in locals during the key loop, and the Idea is
 * built only after endObject. toJson writes the same eight keys in the order they are listed.
 */
package com.quaterex.investing.feature.galroza.ideas.data.response

import unnamed.Errors
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GalroZaResponse_IdeaJsonAdapter(moshi: Moshi) :
    JsonAdapter<GalroZaResponse.Idea>() {
    /**
     * These indexes drive the when branches in fromJson. Key matching is exact, and titleDefine
     * and descriptionDefine are camelCase while the other keys are snake_case.
     */
    val ideaFieldNames: JsonReader.Options = JsonReader.Options.of(
        "id",
        "short_name",
        "titleDefine",
        "description",
        "descriptionDefine",
        "updated_at",
        "performance",
        "holdings"
    )

    /**
     * This single String adapter serves all six string keys: id, short_name, titleDefine,
     * description, descriptionDefine and updated_at.
     */
    val ideaStringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    val ideaPerformanceAdapter: JsonAdapter<GalroZaResponse.Performance> =
        moshi.adapter<GalroZaResponse.Performance>(
            GalroZaResponse.Performance::class.java,
            emptySet(),
            "performance"
        )

    /**
     * Types.newParameterizedType builds the List<Holding> type at runtime so Moshi can supply a
     * collection adapter that reads each element as a Holding. An empty JSON array yields an empty
     * list, which passes the null checks.
     */
    val ideaHoldingsAdapter: JsonAdapter<List<GalroZaResponse.Holding>> =
        moshi.adapter<List<GalroZaResponse.Holding>>(Types.newParameterizedType(
            List::class.java,
            GalroZaResponse.Holding::class.java
        ), emptySet(), "holdings")

    override fun fromJson(reader: JsonReader): GalroZaResponse.Idea {
        var id: String? = null
        var shortName: String? = null
        var titleDefine: String? = null
        var description: String? = null
        var descriptionDefine: String? = null
        var updatedAt: String? = null
        var performance: GalroZaResponse.Performance? = null
        var holdings: List<GalroZaResponse.Holding>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in ideaFieldNames, or -1 for a key not in the
            // list. A repeated key overwrites its earlier value.
            when (reader.selectName(ideaFieldNames)) {
                0 -> id = ideaStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> shortName =
                    ideaStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortName", "short_name", reader)

                2 -> titleDefine =
                    ideaStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titleDefine", "titleDefine", reader)

                3 -> description =
                    ideaStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)

                4 -> descriptionDefine =
                    ideaStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("descriptionDefine", "descriptionDefine", reader)

                5 -> updatedAt =
                    ideaStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt", "updated_at", reader)

                // An explicit JSON null is rejected here immediately, while a missing performance
                // key is caught only when the Idea is built below.
                6 -> performance = ideaPerformanceAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("performance", "performance", reader)

                7 -> holdings = ideaHoldingsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("holdings", "holdings", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader positioned on the next name; an
                    // unknown nested object or array is skipped whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A local that is still null means its key never appeared. For example, an object lacking
        // updated_at fails here, naming updatedAt and updated_at, even if every other key was
        // valid.
        return GalroZaResponse.Idea(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            shortName = shortName
                ?: throw Util.missingProperty("shortName", "short_name", reader),
            titleDefine = titleDefine
                ?: throw Util.missingProperty("titleDefine", "titleDefine", reader),
            description = description
                ?: throw Util.missingProperty("description", "description", reader),
            descriptionDefine = descriptionDefine
                ?: throw Util.missingProperty("descriptionDefine", "descriptionDefine", reader),
            updatedAt = updatedAt
                ?: throw Util.missingProperty("updatedAt", "updated_at", reader),
            performance = performance
                ?: throw Util.missingProperty("performance", "performance", reader),
            holdings = holdings
                ?: throw Util.missingProperty("holdings", "holdings", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GalroZaResponse.Idea?) {
        if (value == null) {
            Errors.nullValue("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        // Keys are written in the same order as ideaFieldNames. performance and holdings are
        // delegated, so they come out as a nested object and an array.
        writer.beginObject()
        writer.name("id")
        ideaStringAdapter.toJson(writer, value.id)

        writer.name("short_name")
        ideaStringAdapter.toJson(writer, value.shortName)

        writer.name("titleDefine")
        ideaStringAdapter.toJson(writer, value.titleDefine)

        writer.name("description")
        ideaStringAdapter.toJson(writer, value.description)

        writer.name("descriptionDefine")
        ideaStringAdapter.toJson(writer, value.descriptionDefine)

        writer.name("updated_at")
        ideaStringAdapter.toJson(writer, value.updatedAt)

        writer.name("performance")
        ideaPerformanceAdapter.toJson(writer, value.performance)

        writer.name("holdings")
        ideaHoldingsAdapter.toJson(writer, value.holdings)

        writer.endObject()
    }

    /**
     * The capacity argument only presizes the builder and does not change the text.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("GalroZaResponse.Idea").append(')')
    }
}
