/*
 * Lists tour kinds, each with the key string matched against launch extras.
 */
package app.tour

enum class TourType(val keyName: String) {
    PRO_TOUR("tour")
}
