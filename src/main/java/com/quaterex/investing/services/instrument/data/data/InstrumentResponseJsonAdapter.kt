/*
 * Converts between JSON and InstrumentResponse with Moshi. fromJson matches keys against a fixed
 * options table and hands each value to a per-type child adapter. It tracks in a bit mask which
 * defaulted properties appeared: if all did, it calls the primary constructor, and otherwise it
 * calls the synthetic defaults constructor through reflection, which it caches. Required
 * properties throw on a JSON null or when missing. toJson writes every property in the same key
 * order.
 */
package com.quaterex.investing.services.instrument.data.data

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

class InstrumentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InstrumentResponse>() {
    /**
     * The position of each name here is the index that selectName returns, so the cases in
     * fromJson depend on this exact order; inserting a name shifts every later case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "attributes", "short_name", "long_name", "symbol", "display_symbol", "client_type", "decimal_places", "currency_id", "exchange_id", "link", "average_volume_3_M", "open", "cfd", "realtime", "price", "extended_session")

    /**
     * Also used for currency_id, since both are primitive longs.
     */
    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val attributesAdapter: JsonAdapter<InstrumentAttributesResponse> = moshi.adapter(InstrumentAttributesResponse::class.java, emptySet(), "attributes")

    /**
     * Non-null is not enforced by this adapter itself; fromJson throws when it returns null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "shortName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "longName")

    /**
     * Serves both decimal_places and exchange_id.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "decimalPlaces")

    /**
     * Boxed Long type so that average_volume_3_M can be null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "averageVolume3M")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "open")

    private val priceAdapter: JsonAdapter<InstrumentPriceResponse> = moshi.adapter(InstrumentPriceResponse::class.java, emptySet(), "price")

    private val extendedSessionAdapter: JsonAdapter<InstrumentExtendedSessionResponse> = moshi.adapter(InstrumentExtendedSessionResponse::class.java, emptySet(), "extendedSession")

    /**
     * Filled on the first fromJson call that needs the defaults constructor. If two threads race,
     * each looks it up and the last write stays, which only repeats the lookup.
     */
    @Volatile
    private var constructorCache: Constructor<InstrumentResponse>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("InstrumentResponse").append(')')
    }


    override fun fromJson(reader: JsonReader): InstrumentResponse {
        var id: Long? = null
        var attributes: InstrumentAttributesResponse? = null
        var shortName: String? = null
        var longName: String? = null
        var symbol: String? = null
        var displaySymbol: String? = null
        var type: String? = null
        var decimalPlaces: Int? = null
        var currencyId: Long? = null
        var exchangeId: Int? = null
        var link: String? = null
        var averageVolume3M: Long? = null
        var open_: Boolean? = null
        // cfd and realtime start as false rather than null because they feed primitive Boolean
        // parameters. When their keys are absent, bits 13 and 14 stay set and the defaults
        // constructor uses the class defaults instead of these values.
        var cfd: Boolean? = false
        var realtime: Boolean? = false
        var price: InstrumentPriceResponse? = null
        var extendedSession: InstrumentExtendedSessionResponse? = null
        // Each cleared bit marks a property with a default value that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index in options, or -1 for an unknown name, whose name and
            // value are then both skipped. For required properties a JSON null throws
            // unexpectedNull at once, while an absent key is caught after endObject by
            // missingProperty.
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                // attributes is nullable and has no default, so it takes no mask bit; an absent
                // key and a JSON null both leave it null.
                1 -> attributes = attributesAdapter.fromJson(reader)
                2 -> {
                    shortName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortName", "short_name", reader)
                }

                3 -> {
                    longName = nullableStringAdapter.fromJson(reader)
                    // 0xfffffff7 clears bit 3 (value 8), the position of long_name. A JSON null
                    // still counts as present, so longName becomes null rather than its default.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    symbol = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    displaySymbol = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "client_type", reader)
                }

                7 -> {
                    decimalPlaces = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("decimalPlaces", "decimal_places", reader)
                }

                8 -> {
                    currencyId = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyId", "currency_id", reader)
                }

                9 -> {
                    exchangeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exchangeId", "exchange_id", reader)
                }

                10 -> {
                    link = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    averageVolume3M = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    open_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("open_", "open", reader)
                }

                13 -> {
                    // The bit is cleared only after a non-null read, so a JSON null throws before
                    // the mask changes.
                    cfd = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cfd", "cfd", reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                14 -> {
                    realtime = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("realtime", "realtime", reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }

                15 -> {
                    price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                }

                16 -> {
                    extendedSession = extendedSessionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extendedSession", "extended_session", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted properties were present, so the primary constructor can be used directly
        if (mask0 == -27705) {
            return InstrumentResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                attributes = attributes,
                shortName = shortName ?: throw Util.missingProperty("shortName", "short_name", reader),
                longName = longName,
                symbol = symbol,
                displaySymbol = displaySymbol,
                type = type ?: throw Util.missingProperty("type", "client_type", reader),
                decimalPlaces = decimalPlaces ?: throw Util.missingProperty("decimalPlaces", "decimal_places", reader),
                currencyId = currencyId ?: throw Util.missingProperty("currencyId", "currency_id", reader),
                exchangeId = exchangeId ?: throw Util.missingProperty("exchangeId", "exchange_id", reader),
                link = link,
                averageVolume3M = averageVolume3M,
                open = open_ ?: throw Util.missingProperty("open_", "open", reader),
                cfd = cfd!!,
                realtime = realtime!!,
                price = price ?: throw Util.missingProperty("price", "price", reader),
                extendedSession = extendedSession ?: throw Util.missingProperty("extendedSession", "extended_session", reader)
            )
        } else {
            // Synthetic defaults constructor: the mask selects which parameters take their default values
            @Suppress("UNCHECKED_CAST", "RedundantSuppression")

            val localConstructor: Constructor<InstrumentResponse> = this.constructorCache ?: InstrumentResponse::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                InstrumentAttributesResponse::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                Long::class.javaObjectType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                InstrumentPriceResponse::class.java,
                InstrumentExtendedSessionResponse::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorCache = it }
            // The arguments mirror the parameter types above: the 17 properties, then mask0, which
            // tells the constructor which parameters take their defaults, then null for the marker
            // parameter. Required properties are checked here too, so a missing one throws before
            // the constructor runs. For example, JSON with every defaulted key except cfd leaves
            // bit 13 set, so mask0 is -27705 + 8192 = -19513, and the constructor uses the class
            // default for cfd.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                attributes,
                shortName ?: throw Util.missingProperty("shortName", "short_name", reader),
                longName,
                symbol,
                displaySymbol,
                type ?: throw Util.missingProperty("type", "client_type", reader),
                decimalPlaces ?: throw Util.missingProperty("decimalPlaces", "decimal_places", reader),
                currencyId ?: throw Util.missingProperty("currencyId", "currency_id", reader),
                exchangeId ?: throw Util.missingProperty("exchangeId", "exchange_id", reader),
                link,
                averageVolume3M,
                open_ ?: throw Util.missingProperty("open_", "open", reader),
                cfd,
                realtime,
                price ?: throw Util.missingProperty("price", "price", reader),
                extendedSession ?: throw Util.missingProperty("extendedSession", "extended_session", reader),
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws rather than writing a JSON null; callers that need null support wrap the
     * adapter with nullSafe(). Keys are written in options order, and every key is named even when
     * its value is null; whether such keys appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: InstrumentResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("attributes")
        attributesAdapter.toJson(writer, value.attributes)
        writer.name("short_name")
        stringAdapter.toJson(writer, value.shortName)
        writer.name("long_name")
        nullableStringAdapter.toJson(writer, value.longName)
        writer.name("symbol")
        nullableStringAdapter.toJson(writer, value.symbol)
        writer.name("display_symbol")
        nullableStringAdapter.toJson(writer, value.displaySymbol)
        writer.name("client_type")
        stringAdapter.toJson(writer, value.type)
        writer.name("decimal_places")
        intAdapter.toJson(writer, value.decimalPlaces)
        writer.name("currency_id")
        idAdapter.toJson(writer, value.currencyId)
        writer.name("exchange_id")
        intAdapter.toJson(writer, value.exchangeId)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value.link)
        writer.name("average_volume_3_M")
        nullableLongAdapter.toJson(writer, value.averageVolume3M)
        writer.name("open")
        booleanAdapter.toJson(writer, value.open)
        writer.name("cfd")
        booleanAdapter.toJson(writer, value.cfd)
        writer.name("realtime")
        booleanAdapter.toJson(writer, value.realtime)
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.name("extended_session")
        extendedSessionAdapter.toJson(writer, value.extendedSession)
        writer.endObject()
    }
}
