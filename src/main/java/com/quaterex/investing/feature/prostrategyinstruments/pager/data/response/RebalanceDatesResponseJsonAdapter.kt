/*
 * Converts RebalanceDatesResponse to and from JSON by hand with Moshi's streaming API. fromJson
 * walks one JSON object and matches each key against the options table by index. It hands each
 * value to a delegate adapter, and only after endObject does it check that all four fields
 * arrived. toJson writes the four keys in a fixed order. The delegate adapters are looked up once
 * from Moshi at construction and reused on every call.
 */
package com.quaterex.investing.feature.prostrategyinstruments.pager.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import unnamed.Permission

internal class RebalanceDatesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RebalanceDatesResponse>() {
    /**
     * The index order here drives the when branches in fromJson: 0 is name, 1 is flag_url, 2 is
     * permissions and 3 is rebalance_dates. Reordering these strings without changing the branches
     * would assign values to the wrong fields.
     */
    private val options: Options = Options.of(
        "name", "flag_url", "permissions", "rebalance_dates"
    )

    /**
     * This single String adapter reads and writes both name and flag_url.
     */
    private val strategyNameAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "strategyName"
    )

    private val permissionsAdapter: JsonAdapter<List<Permission>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Permission::class.java),
        emptySet(), "permissions"
    )

    /**
     * Builds List<RebalanceDate> as a parameterized type so Moshi can supply an element adapter
     * for RebalanceDate.
     */
    private val rebalanceDatesAdapter: JsonAdapter<List<RebalanceDatesResponse.RebalanceDate>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RebalanceDatesResponse.RebalanceDate::class.java
            ),
            emptySet(), "rebalanceDates"
        )

    override fun fromJson(reader: JsonReader): RebalanceDatesResponse {
        // Null means the key has not been seen yet, and a repeated key overwrites the earlier
        // value.
        var strategyName: String? = null
        var strategyFlagUrl: String? = null
        var permissions: List<Permission>? = null
        var rebalanceDates: List<RebalanceDatesResponse.RebalanceDate>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for an unknown key without consuming it, so both the
                    // name and its value are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }

                // A key that is present with a JSON null fails at once with unexpectedNull, while
                // an absent key fails later, after the loop.
                0 -> strategyName =
                    strategyNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "strategyName",
                        "name",
                        reader
                    )

                1 -> strategyFlagUrl =
                    strategyNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "strategyFlagUrl",
                        "flag_url",
                        reader
                    )

                2 -> permissions =
                    permissionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "permissions",
                        "permissions",
                        reader
                    )

                3 -> rebalanceDates =
                    rebalanceDatesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "rebalanceDates",
                        "rebalance_dates",
                        reader
                    )
            }
        }
        reader.endObject()

        // Missing keys are caught here. For example, an object holding only name and flag_url
        // throws missingProperty for permissions, the first null in argument order.
        return RebalanceDatesResponse(
            strategyName = strategyName ?: throw Util.missingProperty("strategyName", "name", reader),
            strategyFlagUrl = strategyFlagUrl ?: throw Util.missingProperty("strategyFlagUrl", "flag_url", reader),
            permissions = permissions ?: throw Util.missingProperty("permissions", "permissions", reader),
            rebalanceDates = rebalanceDates ?: throw Util.missingProperty(
                "rebalanceDates",
                "rebalance_dates",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: RebalanceDatesResponse?) {
        // A null value throws, so callers that need null output must wrap this adapter with
        // nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Keys are always written as name, flag_url, permissions and then rebalance_dates,
        // whatever order the input had.
        writer.beginObject()
        writer.name("name")
        strategyNameAdapter.toJson(writer, value_.strategyName)
        writer.name("flag_url")
        strategyNameAdapter.toJson(writer, value_.strategyFlagUrl)
        writer.name("permissions")
        permissionsAdapter.toJson(writer, value_.permissions)
        writer.name("rebalance_dates")
        rebalanceDatesAdapter.toJson(writer, value_.rebalanceDates)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RebalanceDatesResponse)"
}
