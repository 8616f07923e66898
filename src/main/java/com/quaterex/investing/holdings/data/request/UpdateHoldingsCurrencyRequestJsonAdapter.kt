/*
 * Converts UpdateHoldingsCurrencyRequest to and from a seven-key JSON object, using String,
 * boolean and long adapters taken from the Moshi instance at construction. Decoding accepts keys
 * in any order and skips unknown ones. The keys action, portfolioid, positionType and toCurrency
 * are required, while bring_sums, include_pair_attr and pair_id may be absent. Unless all three
 * optional keys appear, the object is built through the Kotlin default-argument constructor, which
 * is found by reflection once and then cached. Encoding writes all seven keys.
 */
package com.quaterex.investing.holdings.data.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class UpdateHoldingsCurrencyRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateHoldingsCurrencyRequest>() {
    /**
     * selectName returns an index into this key order, and the when branches in fromJson match
     * those indices as 0 to 6, so reordering the keys requires renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "bring_sums", "include_pair_attr",
        "pair_id", "portfolioid", "positionType", "toCurrency")

    /**
     * This adapter is shared by action, positionType and toCurrency; likewise, the boolean and
     * long adapters below each serve two properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "action")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        emptySet(), "bringSums")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), "pairId")

    @Volatile
    private var constructorRef: Constructor<UpdateHoldingsCurrencyRequest>? = null

    override fun fromJson(reader: JsonReader): UpdateHoldingsCurrencyRequest {
        // A null in these locals means the key has not been seen, which is how missingProperty is
        // triggered after the loop.
        var action: String? = null
        var positionType: String? = null
        var toCurrency: String? = null
        // These are placeholders: when the key is absent, the default-argument constructor ignores
        // the value passed and uses the class default instead.
        var includePairAttr: Boolean = false
        var portfolioId: Long? = null
        var pairId: Long = 0L
        var bringSums: Boolean = false
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null is rejected with an error naming both the property and its
                // JSON key; a repeated key overwrites the earlier value.
                0 -> action = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("action", "action", reader)
                1 -> {
                    bringSums = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("bringSums", "bring_sums", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    includePairAttr = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("includePairAttr", "include_pair_attr", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    pairId = longAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("pairId", "pair_id", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> portfolioId = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("portfolioId", "portfolioid", reader)
                5 -> positionType = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("positionType", "positionType", reader)
                6 -> toCurrency = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("toCurrency", "toCurrency", reader)
            }
        }
        reader.endObject()
        // -1 with bits 2, 4 and 8 cleared is -15, so this direct call runs only when all three
        // optional keys were read; if pair_id alone is absent, the mask ends at -7 and the
        // reflective path runs.
        if (mask0 == -15) {
            return UpdateHoldingsCurrencyRequest(
                action = action ?: throw Util.missingProperty("action", "action", reader),
                bringSums = bringSums,
                includePairAttr = includePairAttr,
                pairId = pairId,
                portfolioId = portfolioId ?: throw Util.missingProperty("portfolioId", "portfolioid", reader),
                positionType = positionType ?: throw Util.missingProperty("positionType", "positionType", reader),
                toCurrency = toCurrency ?: throw Util.missingProperty("toCurrency", "toCurrency", reader)
            )
        }
        // Some defaulted parameters were absent: use the synthetic constructor that applies the defaults
        val localConstructor: Constructor<UpdateHoldingsCurrencyRequest> = this.constructorRef
            ?: UpdateHoldingsCurrencyRequest::class.java.getDeclaredConstructor(
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow the looked-up signature: the seven properties in declaration order,
        // then the mask, then null for the marker slot.
        return localConstructor.newInstance(
            action ?: throw Util.missingProperty("action", "action", reader),
            bringSums,
            includePairAttr,
            pairId,
            portfolioId ?: throw Util.missingProperty("portfolioId", "portfolioid", reader),
            positionType ?: throw Util.missingProperty("positionType", "positionType", reader),
            toCurrency ?: throw Util.missingProperty("toCurrency", "toCurrency", reader),
            mask0,
            null
        )
    }

    /**
     * A null value throws instead of writing JSON null; otherwise every key is written in a fixed
     * order, defaulted ones included.
     */
    override fun toJson(writer: JsonWriter, value: UpdateHoldingsCurrencyRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("bring_sums")
        booleanAdapter.toJson(writer, value.bringSums)
        writer.name("include_pair_attr")
        booleanAdapter.toJson(writer, value.includePairAttr)
        writer.name("pair_id")
        longAdapter.toJson(writer, value.pairId)
        writer.name("portfolioid")
        longAdapter.toJson(writer, value.portfolioId)
        writer.name("positionType")
        stringAdapter.toJson(writer, value.positionType)
        writer.name("toCurrency")
        stringAdapter.toJson(writer, value.toCurrency)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateHoldingsCurrencyRequest)"
}
