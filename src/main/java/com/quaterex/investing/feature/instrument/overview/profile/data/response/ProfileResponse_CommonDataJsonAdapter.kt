/*
 * Reads and writes the common_data object as five optional strings. Parsing matches each key
 * against a fixed options table whose positions map to local variables, and skips unknown keys. It
 * then builds CommonData from whatever was seen, so an empty object {} yields all five fields
 * null. Writing emits the same five keys in the same order as the table.
 */
package com.quaterex.investing.feature.instrument.overview.profile.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class ProfileResponse_CommonDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileResponse.CommonData>() {
    /**
     * Positions 0 to 4 must stay aligned with the when branches in fromJson. Reordering the table
     * alone would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("employes_number",
            "industry",
            "industry_id",
            "sector",
            "sector_id")

    /**
     * One String adapter serves all five fields. The "employees" argument only names the property
     * in Moshi's diagnostics.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "employees")

    override fun toString(): String = "GeneratedJsonAdapter(${"ProfileResponse.CommonData"})"

    override fun fromJson(reader: JsonReader): ProfileResponse.CommonData {
        var employees: String? = null
        var industry: String? = null
        var industryId: String? = null
        var sector: String? = null
        var sectorId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // None of these branches checks for null, so a JSON null just stores null. A
                // repeated key overwrites the earlier value: {"sector":"A","sector":"B"} gives
                // sector "B".
                0 -> employees = stringAdapter.fromJson(reader)
                1 -> industry = stringAdapter.fromJson(reader)
                2 -> industryId = stringAdapter.fromJson(reader)
                3 -> sector = stringAdapter.fromJson(reader)
                4 -> sectorId = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards the unknown key and its entire value so that the next hasNext call
                    // sees the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required, so construction never throws for missing keys.
        return ProfileResponse.CommonData(
            employees = employees,
            industry = industry,
            industryId = industryId,
            sector = sector,
            sectorId = sectorId
        )
    }

    override fun toJson(writer: JsonWriter, value: ProfileResponse.CommonData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key keeps the spelling employes_number so that written output is read back into
        // employees by fromJson.
        writer.name("employes_number")
        stringAdapter.toJson(writer, value.employees)
        writer.name("industry")
        stringAdapter.toJson(writer, value.industry)
        writer.name("industry_id")
        stringAdapter.toJson(writer, value.industryId)
        writer.name("sector")
        stringAdapter.toJson(writer, value.sector)
        writer.name("sector_id")
        stringAdapter.toJson(writer, value.sectorId)
        writer.endObject()
    }
}
