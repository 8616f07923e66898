package uicommon

import com.quaterex.investing.R

/**
 * Attribute sets that views read from their XML attributes; index i of the typed array is entry i.
 */
object Styleable {
    /** ExpandableLinearLayout: 0 expanded (boolean, its initial state). */
    @JvmField
    val expandableLinearLayoutAttrs = intArrayOf(R.attr.expanded)
}
