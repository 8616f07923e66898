/*
 * Sealed base of overview screen states, which allows exhaustive when-expressions over its
 * subclasses.
 */
package overview.state

sealed class OverviewScreenState
