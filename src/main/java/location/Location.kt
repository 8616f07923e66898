/*
 * Marker interface for a location that declares no members.
 */
package location

interface Location {
}
