/*
 * Reads and writes CompanyProfileResponse as a JSON object for Moshi. fromJson walks the object
 * key by key, matches each name against options and stores the value in a local that starts as
 * null. It builds the response only after endObject succeeds. toJson writes all six keys in the
 * same order as options. Two shared delegate adapters handle every field value: one for nullable
 * strings and one for boxed ints.
 */
package com.quaterex.investing.feature.instrument.overview.profile.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CompanyProfileResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CompanyProfileResponse>() {

    /**
     * The index order here is the contract for the when in fromJson: 0 is business_summary, and
     * the indices run through 5 for sector_id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "business_summary",
        "employees_number",
        "industry",
        "industry_id",
        "sector",
        "sector_id",
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "businessSummary",
    )

    /**
     * javaObjectType gives the boxed Integer, so an int field can hold null.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "employeesNumber",
    )

    override fun fromJson(reader: JsonReader): CompanyProfileResponse {
        var businessSummary: String? = null
        var employeesNumber: Int? = null
        var industry: String? = null
        var industryId: Int? = null
        var sector: String? = null
        var sectorId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"sector":"Tech","x":1} sets sector through index 4, skips x, and
            // leaves the other five fields null.
            when (reader.selectName(options)) {
                0 -> businessSummary = stringAdapter.fromJson(reader)
                1 -> employeesNumber = intAdapter.fromJson(reader)
                2 -> industry = stringAdapter.fromJson(reader)
                3 -> industryId = intAdapter.fromJson(reader)
                4 -> sector = stringAdapter.fromJson(reader)
                5 -> sectorId = intAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CompanyProfileResponse(
            businessSummary = businessSummary,
            employeesNumber = employeesNumber,
            industry = industry,
            industryId = industryId,
            sector = sector,
            sectorId = sectorId,
        )
    }

    override fun toJson(writer: JsonWriter, value: CompanyProfileResponse?) {
        // A null value throws IllegalArgumentException instead of writing JSON null.
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("business_summary")
        stringAdapter.toJson(writer, value.businessSummary)
        writer.name("employees_number")
        intAdapter.toJson(writer, value.employeesNumber)
        writer.name("industry")
        stringAdapter.toJson(writer, value.industry)
        writer.name("industry_id")
        intAdapter.toJson(writer, value.industryId)
        writer.name("sector")
        stringAdapter.toJson(writer, value.sector)
        writer.name("sector_id")
        intAdapter.toJson(writer, value.sectorId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CompanyProfileResponse)"
}
