/*
 * Supplies four instruments banner keys, numbered 1 to 4, in order.
 */
package feature.banner

class InstrumentsBannerTextProvider : BannerTextProvider {
    override val text: List<String>
        get() = (1..4).map { "instruments_banner_warren_ai_$it" }
}
