/*
 * Converts between ScreenDataContainer and a JSON object whose only recognised key is
 * "screen_data". The nested object is handled by a ScreenData adapter looked up from the supplied
 * Moshi. Reading walks every key, stores the matched value and skips the rest. It then insists the
 * value was both present and non-null. Writing always emits exactly that one key.
 */
package com.quaterex.investing.feature.trending.stocks.data.response

import com.quaterex.investing.feature.trending.stocks.data.response.WelvoRoResponse.ScreenData
import com.quaterex.investing.feature.trending.stocks.data.response.WelvoRoResponse.ScreenDataContainer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class WelvoRoResponse_ScreenDataContainerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ScreenDataContainer>() {
    /**
     * selectName returns the position of a matched name in this list, so 0 means "screen_data" and
     * -1 means any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    private val screenDataAdapter: JsonAdapter<ScreenData> = moshi.adapter<ScreenData>(ScreenData::class.java,
        emptySet(), "screenData")

    public override fun fromJson(reader: JsonReader): ScreenDataContainer {
        var screenData: ScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null here fails at once, rather than being left for the
                // missing-property check below.
                0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw unexpectedNull("screenData",
                    "screen_data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone leaves the reader on the value, so skipValue is needed to get
                    // to the next key; nested objects are skipped whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, screenData is still null and construction fails with
        // missingProperty, so {} is rejected.
        return ScreenDataContainer(
            screenData = screenData ?: throw missingProperty("screenData", "screen_data", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ScreenDataContainer?) {
        if (value_ == null) {
            // A null top-level value is refused here; callers that need null output must wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value_.screenData)
        writer.endObject()
    }

    public override fun toString(): String = buildString(64) {
            append("GeneratedJsonAdapter(").append("WelvoRoResponse.ScreenDataContainer").append(')')
        }
}
