/*
 * Converts PreviousStrategyDetailsResponse to and from JSON with Moshi. fromJson walks the object
 * once, matches each key against options by index, keeps each value in a nullable local, and then
 * builds the response, failing if any required key was absent. toJson writes every property back
 * under its snake_case key in a fixed order. Five delegate adapters, built once from the Moshi
 * instance at construction, do the per-value reading and writing, and the adapter keeps no state
 * between calls.
 */
package com.quaterex.investing.feature.prostrategyinstrumentdetails.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.watchlist9.Sector as SectorId
import com.squareup.moshi.Types

/**
 * The Moshi instance is only used to build the delegate adapters below and is not kept as a field.
 */
internal class PreviousStrategyDetailsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PreviousStrategyDetailsResponse>() {
    /**
     * Each local starts as null so the end of the method can tell a key that never appeared
     * (missingProperty) from one that did. An explicit JSON null for a required key fails earlier
     * with unexpectedNull. If a key repeats, the later value overwrites the earlier one.
     */
    public override fun fromJson(reader: JsonReader): PreviousStrategyDetailsResponse {
        var aboutValue: String? = null
        var addDateValue: Long? = null
        var addPriceValue: Double? = null
        var chartDataValue: List<ChartDataResponse>? = null
        var iconUrlDmValue: String? = null
        var iconUrlLmValue: String? = null
        var instrumentIdValue: Long? = null
        var nameValue: String? = null
        var rationaleBriefValue: String? = null
        var rationaleDetailedValue: String? = null
        var rationaleRemoveValue: String? = null
        var removeDateValue: Long? = null
        var removePriceValue: Double? = null
        var sectorIdValue: SectorId? = null
        var symbolValue: String? = null
        var totalReturnValue: Double? = null
        // beginObject needs the next token to be a JSON object, so an array or primitive here
        // makes the reader throw before any property is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, so the branch numbers must follow
            // the order of the names listed there. For example, "name" is the eighth entry and
            // gives index 7. A key that matches nothing gives -1.
            when (reader.selectName(options)) {
                0 -> aboutValue =
                    stringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("about", "about", reader)
                1 -> addDateValue =
                    longAdapter.fromJson(reader) ?:
                            throw unexpectedNull("addDate", "add_date", reader)
                2 -> addPriceValue =
                    doubleAdapter.fromJson(reader) ?:
                            throw unexpectedNull("addPrice", "add_price", reader)
                3 -> chartDataValue =
                    chartDataAdapter.fromJson(reader) ?:
                            throw unexpectedNull("chartData", "chart_data", reader)
                4 -> iconUrlDmValue =
                    stringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("iconUrlDm", "icon_url_dm", reader)
                5 -> iconUrlLmValue =
                    stringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("iconUrlLm", "icon_url_lm", reader)
                6 -> instrumentIdValue =
                    longAdapter.fromJson(reader) ?:
                            throw unexpectedNull("instrumentId", "instrument_id", reader)
                7 -> nameValue =
                    stringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("name", "name", reader)
                8 -> rationaleBriefValue =
                    stringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("rationaleBrief", "rationale_brief", reader)
                9 -> rationaleDetailedValue =
                    stringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("rationaleDetailed", "rationale_detailed", reader)
                10 -> rationaleRemoveValue =
                    stringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("rationaleRemove", "rationale_remove", reader)
                11 -> removeDateValue =
                    longAdapter.fromJson(reader) ?:
                            throw unexpectedNull("removeDate", "remove_date", reader)
                12 -> removePriceValue =
                    doubleAdapter.fromJson(reader) ?:
                            throw unexpectedNull("removePrice", "remove_price", reader)
                // sector_id is the one optional key. There is no null check here and no
                // missingProperty at the end, so a JSON null and an absent key both leave sectorId
                // null.
                13 -> sectorIdValue =
                    sectorIdAdapter.fromJson(reader)
                14 -> symbolValue =
                    stringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("symbol", "symbol", reader)
                15 -> totalReturnValue =
                    doubleAdapter.fromJson(reader) ?:
                            throw unexpectedNull("totalReturn", "total_return", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its whole value, including any nested object or
                    // array, lets unknown keys pass without breaking the parse.
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace and must run before returning, so the reader is
        // left just after this object for whatever reads next.
        reader.endObject()
        // Required properties are checked in declaration order, so when several keys are missing
        // the error names the first one, for example about before symbol.
        return PreviousStrategyDetailsResponse(
            about = aboutValue ?: throw missingProperty("about", "about", reader),
            addDate = addDateValue ?: throw missingProperty("addDate", "add_date", reader),
            addPrice = addPriceValue ?: throw missingProperty("addPrice", "add_price", reader),
            chartData = chartDataValue ?: throw missingProperty("chartData", "chart_data", reader),
            iconUrlDm = iconUrlDmValue ?: throw missingProperty("iconUrlDm", "icon_url_dm", reader),
            iconUrlLm = iconUrlLmValue ?: throw missingProperty("iconUrlLm", "icon_url_lm", reader),
            instrumentId = instrumentIdValue ?: throw missingProperty("instrumentId", "instrument_id", reader),
            name = nameValue ?: throw missingProperty("name", "name", reader),
            rationaleBrief = rationaleBriefValue ?: throw missingProperty("rationaleBrief", "rationale_brief", reader),
            rationaleDetailed = rationaleDetailedValue ?:
                    throw missingProperty("rationaleDetailed", "rationale_detailed", reader),
            rationaleRemove = rationaleRemoveValue ?:
                    throw missingProperty("rationaleRemove", "rationale_remove", reader),
            removeDate = removeDateValue ?: throw missingProperty("removeDate", "remove_date", reader),
            removePrice = removePriceValue ?: throw missingProperty("removePrice", "remove_price", reader),
            sectorId = sectorIdValue,
            symbol = symbolValue ?: throw missingProperty("symbol", "symbol", reader),
            totalReturn = totalReturnValue ?: throw missingProperty("totalReturn", "total_return", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PreviousStrategyDetailsResponse?) {
        // A null value cannot be written as an object here. Callers that must handle null need to
        // wrap this adapter with nullSafe, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order of the data class, while fromJson accepts them in
        // any order.
        writer.beginObject()
        writer.name("about")
        stringAdapter.toJson(writer, value_.about)
        writer.name("add_date")
        longAdapter.toJson(writer, value_.addDate)
        writer.name("add_price")
        doubleAdapter.toJson(writer, value_.addPrice)
        writer.name("chart_data")
        chartDataAdapter.toJson(writer, value_.chartData)
        writer.name("icon_url_dm")
        stringAdapter.toJson(writer, value_.iconUrlDm)
        writer.name("icon_url_lm")
        stringAdapter.toJson(writer, value_.iconUrlLm)
        writer.name("instrument_id")
        longAdapter.toJson(writer, value_.instrumentId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("rationale_brief")
        stringAdapter.toJson(writer, value_.rationaleBrief)
        writer.name("rationale_detailed")
        stringAdapter.toJson(writer, value_.rationaleDetailed)
        writer.name("rationale_remove")
        stringAdapter.toJson(writer, value_.rationaleRemove)
        writer.name("remove_date")
        longAdapter.toJson(writer, value_.removeDate)
        writer.name("remove_price")
        doubleAdapter.toJson(writer, value_.removePrice)
        writer.name("sector_id")
        // sectorId is passed on even when it is null, which leaves the handling of null to
        // sectorIdAdapter.
        sectorIdAdapter.toJson(writer, value_.sectorId)
        writer.name("symbol")
        stringAdapter.toJson(writer, value_.symbol)
        writer.name("total_return")
        doubleAdapter.toJson(writer, value_.totalReturn)
        writer.endObject()
    }

    /**
     * The capacity of 53 is the exact length of the result: 21 characters for the prefix, 31 for
     * the type name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("PreviousStrategyDetailsResponse").append(')')
            }  


    /**
     * Built once so selectName can match keys against prepared names. Each name's position is the
     * index used by the when branches in fromJson, so adding or reordering a key means changing
     * both together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("about",
            "add_date",
            "add_price",
            "chart_data",
            "icon_url_dm",
            "icon_url_lm",
            "instrument_id",
            "name",
            "rationale_brief",
            "rationale_detailed",
            "rationale_remove",
            "remove_date",
            "remove_price",
            "sector_id",
            "symbol",
            "total_return")



    /**
     * One String adapter serves all eight text properties. The last argument is only the property
     * name Moshi uses in lookup error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "about")



    /**
     * Built for the primitive long type and shared by add_date, instrument_id and remove_date.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
            emptySet(), "addDate")



    /**
     * Built for the primitive double type and shared by add_price, remove_price and total_return.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType,
            emptySet(), "addPrice")



    /**
     * The element type is passed through Types.newParameterizedType because
     * List<ChartDataResponse> loses its type argument at runtime. This lets Moshi resolve an
     * adapter for the ChartDataResponse elements.
     */
    private val chartDataAdapter: JsonAdapter<List<ChartDataResponse>> =
            moshi.adapter<List<ChartDataResponse>>(Types.newParameterizedType(List::class.java,
            ChartDataResponse::class.java), emptySet(), "chartData")



    /**
     * Typed as nullable to match the optional property, and fromJson stores whatever this adapter
     * returns without a null check.
     */
    private val sectorIdAdapter: JsonAdapter<SectorId?> = moshi.adapter<SectorId?>(SectorId::class.java,
            emptySet(), "sectorId")
}
