/*
 * Reads and writes CountryResponse as a JSON object by hand, using Moshi's streaming reader and
 * writer. fromJson collects each known key into a nullable local and skips unknown keys. It builds
 * the object only after the closing brace, so all five fields must be present and non-null. toJson
 * writes the same five keys in a fixed order.
 */
package com.quaterex.investing.feature.webinar.consent.phone.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors

class CountryResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CountryResponse>() {
    /**
     * The order here sets the indices that selectName returns, so branches 0 to 4 in fromJson must
     * stay aligned with it; reordering these names without the branches would assign values to the
     * wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "flag_image", "name", "code", "international_phone_code")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    /**
     * One String adapter serves flag, name, code and phoneCode alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "flag")
    override fun fromJson(reader: JsonReader): CountryResponse {
        var id: Int? = null
        var flag: String? = null
        var name: String? = null
        var code: String? = null
        var phoneCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a known key fails at once rather than leaving the local
                    // unset, while a repeated key simply overwrites the earlier value.
                    id = intAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    flag = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("flag", "flag_image", reader)
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("name", "name", reader)
                }
                3 -> {
                    code = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("code", "code", reader)
                }
                4 -> {
                    phoneCode =
                        stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("phoneCode",
                            "international_phone_code", reader)
                }
                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so both the name
                    // and its value must be skipped; for example, an extra "region": {...} entry
                    // is passed over whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing-key checks run only here, after the whole object is read, so keys may arrive in
        // any order.
        return CountryResponse(
            id = id ?: throw JsonErrors.missingProperty("id", "id", reader),
            flag = flag ?: throw JsonErrors.missingProperty("flag", "flag_image", reader),
            name = name ?: throw JsonErrors.missingProperty("name", "name", reader),
            code = code ?: throw JsonErrors.missingProperty("code", "code", reader),
            phoneCode =
                phoneCode
                    ?: throw JsonErrors.missingProperty("phoneCode", "international_phone_code", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CountryResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("flag_image")
        stringAdapter.toJson(writer, value.flag)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("international_phone_code")
        stringAdapter.toJson(writer, value.phoneCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "CountryResponse" + ")"
}
