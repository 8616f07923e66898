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
import model.FairType
import app.state5.FairValueAction
import app.feed.InstrumentData2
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
    // Only the click handler depends on the type; the column is laid out and drawn the same either
    // way.
    Column(
        modifier = Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = data.info.type != FairType.UNKNOWN,
        ) {
            // clickData is forwarded unchanged; this composable builds no payload of its own.
            onAction(FairValueAction.FairValueClicked(data.clickData))
        },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // 数值始终按从左到右排版
        Text(
            text = data.info.value,
            color = colorResource(data.info.type.colorRes),
            style = AppTypography.B13Med.style.copy(textDirection = TextDirection.Ltr),
        )

        // The term and the value read the same colour resource, so a type's colour applies to both
        // lines.
        Text(
            text = termProvider.getTerm(data.info.type.termKey),
            color = colorResource(data.info.type.colorRes),
            style = AppTypography.B13Med.style,
        )

        // Fixed 8dp gap between the two text lines and the indicator.
        Spacer(modifier = Modifier.height(8.dp))

        // The indicator is chosen from the same type as colour and term.
        FairTypeIndicator(data.info.type.indicator)
    }
}
