/*
 * ValueSpec variant exposing an optional single float or int.
 */
package ui.transition

class SingleValueSpec protected constructor() : ValueSpec() {
  val floatValue: Float? = null
  val intValue: Int? = null
}
