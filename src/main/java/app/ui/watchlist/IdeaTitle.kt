/*
 * Shows the idea's description as one ellipsized line, taking the text stored under
 * descriptionDefine from the string provider and falling back to the raw description.
 */
package app.ui.watchlist

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.resources.CoreColors
import app.ui.compose3.AppTypography
import common.experiments.StringResourceProvider
import app.watchlist9.BrineTiaData

@Composable
fun drawTitle(data: BrineTiaData, metaData: StringResourceProvider) {
    // The define key is looked up first, so provider text wins and data.description is used only
    // as the default value.
    val text = metaData.getStringOrDefault(data.descriptionDefine, data.description)
    Text(
        text = text,
        modifier = Modifier.padding(top = 10.dp),
        color = colorResource(CoreColors.descriptionText),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = AppTypography.C12Reg.style,
    )
}
