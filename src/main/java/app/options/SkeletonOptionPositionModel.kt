/*
 * Placeholder cell holding only a ViewType; equal viewTypes give equal instances.
 */
package app.options

data class SkeletonOptionPositionModel(val viewType: ViewType) : ChainCellModel()
