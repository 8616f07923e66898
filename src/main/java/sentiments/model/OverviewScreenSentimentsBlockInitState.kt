/*
 * Data-free OverviewSentimentsBlockState variant with one shared instance.
 */
package sentiments.model

data object OverviewSentimentsBlockInitState : OverviewSentimentsBlockState()
