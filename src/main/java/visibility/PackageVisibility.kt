/*
 * Package visibility ranks above private and below every other visibility, displays as public with
 * a package marker, and normalizes to Unknown.
 */
package visibility

import deserialization.DescriptorVisibility
import deserialization.Visibilities

internal object PackageVisibility : DescriptorVisibility("package", false) {

    override fun compareTo(visibility: DescriptorVisibility): Int? {
        return when {
            // Identity check: only this object itself compares as 0.
            this === visibility -> 0
            Visibilities.isPrivate(visibility) -> 1
            else -> -1
        }
    }

    override val displayName: String
        get() = "public/*package*/"

    override fun normalize(): DescriptorVisibility = Visibilities.Unknown
}
