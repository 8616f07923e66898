/*
 * Reads and writes a MarketsResponse.Currency as a JSON object with five keys. fromJson collects
 * each recognised key into a local nullable slot and skips unknown keys. Only after endObject does
 * it check that all five were present, then it builds the Currency in one call. Three shared
 * adapters from Moshi decode the values: one for both integer fields, one for both string fields
 * and one for the flag. toJson writes the keys in the same order as the options table.
 */
package com.quaterex.investing.feature.melterio.data.response

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class MarketsResponse_CurrencyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MarketsResponse.Currency>() {
    /**
     * Each name's position is the index selectName returns, so cur_id is 0 and is_default is 4;
     * reordering this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cur_id",
        "country_id",
        "short_name",
        "fullname",
        "is_default")

    /**
     * Shared by id and countryId; the stringAdapter below likewise serves both code and name.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "code")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isDefault")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("MarketsResponse.Currency").append(')')
    }

    override fun fromJson(reader: JsonReader): MarketsResponse.Currency {
        var id: Int? = null
        var countryId: Int? = null
        var code: String? = null
        var name: String? = null
        var isDefault: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"short_name":"ABC","cur_id":7,...} the loop sets code at index 2 first and then
            // id at index 0, so input key order does not matter.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "cur_id",
                    reader)
                1 -> countryId = intAdapter.fromJson(reader) ?: throw unexpectedNull("countryId",
                    "country_id", reader)
                2 -> code = stringAdapter.fromJson(reader) ?: throw unexpectedNull("code",
                    "short_name", reader)
                3 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name",
                    "fullname", reader)
                4 -> isDefault = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isDefault",
                    "is_default", reader)
                -1 -> {
                    // Unlisted keys come back as -1 and are dropped without affecting the result.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields are checked in this order, so when several are absent the exception names cur_id
        // before the others.
        return MarketsResponse.Currency(
            id = id ?: throw missingProperty("id", "cur_id", reader),
            countryId = countryId ?: throw missingProperty("countryId", "country_id", reader),
            code = code ?: throw missingProperty("code", "short_name", reader),
            name = name ?: throw missingProperty("name", "fullname", reader),
            isDefault = isDefault ?: throw missingProperty("isDefault", "is_default", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MarketsResponse.Currency?) {
        // Null input is refused; nullable output needs nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cur_id")
        intAdapter.toJson(writer, value_.id)
        writer.name("country_id")
        intAdapter.toJson(writer, value_.countryId)
        writer.name("short_name")
        stringAdapter.toJson(writer, value_.code)
        writer.name("fullname")
        stringAdapter.toJson(writer, value_.name)
        writer.name("is_default")
        booleanAdapter.toJson(writer, value_.isDefault)
        writer.endObject()
    }
}
