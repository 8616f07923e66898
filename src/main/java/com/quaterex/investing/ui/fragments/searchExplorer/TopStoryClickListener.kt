/*
 * Handles a top story click by first reporting it to the fragment's view model through
 * onTopStoryClicked, then launching the article through the fragment.
 */
package com.quaterex.investing.ui.fragments.searchExplorer

import kotlin.jvm.internal.Lambda
import td.TopStoryItem

// Wrapper class for onTopStoryClick callback
internal class TopStoryClickListener(
    private val fragment: MinoNixFragment,
) : Lambda<Unit>(1), (TopStoryItem) -> Unit {
    override fun invoke(topStoryItem: TopStoryItem) {
        fragment.viewModel.onTopStoryClicked(article = topStoryItem)
        fragment.launchTopStoryArticle(topStoryItem = topStoryItem)
    }
}
