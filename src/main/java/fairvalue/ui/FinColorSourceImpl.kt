/*
 * Resolves five color resource ids from the resolver into Compose colors during composition,
 * keeping a fixed order.
 */
package fairvalue.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import colors.LanguageColorResolver
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class FinColorSourceImpl(private val finColorProvider: LanguageColorResolver): FinColorSource{

    @Composable
    override fun observeFinColors(): ImmutableList<Color>{
        // Entries are told apart only by position; the first two use the same highlight resource.
        val finColorIndexes = listOf(
            finColorProvider.getHighlightTextColor(),
            finColorProvider.getHighlightTextColor(),
            finColorProvider.getAccentColor(),
            finColorProvider.getPrimaryTextColor(),
            finColorProvider.getSecondaryTextColor(),
        )

        // colorResource reads the current context, which is why the method is composable.
        return finColorIndexes.map {
            colorResource(id = it)
        }.toImmutableList()
    }
}
