/*
 * Holds the comment screen's state and turns user actions into repository and use-case calls,
 * publishing each outcome as a one-shot event. Every action launches a coroutine in
 * viewModelScope, awaits a Result or CommentEvent, and emits on one of several shared flows that
 * are exposed to the UI as LiveData. The comment list has no separate store: each update reads the
 * last value of commentsState, passes it through CommentListBuilder and emits the returned list.
 * Failures are reported as localized strings looked up by key from StringResourceProvider.
 */
package comments.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.comments.data.CommentEvent
import app.comments.data.CommentShareData
import app.comments.data.CommentsRepository
import app.comments.data.ContentType
import app.comments.data.VoteType
import app.comments.items.ListItem
import app.comments.mapping.CommentListBuilder
import app.comments.usecase2.LoadCommentsUseCase2
import app.comments.usecase2.LoadRepliesChunkUseCase
import app.comments.usecase2.ReportCommentUseCase
import app.comments.usecase2.UploadCommentUseCase
import app.comments2.CommentsEventTracker
import app.database.entity.SavedItemType
import app.monitoring.Result
import saveditemsapi.SavedItemsManager
import com.quaterex.investing.features.comments.data.Comment
import common.experiments.StringResourceProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

class CommentsViewModel(
    private val commentsAnalyticsInteractor: CommentsEventTracker,
    private val commentsRepository: CommentsRepository,
    private val metaData: StringResourceProvider,
    private val reportCommentUseCase: ReportCommentUseCase,
    private val loadCommentsUseCase: LoadCommentsUseCase2,
    private val loadRepliesChunkUseCase: LoadRepliesChunkUseCase,
    private val uploadCommentUseCase: UploadCommentUseCase,
    private val listItemDataMapper: CommentListBuilder,
    private val savedItemsManager: SavedItemsManager,
) : ViewModel() {

    // View States
    private val _commentsState = MutableSharedFlow<List<ListItem>?>(replay = 0, extraBufferCapacity = 1)
    /**
     * Each flow has no replay and a one-slot buffer, so emit rarely suspends. asLiveData collects
     * only while the LiveData has an active observer, so an event emitted with no observer is
     * lost. commentsState.value is the last list the LiveData received and is null before the
     * first one.
     */
    val commentsState: LiveData<List<ListItem>?> = _commentsState.asLiveData()

    private val _shareCommentUrlState = MutableSharedFlow<CommentShareData?>(replay = 0, extraBufferCapacity = 1)
    /**
     * Carries the share data for one comment, or nothing when the lookup fails.
     */
    val shareCommentUrlState: LiveData<CommentShareData?> = _shareCommentUrlState.asLiveData()

    private val _commentSavedState = MutableSharedFlow<Unit?>(replay = 0, extraBufferCapacity = 1)
    val commentSavedState: LiveData<Unit?> = _commentSavedState.asLiveData()

    private val _commentUploadedState = MutableSharedFlow<Unit?>(replay = 0, extraBufferCapacity = 1)
    val commentUploadedState: LiveData<Unit?> = _commentUploadedState.asLiveData()

    private val _toastMessageState = MutableSharedFlow<String?>(replay = 0, extraBufferCapacity = 1)
    val toastMessageState: LiveData<String?> = _toastMessageState.asLiveData()

    private val _commentVotedState = MutableSharedFlow<Unit?>(replay = 0, extraBufferCapacity = 1)
    val commentVotedState: LiveData<Unit?> = _commentVotedState.asLiveData()

    private val _replyTargetState = MutableSharedFlow<String?>(replay = 0, extraBufferCapacity = 1)
    val replyTargetState: LiveData<String?> = _replyTargetState.asLiveData()

    private val _errorMessageState = MutableSharedFlow<String?>(replay = 0, extraBufferCapacity = 1)
    val errorMessageState: LiveData<String?> = _errorMessageState.asLiveData()

    //======================================================================
    // Request data
    //======================================================================
    fun getShareCommentUrl(
        comment: Comment,
    ) {
        viewModelScope.launch {
            val result = commentsRepository.getShareCommentUrl(comment)
            when (result) {
                is Result.Success -> {
                    _shareCommentUrlState.emit(result.value)
                }
                is Result.Failure -> {
                    // A failed share lookup is reported on the shared error channel rather than on
                    // the share state.
                    _errorMessageState.emit(metaData.getStringByKey("general_update_failure"))
                }
            }
        }
    }

    /**
     * lastOrNull picks the last ContentType entry whose code equals commentType, so duplicate
     * codes resolve to the later entry. A code that matches no entry tracks nothing.
     */
    fun trackCommentType(articleId: Long, commentType: Int) {
        ContentType.entries.lastOrNull { it.code == commentType }?.let {
            commentsAnalyticsInteractor.trackComment(articleId, it)
        }
    }

    fun reportComment(commentId: String) {
        viewModelScope.launch {
            when (val result = reportCommentUseCase.reportComment(commentId)) {
                is Result.Failure -> {
                    _errorMessageState.emit(metaData.getStringByKey("general_update_failure"))
                }
                is Result.Success -> {
                    // The builder returns null when it has nothing to change, and in that case no
                    // list is emitted.
                    listItemDataMapper.markCommentFlagged(commentsState.value, commentId)?.let {
                        _commentsState.emit(it)
                    }
                }
            }
        }
    }

    fun requestCommentsData(
        page: Int,
        contentId: Long,
        commentIdForQuery: String,
        shouldRefresh: Boolean,
        sortBy: Int,
    ) {
        viewModelScope.launch {
            when (val result =
                loadCommentsUseCase.execute(page, contentId, commentIdForQuery, shouldRefresh, sortBy)) {
                is Result.Success -> {
                    // The loaded page is merged into the current list, and shouldRefresh tells the
                    // builder whether to keep or discard the earlier items.
                    val updatedItems =
                        listItemDataMapper.buildCommentItems(commentsState.value, result.value, shouldRefresh)
                    _commentsState.emit(updatedItems)
                }
                is Result.Failure -> {
                    _errorMessageState.emit(metaData.getStringByKey("something_went_wrong_text"))
                }
            }
        }
    }

    fun saveComment(commentId: String) {
        viewModelScope.launch {
            // Only the outcome matters here, so the success value is ignored and a bare Unit
            // signal is emitted.
            when (savedItemsManager.updateItemCategory(commentId, SavedItemType.COMMENT)) {
                is Result.Success -> _commentSavedState.emit(Unit)
                is Result.Failure -> _errorMessageState.emit(metaData.getStringByKey("general_update_failure"))
            }
        }
    }

    fun uploadCommentToServer(
        comment: Comment?,
        commentType: Int,
        contentId: Long,
        parentCommentId: String,
        commentText: String,
        isUpdate: Boolean,
        replyToUserId: String?,
        replyToUserName: String?,
    ) {
        viewModelScope.launch {
            // Each CommentEvent maps to exactly one UI signal. A refresh sends parentCommentId to
            // replyTargetState, a dismiss reuses commentVotedState, and ReplyAdded emits nothing.
            when (val result = uploadCommentUseCase.execute(
                comment,
                commentType,
                contentId,
                parentCommentId,
                commentText,
                isUpdate,
                replyToUserId,
                replyToUserName,
            )) {
                is CommentEvent.CommentError -> _toastMessageState.emit(result.message)
                is CommentEvent.CommentRefresh -> _replyTargetState.emit(parentCommentId)
                is CommentEvent.CommentDismiss -> _commentVotedState.emit(Unit)
                is CommentEvent.ReplyAdded -> {
                    /* No-op */ }
                is CommentEvent.CommentPosted -> {
                    // The posted comment is placed ahead of the current items. For example, [A, B]
                    // becomes [new, A, B], and a null list becomes [new].
                    val updated = listOf(ListItem.CommentItem(result.comment)) + (commentsState.value ?: emptyList())
                    _commentsState.emit(updated)
                    // The list is emitted before the upload signal, so observers receive the new
                    // list first.
                    _commentUploadedState.emit(Unit)
                }
            }
        }
    }

    fun vote(commentId: String, vote: VoteType) {
        viewModelScope.launch {
            when (commentsRepository.sendUserVotes(commentId, vote)) {
                is Result.Failure -> {
                    _errorMessageState.emit(metaData.getStringByKey("general_update_failure"))
                }
                is Result.Success -> {
                    // The vote is applied locally only after the server accepts it. A null result
                    // from the builder means no list is emitted.
                    listItemDataMapper.applyVoteToComment(commentsState.value, commentId, vote)?.let {
                        _commentsState.emit(it)
                    }
                }
            }
        }
    }

    fun blockUser(userId: String) {
        viewModelScope.launch {
            when (commentsRepository.blockUserComments(userId)) {
                is Result.Failure -> {
                    _errorMessageState.emit(metaData.getStringByKey("general_update_failure"))
                    // The early return skips the "user blocked" message that follows the when
                    // block, so that message is shown only on success.
                    return@launch
                }
                is Result.Success -> {
                    // Removes every item by the blocked author from the current list. The filtered
                    // result is always emitted, with no null check.
                    val filtered = listItemDataMapper.filterByAuthor(commentsState.value, userId)
                    _commentsState.emit(filtered)
                }
            }
            // The success message is sent through the error channel, so the same observer displays
            // both failures and this confirmation.
            _errorMessageState.emit(metaData.getStringByKey("user_blocked_toast"))
        }
    }

    fun getFirstCommentText(currentList: List<ListItem>): String {
        // The caller must pass at least one CommentItem, because first() throws
        // NoSuchElementException otherwise. Despite the method name, it returns the commentId, not
        // the comment text.
        return currentList.filterIsInstance<ListItem.CommentItem>().first().comment.commentId
    }

    fun getCommentReplies(parentComment: Comment, page: Int, contentId: Long) {
        viewModelScope.launch {
            // The offset is the number of replies already held by the parent, or 0 when replies is
            // null. For example, a parent with 3 replies requests the chunk that starts at offset
            // 3.
            val nextOffset = parentComment.replies?.size ?: 0
    // Replies are requested in chunks of 10, together with the page number and the content id.
    when (val result = loadRepliesChunkUseCase.loadReplies(parentComment, nextOffset, page, 10, contentId)) {
                is Result.Failure -> {
                    _errorMessageState.emit(metaData.getStringByKey("something_went_wrong_text"))
                }
                is Result.Success -> {
                    // The builder places the returned replies under parentComment within the
                    // current list.
                    val updated = listItemDataMapper.insertReplies(
                        data = commentsState.value,
                        replies = result.value,
                        parentComment = parentComment,
                    )
                    _commentsState.emit(updated)
                }
            }
        }
    }
}
