package ui.text.platform

class PlatformSpanStyle {

    // Carries no attributes, so combining with another style yields this instance.
    fun b(other: PlatformSpanStyle?): PlatformSpanStyle = this

    /**
     * The class holds no state, so every instance equals every other.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlatformSpanStyle) return false
        return true
    }

    override fun hashCode(): Int = 0

    override fun toString(): String = "PlatformSpanStyle()"

    companion object {
        /**
         * A shared instance that equals any new instance.
         */
        val a: PlatformSpanStyle = PlatformSpanStyle()
    }
}
