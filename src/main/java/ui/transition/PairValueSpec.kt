/*
 * ValueSpec variant exposing an optional float pair and int pair.
 */
package ui.transition

class PairValueSpec protected constructor() : ValueSpec() {
  val floatPair: Pair<Float, Float>? = null
  val intPair: Pair<Int, Int>? = null
}
