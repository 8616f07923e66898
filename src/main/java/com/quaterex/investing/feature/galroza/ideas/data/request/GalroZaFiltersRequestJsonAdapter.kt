/*
 * Parses and emits GalroZaFiltersRequest as one JSON object, handing the two lists to list
 * adapters and all four min/max ranges to a single GalroZaFilterRangeRequest adapter. fromJson
 * collects each field into a nullable local while walking the keys in any order, then builds the
 * object only when all six were present. toJson writes the six keys in a fixed order.
 */
package com.quaterex.investing.feature.galroza.ideas.data.request

import unnamed.InvestorType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.GicsSector as SectorFocus
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GalroZaFiltersRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GalroZaFiltersRequest>() {
    /**
     * Positions in this table are the indexes returned by selectName, so 0 through 5 must line up
     * with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "investor_types",
            "sector_focuses",
            "return_1m_range",
            "return_3m_range",
            "return_1y_range",
            "holdings_count_range"
    )

    /**
     * Lists are resolved as parameterized List<T> types so Moshi picks element adapters for
     * InvestorType and the aliased GicsSector.
     */
    private val investorTypesAdapter: JsonAdapter<List<InvestorType>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, InvestorType::class.java),
                    emptySet(), "investorTypes")

    private val sectorFocusesAdapter: JsonAdapter<List<SectorFocus>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SectorFocus::class.java),
                    emptySet(), "sectorFocuses")

    /**
     * One adapter instance is reused for all four range fields, since they share the
     * GalroZaFilterRangeRequest type.
     */
    private val filterRangeRequestAdapter: JsonAdapter<GalroZaFilterRangeRequest> =
            moshi.adapter(GalroZaFilterRangeRequest::class.java,
                    emptySet(), "oneMonthReturn")

    override fun fromJson(reader: JsonReader): GalroZaFiltersRequest {
        var investorTypes: List<InvestorType>? = null
        var sectorFocuses: List<SectorFocus>? = null
        var oneMonthReturn: GalroZaFilterRangeRequest? = null
        var threeMonthReturn: GalroZaFilterRangeRequest? = null
        var oneYearReturn: GalroZaFilterRangeRequest? = null
        var holdingsCount: GalroZaFilterRangeRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order; each match assigns its local, and a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                // An explicit JSON null for any field throws, reporting both the Kotlin property
                // name and the JSON key.
                0 -> investorTypes = investorTypesAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("investorTypes", "investor_types", reader)
                1 -> sectorFocuses = sectorFocusesAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("sectorFocuses", "sector_focuses", reader)
                2 -> oneMonthReturn = filterRangeRequestAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("oneMonthReturn", "return_1m_range", reader)
                3 -> threeMonthReturn = filterRangeRequestAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("threeMonthReturn", "return_3m_range", reader)
                4 -> oneYearReturn = filterRangeRequestAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("oneYearReturn", "return_1y_range", reader)
                5-> holdingsCount = filterRangeRequestAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("holdingsCount", "holdings_count_range", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consuming the value after the name keeps the stream aligned for the next
                    // hasNext check.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field is required: a body lacking holdings_count_range parses the other five and
        // then throws missingProperty for holdingsCount.
        return GalroZaFiltersRequest(
            investorTypes = investorTypes ?: throw Util.missingProperty("investorTypes", "investor_types", reader),
            sectorFocuses = sectorFocuses ?: throw Util.missingProperty("sectorFocuses", "sector_focuses", reader),
            oneMonthReturn = oneMonthReturn ?: throw Util.missingProperty("oneMonthReturn", "return_1m_range", reader),
            threeMonthReturn = threeMonthReturn ?: throw Util.missingProperty("threeMonthReturn", "return_3m_range", reader),
            oneYearReturn = oneYearReturn ?: throw Util.missingProperty("oneYearReturn", "return_1y_range", reader),
            holdingsCount = holdingsCount ?: throw Util.missingProperty("holdingsCount", "holdings_count_range", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GalroZaFiltersRequest?) {
        // A null top-level value is rejected; callers wanting null output must wrap this adapter
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes keys in declaration order, with each range nested as its own min/max object
        // produced by filterRangeRequestAdapter.
        writer.beginObject()
        writer.name("investor_types")
        investorTypesAdapter.toJson(writer, value_.investorTypes)
        writer.name("sector_focuses")
        sectorFocusesAdapter.toJson(writer, value_.sectorFocuses)
        writer.name("return_1m_range")
        filterRangeRequestAdapter.toJson(writer, value_.oneMonthReturn)
        writer.name("return_3m_range")
        filterRangeRequestAdapter.toJson(writer, value_.threeMonthReturn)
        writer.name("return_1y_range")
        filterRangeRequestAdapter.toJson(writer, value_.oneYearReturn)
        writer.name("holdings_count_range")
        filterRangeRequestAdapter.toJson(writer, value_.holdingsCount)
        writer.endObject()
    }

    /**
     * 50 is only the initial StringBuilder capacity; the result is
     * GeneratedJsonAdapter(GalroZaFiltersRequest).
     */
    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("GalroZaFiltersRequest").append(')')
        }
}
