/*
 * Supplies a Location on request; the nullable return allows it to yield none.
 */
package location

interface LocationProvider {
    fun getLocation(): Location?
}
