/*
 * Orders resolved activities for display: an entry labelled "Messaging" first, then those whose
 * package is in messagingPackages, then the rest by label. Non-null entries come before null ones.
 */
package app.styles

import android.content.pm.PackageManager
import android.content.pm.ResolveInfo

class PackageLabelComparator(
    private val packageManager: PackageManager
) : Comparator<ResolveInfo?> {

    override fun compare(rsInfo1: ResolveInfo?, rsInfo2: ResolveInfo?): Int {
        return if (rsInfo1 != null && rsInfo2 != null) {
            // Labels are loaded from the package manager on every comparison.
            val label1 = rsInfo1.activityInfo.loadLabel(packageManager).toString()
            val label2 = rsInfo2.activityInfo.loadLabel(packageManager).toString()

            val packageName1 = rsInfo1.activityInfo.packageName
            val packageName2 = rsInfo2.activityInfo.packageName

            if (label1 == "Messaging") {
                -1
            } else if (label2 == "Messaging") {
                1
            } else if (messagingPackages.contains(packageName1) && !messagingPackages.contains(packageName2)) {
                -1
            } else if (!messagingPackages.contains(packageName1) && messagingPackages.contains(packageName2)) {
                1
            } else {
                // Ties within a group fall back to case-sensitive label order, so "Zed" sorts
                // before "alpha".
                label1.compareTo(label2)
            }
        } else if (rsInfo1 == null && rsInfo2 == null) {
            0
        } else if (rsInfo1 != null) {
            -1
        } else {
            1
        }
    }
}
