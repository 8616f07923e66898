/*
 * Converts Currency to and from JSON, using a String adapter for the four text fields and a
 * Boolean adapter for is_selected. fromJson accepts the keys in any order and skips unknown ones.
 * It builds the object only after endObject, once every field has been seen non-null. Key spelling
 * is mixed, with camelCase countryId and fullName beside snake_case currency_ID, so each name in
 * the table must match the JSON key exactly.
 */
package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class CurrencyJsonAdapter(moshi: Moshi) : JsonAdapter<Currency>() {
    /**
     * Positions 0 to 4 are the indexes the when branches test; reordering this list without
     * changing the branches sends values to the wrong fields.
     */
    private val options = Options.of(
        "countryId",
        "currency_ID",
        "currency_short_name",
        "fullName",
        "is_selected"
    )
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "countryId")
    /**
     * Primitive boolean adapter, used only for is_selected.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(java.lang.Boolean.TYPE, emptySet(), "isSelected")


    override fun toString(): String {
        return "GeneratedJsonAdapter(Currency)"
    }

    override fun fromJson(reader: JsonReader): Currency {
        reader.beginObject()
        var countryId: String? = null
        var currencyId: String? = null
        var currencyShortName: String? = null
        var fullName: String? = null
        var isSelected: Boolean? = null
        // A key repeated within the object overwrites the earlier value, because each branch
        // reassigns its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    countryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryId", "countryId", reader)
                }
                1 -> {
                    currencyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyId", "currency_ID", reader)
                }
                2 -> {
                    currencyShortName =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "currencyShortName",
                            "currency_short_name",
                            reader
                        )
                }
                3 -> {
                    fullName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullName", "fullName", reader)
                }
                4 -> {
                    // An explicit null fails at once, with an error naming both isSelected and
                    // is_selected.
                    isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected", "is_selected", reader)
                }
            }
        }
        reader.endObject()
        // A local that is still null means its key was absent. For example, a payload without
        // is_selected throws missingProperty rather than defaulting to false.
        return Currency(
            countryId = countryId ?: throw Util.missingProperty("countryId", "countryId", reader),
            currencyId = currencyId ?: throw Util.missingProperty("currencyId", "currency_ID", reader),
            currencyShortName = currencyShortName ?: throw Util.missingProperty(
                "currencyShortName",
                "currency_short_name",
                reader
            ),
            fullName = fullName ?: throw Util.missingProperty("fullName", "fullName", reader),
            isSelected = isSelected ?: throw Util.missingProperty("isSelected", "is_selected", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Currency?) {
        // A null top-level value throws IllegalArgumentException; null values need the nullSafe
        // wrapper.
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("countryId")
        stringAdapter.toJson(writer, value.countryId)
        writer.name("currency_ID")
        stringAdapter.toJson(writer, value.currencyId)
        writer.name("currency_short_name")
        stringAdapter.toJson(writer, value.currencyShortName)
        writer.name("fullName")
        stringAdapter.toJson(writer, value.fullName)
        writer.name("is_selected")
        booleanAdapter.toJson(writer, value.isSelected)
        writer.endObject()
    }
}
