/*
 * Turns company profile JSON into CompanyProfileResponse and back with Moshi's streaming reader
 * and writer. The constructor fetches one delegate adapter per value type from the Moshi instance,
 * and the string and Int delegates are reused for every field of that type. fromJson walks the
 * object once and routes each known key to its delegate by its position in the options list, then
 * builds the response. toJson writes the eleven keys in a fixed order.
 */
package com.quaterex.investing.feature.fenmevia.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CompanyProfileResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CompanyProfileResponse>() {
    /**
     * Key order here must match the indexes in fromJson's when branches: index 0 is
     * business_summary and index 10 is top_executives, so reordering one without the other sends
     * values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("business_summary", "contact_information", "employees_number", "equity_type", "industry", "industry_id", "industry_url_path", "sector", "sector_id", "sector_url_path", "top_executives")

    /**
     * This single adapter is shared by all six string fields, not only businessSummary.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "businessSummary")

    private val nullableContactInformationAdapter: JsonAdapter<CompanyProfileResponse.ContactInformation?> = moshi.adapter(CompanyProfileResponse.ContactInformation::class.java, emptySet(), "contactInformation")

    /**
     * javaObjectType asks for the boxed Integer adapter, which returns null for a JSON null where
     * the primitive int adapter would fail.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "employeesNumber")

    private val nullableTopExecutivesAdapter: JsonAdapter<CompanyProfileResponse.TopExecutives?> = moshi.adapter(CompanyProfileResponse.TopExecutives::class.java, emptySet(), "topExecutives")

    /**
     * Every local starts null, so a key missing from the input stays null in the result; if a key
     * appears twice, the later value wins because each branch overwrites.
     */
    override fun fromJson(reader: JsonReader): CompanyProfileResponse {
        var businessSummary: String? = null
        var contactInformation: CompanyProfileResponse.ContactInformation? = null
        var employeesNumber: Int? = null
        var equityType: String? = null
        var industry: String? = null
        var industryId: Int? = null
        var industryUrlPath: String? = null
        var sector: String? = null
        var sectorId: Int? = null
        var sectorUrlPath: String? = null
        var topExecutives: CompanyProfileResponse.TopExecutives? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 ->
                    businessSummary = this.nullableStringAdapter.fromJson(reader)
                1 ->
                    contactInformation = this.nullableContactInformationAdapter.fromJson(reader)
                2 ->
                    employeesNumber = this.nullableIntAdapter.fromJson(reader)
                3 ->
                    equityType = this.nullableStringAdapter.fromJson(reader)
                4 ->
                    industry = this.nullableStringAdapter.fromJson(reader)
                5 ->
                    industryId = this.nullableIntAdapter.fromJson(reader)
                6 ->
                    industryUrlPath = this.nullableStringAdapter.fromJson(reader)
                7 ->
                    sector = this.nullableStringAdapter.fromJson(reader)
                8 ->
                    sectorId = this.nullableIntAdapter.fromJson(reader)
                9 ->
                    sectorUrlPath = this.nullableStringAdapter.fromJson(reader)
                10 ->
                    topExecutives = this.nullableTopExecutivesAdapter.fromJson(reader)
                -1 -> {
                    // selectName returned -1 for a key not in options, so the name and its whole
                    // value, nested or not, are skipped to keep the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, reached only after hasNext reports no more keys.
        reader.endObject()
        return CompanyProfileResponse(
            businessSummary = businessSummary,
            contactInformation = contactInformation,
            employeesNumber = employeesNumber,
            equityType = equityType,
            industry = industry,
            industryId = industryId,
            industryUrlPath = industryUrlPath,
            sector = sector,
            sectorId = sectorId,
            sectorUrlPath = sectorUrlPath,
            topExecutives = topExecutives
        )
    }

    /**
     * All eleven keys are emitted in the same order as options; for a null property, whether the
     * key appears depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CompanyProfileResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("business_summary")
        this.nullableStringAdapter.toJson(writer, value_.businessSummary)
        writer.name("contact_information")
        this.nullableContactInformationAdapter.toJson(writer, value_.contactInformation)
        writer.name("employees_number")
        this.nullableIntAdapter.toJson(writer, value_.employeesNumber)
        writer.name("equity_type")
        this.nullableStringAdapter.toJson(writer, value_.equityType)
        writer.name("industry")
        this.nullableStringAdapter.toJson(writer, value_.industry)
        writer.name("industry_id")
        this.nullableIntAdapter.toJson(writer, value_.industryId)
        writer.name("industry_url_path")
        this.nullableStringAdapter.toJson(writer, value_.industryUrlPath)
        writer.name("sector")
        this.nullableStringAdapter.toJson(writer, value_.sector)
        writer.name("sector_id")
        this.nullableIntAdapter.toJson(writer, value_.sectorId)
        writer.name("sector_url_path")
        this.nullableStringAdapter.toJson(writer, value_.sectorUrlPath)
        writer.name("top_executives")
        this.nullableTopExecutivesAdapter.toJson(writer, value_.topExecutives)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 44 is exactly the result's length: 21 characters for the prefix, 22 for the
        // class name and 1 for the closing parenthesis.
        return buildString(44) {
            append("GeneratedJsonAdapter(")
            append("CompanyProfileResponse")
            append(')')
        }
    }
}
