/*
 * Reads and writes one instrument's attribute record as a JSON object, mapping the snake-case keys
 * in options to the sixteen InstrumentInfoAttrResponse properties. fromJson walks the object key
 * by key. Each value goes through a per-type delegate adapter into a local, and the object is
 * built only after the whole JSON object is read. A bit mask records which of the three defaulted
 * price properties appeared, and it picks either the primary constructor or Kotlin's synthetic
 * defaults constructor, which is found by reflection once and cached. toJson writes the same keys
 * back in a fixed order.
 */
package com.quaterex.investing.services.instrument.data.data

import com.squareup.moshi.internal.Util
import app.instrument8.InstrumentType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class InstrumentInfoAttrResponseJsonAdapter(
    moshi: Moshi
): JsonAdapter<InstrumentInfoAttrResponse>() {
    /**
     * selectName returns the position of a matched key, so each index here must match its branch
     * in fromJson. Positions 9 to 11 also match the mask bits cleared there, and unknown keys
     * yield -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pair_ID", "instrument_type", "decimal_precision", "pair_name",
        "pair_symbol", "pair_name_base", "currency_in", "dfp_SectionInstrument",
        "pair_ai_url", "last", "change_val", "change_percent_val",
        "internal_pair_type_code", "has_rtq", "exchange_name", "exchange_flag_ci"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "instrumentId")
    private val instrumentTypeAdapter: JsonAdapter<InstrumentType> = moshi.adapter(InstrumentType::class.java, emptySet(), "instrumentType")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "decimalPrecision")
    /**
     * One adapter per type is shared by every property of that type, so the name passed here
     * labels only the first such property; stringAdapter also serves symbol, nameBase,
     * currencyCode, dfpSectionValue and aiUrl.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "price")
    /**
     * Double::class.javaObjectType requests the boxed Double to match the nullable properties,
     * while the Long, Int and Boolean adapters use primitive classes for non-null properties.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "priceChange")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "hasRtq")

    @Volatile
    private var constructorRef: Constructor<InstrumentInfoAttrResponse>? = null

    /**
     * Expects the reader at the start of an object, and a repeated key keeps its last value. A
     * JSON null for a non-null property throws at once through unexpectedNull, while an absent
     * property is reported only after the object ends.
     */
    override fun fromJson(reader: JsonReader): InstrumentInfoAttrResponse {
        reader.beginObject()

        var instrumentId: Long? = null
        var instrumentType: InstrumentType? = null
        var decimalPrecision: Int? = null
        var name: String? = null
        var symbol: String? = null
        var nameBase: String? = null
        var currencyCode: String? = null
        var dfpSectionValue: String? = null
        var aiUrl: String? = null
        var price: String? = null
        var priceChange: Double? = null
        var priceChangePercent: Double? = null
        var analyticsType: String? = null
        var hasRtq: Boolean? = null
        var exchangeName: String? = null
        var flagId: String? = null
        // Starts with all bits set, meaning every defaulted property is absent. Finding "last",
        // "change_val" or "change_percent_val" clears bit 9, 10 or 11 (512, 1024, 2048), and bit n
        // stands for constructor parameter n counting from zero, as the synthetic constructor
        // expects.
        var providedMask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    instrumentId = (longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("instrumentId", "pair_ID", reader))
                }
                1 -> {
                    instrumentType = (instrumentTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("instrumentType", "instrument_type", reader))
                }
                2 -> {
                    decimalPrecision = (intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("decimalPrecision", "decimal_precision", reader))
                }
                3 -> {
                    name = (stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "pair_name", reader))
                }
                4 -> {
                    symbol = (stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("symbol", "pair_symbol", reader))
                }
                5 -> {
                    nameBase = (stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("nameBase", "pair_name_base", reader))
                }
                6 -> {
                    currencyCode = (stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currencyCode", "currency_in", reader))
                }
                7 -> {
                    dfpSectionValue = (stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("dfpSectionValue", "dfp_SectionInstrument", reader))
                }
                8 -> {
                    aiUrl = (stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("aiUrl", "pair_ai_url", reader))
                }
                9 -> {
                    // A present key clears the bit even when its value is JSON null, so an
                    // explicit null replaces the constructor default.
                    price = nullableStringAdapter.fromJson(reader)
                    providedMask = providedMask and 512.inv()
                }
                10 -> {
                    priceChange = nullableDoubleAdapter.fromJson(reader)
                    providedMask = providedMask and 1024.inv()
                }
                11 -> {
                    priceChangePercent = nullableDoubleAdapter.fromJson(reader)
                    providedMask = providedMask and 2048.inv()
                }
                12 -> {
                    // analyticsType, exchangeName and flagId are nullable but not tracked in the
                    // mask, so when their keys are absent they stay null and are passed as null on
                    // either path.
                    analyticsType = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    hasRtq = (booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hasRtq", "has_rtq", reader))
                }
                14 -> {
                    exchangeName = nullableStringAdapter.fromJson(reader)
                }
                15 -> {
                    flagId = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Skipping both the name and its whole value, however nested, keeps the reader
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // All properties with default values were present, so the primary constructor can be used
        if (providedMask == -3585) {
            // The mask equals -3585 here, which is -1 with bits 9, 10 and 11 cleared (-1 - 3584),
            // so all three defaulted keys were seen. The mask says nothing about required
            // properties, so each is still checked in declaration order and the first missing one
            // is reported.
            if (instrumentId == null) throw Util.missingProperty("instrumentId", "pair_ID", reader)
            if (instrumentType == null) throw Util.missingProperty("instrumentType", "instrument_type", reader)
            if (decimalPrecision == null) throw Util.missingProperty("decimalPrecision", "decimal_precision", reader)
            if (name == null) throw Util.missingProperty("name", "pair_name", reader)
            if (symbol == null) throw Util.missingProperty("symbol", "pair_symbol", reader)
            if (nameBase == null) throw Util.missingProperty("nameBase", "pair_name_base", reader)
            if (currencyCode == null) throw Util.missingProperty("currencyCode", "currency_in", reader)
            if (dfpSectionValue == null) throw Util.missingProperty("dfpSectionValue", "dfp_SectionInstrument", reader)
            if (aiUrl == null) throw Util.missingProperty("aiUrl", "pair_ai_url", reader)
            if (hasRtq == null) throw Util.missingProperty("hasRtq", "has_rtq", reader)

            return InstrumentInfoAttrResponse(
                instrumentId,
                instrumentType,
                decimalPrecision,
                name,
                symbol,
                nameBase,
                currencyCode,
                dfpSectionValue,
                aiUrl,
                price,
                priceChange,
                priceChangePercent,
                analyticsType,
                hasRtq,
                exchangeName,
                flagId
            )
        } else {
            // Synthetic defaults constructor: the mask tells which defaulted properties were absent
            val constructor = constructorRef
                ?: (InstrumentInfoAttrResponse::class.java.getDeclaredConstructor(
                    Long::class.java, InstrumentType::class.java, Int::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Double::class.javaObjectType,
                    Double::class.javaObjectType, String::class.java, Boolean::class.java,
                    String::class.java, String::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it })

            // Arguments follow the reflected signature: the sixteen property types, the Int mask,
            // then null in the marker slot. Example: if only "last" was present, the mask is -1
            // and not 512, which is -513, so bits 10 and 11 stay set, and priceChange and
            // priceChangePercent take their declared defaults instead of the nulls passed.
            return constructor.newInstance(
                instrumentId ?: throw Util.missingProperty("instrumentId", "pair_ID", reader),
                instrumentType ?: throw Util.missingProperty("instrumentType", "instrument_type", reader),
                decimalPrecision ?: throw Util.missingProperty("decimalPrecision", "decimal_precision", reader),
                name ?: throw Util.missingProperty("name", "pair_name", reader),
                symbol ?: throw Util.missingProperty("symbol", "pair_symbol", reader),
                nameBase ?: throw Util.missingProperty("nameBase", "pair_name_base", reader),
                currencyCode ?: throw Util.missingProperty("currencyCode", "currency_in", reader),
                dfpSectionValue ?: throw Util.missingProperty("dfpSectionValue", "dfp_SectionInstrument", reader),
                aiUrl ?: throw Util.missingProperty("aiUrl", "pair_ai_url", reader),
                price,
                priceChange,
                priceChangePercent,
                analyticsType,
                hasRtq ?: throw Util.missingProperty("hasRtq", "has_rtq", reader),
                exchangeName,
                flagId,
                providedMask,
                null
            )
        }
    }

    /**
     * Every key is written in the same order as options, the nullable ones included. A null value
     * throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: InstrumentInfoAttrResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("pair_ID")
        longAdapter.toJson(writer, value_.instrumentId)
        writer.name("instrument_type")
        instrumentTypeAdapter.toJson(writer, value_.instrumentType)
        writer.name("decimal_precision")
        intAdapter.toJson(writer, value_.decimalPrecision)
        writer.name("pair_name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("pair_symbol")
        stringAdapter.toJson(writer, value_.symbol)
        writer.name("pair_name_base")
        stringAdapter.toJson(writer, value_.nameBase)
        writer.name("currency_in")
        stringAdapter.toJson(writer, value_.currencyCode)
        writer.name("dfp_SectionInstrument")
        stringAdapter.toJson(writer, value_.dfpSectionValue)
        writer.name("pair_ai_url")
        stringAdapter.toJson(writer, value_.aiUrl)
        writer.name("last")
        nullableStringAdapter.toJson(writer, value_.price)
        writer.name("change_val")
        nullableDoubleAdapter.toJson(writer, value_.priceChange)
        writer.name("change_percent_val")
        nullableDoubleAdapter.toJson(writer, value_.priceChangePercent)
        writer.name("internal_pair_type_code")
        nullableStringAdapter.toJson(writer, value_.analyticsType)
        writer.name("has_rtq")
        booleanAdapter.toJson(writer, value_.hasRtq)
        writer.name("exchange_name")
        nullableStringAdapter.toJson(writer, value_.exchangeName)
        writer.name("exchange_flag_ci")
        nullableStringAdapter.toJson(writer, value_.flagId)
        writer.endObject()
    }

    /**
     * The capacity 48 is the exact result length: 21 prefix characters, 26 for the class name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("InstrumentInfoAttrResponse").append(')')
    }
}
