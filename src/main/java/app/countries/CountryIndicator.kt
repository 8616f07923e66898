/*
 * Draws a gradient bar 81 dp wide and about 3 dp tall. An optional small upward triangle marks a
 * start, center or end point along the bar. The layout direction is forced to left-to-right, so
 * the marker offsets always count from the left edge, even in right-to-left locales. A null
 * position draws the bar alone.
 */
package app.countries

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.state5.Position
import app.theme.palette
import com.quaterex.investing.R

@Composable
fun CountryIndicator(   position : Position?) {
	
	CompositionLocalProvider(
		LocalLayoutDirection provides LayoutDirection.Ltr
	)
	{
		// The 5 dp tall container stacks the bar and the marker from the same top-left corner.
		Box(modifier = Modifier.height(height = 5.dp)) {
			
			Box(modifier =
				Modifier
					.background(brush = MaterialTheme.colors.palette.gradient.primary, shape =
						RoundedCornerShape(size = 79.dp)
					)
					.size(width = 81.dp, height =
					3.14.dp
				)
			)
			
			if (position != null) {
					// The marker offsets are measured in dp from the bar's left edge. For example,
					// CENTER places the triangle's left side at 38 dp on the 81 dp bar, and END
					// places it at 68 dp.
					val   widthInDp =
						when    (position) {
							Position.START ->	  	    8.dp
							Position.CENTER ->		   38.dp
							Position.END -> 		   68.dp
						}
			
				// The negative y offset of 3.5 dp lifts the triangle so that it sits over the top
				// of the bar.
				Image(imageVector =
					ImageVector.vectorResource(id = R.drawable.triangle_up), contentDescription =  null, modifier=
					
					Modifier.offset(x = widthInDp, y = (-3.5).dp), contentScale = ContentScale.FillWidth
				)
			}
			
		}
	
	}
}
