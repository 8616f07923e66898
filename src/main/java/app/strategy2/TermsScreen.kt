/*
 * Renders a bordered promotion card for non-pro users: a logo row, a one-line title, a centered
 * description and a large button. All texts are looked up through termProvider, and colors come
 * from QuaviRoPalettes resolved against the current MaterialTheme colors. Pressing the button
 * passes ObneBex.OpenProLPFromBottomBlock to onAction. The card keeps no state of its own.
 */
package app.strategy2

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ui.button.ButtonRenderer
import paywall2.ButtonSize
import app.content.TermResolver
import app.feature.strategies.CyriVikStrings.PromotionLabels
import com.quaterex.investing.R
import app.theme.QuaviRoPalettes
import app.tooltips.ObneBex
import app.ui.compose3.AppTypography as TypographyStyle
import org.koin.compose.koinInject
import cyriVik.CyriVikItemsState

/**
 * Emits nothing when state.isProUser is true, so callers need no check of their own. The
 * ButtonRenderer defaults to koinInject(), so Koin must provide one unless a renderer is passed
 * in.
 */
@Composable
fun TermsScreen(
    termProvider: TermResolver,
    state: CyriVikItemsState.LoadedState,
    analytics: ButtonRenderer = koinInject(),
    onAction: (ObneBex) -> Unit,
) {
    // Pro users don't see the promotion block
    if (state.isProUser) return

    // Padding comes before border in the chain, so the 16dp acts as an outer margin and the 1dp
    // rounded border is drawn inside it, close around the content.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .border(
                1.dp,
                QuaviRoPalettes.resolveTheme(MaterialTheme.colors).borderColor.primary,
                RoundedCornerShape(4.dp),
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The column has no padding of its own. Insets come from the row's 16dp padding, the
        // texts' 16dp horizontal padding and the spacers.
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The row's 16dp padding leaves space between the top border and the logo pair, and
            // between the logos and the title.
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is 18dp inside 6dp padding, so it takes 30dp in total. A null
                // contentDescription marks it as decorative for accessibility services.
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_pro_icon),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(6.dp)
                        .size(18.dp),
                )
                // FillHeight scales the wordmark to 20dp tall, and its width follows the vector's
                // aspect ratio.
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_pro_text),
                    contentDescription = null,
                    modifier = Modifier.height(20.dp),
                    contentScale = ContentScale.FillHeight,
                )
            }

            // Discover title
            Text(
                text = termProvider.resolve(PromotionLabels.discoverTitle),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = QuaviRoPalettes.resolveTheme(MaterialTheme.colors).textColor.primary,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = TypographyStyle.H17Med.style,
            )

            // Discover description
            Text(
                text = termProvider.resolve(PromotionLabels.promotionDescription),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = QuaviRoPalettes.resolveTheme(MaterialTheme.colors).textColor.secondary,
                textAlign = TextAlign.Center,
                style = TypographyStyle.B15Reg.style,
            )

            // Separates the description from the button. Together with the spacer below, it gives
            // the button 16dp of space on each vertical side.
            Spacer(Modifier.size(16.dp))

            // Full access CTA
            analytics.renderButton(
                Modifier.align(Alignment.CenterHorizontally),
                ButtonSize.BIG,
                termProvider.resolve(PromotionLabels.fullAccessCta),
                { onAction.invoke(ObneBex.OpenProLPFromBottomBlock) },
            )

            // Without this spacer the button would touch the bottom border, because the column
            // adds no padding.
            Spacer(Modifier.size(16.dp))
        }
    }
}
