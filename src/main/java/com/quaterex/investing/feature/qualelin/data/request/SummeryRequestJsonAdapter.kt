/*
 * Reads and writes SummeryRequest as JSON with Moshi, in the same pattern as the positions adapter
 * but with six keys and no operation field. A mask tracks which of the four defaulted fields
 * appeared. Reading ends either in a direct constructor call or in the cached reflective defaults
 * constructor, and writing emits every field.
 */
package com.quaterex.investing.feature.qualelin.data.request

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import kotlin.collections.emptySet

class SummeryRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SummeryRequest>() {
    /**
     * The indexes 0 to 5 that selectName returns follow this order, and the when branches in
     * fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "portfolioid",
        "pair_id",
        "positionType",
        "action",
        "bring_sums",
        "include_pair_attr",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "portfolioId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "positionType")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "bringSums")

    /**
     * Looked up lazily on the first read that needs defaults, then shared by later reads and
     * threads.
     */
    @Volatile
    private var constructorRef: Constructor<SummeryRequest>? = null

    override fun fromJson(reader: JsonReader): SummeryRequest {
        var portfolioId: Long? = null
        var instrumentId: Long? = null
        var positionType: String? = null
        var action: String? = null
        // These false placeholders only reach the reflective constructor when their mask bits are
        // still set, so they are replaced by the declared defaults and never take effect.
        var bringSums: Boolean? = false
        var includePairAttr: Boolean? = false
        // Each cleared bit marks a defaulted parameter that was present in the JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null throws through unexpectedNull rather than counting as
                // missing. A repeated key simply overwrites the earlier value.
                0 -> portfolioId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("portfolioId", "portfolioid", reader)

                1 -> instrumentId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("instrumentId", "pair_id", reader)

                2 -> {
                    positionType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("positionType", "positionType", reader)
                    // With no operation field, positionType is the third parameter, so it clears
                    // bit 2. Action, bringSums and includePairAttr clear bits 3, 4 and 5.
                    mask = mask and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    action = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("action", "action", reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    bringSums = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bringSums", "bring_sums", reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    includePairAttr = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("includePairAttr", "include_pair_attr", reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFC3 has only bits 2 to 5 cleared, so this branch runs only when all four
        // defaulted keys were present. For example, a body lacking bring_sums keeps bit 4 set and
        // falls through to reflection.
        if (mask == 0xFFFFFFC3.toInt()) {
            return SummeryRequest(
                portfolioId = portfolioId ?: throw Util.missingProperty(
                    "portfolioId",
                    "portfolioid",
                    reader
                ),
                instrumentId = instrumentId ?: throw Util.missingProperty(
                    "instrumentId",
                    "pair_id",
                    reader
                ),
                positionType = positionType as String,
                action = action as String,
                bringSums = bringSums!!,
                includePairAttr = includePairAttr!!,
            )
        }

        // The parameter list must match the six properties plus the Int mask and the marker type,
        // or getDeclaredConstructor throws.
        val constructor = constructorRef ?: SummeryRequest::class.java.getDeclaredConstructor(
            Long::class.java,
            Long::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.java,
            Boolean::class.java,
            Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        // A missing portfolioid or pair_id still throws through missingProperty before the
        // constructor runs. Absent optional fields arrive as null or false and are replaced by
        // their defaults.
        return constructor.newInstance(
            portfolioId ?: throw Util.missingProperty("portfolioId", "portfolioid", reader),
            instrumentId ?: throw Util.missingProperty("instrumentId", "pair_id", reader),
            positionType,
            action,
            bringSums,
            includePairAttr,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SummeryRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options, and a null value is rejected above.
        writer.beginObject()
        writer.name("portfolioid")
        longAdapter.toJson(writer, value_.portfolioId)

        writer.name("pair_id")
        longAdapter.toJson(writer, value_.instrumentId)

        writer.name("positionType")
        stringAdapter.toJson(writer, value_.positionType)

        writer.name("action")
        stringAdapter.toJson(writer, value_.action)

        writer.name("bring_sums")
        booleanAdapter.toJson(writer, value_.bringSums)

        writer.name("include_pair_attr")
        booleanAdapter.toJson(writer, value_.includePairAttr)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"SummeryRequest"})"

}
