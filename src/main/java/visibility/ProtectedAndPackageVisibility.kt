/*
 * Protected-and-package visibility ranks above private visibilities and below all others, displays
 * as protected, and normalizes to Unknown.
 */
package visibility

import deserialization.DescriptorVisibility
import deserialization.Visibilities

object ProtectedAndPackageVisibility : DescriptorVisibility("protected_and_package", true) {

    override fun compareTo(visibility: DescriptorVisibility): Int? {
        return when {
            this == visibility -> 0
            // Visibilities.Private itself is reported as incomparable, so only other visibilities
            // that isPrivate accepts reach the 1 branch.
            visibility === Visibilities.Private -> null
            Visibilities.isPrivate(visibility) -> 1
            else -> -1
        }
    }

    override val displayName: String
        get() = "protected/*protected and package*/"

    override fun normalize(): DescriptorVisibility = Visibilities.Unknown
}
