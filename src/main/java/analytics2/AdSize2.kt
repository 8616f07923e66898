/*
 * Ad slot sizes that AdViewProvider turns into factory creation calls.
 */
package analytics2

enum class AdSize2 {
    BANNER_320_100,
    BANNER_320_50,
    FOOTER_BOX_VIEW
}
