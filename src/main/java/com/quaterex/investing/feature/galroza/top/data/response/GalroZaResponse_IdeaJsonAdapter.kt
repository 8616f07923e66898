/*
 * Converts one GalroZaResponse.Idea to and from JSON with eight required keys: six strings, a
 * performance object and a holdings array. Reading stores each recognised key in a nullable local
 * and rejects an explicit null at the point it is read. After the closing brace it rejects any key
 * that never appeared, checking them in declaration order, and only then builds the Idea. Nested
 * values are delegated: performance to the Performance adapter from Moshi, and holdings to a list
 * adapter that reads each element with the Holding adapter. Writing emits the same eight keys in a
 * fixed order.
 */
package com.quaterex.investing.feature.galroza.top.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GalroZaResponse_IdeaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GalroZaResponse.Idea>() {
    /**
     * The position of a key in this list is the index selectName returns, and the when branches
     * below rely on it: 0 is id, through 7 for holdings. titleDefine and descriptionDefine are
     * matched in exactly that camel case, unlike the snake_case keys around them.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "short_name",
            "titleDefine",
            "description",
            "descriptionDefine",
            "updated_at",
            "performance",
            "holdings",
        )

    /**
     * One String adapter serves all six text fields. The "id" label passed when it is created does
     * not change which key a value is read from or written to.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val performanceAdapter: JsonAdapter<GalroZaResponse.Performance> =
        moshi.adapter(
            GalroZaResponse.Performance::class.java,
            emptySet(),
            "performance",
        )

    /**
     * The element type is built with Types.newParameterizedType because List::class.java alone
     * would lose Holding. Each element is then read by the Holding adapter, so a single invalid
     * holding makes the whole Idea fail.
     */
    private val holdingsAdapter: JsonAdapter<List<GalroZaResponse.Holding>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            GalroZaResponse.Holding::class.java,
        ),
        emptySet(),
        "holdings",
    )

    override fun fromJson(reader: JsonReader): GalroZaResponse.Idea {
        // The object is opened before the locals are declared. This order has no effect, because
        // no local is used until the loop.
        reader.beginObject()
        var id: String? = null
        var shortName: String? = null
        var titleDefine: String? = null
        var description: String? = null
        var descriptionDefine: String? = null
        var updatedAt: String? = null
        var performance: GalroZaResponse.Performance? = null
        var holdings: List<GalroZaResponse.Holding>? = null
        while (reader.hasNext()) {
            // The -1 branch comes first here, but branches are matched by value, so their order
            // does not matter. Unknown keys are consumed with skipName and skipValue, which also
            // skips any nested object or array under them.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    shortName = stringAdapter.fromJson(reader)
                    if (shortName == null) {
                        throw Util.unexpectedNull("shortName", "short_name", reader)
                    }
                }

                2 -> {
                    titleDefine = stringAdapter.fromJson(reader)
                    if (titleDefine == null) {
                        throw Util.unexpectedNull(
                            "titleDefine",
                            "titleDefine",
                            reader,
                        )
                    }
                }

                3 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull(
                            "description",
                            "description",
                            reader,
                        )
                    }
                }

                4 -> {
                    descriptionDefine = stringAdapter.fromJson(reader)
                    if (descriptionDefine == null) {
                        throw Util.unexpectedNull(
                            "descriptionDefine",
                            "descriptionDefine",
                            reader,
                        )
                    }
                }

                5 -> {
                    updatedAt = stringAdapter.fromJson(reader)
                    if (updatedAt == null) {
                        throw Util.unexpectedNull("updatedAt", "updated_at", reader)
                    }
                }

                6 -> {
                    // performance is read as a whole object by performanceAdapter, which checks
                    // its contents; this method only rejects null.
                    performance = performanceAdapter.fromJson(reader)
                    if (performance == null) {
                        throw Util.unexpectedNull(
                            "performance",
                            "performance",
                            reader,
                        )
                    }
                }

                7 -> {
                    // An empty holdings array is accepted and gives an empty list; only null
                    // fails.
                    holdings = holdingsAdapter.fromJson(reader)
                    if (holdings == null) {
                        throw Util.unexpectedNull("holdings", "holdings", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The checks run in declaration order, so the error names the earliest absent key in this
        // list. Example: an object with only "id" and "holdings" throws for shortName, even though
        // five other keys are missing too.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (shortName == null) {
            throw Util.missingProperty("shortName", "short_name", reader)
        }
        if (titleDefine == null) {
            throw Util.missingProperty("titleDefine", "titleDefine", reader)
        }
        if (description == null) {
            throw Util.missingProperty("description", "description", reader)
        }
        if (descriptionDefine == null) {
            throw Util.missingProperty("descriptionDefine", "descriptionDefine", reader)
        }
        if (updatedAt == null) {
            throw Util.missingProperty("updatedAt", "updated_at", reader)
        }
        if (performance == null) {
            throw Util.missingProperty("performance", "performance", reader)
        }
        if (holdings == null) {
            throw Util.missingProperty("holdings", "holdings", reader)
        }
        // Every local has been proven non-null above, so each can be passed by name without a
        // cast.
        return GalroZaResponse.Idea(
            id = id,
            shortName = shortName,
            titleDefine = titleDefine,
            description = description,
            descriptionDefine = descriptionDefine,
            updatedAt = updatedAt,
            performance = performance,
            holdings = holdings,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: GalroZaResponse.Idea?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is non-null by its type, so all eight keys are always written, in the
        // same order as options.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("short_name")
        stringAdapter.toJson(writer, value.shortName)
        writer.name("titleDefine")
        stringAdapter.toJson(writer, value.titleDefine)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("descriptionDefine")
        stringAdapter.toJson(writer, value.descriptionDefine)
        writer.name("updated_at")
        stringAdapter.toJson(writer, value.updatedAt)
        writer.name("performance")
        performanceAdapter.toJson(writer, value.performance)
        writer.name("holdings")
        holdingsAdapter.toJson(writer, value.holdings)
        writer.endObject()
    }

    /**
     * 49 = 21 for the prefix, 27 for "GalroZaResponse.Idea", 1 for ")".
     */
    override fun toString(): String =
        buildString(49) { append("GeneratedJsonAdapter(").append("GalroZaResponse.Idea").append(')') }
}
