/*
 * Shows an instrument's fair value as one centered, tappable column. The percent string comes
 * first, then the type's resolved term, both in the type's color, then an 8dp gap and the type's
 * indicator. Every visible part is taken from data.fairValue.type, so changing that type changes
 * the color, the term, the indicator and whether the column can be tapped.
 */
@file:JvmName("TerminalHeaderBar")

package app.countries

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import app.state5.FairValueType as FairType
import app.state5.FairValueAction
import app.state5.InstrumentData as InstrumentData2
import app.content.TermResolver
import app.ui.compose3.AppTypography

// 头部区：数值、类型术语与类型指示器，按类型颜色着色。
// 点击 → onAction(FairValueClicked)；类型为 UNKNOWN 时不可点击，且无点击波纹。
@Composable
fun TerminalHeader(
    data: InstrumentData2,
    termProvider: TermResolver,
    onAction: (FairValueAction) -> Unit,
) {
    // The interaction source is remembered so the same instance is kept across recompositions
    // instead of a new one being made each time.
    Column(
        modifier = Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = data.fairValue.type != FairType.UNKNOWN,
        ) {
            // Only data.info is passed to the handler. The fair value itself is not passed.
            onAction(FairValueAction.FairValueClicked(data.info))
        },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // 数值始终按从左到右排版
        Text(
            text = data.fairValue.percentValueStr,
            color = colorResource(data.fairValue.type.colorRes),
            style = AppTypography.B13Med.style.copy(textDirection = TextDirection.Ltr),
        )

        // The type holds a term key, not text, so the term is looked up through termProvider on
        // each recomposition. It uses the same color as the value above it, so the two lines read
        // as one unit.
        Text(
            text = termProvider.resolve(data.fairValue.type.term),
            color = colorResource(data.fairValue.type.colorRes),
            style = AppTypography.B13Med.style,
        )

        Spacer(modifier = Modifier.height(8.dp))

        // The 8dp spacer above keeps the indicator apart from the two text lines.
        CountryIndicator(data.fairValue.type.indicator)
    }
}
