/*
 * Draws a fixed-height row of skeleton blocks: a square icon, two thin bars and a taller block on
 * the right, all made from the same SkeletonBlock under two aliases. The columns split the row's
 * width by weights 0.1, 0.6 and 0.3. For example, on a 360 dp row the 14 dp of horizontal padding
 * leaves 346 dp, which gives about 35, 208 and 104 dp.
 */
package banner.menu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import app.ui.skeleton.SkeletonBlock as SkeletonBox
import app.ui.skeleton.SkeletonBlock as SkeletonIcon

// Loading skeleton shown while the banner content is not yet available.
@Composable
internal fun Placeholder() {
    // The 72 dp height minus 6 dp of padding on each side leaves 60 dp of content. This holds the
    // 50 dp right block and the 38 dp of stacked bars (15 + 8 + 15).
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(72.dp)
            .padding(horizontal = 7.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Column(
            modifier = Modifier
                .weight(0.1f)
        ) {
            SkeletonIcon(
                modifier = Modifier
                    .size(30.dp)
                    .align(Alignment.CenterHorizontally)
            )
        }
        Column(
            modifier = Modifier
                .weight(0.6f)
                .padding(horizontal = 10.dp)
        ) {
            SkeletonBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(15.dp)
                    .clip(RoundedCornerShape(14.dp))
            )
            Spacer(modifier = Modifier.height(8.dp))
            SkeletonBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(15.dp)
                    .clip(RoundedCornerShape(14.dp))
            )
        }
        Column(
            modifier = Modifier
                .weight(0.3f)
        ) {
            SkeletonBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .clip(RoundedCornerShape(14.dp))
            )
        }
    }
}
