/*
 * Pairs each number format kind with a short API key and a decimal pattern. Gson reads the
 * SerializedName names, while fromApiKey looks kinds up by their key.
 */
package app.numberformat

import com.google.gson.annotations.SerializedName

enum class NumberFormatType(private val apiKey: String, val pattern: String) {
    @SerializedName("KMB") KMB("kmb", "0.0"),
    @SerializedName("DIGIT") DIGIT("d", "0.00"),
    @SerializedName("DIGIT_ONE_DECIMAL") DIGIT_ONE_DECIMAL("d.d", "0.0"),
    @SerializedName("DIGIT_TWO_DECIMAL") DIGIT_TWO_DECIMAL("d.dd", "0.00"),
    @SerializedName("MULTIPLIER") MULTIPLIER("x", "0.00"),
    @SerializedName("MULTIPLIER_DECIMAL") MULTIPLIER_DECIMAL("x.x", "0.0"),
    @SerializedName("PERCENTAGE") PERCENTAGE("%.%", "0.0"),
    @SerializedName("AMOUNT_CURRENCY") AMOUNT_CURRENCY("$[$$]", "0.00"),
    @SerializedName("UNKNOWN_FORMAT") UNKNOWN_FORMAT("", "0.00");

    companion object {
        /**
         * Every key in the list is distinct, so each one maps to exactly one entry.
         */
        private val byApiKey: Map<String, NumberFormatType> = entries.associateBy { it.apiKey }

        /**
         * The lookup is case-sensitive: "kmb" gives KMB, but "KMB" gives UNKNOWN_FORMAT.
         */
        fun fromApiKey(value: String): NumberFormatType = byApiKey[value] ?: UNKNOWN_FORMAT
    }
}
