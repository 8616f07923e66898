/*
 * An empty class with no members or behavior.
 */
package app.lorrinex

class AssetsPlaceholder {

}
