/*
 * Converts the contact-information part of a company profile between JSON and ContactInformation.
 * fromJson walks the object key by key, matches each name through options, and reads every
 * recognised value with the one shared stringAdapter. toJson writes the six fields back under the
 * same snake_case names, in a fixed order. No field is required, so a missing or unknown key never
 * makes parsing fail.
 */
package com.quaterex.investing.feature.fenmevia.data.response

import com.quaterex.investing.feature.fenmevia.data.response.CompanyProfileResponse.ContactInformation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CompanyProfileResponse_ContactInformationJsonAdapter(moshi: Moshi) :
    JsonAdapter<ContactInformation>() {
    /**
     * selectName returns the position of the name in this list, so "city" is 0 and "zip_code" is
     * 5; reordering the list means reordering the when branches below to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("city", "country", "phone", "street_address", "web", "zip_code")

    /**
     * One String adapter serves all six fields for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "city",
        )

    override fun fromJson(reader: JsonReader): ContactInformation {
        reader.beginObject()

        var city: String? = null
        var country: String? = null
        var phone: String? = null
        var streetAddress: String? = null
        var web: String? = null
        var zipCode: String? = null
        // Each field starts null and is overwritten when its key appears, so an absent key stays
        // null and a repeated key keeps its last value. For example, {"street_address":"Main
        // 1","web":"x"} selects 3 then 4 and leaves the other four fields null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> city = stringAdapter.fromJson(reader)
                1 -> country = stringAdapter.fromJson(reader)
                2 -> phone = stringAdapter.fromJson(reader)
                3 -> streetAddress = stringAdapter.fromJson(reader)
                4 -> web = stringAdapter.fromJson(reader)
                5 -> zipCode = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ContactInformation(
            city = city,
            country = country,
            phone = phone,
            streetAddress = streetAddress,
            web = web,
            zipCode = zipCode,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ContactInformation?,
    ) {
        // The JsonAdapter signature makes the value nullable, but this adapter only writes real
        // objects. Once past this check, every name below is written, even when its value is null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("city")
        stringAdapter.toJson(writer, value.city)

        writer.name("country")
        stringAdapter.toJson(writer, value.country)

        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)

        writer.name("street_address")
        stringAdapter.toJson(writer, value.streetAddress)

        writer.name("web")
        stringAdapter.toJson(writer, value.web)

        writer.name("zip_code")
        stringAdapter.toJson(writer, value.zipCode)

        writer.endObject()
    }

    /**
     * Capacity 63 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(63) { append("GeneratedJsonAdapter(").append("CompanyProfileResponse.ContactInformation").append(')') }
}
