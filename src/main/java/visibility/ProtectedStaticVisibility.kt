package visibility

import deserialization.DescriptorVisibility
import deserialization.Visibilities

/**
 * Binding of Java's 'protected static' notion to Kotlin.
 */
internal object ProtectedStaticVisibility : DescriptorVisibility("protected_static", true) {
    override val displayName: String
        get() = "protected/*protected static*/"

    /**
     * Normalizes to Unknown, as the package visibility objects also do.
     */
    override fun normalize(): DescriptorVisibility = Visibilities.Unknown
}
