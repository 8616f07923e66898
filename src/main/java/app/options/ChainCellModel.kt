/*
 * Sealed base type for chain cells; DataOptionPositionModel extends it.
 */
package app.options

sealed class ChainCellModel
