/*
 * Builds a placeholder layout for the article analysis screen from skeleton blocks and spacers,
 * with no data, parameters or state. AnalysisScreen stacks, top to bottom, a wide banner with a
 * short line, a header row, a thin divider and four three-line text groups. Placeholders,
 * SkeletonDivider and Skeleton have no layout of their own, so their children land directly in the
 * caller's Column and stack only because of it.
 */
package analysis.article.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.resolveTheme
import app.ui.skeleton.SkeletonBlock as PlaceholderBox
import app.ui.skeleton.SkeletonBlock as PlaceholderImage

@Composable
fun AnalysisScreen() {
    // Background comes before padding, so the themed color also fills the 10dp padded edge.
    Column(
        Modifier
            .fillMaxWidth()
            .background(resolveTheme(MaterialTheme.colors).backgroundColor.color)
            .padding(10.dp),
        Arrangement.Top,
        Alignment.Start
    ) {
        Placeholders()
        Spacer(Modifier.height(20.dp))
        Header()
        // The divider carries its own 20dp spacer, so the header-to-divider gap is 20dp and the
        // gap below it is 15dp.
        SkeletonDivider()
        Spacer(Modifier.height(15.dp))
        // Four identical text groups, each 64dp tall, separated by 50dp gaps.
        Skeleton()
        Spacer(Modifier.height(50.dp))
        Skeleton()
        Spacer(Modifier.height(50.dp))
        Skeleton()
        Spacer(Modifier.height(50.dp))
        Skeleton()
    }
}

@Composable
private fun Header() {
    // The text column is 16+4+16+8+40 = 84dp tall, more than the 72dp image, and Top alignment
    // keeps both children flush at the top.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // PlaceholderImage and PlaceholderBox are both SkeletonBlock under two import names; only
        // the sizes passed here differ.
        PlaceholderImage(
            modifier = Modifier.size(72.dp),
        )

        Spacer(modifier = Modifier.width(8.dp))

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            PlaceholderBox(
                modifier = Modifier.size(100.dp, 16.dp),
            )
            Spacer(modifier = Modifier.height(4.dp))

            PlaceholderBox(
                modifier = Modifier.size(140.dp, 16.dp),
            )
            Spacer(modifier = Modifier.height(8.dp))

            PlaceholderBox(
                modifier = Modifier.size(100.dp, 40.dp),
            )
        }
    }
}

@Composable
private fun SkeletonDivider() {
    Spacer(Modifier.height(20.dp))
    PlaceholderBox(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp),
    )
}

@Composable
private fun Placeholders() {
    // A full-width 70dp block followed by a 150x16dp line.
    PlaceholderBox(
        modifier = Modifier
            .fillMaxWidth()
            .height(70.dp),
    )

    Spacer(modifier = Modifier.height(10.dp))

    PlaceholderBox(
        modifier = Modifier.size(150.dp, 16.dp),
    )
}

@Composable
private fun Skeleton() {
    // Three 16dp lines that narrow from full width to 270dp to 240dp, 64dp in all with the 8dp
    // gaps.
    PlaceholderBox(
        modifier = Modifier
            .fillMaxWidth()
            .height(16.dp),
    )
    Spacer(modifier = Modifier.height(8.dp))
    PlaceholderBox(
        modifier = Modifier.size(270.dp, 16.dp),
    )
    Spacer(modifier = Modifier.height(8.dp))
    PlaceholderBox(
        modifier = Modifier.size(240.dp, 16.dp),
    )
}
