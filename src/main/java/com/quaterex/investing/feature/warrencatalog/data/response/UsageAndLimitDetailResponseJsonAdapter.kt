/*
 * Reads and writes UsageAndLimitDetailResponse as a JSON object with the keys count, limit and
 * user_subscription. Both integers must appear and be non-null, or reading throws.
 * user_subscription may be absent and then stays null. Unknown keys are skipped, name and value
 * together, so extra fields in the input do not break parsing. Writing emits all three keys in a
 * fixed order.
 */
package com.quaterex.investing.feature.warrencatalog.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

class UsageAndLimitDetailResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UsageAndLimitDetailResponse>() {
    private val options = JsonReader.Options.of("count", "limit", "user_subscription")
    /**
     * One Int adapter serves both count and limit; only the names passed to the error helpers tell
     * the two fields apart.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "userSubscription")

    override fun fromJson(reader: JsonReader): UsageAndLimitDetailResponse {
        reader.beginObject()
        var count: Int? = null
        var limit: Int? = null
        var userSubscription: String? = null
        while (reader.hasNext()) {
            // Indices follow the order in options: 0 is count, 1 is limit and 2 is
            // user_subscription.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)

                1 ->
                    limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit", reader)

                2 ->
                    userSubscription = stringAdapter.fromJson(reader) // nullable property
            }
        }
        reader.endObject()
        // A required key present with a null value has already thrown inside the loop, while a key
        // that never appeared throws here, so the two failures are reported differently.
        return UsageAndLimitDetailResponse(
            count = count ?: throw Util.missingProperty("count", "count", reader),
            limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
            userSubscription = userSubscription // remains null if absent
        )
    }

    override fun toJson(writer: JsonWriter, value: UsageAndLimitDetailResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("limit")
        intAdapter.toJson(writer, value.limit)
        writer.name("user_subscription")
        stringAdapter.toJson(writer, value.userSubscription)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UsageAndLimitDetailResponse)"
}
