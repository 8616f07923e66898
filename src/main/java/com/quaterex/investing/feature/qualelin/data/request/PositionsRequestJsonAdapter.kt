/*
 * Reads and writes PositionsRequest as JSON with Moshi. Reading walks the object once: it matches
 * each key to an index in options, fills a nullable local, and clears a mask bit for each
 * defaulted field it finds. It then calls the plain constructor if all four defaulted fields were
 * present. Otherwise it calls the Kotlin defaults constructor, found by reflection and cached in
 * constructorRef. Writing always emits all seven keys, and both directions share the three
 * delegate adapters taken from the Moshi passed in.
 */
package com.quaterex.investing.feature.qualelin.data.request

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import kotlin.collections.emptySet

class PositionsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PositionsRequest>() {
    /**
     * The position of each name here is the index selectName returns, and fromJson handles each
     * index in a matching branch, so adding or reordering keys means changing both together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "portfolioid",
        "pair_id",
        "operation",
        "positionType",
        "action",
        "bring_sums",
        "include_pair_attr",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "portfolioId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "operation")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "bringSums")

    @Volatile
    private var constructorRef: Constructor<PositionsRequest>? = null

    override fun fromJson(reader: JsonReader): PositionsRequest {
        var portfolioId: Long? = null
        var instrumentId: Long? = null
        var operation: String? = null
        var positionType: String? = null
        var action: String? = null
        // The booleans start as false, not null, because the reflective constructor takes
        // primitive booleans, which can't receive null. When the key is absent, the set mask bit
        // makes the constructor use the declared default instead.
        var bringSums: Boolean? = false
        var includePairAttr: Boolean? = false
        // Each cleared bit marks a defaulted parameter that was present in the JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming the name, so the name and then its
                    // value are skipped, and unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> portfolioId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("portfolioId", "portfolioid", reader)

                1 -> instrumentId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("instrumentId", "pair_id", reader)

                2 -> operation = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("operation", "operation", reader)

                3 -> {
                    positionType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("positionType", "positionType", reader)
                    // Clears bit 3, the fourth constructor parameter (positionType). The branches
                    // below clear bits 4, 5 and 6 for action, bringSums and includePairAttr.
                    mask = mask and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    action = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("action", "action", reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    bringSums = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bringSums", "bring_sums", reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }

                6 -> {
                    includePairAttr = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("includePairAttr", "include_pair_attr", reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFF87 has only bits 3 to 6 cleared, which happens only when every defaulted key was
        // read. In that case the casts and !! below can't fail, and no reflection is needed.
        if (mask == 0xFFFFFF87.toInt()) {
            return PositionsRequest(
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
                operation = operation ?: throw Util.missingProperty("operation", "operation", reader),
                positionType = positionType as String,
                action = action as String,
                bringSums = bringSums!!,
                includePairAttr = includePairAttr!!,

            )
        }

        val constructor = constructorRef ?: PositionsRequest::class.java.getDeclaredConstructor(
            Long::class.java,
            Long::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.java,
            Boolean::class.java,
            Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        // A set bit tells this constructor to use the declared default. For example, JSON with
        // only portfolioid, pair_id and operation leaves mask at -1, which gives positionType
        // "open", action "get_portfolio_positions" and both flags false. The trailing null fills
        // the marker parameter.
        return constructor.newInstance(
            portfolioId ?: throw Util.missingProperty("portfolioId", "portfolioid", reader),
            instrumentId ?: throw Util.missingProperty("instrumentId", "pair_id", reader),
            operation ?: throw Util.missingProperty("operation", "operation", reader),
            positionType,
            action,
            bringSums,
            includePairAttr,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PositionsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Defaults are written too, so the output always holds all seven keys and reads back
        // through the plain-constructor branch.
        writer.beginObject()
        writer.name("portfolioid")
        longAdapter.toJson(writer, value_.portfolioId)

        writer.name("pair_id")
        longAdapter.toJson(writer, value_.instrumentId)

        writer.name("operation")
        stringAdapter.toJson(writer, value_.operation)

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

    override fun toString(): String = "GeneratedJsonAdapter(${"PositionsRequest"})"

}
