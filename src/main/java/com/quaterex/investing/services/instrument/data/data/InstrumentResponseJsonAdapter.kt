package com.quaterex.investing.services.instrument.data.data

import java.lang.reflect.Constructor
import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.uxp
import unnamed.y5g

class InstrumentResponseJsonAdapter(moshi: y5g) : tad<InstrumentResponse>() {
    /**
     * Each name's position in this list is the case number handled in fromJson. Reordering the
     * list without changing those cases links keys to the wrong fields.
     */
    private val options: cdd = cdd.a("id", "attributes", "short_name", "long_name", "symbol", "display_symbol", "client_type", "decimal_places", "currency_id", "exchange_id", "link", "average_volume_3_M", "open", "cfd", "realtime", "price", "extended_session")

    /**
     * Shared by id and currency_id, which are both primitive longs.
     */
    private val idAdapter: tad<Long> = moshi.b(Long::class.javaPrimitiveType, emptySet(), "id")

    private val attributesAdapter: tad<InstrumentAttributesResponse> = moshi.b(InstrumentAttributesResponse::class.java, emptySet(), "attributes")

    /**
     * Also reused for client_type. The name passed here only labels the adapter.
     */
    private val stringAdapter: tad<String> = moshi.b(String::class.java, emptySet(), "shortName")

    private val nullableStringAdapter: tad<String?> = moshi.b(String::class.java, emptySet(), "longName")

    private val intAdapter: tad<Int> = moshi.b(Int::class.javaPrimitiveType, emptySet(), "decimalPlaces")

    private val nullableLongAdapter: tad<Long?> = moshi.b(Long::class.javaObjectType, emptySet(), "averageVolume3M")

    private val booleanAdapter: tad<Boolean> = moshi.b(Boolean::class.javaPrimitiveType, emptySet(), "open")

    private val priceAdapter: tad<InstrumentPriceResponse> = moshi.b(InstrumentPriceResponse::class.java, emptySet(), "price")

    private val extendedSessionAdapter: tad<InstrumentExtendedSessionResponse> = moshi.b(InstrumentExtendedSessionResponse::class.java, emptySet(), "extendedSession")

    @Volatile
    private var constructorCache: Constructor<InstrumentResponse>? = null

    /**
     * 40 is the exact length of "GeneratedJsonAdapter(InstrumentResponse)".
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("InstrumentResponse").append(')')
    }


    override fun fromJson(reader: fdd): InstrumentResponse {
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
        // cfd and realtime start as false so the non-null asserts below never fail. When their
        // keys are absent, the mask makes the constructor apply the class defaults instead of this
        // false.
        var cfd: Boolean? = false
        var realtime: Boolean? = false
        var price: InstrumentPriceResponse? = null
        var extendedSession: InstrumentExtendedSessionResponse? = null
        // Each cleared bit marks a property with a default value that was present in the JSON
        var mask0 = -1
        reader.b()
        while (reader.n()) {
            when (reader.b0(options)) {
                0 -> {
                    // A present key with a null value fails here, while a key that never appears
                    // fails after the loop instead.
                    id = idAdapter.fromJson(reader) ?: throw uxp.l("id", "id", reader)
                }

                // attributes has no mask bit, so an absent key and an explicit null both reach the
                // constructor as null.
                1 -> attributes = attributesAdapter.fromJson(reader)
                2 -> {
                    shortName = stringAdapter.fromJson(reader) ?: throw uxp.l("shortName", "short_name", reader)
                }

                3 -> {
                    // An explicit null still clears the bit, so it replaces the class default.
                    // Only an absent key keeps the default.
                    longName = nullableStringAdapter.fromJson(reader)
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
                    type = stringAdapter.fromJson(reader) ?: throw uxp.l("type", "client_type", reader)
                }

                7 -> {
                    decimalPlaces = intAdapter.fromJson(reader) ?: throw uxp.l("decimalPlaces", "decimal_places", reader)
                }

                8 -> {
                    currencyId = idAdapter.fromJson(reader) ?: throw uxp.l("currencyId", "currency_id", reader)
                }

                9 -> {
                    exchangeId = intAdapter.fromJson(reader) ?: throw uxp.l("exchangeId", "exchange_id", reader)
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
                    open_ = booleanAdapter.fromJson(reader) ?: throw uxp.l("open_", "open", reader)
                }

                13 -> {
                    cfd = booleanAdapter.fromJson(reader) ?: throw uxp.l("cfd", "cfd", reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                14 -> {
                    realtime = booleanAdapter.fromJson(reader) ?: throw uxp.l("realtime", "realtime", reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }

                15 -> {
                    price = priceAdapter.fromJson(reader) ?: throw uxp.l("price", "price", reader)
                }

                16 -> {
                    extendedSession = extendedSessionAdapter.fromJson(reader) ?: throw uxp.l("extendedSession", "extended_session", reader)
                }

                -1 -> {
                    reader.d0()
                    reader.e0()
                }
            }
        }
        // The seven defaulted keys use bits 3, 4, 5, 10, 11, 13 and 14, matching the parameter
        // positions of longName, symbol, displaySymbol, link, averageVolume3M, cfd and realtime.
        // Clearing all of them gives -1 - (8+16+32+1024+2048+8192+16384) = -27705, the value
        // tested next.
        reader.d()
        // All defaulted properties were present, so the primary constructor can be used directly
        if (mask0 == -27705) {
            return InstrumentResponse(
                id = id ?: throw uxp.f("id", "id", reader),
                attributes = attributes,
                shortName = shortName ?: throw uxp.f("shortName", "short_name", reader),
                longName = longName,
                symbol = symbol,
                displaySymbol = displaySymbol,
                type = type ?: throw uxp.f("type", "client_type", reader),
                decimalPlaces = decimalPlaces ?: throw uxp.f("decimalPlaces", "decimal_places", reader),
                currencyId = currencyId ?: throw uxp.f("currencyId", "currency_id", reader),
                exchangeId = exchangeId ?: throw uxp.f("exchangeId", "exchange_id", reader),
                link = link,
                averageVolume3M = averageVolume3M,
                open = open_ ?: throw uxp.f("open_", "open", reader),
                cfd = cfd!!,
                realtime = realtime!!,
                price = price ?: throw uxp.f("price", "price", reader),
                extendedSession = extendedSession ?: throw uxp.f("extendedSession", "extended_session", reader)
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
                uxp.c
            ).also { this.constructorCache = it }
            // Arguments follow the declared parameter order, then mask0 and a trailing null. For
            // every bit still set in mask0, the value passed here is ignored and the parameter's
            // default is used.
            return localConstructor.newInstance(
                id ?: throw uxp.f("id", "id", reader),
                attributes,
                shortName ?: throw uxp.f("shortName", "short_name", reader),
                longName,
                symbol,
                displaySymbol,
                type ?: throw uxp.f("type", "client_type", reader),
                decimalPlaces ?: throw uxp.f("decimalPlaces", "decimal_places", reader),
                currencyId ?: throw uxp.f("currencyId", "currency_id", reader),
                exchangeId ?: throw uxp.f("exchangeId", "exchange_id", reader),
                link,
                averageVolume3M,
                open_ ?: throw uxp.f("open_", "open", reader),
                cfd,
                realtime,
                price ?: throw uxp.f("price", "price", reader),
                extendedSession ?: throw uxp.f("extendedSession", "extended_session", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: ced, value: InstrumentResponse?) {
        // Only non-null values are accepted, and the message points callers to nullSafe() for
        // nullable slots.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        // Keys match the names in options and every property's key is written, so output reads
        // back through fromJson.
        writer.r("id")
        idAdapter.toJson(writer, value.id)
        writer.r("attributes")
        attributesAdapter.toJson(writer, value.attributes)
        writer.r("short_name")
        stringAdapter.toJson(writer, value.shortName)
        writer.r("long_name")
        nullableStringAdapter.toJson(writer, value.longName)
        writer.r("symbol")
        nullableStringAdapter.toJson(writer, value.symbol)
        writer.r("display_symbol")
        nullableStringAdapter.toJson(writer, value.displaySymbol)
        writer.r("client_type")
        stringAdapter.toJson(writer, value.type)
        writer.r("decimal_places")
        intAdapter.toJson(writer, value.decimalPlaces)
        writer.r("currency_id")
        idAdapter.toJson(writer, value.currencyId)
        writer.r("exchange_id")
        intAdapter.toJson(writer, value.exchangeId)
        writer.r("link")
        nullableStringAdapter.toJson(writer, value.link)
        writer.r("average_volume_3_M")
        nullableLongAdapter.toJson(writer, value.averageVolume3M)
        writer.r("open")
        booleanAdapter.toJson(writer, value.open)
        writer.r("cfd")
        booleanAdapter.toJson(writer, value.cfd)
        writer.r("realtime")
        booleanAdapter.toJson(writer, value.realtime)
        writer.r("price")
        priceAdapter.toJson(writer, value.price)
        writer.r("extended_session")
        extendedSessionAdapter.toJson(writer, value.extendedSession)
        writer.g()
    }
}
