/*
 * Reads and writes one InstrumentsResponse.Instrument, an object with nine required keys. fromJson
 * matches each key by index against a prebuilt table and routes its value to one of three shared
 * adapters, for Long, String or Boolean. Each value is kept in a nullable local, and unknown keys
 * are skipped. Only after the object is closed does it check that all nine keys were seen and
 * build the instrument. toJson writes the same nine keys back in table order.
 */
package com.quaterex.investing.feature.watchlist.idea.data.response

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("RedundantNullableReturnType")
internal class InstrumentsResponse_InstrumentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InstrumentsResponse.Instrument>() {
    /**
     * The order of these names sets the indexes 0 to 8 that the when branches below depend on.
     * Inserting or reordering a key shifts every branch after it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "pair_ID",
            "last",
            "change",
            "change_precent",
            "exchange_is_open",
            "last_timestamp",
            "pair_name",
            "pair_symbol",
            "exchange_name",
        )

    /**
     * Shared by "pair_ID" and "last_timestamp". The primitive long type is requested because both
     * properties are non-null Long.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType!!,
            emptySet(),
            "id",
        )

    /**
     * Although it is looked up under the name "last", this one adapter reads and writes all six
     * string properties.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "last")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "exchangeIsOpen",
        )

    override fun fromJson(reader: JsonReader): InstrumentsResponse.Instrument {
        // Each local starts as null to mean "not seen yet". This lets the checks after endObject
        // tell a missing key from a present one.
        var id: Long? = null
        var last: String? = null
        var change: String? = null
        var changePercent: String? = null
        var exchangeIsOpen: Boolean? = null
        var timestamp: Long? = null
        var name: String? = null
        var symbol: String? = null
        var exchangeName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order. A repeated key overwrites its earlier value, so
            // {"last":"1","last":"2"} keeps "2".
            when (reader.selectName(options)) {
                0 ->
                    id =
                        longAdapter.fromJson(reader)
                            ?: throw unexpectedNull("id", "pair_ID", reader)

                // A JSON null on a string key such as "last" throws JsonDataException naming both
                // the property and its JSON key, rather than leaving the local unset.
                1 ->
                    last =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("last", "last", reader)

                2 ->
                    change =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "change",
                                "change",
                                reader,
                            )

                // The property changePercent is filled from the JSON key "change_precent", so this
                // spelling must match the key in the table.
                3 ->
                    changePercent =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "changePercent",
                                "change_precent",
                                reader,
                            )

                4 ->
                    exchangeIsOpen =
                        booleanAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "exchangeIsOpen",
                                "exchange_is_open",
                                reader,
                            )

                5 ->
                    timestamp =
                        longAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "timestamp",
                                "last_timestamp",
                                reader,
                            )

                6 ->
                    name =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "name",
                                "pair_name",
                                reader,
                            )

                7 ->
                    symbol =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "symbol",
                                "pair_symbol",
                                reader,
                            )

                8 ->
                    exchangeName =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "exchangeName",
                                "exchange_name",
                                reader,
                            )

                -1 -> {
                    // selectName does not consume an unmatched name, so skipName and then
                    // skipValue drop the whole pair. For example, "extra":[1,2] is skipped and
                    // parsing continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in declaration order, so if both "last" and "pair_name" are missing, the
        // error names only "last".
        val resultId = id ?: throw missingProperty("id", "pair_ID", reader)
        val resultLast = last ?: throw missingProperty("last", "last", reader)
        val resultChange = change ?: throw missingProperty("change", "change", reader)
        val resultChangePercent = changePercent ?: throw missingProperty("changePercent", "change_precent", reader)
        val resultExchangeIsOpen = exchangeIsOpen ?: throw missingProperty("exchangeIsOpen", "exchange_is_open", reader)
        val resultTimestamp = timestamp ?: throw missingProperty("timestamp", "last_timestamp", reader)
        val resultName = name ?: throw missingProperty("name", "pair_name", reader)
        val resultSymbol = symbol ?: throw missingProperty("symbol", "pair_symbol", reader)
        val resultExchangeName = exchangeName ?: throw missingProperty("exchangeName", "exchange_name", reader)

        // Every value is non-null by this point, so the constructor receives a complete
        // instrument.
        return InstrumentsResponse.Instrument(
            id = resultId,
            last = resultLast,
            change = resultChange,
            changePercent = resultChangePercent,
            exchangeIsOpen = resultExchangeIsOpen,
            timestamp = resultTimestamp,
            name = resultName,
            symbol = resultSymbol,
            exchangeName = resultExchangeName,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: InstrumentsResponse.Instrument?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output key order is fixed by these calls, not by the order in which the keys were
        // read. A read-then-write round trip keeps the values but reorders the keys and drops any
        // skipped ones.
        writer.beginObject()
        writer.name("pair_ID")
        longAdapter.toJson(writer, value_.id)
        writer.name("last")
        stringAdapter.toJson(writer, value_.last)
        writer.name("change")
        stringAdapter.toJson(writer, value_.change)
        writer.name("change_precent")
        stringAdapter.toJson(writer, value_.changePercent)
        writer.name("exchange_is_open")
        booleanAdapter.toJson(writer, value_.exchangeIsOpen)
        writer.name("last_timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.name("pair_name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("pair_symbol")
        stringAdapter.toJson(writer, value_.symbol)
        writer.name("exchange_name")
        stringAdapter.toJson(writer, value_.exchangeName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InstrumentsResponse.Instrument)"
}
