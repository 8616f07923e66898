package unnamed

/**
 * The range a filter slider selects.
 */
typealias FilterRange = ClosedFloatingPointRange<Float>
