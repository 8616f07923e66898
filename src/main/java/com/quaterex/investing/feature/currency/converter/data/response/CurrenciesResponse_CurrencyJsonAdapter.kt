/*
 * Maps JSON currency objects to CurrenciesResponse.Currency and back. fromJson gathers six keys
 * into local nullables, then checks after the object closes that every required key was seen; only
 * "currency_symbol" may be missing or null. Two failures are kept apart: a key given as JSON null
 * throws at once through Util.unexpectedNull, while a key never seen throws after endObject
 * through Util.missingProperty. toJson writes the six keys in the same order as the options list.
 */
package com.quaterex.investing.feature.currency.converter.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrenciesResponse_CurrencyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CurrenciesResponse.Currency>() {
    /**
     * The positions here are the indices 0 to 5 matched in fromJson. Reordering this list without
     * also changing the when branches would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "currency_ID",
        "currency_short_name",
        "fullname",
        "currency_symbol",
        "flag_image_32x32",
        "is_crypto"
    )

    /**
     * Despite its name, this adapter reads and writes every required string field, not only the
     * id.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Used only for the symbol, which is the one field where null is accepted.
     */
    private val symbolAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "symbol")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): CurrenciesResponse.Currency {
        var id: String? = null
        var shortName: String? = null
        var fullName: String? = null
        var symbol: String? = null
        var flag: String? = null
        // is_crypto is read as a string, not as a boolean.
        var isCrypto: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader)
                    // An explicit null is rejected right away, so the error points at the key
                    // where it occurred.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "currency_ID", reader)
                    }
                }

                1 -> {
                    shortName = idAdapter.fromJson(reader)
                    if (shortName == null) {
                        throw Util.unexpectedNull("shortName", "currency_short_name", reader)
                    }
                }

                2 -> {
                    fullName = idAdapter.fromJson(reader)
                    if (fullName == null) {
                        throw Util.unexpectedNull("fullName", "fullname", reader)
                    }
                }

                3 -> {
                    symbol = symbolAdapter.fromJson(reader)
                }

                4 -> {
                    flag = idAdapter.fromJson(reader)
                    if (flag == null) {
                        throw Util.unexpectedNull("flag", "flag_image_32x32", reader)
                    }
                }

                5 -> {
                    isCrypto = idAdapter.fromJson(reader)
                    if (isCrypto == null) {
                        throw Util.unexpectedNull("isCrypto", "is_crypto", reader)
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks catch keys that never appeared, and the first missing one in this order is
        // reported. For example, an object lacking "fullname" but holding the other required keys
        // passes the loop and throws at the fullname check.
        if (id == null) {
            throw Util.missingProperty("id", "currency_ID", reader)
        }
        if (shortName == null) {
            throw Util.missingProperty(
                "shortName",
                "currency_short_name",
                reader
            )
        }
        if (fullName == null) {
            throw Util.missingProperty("fullName", "fullname", reader)
        }
        if (flag == null) {
            throw Util.missingProperty("flag", "flag_image_32x32", reader)
        }
        if (isCrypto == null) {
            throw Util.missingProperty("isCrypto", "is_crypto", reader)
        }
        return CurrenciesResponse.Currency(
            id = id,
            shortName = shortName,
            fullName = fullName,
            symbol = symbol,
            flag = flag,
            isCrypto = isCrypto
        )
    }

    @Suppress("DEPRECATION")
    override fun toJson(writer: JsonWriter, value: CurrenciesResponse.Currency?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written with the same spelling and order as options, so this output matches
        // what fromJson accepts.
        writer.beginObject()
        writer.name("currency_ID")
        idAdapter.toJson(writer, value.id)

        writer.name("currency_short_name")
        idAdapter.toJson(writer, value.shortName)

        writer.name("fullname")
        idAdapter.toJson(writer, value.fullName)

        writer.name("currency_symbol")
        symbolAdapter.toJson(writer, value.symbol)

        writer.name("flag_image_32x32")
        idAdapter.toJson(writer, value.flag)

        writer.name("is_crypto")
        idAdapter.toJson(writer, value.isCrypto)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter").append('(').append("CurrenciesResponse.Currency").append(')')
    }
}
