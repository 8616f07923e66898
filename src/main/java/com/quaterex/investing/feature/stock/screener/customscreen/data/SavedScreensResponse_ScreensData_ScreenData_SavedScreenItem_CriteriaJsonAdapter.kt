/*
 * Maps the filter criteria of a saved screen between JSON and Criteria. Each of the eight
 * recognised keys has a slot in a fixed table, and its index picks the branch in fromJson.
 * country, sector, industry, exchange and equityType share one string adapter and are required.
 * ordering, pageNumber and hist go through their own adapters and may be null or absent, with
 * nested values parsed by the adapters Moshi returns for Ordering and for a list of Hist. Unknown
 * keys are skipped, and a repeated key keeps its last value.
 */
package com.quaterex.investing.feature.stock.screener.customscreen.data

import com.quaterex.investing.feature.stock.screener.customscreen.data.SavedScreensResponse.ScreensData.ScreenData.SavedScreenItem.Criteria
import com.quaterex.investing.feature.stock.screener.customscreen.data.SavedScreensResponse.ScreensData.ScreenData.SavedScreenItem.Criteria.Hist
import com.quaterex.investing.feature.stock.screener.customscreen.data.SavedScreensResponse.ScreensData.ScreenData.SavedScreenItem.Criteria.Ordering
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SavedScreensResponse_ScreensData_ScreenData_SavedScreenItem_CriteriaJsonAdapter(moshi: Moshi) : JsonAdapter<Criteria>() {
    /**
     * The order here defines the indices 0 to 7 used in fromJson, so inserting or moving a name
     * shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("country", "sector",
        "industry", "exchange", "equityType", "ordering", "pageNumber", "hist")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "country")

    private val orderingAdapter: JsonAdapter<Ordering?> = moshi.adapter(Ordering::class.java,
        emptySet(), "ordering")

    /**
     * pageNumber is held as a string, not a number, and has its own adapter field even though it
     * resolves the same String type.
     */
    private val pageNumberAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "pageNumber")

    private val histAdapter: JsonAdapter<List<Hist>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Hist::class.java), emptySet(),
            "hist")

    override fun fromJson(reader: JsonReader): Criteria {
        reader.beginObject()
        var country: String? = null
        var sector: String? = null
        var industry: String? = null
        var exchange: String? = null
        var equityType: String? = null
        var ordering: Ordering? = null
        var pageNumber: String? = null
        var hist: List<Hist>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> country = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("country", "country", reader)
                1 -> sector = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sector", "sector", reader)
                2 -> industry = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("industry", "industry", reader)
                3 -> exchange = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("exchange", "exchange", reader)
                4 -> equityType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("equityType", "equityType", reader)
                // Unlike the five strings above, these three branches have no null check, so an
                // explicit null is accepted and stored.
                5 -> ordering = orderingAdapter.fromJson(reader)
                6 -> pageNumber = pageNumberAdapter.fromJson(reader)
                7 -> hist = histAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked in this fixed order after the object closes, so only the first
        // missing one is reported. For an object with country and sector but neither industry nor
        // exchange, the error names industry.
        if (country == null) {
            throw Util.missingProperty("country", "country", reader)
        }
        if (sector == null) {
            throw Util.missingProperty("sector", "sector", reader)
        }
        if (industry == null) {
            throw Util.missingProperty("industry", "industry", reader)
        }
        if (exchange == null) {
            throw Util.missingProperty("exchange", "exchange", reader)
        }
        if (equityType == null) {
            throw Util.missingProperty("equityType", "equityType", reader)
        }
        return Criteria(country, sector, industry, exchange, equityType, ordering, pageNumber, hist)
    }

    override fun toJson(writer: JsonWriter, value: Criteria?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight keys are written every time in table order, and nullable ones pass null to
        // their adapters. Whether a null name-value pair actually appears depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.name("sector")
        stringAdapter.toJson(writer, value.sector)
        writer.name("industry")
        stringAdapter.toJson(writer, value.industry)
        writer.name("exchange")
        stringAdapter.toJson(writer, value.exchange)
        writer.name("equityType")
        stringAdapter.toJson(writer, value.equityType)
        writer.name("ordering")
        orderingAdapter.toJson(writer, value.ordering)
        writer.name("pageNumber")
        pageNumberAdapter.toJson(writer, value.pageNumber)
        writer.name("hist")
        histAdapter.toJson(writer, value.hist)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SavedScreensResponse.ScreensData.ScreenData.SavedScreenItem.Criteria)"
}
