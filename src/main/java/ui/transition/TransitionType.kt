/*
 * Lists the transition kinds: none, or a fade.
 */
package ui.transition

enum class TransitionType {
  NONE, FADE
}
