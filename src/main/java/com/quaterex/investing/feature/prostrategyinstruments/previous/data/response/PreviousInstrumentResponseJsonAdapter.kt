/*
 * Reads and writes PreviousInstrumentResponse as a JSON object by hand. fromJson walks the
 * object's keys once and matches each against the options table by index. It gathers values into
 * nullable locals and builds the response only after the object closes, so keys may arrive in any
 * order. Delegate adapters obtained from Moshi at construction parse and write the individual
 * values, and fields of the same type share one adapter. toJson writes all eleven keys in a fixed
 * order, including the two nullable ones.
 */
package com.quaterex.investing.feature.prostrategyinstruments.previous.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import unnamed.Category
import app.watchlist9.Sector as SectorId

internal class PreviousInstrumentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreviousInstrumentResponse>() {

    /**
     * Order here must match the when branches in fromJson, because selectName returns the
     * position. Inserting a name shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "instrument_id",
        "icon_url_lm",
        "icon_url_dm",
        "add_date",
        "add_price",
        "remove_date",
        "remove_price",
        "total_return",
        "rationale_brief",
        "category",
        "sector_id"
    )

    /**
     * One adapter serves every Long field (id, addDate, removeDate); the trailing name only labels
     * the lookup.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "iconUrlLight")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "addPrice")
    private val categoryAdapter: JsonAdapter<Category?> = moshi.adapter(Category::class.java, emptySet(), "category")
    private val sectorIdAdapter: JsonAdapter<SectorId?> = moshi.adapter(SectorId::class.java, emptySet(), "sectorId")

    override fun fromJson(reader: JsonReader): PreviousInstrumentResponse? {
        // Each local starts null, so after the loop null means the key never appeared. A duplicate
        // key simply overwrites the earlier value.
        var id: Long? = null
        var iconUrlLight: String? = null
        var iconUrlDark: String? = null
        var addDate: Long? = null
        var addPrice: Double? = null
        var removeDate: Long? = null
        var removePrice: Double? = null
        var totalReturn: Double? = null
        var rationale: String? = null
        var category: Category? = null
        var sectorId: SectorId? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here with unexpectedNull. That
                // is distinct from the missingProperty error raised after the loop when the key is
                // absent.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "instrument_id", reader)
                1 -> iconUrlLight = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrlLight", "icon_url_lm", reader)
                2 -> iconUrlDark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrlDark", "icon_url_dm", reader)
                3 -> addDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addDate", "add_date", reader)
                4 -> addPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addPrice", "add_price", reader)
                5 -> removeDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("removeDate", "remove_date", reader)
                6 -> removePrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("removePrice", "remove_price", reader)
                7 -> totalReturn = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalReturn", "total_return", reader)
                8 -> rationale = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rationale", "rationale_brief", reader)
                // There is no null check, so whatever the adapter returns, null included, is kept.
                // An absent key also leaves these two fields null.
                9 -> category = categoryAdapter.fromJson(reader)
                10 -> sectorId = sectorIdAdapter.fromJson(reader)
                -1 -> {
                    // Keys not in options are skipped, name then value, so extra keys are
                    // tolerated instead of failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object must be fully consumed before construction, because the missingProperty
        // checks need every key to have been seen.
        reader.endObject()
        // For example, an object with every key except add_price passes the loop and then throws
        // missingProperty for addPrice here.
        return PreviousInstrumentResponse(
            id = id ?: throw Util.missingProperty("id", "instrument_id", reader),
            iconUrlLight = iconUrlLight ?: throw Util.missingProperty("iconUrlLight", "icon_url_lm", reader),
            iconUrlDark = iconUrlDark ?: throw Util.missingProperty("iconUrlDark", "icon_url_dm", reader),
            addDate = addDate ?: throw Util.missingProperty("addDate", "add_date", reader),
            addPrice = addPrice ?: throw Util.missingProperty("addPrice", "add_price", reader),
            removeDate = removeDate ?: throw Util.missingProperty("removeDate", "remove_date", reader),
            removePrice = removePrice ?: throw Util.missingProperty("removePrice", "remove_price", reader),
            totalReturn = totalReturn ?: throw Util.missingProperty("totalReturn", "total_return", reader),
            rationale = rationale ?: throw Util.missingProperty("rationale", "rationale_brief", reader),
            category = category,
            sectorId = sectorId
        )
    }

    /**
     * A null value is rejected rather than written as JSON null; callers that need nulls wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: PreviousInstrumentResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("instrument_id")
        longAdapter.toJson(writer, value.id)
        writer.name("icon_url_lm")
        stringAdapter.toJson(writer, value.iconUrlLight)
        writer.name("icon_url_dm")
        stringAdapter.toJson(writer, value.iconUrlDark)
        writer.name("add_date")
        longAdapter.toJson(writer, value.addDate)
        writer.name("add_price")
        doubleAdapter.toJson(writer, value.addPrice)
        writer.name("remove_date")
        longAdapter.toJson(writer, value.removeDate)
        writer.name("remove_price")
        doubleAdapter.toJson(writer, value.removePrice)
        writer.name("total_return")
        doubleAdapter.toJson(writer, value.totalReturn)
        writer.name("rationale_brief")
        stringAdapter.toJson(writer, value.rationale)
        writer.name("category")
        // The category and sector_id names are always written, and the delegate adapter decides
        // how a null value is emitted.
        categoryAdapter.toJson(writer, value.category)
        writer.name("sector_id")
        sectorIdAdapter.toJson(writer, value.sectorId)
        writer.endObject()
    }

    /**
     * Label shown when the adapter itself is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(PreviousInstrumentResponse)"
}
