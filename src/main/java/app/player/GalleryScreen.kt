/*
 * Shows the gallery's videos as a vertical lazy list with 24dp top padding, one video card per
 * entry. `content` opens a LazyColumn and passes its LazyListScope to `populateList`. That method
 * registers one item per video, with key and content-type lambdas built over the same list. Keys
 * come from each video's youtubeUrl. The content type is always null. User actions travel through
 * `onAction` to each card.
 */
package app.player

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import video.gallery.model.VideoGalleryEvent
import video.gallery.model.VideoGalleryModel
import video.gallery.model.VideoItemModel

object GalleryScreen {
    @Composable
    fun content(
        gallery: VideoGalleryModel,
        onAction: (VideoGalleryEvent) -> Unit,
    ) {
        LazyColumn(
            contentPadding = PaddingValues(top = 24.dp),
        ) {
            populateList(gallery, onAction, this)
        }
    }

    /**
     * The key ties item state to the URL, so it survives reordering. URLs must be unique within
     * the list, because LazyColumn throws on duplicate keys.
     */
    private fun getItemKey(it: VideoItemModel): Any {
        return it.youtubeUrl
    }

    @Composable
    private fun getItemContent(
        list: List<VideoItemModel>,
        onAction: (VideoGalleryEvent) -> Unit,
        scope: LazyItemScope,
        index: Int,
    ) {
        val item = list[index]
        showVideoCard(item, onAction)
    }

    /**
     * Returning null puts every item in one shared content type, so a composed slot can be reused
     * for any video.
     */
    private fun getItemContentType(it: VideoItemModel): Any? {
        return null
    }

    private fun populateList(
        gallery: VideoGalleryModel,
        onAction: (VideoGalleryEvent) -> Unit,
        scope: LazyListScope,
    ) {
        // The list is read once, so count, key and content all index the same snapshot, and any
        // index from 0 to size-1 is valid for each of them.
        val list = gallery.videos
        scope.items(
            count = list.size,
            key = ItemKeyProvider(list),
            contentType = ContentTypeProvider(list),
            itemContent = { index ->
                getItemContent(
                    list = list,
                    onAction = onAction,
                    scope = this,
                    index = index,
                )
            },
        )
    }

    /**
     * Turns a lazy-list index into that video's key, for example index 2 becomes
     * items[2].youtubeUrl.
     */
    private class ItemKeyProvider(
        private val items: List<VideoItemModel>,
    ) : (Int) -> Any {
        override fun invoke(index: Int): Any {
            return getItemKey(items[index])
        }
    }

    private class ContentTypeProvider(
        private val items: List<VideoItemModel>,
    ) : (Int) -> Any? {
        override fun invoke(index: Int): Any? {
            return getItemContentType(items[index])
        }
    }
}
