/*
 * Declares an interface with no members, so implementers gain no behavior.
 */
package app.dao

interface PlaceholderMarker
