/*
 * Tooltip steps keyed by an Int: 0 is undefined and 1 to 5 are the steps.
 */
package app.eltano.balloon

enum class EltaNoTooltip(val value: Int) {
    INSTRUMENT_INTRO_TOOLTIP_UNDEFINED(0),
    INSTRUMENT_INTRO_TOOLTIP_STEP1(1),
    INSTRUMENT_INTRO_TOOLTIP_STEP2(2),
    INSTRUMENT_INTRO_TOOLTIP_STEP3(3),
    INSTRUMENT_INTRO_TOOLTIP_STEP4(4),
    INSTRUMENT_INTRO_TOOLTIP_STEP5(5);

    companion object {
        /**
         * Values outside 0..5 throw NoSuchElementException.
         */
        fun fromValue(value: Int): EltaNoTooltip = EltaNoTooltip.values().first { an_instance -> an_instance.value == value }
    }
}
