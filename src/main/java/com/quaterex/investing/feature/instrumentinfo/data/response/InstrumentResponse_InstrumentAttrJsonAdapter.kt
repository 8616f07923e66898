/*
 * Reads a JSON object with eight keys into InstrumentResponse.InstrumentAttr and writes it back
 * with the same keys. pair_ID, pair_name, currency_in and pair_innerpage_quote_subtext must be
 * present and non-null. rtq_allowed_for_user, pair_symbol, currency_sym and pair_ai_url may be
 * null or absent, and then stay null. Four adapters cover the eight fields: the three required
 * String fields share one adapter, and the three nullable String fields share another.
 */
package com.quaterex.investing.feature.instrumentinfo.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class InstrumentResponse_InstrumentAttrJsonAdapter(moshi: Moshi) : JsonAdapter<InstrumentResponse.InstrumentAttr>() {
    /**
     * The order of names here drives the when branches below: pair_ID is 0 and pair_ai_url is 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pair_ID",
        "pair_name",
        "rtq_allowed_for_user",
        "currency_in",
        "pair_innerpage_quote_subtext",
        "pair_symbol",
        "currency_sym",
        "pair_ai_url"
    )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * javaObjectType asks for the boxed Boolean, so this adapter's declared type is Boolean? and
     * rtq_allowed_for_user may be null. A missing key also leaves hasRtq null rather than false.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasRtq")
    private val symbolAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "symbol")

    @Suppress("CyclomaticComplexMethod")
    override fun fromJson(reader: JsonReader): InstrumentResponse.InstrumentAttr {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        var hasRtq: Boolean? = null
        var currency: String? = null
        var subtext: String? = null
        var symbol: String? = null
        var currencySym: String? = null
        var aiUrl: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unlisted name unread, so the name is skipped first and
                    // then its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // pair_ID is read through the Long adapter, so 42 gives id = 42L. A JSON null
                    // fails immediately.
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "pair_ID", reader)
                    }
                }
                1 -> {
                    name = nameAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "pair_name", reader)
                    }
                }
                // The optional keys have no null check, so {"rtq_allowed_for_user": null} gives
                // hasRtq = null. A repeated key keeps its last value.
                2 -> hasRtq = booleanAdapter.fromJson(reader)
                3 -> {
                    currency = nameAdapter.fromJson(reader)
                    if (currency == null) {
                        throw Util.unexpectedNull("currency", "currency_in", reader)
                    }
                }
                4 -> {
                    subtext = nameAdapter.fromJson(reader)
                    if (subtext == null) {
                        throw Util.unexpectedNull("subtext", "pair_innerpage_quote_subtext", reader)
                    }
                }
                5 -> symbol = symbolAdapter.fromJson(reader)
                6 -> currencySym = symbolAdapter.fromJson(reader)
                7 -> aiUrl = symbolAdapter.fromJson(reader)
            }
        }
        // The missing-key checks follow endObject in the order id, name, currency, subtext, and
        // the first absent key is the one reported.
        reader.endObject()
        return InstrumentResponse.InstrumentAttr(
            id = id ?: throw Util.missingProperty("id", "pair_ID", reader),
            name = name ?: throw Util.missingProperty("name", "pair_name", reader),
            hasRtq = hasRtq,
            currency = currency ?: throw Util.missingProperty("currency", "currency_in", reader),
            subtext = subtext ?: throw Util.missingProperty("subtext", "pair_innerpage_quote_subtext", reader),
            symbol = symbol,
            currencySymbol = currencySym,
            aiUrl = aiUrl,
        )
    }

    /**
     * Writes all eight keys in the order of options and refuses a null object. The four nullable
     * fields may produce JSON null, subject to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: InstrumentResponse.InstrumentAttr?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pair_ID")
        longAdapter.toJson(writer, value.id)
        writer.name("pair_name")
        nameAdapter.toJson(writer, value.name)
        writer.name("rtq_allowed_for_user")
        booleanAdapter.toJson(writer, value.hasRtq)
        writer.name("currency_in")
        nameAdapter.toJson(writer, value.currency)
        writer.name("pair_innerpage_quote_subtext")
        nameAdapter.toJson(writer, value.subtext)
        writer.name("pair_symbol")
        symbolAdapter.toJson(writer, value.symbol)
        writer.name("currency_sym")
        symbolAdapter.toJson(writer, value.currencySymbol)
        writer.name("pair_ai_url")
        symbolAdapter.toJson(writer, value.aiUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"InstrumentResponse.InstrumentAttr"})"
}
