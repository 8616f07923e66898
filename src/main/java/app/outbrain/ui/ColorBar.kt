/*
 * Draws two loading placeholder boxes stacked in a column, with a 4 dp gap between them and
 * padding of 16 dp on the sides and 8 dp above and below.
 */
package app.outbrain.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.ui.loading.LoadingBox

@Composable
fun ColorBars(color1: DpSize, color2: DpSize) {
	Column(
		modifier = Modifier
			.padding(horizontal = 16.dp, vertical = 8.dp)
	) {
		// Each parameter is used only as the size of one box.
		LoadingBox(Modifier.size(color1))
		Spacer(modifier = Modifier.height(4.dp))
		LoadingBox(Modifier.size(color2))
	}
}
