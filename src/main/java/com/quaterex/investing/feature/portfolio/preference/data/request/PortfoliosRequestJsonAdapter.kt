/*
 * Converts between PortfoliosRequest and JSON with four keys, each optional on input because the
 * data class defaults them all. While reading, each recognised key clears its own bit in flags.
 * Unknown keys are skipped, and a null value for a known key throws. If every key was seen, the
 * normal constructor runs. Otherwise the cached Kotlin defaults constructor receives the flags
 * mask, and any field whose bit is still set takes its declared default. Writing always emits all
 * four keys.
 */
package com.quaterex.investing.feature.portfolio.preference.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * This class can turn JSON into instances of [PortfoliosRequest] and vice versa.
 *
 * @see PortfoliosRequest
 */
public class PortfoliosRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PortfoliosRequest>() {
    /**
     * Index order fixes the mapping: 0 action, 1 bring_sums, 2 include_pair_attr, 3 include_pairs,
     * which also matches bits 0 to 3 of flags.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "bring_sums", "include_pair_attr",
        "include_pairs")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "action")

    /**
     * One primitive boolean adapter serves all three Boolean fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(),
        "bringSums")

    @Volatile
    private var constructorRef: Constructor<PortfoliosRequest>? = null

    public override fun fromJson(reader: JsonReader): PortfoliosRequest {
        // These false values are placeholders only. A field left unread keeps its bit set, so the
        // defaults constructor replaces the placeholder with the declared default.
        var bringSums: Boolean? = false

        var includePairs: Boolean? = false
        var includePairAttr: Boolean? = false
        reader.beginObject()
        // Each bit is cleared once its property has been read.
        var flags = -1
        var action: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    action = stringAdapter.fromJson(reader)
                    if (action == null) {
                        throw Util.unexpectedNull("action", "action", reader)
                    }
                    flags = flags and 0b0001.inv()
                }
                1 -> {
                    bringSums = booleanAdapter.fromJson(reader)
                    if (bringSums == null) {
                        throw Util.unexpectedNull("bringSums", "bring_sums", reader)
                    }
                    flags = flags and 0b0010.inv()
                }

                2 -> {
                    includePairAttr = booleanAdapter.fromJson(reader)
                    if (includePairAttr == null) {
                        throw Util.unexpectedNull("includePairAttr",
                            "include_pair_attr", reader)
                    }
                    flags = flags and 0b0100.inv()
                }
                3 -> {
                    includePairs = booleanAdapter.fromJson(reader)
                    if (includePairs == null) {
                        throw Util.unexpectedNull("includePairs", "include_pairs", reader)
                    }
                    flags = flags and 0b1000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0b1111.inv() is -16, meaning all four low bits were cleared. Example: reading only
        // action and include_pairs leaves -1 and ~1 and ~8 = -10, which differs from -16, so the
        // else branch runs with bits 1 and 2 still set.
        return if (flags == 0b1111.inv()) {
            PortfoliosRequest(
                action = action as String,
                bringSums = bringSums!!,
                includePairAttr = includePairAttr!!,
                includePairs = includePairs!!
            )
        } else {
            // The lookup matches the Kotlin defaults constructor: the four fields, then an Int
            // mask and a DefaultConstructorMarker.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<PortfoliosRequest> =
                this.constructorRef ?:
                PortfoliosRequest::class.java.getDeclaredConstructor(String::class.java,
                        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // If action was never read, it is passed as null with bit 0 still set, so the
            // constructor uses its default string instead.
            localConstructor.newInstance(
                action,
                bringSums,
                includePairAttr,
                includePairs,
                flags,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * All four fields are written even when they hold default values, so the output never relies
     * on the defaults of whoever reads it.
     */
    public override fun toJson(writer: JsonWriter, value_: PortfoliosRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("bring_sums")
        booleanAdapter.toJson(writer, value_.bringSums)
        writer.name("include_pair_attr")
        booleanAdapter.toJson(writer, value_.includePairAttr)
        writer.name("include_pairs")
        booleanAdapter.toJson(writer, value_.includePairs)
        writer.endObject()
    }

    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PortfoliosRequest").append(')')
    }
}
