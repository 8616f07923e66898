/*
 * Closed set of overview screen states, subclassable only within this package and module.
 */
package overview.state3

sealed class OverviewScreenState
