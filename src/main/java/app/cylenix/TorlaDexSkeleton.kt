/*
 * Draws a loading placeholder as a full-width column on the theme's primary background color,
 * stacking centered skeleton blocks separated by fixed spacers.
 */
package app.cylenix

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.resolveTheme
import app.ui.skeleton.SkeletonBlock as Divider

@Composable
fun TorlaDexSkeleton() {
	Column(
		modifier = Modifier
			.fillMaxWidth()
			.background(MaterialTheme.colors.resolveTheme().backgroundColor.primary),
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		// The stack has a fixed height of 87 + 10 + 19 + 8 + 20 + 8 + 11 + 8 + 11 + 8 = 190dp,
		// whatever the screen size.
		Spacer(Modifier.height(87.dp))
		// The first block is 10dp tall, and the four after it are 8dp each.
		Divider(Modifier.size(125.dp, 10.dp))
		Spacer(Modifier.height(19.dp))
		Divider(Modifier.size(269.dp, 8.dp))
		Spacer(Modifier.height(20.dp))
		Divider(Modifier.size(177.dp, 8.dp))
		Spacer(Modifier.height(11.dp))
		Divider(Modifier.size(207.dp, 8.dp))
		Spacer(Modifier.height(11.dp))
		Divider(Modifier.size(80.dp, 8.dp))
	}
}
