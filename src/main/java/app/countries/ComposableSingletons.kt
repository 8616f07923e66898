/*
 * Holds reusable composable lambdas: a divider for lazy list items, and two item-list screens
 * built from sample valuation data, one shown in a dark themed preview and one in a light themed
 * preview. The wrapper lambdas read chipContent and flagContent each time they run, so reassigning
 * those vars changes what the previews show.
 */
package app.countries

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.content.PreviewTermResolver
import app.theme.DarkThemedPreview
import app.theme.LightThemedPreview
import app.valuation2.ValuationState
import valuation.ValuationSampleData

object ComposableSingletons {
	/**
	 * Runs in a LazyItemScope, so it can only be used as item content inside a lazy list.
	 */
	var itemContent	:	@Composable LazyItemScope.() -> Unit =
		{
			Divider()
		}
	var chipContent	:	@Composable () -> Unit =
		{
			ItemListScreen(valuationState = ValuationSampleData.state, onSelected = { }, termResolver =	PreviewTermResolver, horizontalEdgePadding =
				ValuationState.OVERVALUED
			)
		}
	/**
	 * Passes the current value of chipContent, read when this lambda runs.
	 */
	var labelContent:	@Composable () -> Unit =
		{

			DarkThemedPreview(content = chipContent)



		}
	var flagContent	:	@Composable () -> Unit =
		{
			ItemListScreen(valuationState = ValuationSampleData.state, onSelected = { }, termResolver =	PreviewTermResolver, horizontalEdgePadding =
				ValuationState.OVERVALUED
			)
		}
	/**
	 * Pairs with flagContent the same way labelContent pairs with chipContent, but with the light
	 * theme.
	 */
	var dividerContent	:	@Composable () -> Unit =
		{
			LightThemedPreview(content  = flagContent)



		}
}
