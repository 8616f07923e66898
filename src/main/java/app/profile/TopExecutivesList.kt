/*
 * Adds the executives section to a lazy list: a title row from a resolved label, then one row and
 * divider per executive.
 */
package app.profile

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import app.content.TermResolver
import app.theme.appColors
import app.ui4.TitleRow
import company.profile.ExecutiveData
import kotlinx.collections.immutable.ImmutableList
import profile.labels.ProfileLabels

fun LazyListScope.addTopExecutives(
    topExecutives: ImmutableList<ExecutiveData>,
    termProvider: TermResolver,
) {
    item { TitleRow(title = termProvider.resolve(ProfileLabels.topExecutivesLabel)) }

    // Keys must be unique within the list, so no two executives may share both name and title.
    items(
        topExecutives,
        key = ::executiveKey,
    ) {
        Content(it)
        Divider(color = MaterialTheme.colors.appColors.borders.divider)
    }
}

private fun executiveKey(it: ExecutiveData) = it.name + it.title
