/*
 * Converts LorleNiaResponseMoshi to and from JSON objects using Moshi's streaming reader and
 * writer. fromJson matches each key against a fixed option table and hands each value to a
 * per-type adapter built once in the constructor. It also records in a bit mask which optional
 * keys appeared. When all of them appeared it calls the ordinary constructor; otherwise it calls a
 * defaults-aware constructor found by reflection and cached for later calls. toJson writes all
 * eleven keys in one fixed order.
 */
package com.quaterex.investing.services.lorlenia.server.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class LorleNiaResponseMoshiJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LorleNiaResponseMoshi>() {
    /**
     * selectName returns positions in this table, so the key order must match the when branches in
     * fromJson; for example, AND_RiskNew is index 6.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("AND_Unit2", "AND_Broker", "AND_Risk", "AND_URL", "AND_PIXEL",
            "AND_T_URL", "AND_RiskNew", "AND_btn", "AND_btn2", "AND_isPairName", "ANDtradenowID")
    /**
     * The unitId adapter is typed non-null, but a JSON null for AND_Unit2 still comes back as null
     * and is rejected in fromJson; the third argument names the property in lookup errors.
     */
    private val unitIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "unitId")
    /**
     * This adapter is shared by the seven optional string properties, not just andBroker.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "andBroker")
    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null can be held as Kotlin null instead
     * of needing a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "andRisk")
    /**
     * This adapter is shared by both button properties, andBtn and andBtn2.
     */
    private val nullableBtnAdapter: JsonAdapter<LorleNiaBTNMoshi?> =
        moshi.adapter(LorleNiaBTNMoshi::class.java, emptySet(), "andBtn")

    /**
     * This caches the reflective constructor. Volatile publishes it to other threads, and a race
     * only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LorleNiaResponseMoshi>? = null

    /**
     * The 43 is only the builder's initial capacity.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("LorleNiaResponseMoshi").append(')')
    }

    /**
     * Reads exactly one JSON object. A repeated key overwrites its earlier value, and a missing or
     * null AND_Unit2 throws.
     */
    override fun fromJson(reader: JsonReader): LorleNiaResponseMoshi {
        var unitId: String? = null
        var andBroker: String? = null
        var andRisk: Boolean? = null
        var andUrl: String? = null
        var andPixel: String? = null
        var andTUrl: String? = null
        var andRiskNew: String? = null
        var andBtn: LorleNiaBTNMoshi? = null
        var andBtn2: LorleNiaBTNMoshi? = null
        var andIsPairName: String? = null
        var andLorleniaId: String? = null
        // Bits still set in mask0 tell the synthetic constructor which parameters take their defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // The result is the key's index in options, or -1 when the key is not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be consumed, or the reader would be
                    // misaligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Only an explicit JSON null reaches this throw, since an absent key just
                    // leaves unitId null. No mask bit is cleared because unitId has no default.
                    unitId = unitIdAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("unitId", "AND_Unit2", reader)
                }
                1 -> {
                    andBroker = nullableStringAdapter.fromJson(reader)
                    // Each optional key clears the mask bit equal to its option index: index 1
                    // clears bit 1 (0xfffffffd) here, and index 10 clears bit 10 (0xfffffbff).
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // A present JSON null still clears the bit, so the value counts as supplied,
                    // not defaulted.
                    andRisk = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    andUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    andPixel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    andTUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    andRiskNew = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    andBtn = nullableBtnAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    andBtn2 = nullableBtnAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    andIsPairName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    andLorleniaId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                else -> {}
            }
        }
        reader.endObject()
        // 0xfffff801 is -1 with bits 1 to 10 cleared. This matches only when all ten optional keys
        // appeared, so no default is needed.
        if (mask0 == 0xfffff801.toInt()) {
            return LorleNiaResponseMoshi(
                unitId = unitId ?: throw Util.missingProperty("unitId", "AND_Unit2",
                    reader), andBroker = andBroker,
                andRisk = andRisk, andUrl = andUrl, andPixel = andPixel, andTUrl = andTUrl,
                andRiskNew = andRiskNew, andBtn = andBtn, andBtn2 = andBtn2, andIsPairName =
                    andIsPairName, andLorleniaId = andLorleniaId)
        } else {
            // The lookup runs only on the first call that lacks some optional key. The constructor
            // takes the eleven values plus the mask int and a marker, and uses declared defaults
            // for the parameters whose bits are still set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<LorleNiaResponseMoshi> = this.constructorRef ?:
                LorleNiaResponseMoshi::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Boolean::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    LorleNiaBTNMoshi::class.java, LorleNiaBTNMoshi::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // unitId is checked before the call, so an absent AND_Unit2 throws missingProperty.
            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                unitId ?: throw Util.missingProperty("unitId", "AND_Unit2", reader),
                andBroker,
                andRisk,
                andUrl,
                andPixel,
                andTUrl,
                andRiskNew,
                andBtn,
                andBtn2,
                andIsPairName,
                andLorleniaId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LorleNiaResponseMoshi?) {
        // A null value_ is refused here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("AND_Unit2")
        unitIdAdapter.toJson(writer, value_.unitId)
        writer.name("AND_Broker")
        // A null optional property goes through the writer's own null handling, so whether its key
        // appears depends on the writer's settings.
        nullableStringAdapter.toJson(writer, value_.andBroker)
        writer.name("AND_Risk")
        nullableBooleanAdapter.toJson(writer, value_.andRisk)
        writer.name("AND_URL")
        nullableStringAdapter.toJson(writer, value_.andUrl)
        writer.name("AND_PIXEL")
        nullableStringAdapter.toJson(writer, value_.andPixel)
        writer.name("AND_T_URL")
        nullableStringAdapter.toJson(writer, value_.andTUrl)
        writer.name("AND_RiskNew")
        nullableStringAdapter.toJson(writer, value_.andRiskNew)
        writer.name("AND_btn")
        nullableBtnAdapter.toJson(writer, value_.andBtn)
        writer.name("AND_btn2")
        nullableBtnAdapter.toJson(writer, value_.andBtn2)
        writer.name("AND_isPairName")
        nullableStringAdapter.toJson(writer, value_.andIsPairName)
        writer.name("ANDtradenowID")
        // The property andLorleniaId is written under ANDtradenowID, the same key fromJson reads
        // it from.
        nullableStringAdapter.toJson(writer, value_.andLorleniaId)
        writer.endObject()
    }
}
