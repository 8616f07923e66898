/*
 * Draws a header row for sponsored content: the resolved sponsoredStories text on the left, and on
 * the right the resolved recommendedBy text followed by the outbrain_logo image. The texts come
 * from a TermResolver, which Koin injects unless the caller passes one.
 */
package app.outbrain.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.theme.appPalette
import app.ui.compose3.AppTypography
import app.outbrain.OutbrainSources
import org.koin.compose.koinInject
import com.quaterex.investing.R

@Composable
fun TitleSubtitle(
	termResolver: TermResolver = koinInject()
) {
	Row(
		modifier = Modifier.padding(horizontal = 16.dp),
		verticalAlignment = Alignment.CenterVertically
	) {
		Text(
			termResolver.resolve(OutbrainSources.sponsoredStories),
			color = MaterialTheme.colors.appPalette().textColor.primary,
			style = AppTypography.H19Reg.style,
		)
		// The weighted spacer takes all leftover width, so the label and logo stay against the
		// right edge whatever the length of the title.
		Spacer(modifier = Modifier.weight(1f))
		Text(
			termResolver.resolve(OutbrainSources.recommendedBy),
			color = MaterialTheme.colors.appPalette().baseColors.subtitle,
			style = AppTypography.C12Med.style
		)
		Spacer(modifier = Modifier.width(4.dp))
		// With a null contentDescription, accessibility services treat the logo as decorative and
		// skip it.
		Image(
			painter = painterResource(R.drawable.outbrain_logo),
			contentDescription = null,
		)
	}
}
