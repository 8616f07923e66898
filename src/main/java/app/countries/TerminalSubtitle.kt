/*
 * Shows an instrument's name and numeric id as a top-aligned, start-aligned column. The layout
 * size and position come from the caller's modifier.
 */
@file:JvmName("TerminalSubtitle")

package app.countries

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.state5.InstrumentInfoData
import app.theme.appColors
import app.ui.compose3.AppTypography

// 两行副标题区：顶部为名称（单行，超出以省略号结尾），其下为 id。
@Composable
fun SubTitleText(
    data: InstrumentInfoData,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {

        // Only the name is held to one line. The id below has no line limit, so a long id may
        // wrap.
        Text(
            text = data.name,
            color = MaterialTheme.colors.appColors.textColor.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.H17Reg.style)

        // The id is a number and is turned into text here. It uses medium weight while the name
        // uses regular weight, and both use the primary text color.
        Text(
            text = data.id.toString(),
            color = MaterialTheme.colors.appColors.textColor.primary,
            style = AppTypography.H17Med.style)

    }
}
