/*
 * Stateless singleton marking the table block as still loading.
 */
package app.overview

object OverviewScreenTableBlockLoadingState : OverviewScreenTableBlockState()
