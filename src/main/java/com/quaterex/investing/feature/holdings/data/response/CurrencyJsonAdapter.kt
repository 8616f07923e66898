package com.quaterex.investing.feature.holdings.data.response

import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.Moshi
import unnamed.Options
import unnamed.Util

/**
 * Only these five names are read, and all of them are required. A missing or null value for any of
 * them fails the whole Currency.
 */
class CurrencyJsonAdapter(moshi: Moshi) : JsonAdapter<Currency>() {
    private val options = Options.of(
        "countryId",
        "currency_ID",
        "currency_short_name",
        "fullName",
        "is_selected"
    )
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "countryId")
    /**
     * Typed as nullable so a JSON null reaches the check in branch 4 and throws there.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(java.lang.Boolean.TYPE, emptySet(), "isSelected")


    override fun toString(): String {
        return "GeneratedJsonAdapter(Currency)"
    }

    override fun fromJson(reader: JsonReader): Currency {
        reader.b()
        var countryId: String? = null
        var currencyId: String? = null
        var currencyShortName: String? = null
        var fullName: String? = null
        // isSelected has no default. If is_selected is absent, building the Currency throws, so
        // false is never assumed.
        var isSelected: Boolean? = null
        while (reader.n()) {
            when (reader.b0(options)) {
                -1 -> {
                    reader.d0()
                    reader.e0()
                }
                0 -> {
                    // A key that appears twice keeps its later value.
                    countryId = stringAdapter.fromJson(reader) ?: throw Util.l("countryId", "countryId", reader)
                }
                1 -> {
                    currencyId = stringAdapter.fromJson(reader) ?: throw Util.l("currencyId", "currency_ID", reader)
                }
                2 -> {
                    currencyShortName =
                        stringAdapter.fromJson(reader) ?: throw Util.l(
                            "currencyShortName",
                            "currency_short_name",
                            reader
                        )
                }
                3 -> {
                    fullName = stringAdapter.fromJson(reader) ?: throw Util.l("fullName", "fullName", reader)
                }
                4 -> {
                    isSelected = booleanAdapter.fromJson(reader) ?: throw Util.l("isSelected", "is_selected", reader)
                }
            }
        }
        reader.d()
        return Currency(
            countryId = countryId ?: throw Util.f("countryId", "countryId", reader),
            currencyId = currencyId ?: throw Util.f("currencyId", "currency_ID", reader),
            currencyShortName = currencyShortName ?: throw Util.f(
                "currencyShortName",
                "currency_short_name",
                reader
            ),
            fullName = fullName ?: throw Util.f("fullName", "fullName", reader),
            isSelected = isSelected ?: throw Util.f("isSelected", "is_selected", reader)
        )
    }

    /**
     * A null value is rejected with IllegalArgumentException. All five keys are written in options
     * order.
     */
    override fun toJson(writer: JsonWriter, value: Currency?) {
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.b()
        writer.r("countryId")
        stringAdapter.toJson(writer, value.countryId)
        writer.r("currency_ID")
        stringAdapter.toJson(writer, value.currencyId)
        writer.r("currency_short_name")
        stringAdapter.toJson(writer, value.currencyShortName)
        writer.r("fullName")
        stringAdapter.toJson(writer, value.fullName)
        writer.r("is_selected")
        booleanAdapter.toJson(writer, value.isSelected)
        writer.g()
    }
}
