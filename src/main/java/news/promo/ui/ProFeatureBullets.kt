/*
 * Renders three promotional bullet rows, each a small icon followed by styled text whose wording
 * comes from the caller's getTerm lookup. BulletPoints only picks the term keys and passes the
 * resolved strings on, while the private BulletPoint holds all layout and styling. The third row's
 * key depends on adFreeExperience, so the caller decides which ad-related wording appears.
 */
package news.promo.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.text.span.StyledSpanText
import app.theme.ThemePalettes
import app.ui.compose3.AppTypography
import app.ui.compose3.spanFontFamily
import resources.IconResources

/**
 * The text color is resolved from the current MaterialTheme colors on each composition, so a theme
 * change recolors the rows, and spanStyle gives styled spans inside the text their own font
 * family.
 */
@Composable
private fun BulletPoint(text: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has a null contentDescription, so accessibility services skip it as decoration;
        // 8dp padding on each side around the 11dp image gives a 27dp square before the text.
        Image(
            painter = painterResource(id = IconResources.bullet),
            contentDescription = null,
            modifier = Modifier
                .padding(all = 8.dp)
                .size(11.dp),
            contentScale = ContentScale.Crop
        )
        StyledSpanText(
            text = text,
            style = AppTypography.B14Reg.secondStyle().copy(
                color = ThemePalettes.resolveTheme(MaterialTheme.colors).textColor.color,
                lineHeight = 16.sp
            ),
            spanStyle = SpanStyle(fontFamily = spanFontFamily())
        )
    }
}

/**
 * Reusable component for displaying PRO features bullet points
 */
@Composable
fun BulletPoints(
    adFreeExperience: Boolean,
    getTerm: (String) -> String
) {
    BulletPoint(
        text = getTerm("bribevo_outsmart_market_bulletpoint")
    )
    BulletPoint(
        text = getTerm("bribevo_wall_street_elite_bulletpoint")
    )
    // When adFreeExperience is true the row uses "bribevo_adfree_experience_bulletpoint",
    // otherwise "bribevo_adfree_bulletpoint"; only this row changes with the flag.
    BulletPoint(
        text = if (adFreeExperience) {
            getTerm("bribevo_adfree_experience_bulletpoint")
        } else {
            getTerm("bribevo_adfree_bulletpoint")
        }
    )
}
