/*
 * Runs the replies screen for one parent comment. Each public action launches a coroutine in
 * viewModelScope, calls a repository, use case or saved-items manager, and turns the Result or
 * CommentEvent into an emission on one of several shared flows exposed as LiveData. The reply list
 * has no field of its own: the list actions read the last list delivered through replies.value,
 * pass it to CommentListBuilder, and emit the rebuilt list. Calling getCommentReplies first fills
 * that list, and later edits start from it.
 */
package comments.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.comments.data.CommentEvent
import app.comments.data.CommentShareData
import app.comments.data.CommentsRepository
import app.comments.data.VoteType
import app.comments.items.ListItem
import app.comments.mapping.CommentListBuilder
import app.comments.usecase2.LoadAllRepliesUseCase
import app.comments.usecase2.ReportCommentUseCase
import app.comments.usecase2.UploadCommentUseCase
import app.comments2.CommentsRepliesTracker
import app.database.entity.SavedItemType
import app.monitoring.Result
import saveditemsapi.SavedItemsManager
import com.quaterex.investing.features.comments.data.Comment
import common.experiments.StringResourceProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class RepliesViewModel(
    private val repliesAnalyticsInteractor: CommentsRepliesTracker,
    private val commentsRepository: CommentsRepository,
    private val reportCommentUseCase: ReportCommentUseCase,
    private val loadAllRepliesUseCase: LoadAllRepliesUseCase,
    private val uploadCommentUseCase: UploadCommentUseCase,
    private val metaData: StringResourceProvider,
    private val listItemDataMapper: CommentListBuilder,
    private val savedItemsManager: SavedItemsManager
) : ViewModel() {

    /**
     * Every flow here has no replay and one extra buffer slot, so emit does not suspend while that
     * slot is free. An emission made while no collector is subscribed is dropped, not queued.
     */
    private val _replies = MutableSharedFlow<List<ListItem>>(extraBufferCapacity = 1)
    /**
     * asLiveData collects only while the LiveData is observed. Until a list has been delivered,
     * replies.value is null, and the builder calls below receive null.
     */
    val replies: LiveData<List<ListItem>> = _replies.asLiveData()

    private val _uploadCompleted = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val uploadCompleted: LiveData<Unit> = _uploadCompleted.asLiveData()

    private val _uploadError = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val uploadError: LiveData<String> = _uploadError.asLiveData()

    private val _shareUrl = MutableSharedFlow<CommentShareData>(extraBufferCapacity = 1)
    val shareUrl: LiveData<CommentShareData> = _shareUrl.asLiveData()

    private val _saveSuccess = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val saveSuccess: LiveData<Unit> = _saveSuccess.asLiveData()

    private val _uploadSuccess = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val uploadSuccess: LiveData<Unit> = _uploadSuccess.asLiveData()

    private val _uploadParentId = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val uploadParentId: LiveData<String> = _uploadParentId.asLiveData()

    /**
     * Carries failure text and also the confirmation shown after a user is blocked.
     */
    private val _errorMessage = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val errorMessage: LiveData<String> = _errorMessage.asLiveData()

    /**
     * On success the share data goes to shareUrl. On failure a generic message goes to
     * errorMessage.
     */
    fun getShareCommentUrl(comment: Comment) {
        viewModelScope.launch {
            when (val result = commentsRepository.getShareCommentUrl(comment)) {
                is Result.Success -> _shareUrl.emit(result.value)
                is Result.Failure -> _errorMessage.emit(metaData.getStringByKey("general_update_failure"))
            }
        }
    }

    /**
     * Sends only articleId to the tracker. commentType just gates the call, and a null value skips
     * tracking.
     */
    fun trackReplies(commentType: Int?, articleId: Long) {
        commentType?.let {
            repliesAnalyticsInteractor.trackReplies(articleId)
        }
    }

    fun reportComment(commentId: String) {
        viewModelScope.launch {
            // On success, markCommentFlagged rebuilds the current list. If it returns null, no new
            // list is emitted and the screen keeps its current list.
            when (val result = reportCommentUseCase.reportComment(commentId)) {
                is Result.Failure -> _errorMessage.emit(metaData.getStringByKey("general_update_failure"))
                is Result.Success -> listItemDataMapper.markCommentFlagged(
                    replies.value,
                    commentId
                )?.let { newList ->
                    _replies.emit(newList)
                }
            }
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun saveComment(commentId: String) {
        viewModelScope.launch {
            // Saves the comment by updating its saved-item category as type COMMENT. Only a
            // success or a message is emitted, and the reply list is left unchanged.
            when (val result = savedItemsManager.updateItemCategory(
                id = commentId,
                type = SavedItemType.COMMENT
            )) {
                is Result.Success -> {
                    _saveSuccess.emit(Unit)
                }

                is Result.Failure -> {
                    _errorMessage.emit(metaData.getStringByKey("general_update_failure"))
                }
            }
        }
    }

    fun uploadCommentToServer(
        parentComment: Comment,
        commentType: Int,
        articleId: Long,
        parentCommentId: String,
        commentText: String,
        isTopLevel: Boolean,
        imageUrl: String?,
        sharedLink: String?
    ) {
        viewModelScope.launch {
            // Each of the five CommentEvent outcomes goes to its own flow. CommentRefresh emits
            // the parent id so the observer can reload that thread.
            when (val eventUpdate = uploadCommentUseCase
                .execute(
                    parentComment = parentComment,
                    commentType = commentType,
                    itemID = articleId,
                    parentCommentId = parentCommentId,
                    commentText = commentText,
                    agreementState = isTopLevel,
                    parentReplyUserName = imageUrl,
                    parentReplyUserId = sharedLink
                )) {
                is CommentEvent.CommentError -> _uploadError.emit(eventUpdate.message)
                is CommentEvent.CommentRefresh -> _uploadParentId.emit(parentCommentId)
                is CommentEvent.CommentDismiss -> _uploadSuccess.emit(Unit)
                is CommentEvent.ReplyAdded -> {
                    // For ReplyAdded and CommentPosted, the new list is emitted before
                    // uploadCompleted fires.
                    _replies.emit(
                        listItemDataMapper.addReply(
                            replies.value,
                            eventUpdate.reply,
                            parentComment
                        )
                    )
                    _uploadCompleted.emit(Unit)
                }

                is CommentEvent.CommentPosted -> {
                    // Puts the new comment in front of the current list, so [A, B] becomes [C, A,
                    // B]. With no list yet, the result is just [C].
                    _replies.emit(
                        (replies.value
                            ?.let { listOf(ListItem.CommentItem(eventUpdate.comment)) + it })
                            ?: listOf(ListItem.CommentItem(eventUpdate.comment))
                    )
                    _uploadCompleted.emit(Unit)
                }
            }
        }
    }

    fun vote(commentId: String, vote: VoteType) {
        viewModelScope.launch {
            // The list is only rebuilt with the vote after the server accepts it. A failure leaves
            // the shown counts untouched.
            val voteResult = commentsRepository.sendUserVotes(commentId, vote)

            when (voteResult) {
                is Result.Failure -> _errorMessage.emit(metaData.getStringByKey("general_update_failure"))
                is Result.Success -> listItemDataMapper.applyVoteToComment(
                    replies.value,
                    commentId,
                    vote
                )?.let { newList ->
                    _replies.emit(newList)
                }
            }
        }
    }

    fun blockUser(userId: String) {
        viewModelScope.launch {
            val result = commentsRepository.blockUserComments(userId)

            when (result) {
                is Result.Failure -> {
                    _errorMessage.emit(metaData.getStringByKey("general_update_failure"))
                }

                is Result.Success -> {
                    // Unlike the flag and vote paths, this result is emitted even when it is
                    // empty.
                    val newList = listItemDataMapper.filterByAuthor(replies.value, userId)

                    // The block confirmation is sent through errorMessage before the filtered list
                    // is emitted.
                    _errorMessage.emit(metaData.getStringByKey("user_blocked_toast"))

                    // When blocking removes every item, the empty list arrives 2000 ms after the
                    // confirmation instead of at once.
                    if (newList.isEmpty()) {
                        delay(2000)
                    }
                    _replies.emit(newList)
                }
            }
        }
    }

    fun getCommentReplies(
        parentComment: Comment,
        commentType: Int,
        articleId: Long
    ) {
        viewModelScope.launch {
            when (val eventUpdate = loadAllRepliesUseCase.execute(parentComment, commentType, articleId)) {
                is Result.Failure -> _errorMessage.emit(metaData.getStringByKey("general_update_failure"))
                is Result.Success -> {
                    // Overrides the parent's count with the number of replies actually loaded. For
                    // example, 3 loaded replies give totalReplies 3, whatever the parent held
                    // before.
                    val comment = parentComment.copy(
                        totalReplies = eventUpdate.value.size
                    )

    // Puts the header comment first, then one ReplyItem per reply, so 3 replies give 4 items. Each
    // ReplyItem gets the original parentComment, not the copy with the new count.
    val mapped = buildList {
        add(ListItem.CommentItem(comment))
        addAll(
            eventUpdate.value.map { reply ->
                ListItem.ReplyItem(reply, parentComment)
            }
        )
    }
                    // Replaces the whole list. Later flag, vote, block and upload actions read it
                    // back through replies.value.
                    _replies.emit(mapped)
                }
            }
        }
    }
}
