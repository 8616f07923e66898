/*
 * Maps three named zoom steps to integer zoom values, from 108 to 150.
 */
package app.article.model

enum class ZoomLevel(val zoom: Int) {
    NORMAL(108),
    LARGE(129),
    XLARGE(150)
}
