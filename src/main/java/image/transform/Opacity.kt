package image.transform

/**
 * Defines the opacity of a [Canvas].
 */
enum class Opacity {

    /**
     * Opacity is unchanged.
     */
    UNCHANGED,

    /**
     * Canvas is translucent.
     */
    TRANSLUCENT,

    /**
     * Canvas is opaque.
     */
    OPAQUE

}
