/*
 * Numbers the boarding steps as integers in order.
 */
package com.quaterex.investing.data.objects

enum class BoardingStep(val value: Int) {
    WELCOME(0),
    INSTRUMENTS_LIST(1),
    FINALIZE_LIST(2),
    LOGIN(3);

    companion object {
        /**
         * An unmatched value, such as 7, falls back to WELCOME.
         */
        fun fromInt(value: Int) = BoardingStep.values()
            .firstOrNull { it.value == value } ?: WELCOME
    }
}
