/*
 * Reads and writes SiblingsResponse.Sibling as a flat JSON object with five keys, mapping pair_ID
 * to id, currency_in to currency, pair_symbol to symbol, exchange_flag to flagUrl and
 * exchange_name to exchangeName. Only the id is required, and the four strings share one nullable
 * String adapter, so each may be absent or null. For example, {"pair_ID": 7, "pair_symbol": "ABC",
 * "x": 1} yields id 7 and symbol "ABC", leaves the other strings null and skips "x".
 */
package com.quaterex.investing.feature.melsalio.data.response

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SiblingsResponse_SiblingJsonAdapter(moshi: Moshi) : JsonAdapter<SiblingsResponse.Sibling>() {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson depend
     * on it, so reordering these names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pair_ID", "currency_in", "pair_symbol", "exchange_flag", "exchange_name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "currency")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("SiblingsResponse.Sibling").append(')')
    }

    override fun fromJson(reader: JsonReader): SiblingsResponse.Sibling {
        var _reader = reader
        var id: Long? = null
        var currency: String? = null
        var symbol: String? = null
        var flagUrl: String? = null
        var exchangeName: String? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(_reader) ?: throw unexpectedNull("id", "pair_ID", _reader)
                1 -> currency = stringAdapter.fromJson(_reader)
                2 -> symbol = stringAdapter.fromJson(_reader)
                3 -> flagUrl = stringAdapter.fromJson(_reader)
                4 -> exchangeName = stringAdapter.fromJson(_reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // An absent pair_ID throws missingProperty, while absent string keys simply stay null.
        return SiblingsResponse.Sibling(
            id = id ?: throw missingProperty("id", "pair_ID", _reader),
            currency = currency,
            symbol = symbol,
            flagUrl = flagUrl,
            exchangeName = exchangeName,
        )
    }

    override fun toJson(writer: JsonWriter, value: SiblingsResponse.Sibling?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every key in the same order on each call, and whether a null string's key is
        // emitted depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("pair_ID")
        longAdapter.toJson(writer, value.id)
        writer.name("currency_in")
        stringAdapter.toJson(writer, value.currency)
        writer.name("pair_symbol")
        stringAdapter.toJson(writer, value.symbol)
        writer.name("exchange_flag")
        stringAdapter.toJson(writer, value.flagUrl)
        writer.name("exchange_name")
        stringAdapter.toJson(writer, value.exchangeName)
        writer.endObject()
    }
}
