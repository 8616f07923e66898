/*
 * Reads and writes InstrumentContract as a flat JSON object whose eight keys all hold strings, and
 * sends every value through one shared String adapter. fromJson runs inside reader.run, so bare
 * calls such as beginObject act on the reader, and this@run names the reader when it is passed on.
 * Values land in local nullable slots as keys arrive in any order. After endObject each slot is
 * checked and the contract is built. A key whose value is JSON null fails inside the loop, and a
 * key never seen fails at construction.
 */
package com.quaterex.investing.feature.instrument.tab.contracts.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InstrumentContractJsonAdapter(moshi: Moshi) :
    JsonAdapter<InstrumentContract>() {
    /**
     * Position in this list is the index that selectName returns, so when branches 0 through 7
     * depend on this exact order. Adding a key means appending it here and adding a matching
     * branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "change",
            "high",
            "last",
            "low",
            "month",
            "open",
            "time",
            "volume",
        )
    /**
     * One adapter serves all eight fields because they share the String type. The "change"
     * argument only labels this lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "change")

    override fun toString(): String =
        buildString(
            capacity = 40,
        ) {
            append("GeneratedJsonAdapter(").append("InstrumentContract").append(')')
        }

    override fun fromJson(reader: JsonReader): InstrumentContract =
        reader.run {
            var change: String? = null
            var high: String? = null
            var last: String? = null
            var low: String? = null
            var month: String? = null
            var open_: String? = null
            var time: String? = null
            var volume: String? = null
            beginObject()
            while (hasNext()) {
                // Unknown keys return -1 and are skipped along with their values. If a key appears
                // twice, the later value replaces the earlier one.
                when (selectName(options)) {
                    -1 -> {
                        skipName()
                        skipValue()
                    }

                    // Each branch reads one string and throws at once if the value is JSON null,
                    // so a null "change" never reaches the constructor.
                    0 ->
                        change =
                            stringAdapter.fromJson(this@run)
                                ?: throw Util.unexpectedNull("change", "change", this@run)
                    1 ->
                        high =
                            stringAdapter.fromJson(this@run)
                                ?: throw Util.unexpectedNull("high", "high", this@run)
                    2 ->
                        last =
                            stringAdapter.fromJson(this@run)
                                ?: throw Util.unexpectedNull("last", "last", this@run)
                    3 ->
                        low =
                            stringAdapter.fromJson(this@run)
                                ?: throw Util.unexpectedNull("low", "low", this@run)
                    4 ->
                        month =
                            stringAdapter.fromJson(this@run)
                                ?: throw Util.unexpectedNull("month", "month", this@run)
                    5 ->
                        open_ =
                            stringAdapter.fromJson(this@run)
                                ?: throw Util.unexpectedNull("open_", "open", this@run)
                    6 ->
                        time =
                            stringAdapter.fromJson(this@run)
                                ?: throw Util.unexpectedNull("time", "time", this@run)
                    7 ->
                        volume =
                            stringAdapter.fromJson(this@run)
                                ?: throw Util.unexpectedNull("volume", "volume", this@run)
                }
            }
            endObject()
            // A slot that is still null here means its key never appeared. The first missing key
            // in parameter order is the one reported: input with only "change" and "high" fails on
            // "last".
            InstrumentContract(
                change = change ?: throw Util.missingProperty("change", "change", this@run),
                high = high ?: throw Util.missingProperty("high", "high", this@run),
                last = last ?: throw Util.missingProperty("last", "last", this@run),
                low = low ?: throw Util.missingProperty("low", "low", this@run),
                month = month ?: throw Util.missingProperty("month", "month", this@run),
                open = open_ ?: throw Util.missingProperty("open_", "open", this@run),
                time = time ?: throw Util.missingProperty("time", "time", this@run),
                volume = volume ?: throw Util.missingProperty("volume", "volume", this@run),
            )
        }

    override fun toJson(
        writer: JsonWriter,
        value: InstrumentContract?,
    ) {
        // A null value throws because the adapter is not null-safe unless it is wrapped. Keys are
        // then written in a fixed order, whatever order they had in the input.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("change")
        stringAdapter.toJson(writer, value.change)
        writer.name("high")
        stringAdapter.toJson(writer, value.high)
        writer.name("last")
        stringAdapter.toJson(writer, value.last)
        writer.name("low")
        stringAdapter.toJson(writer, value.low)
        writer.name("month")
        stringAdapter.toJson(writer, value.month)
        writer.name("open")
        stringAdapter.toJson(writer, value.open)
        writer.name("time")
        stringAdapter.toJson(writer, value.time)
        writer.name("volume")
        stringAdapter.toJson(writer, value.volume)
        writer.endObject()
    }
}
