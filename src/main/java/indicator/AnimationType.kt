/*
 * Lists the animation kinds a Style can select for the indicator.
 */
package indicator

enum class AnimationType {
    SCALE,

    WORM,

    SLIDER
}
