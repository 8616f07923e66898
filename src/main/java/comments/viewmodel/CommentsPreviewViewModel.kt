/*
 * Holds a list of comments and republishes every change to it as LiveData, along with one-shot
 * signals for saves, uploads, votes, toasts and errors. Each public action launches a coroutine in
 * viewModelScope and calls a repository, use case or the saved-items manager. On success it emits
 * to one of the shared flows; on failure it emits a string looked up by key. List edits read the
 * current list back from commentsList.value, so they act on whatever the LiveData last delivered.
 */
package comments.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import api.response.CommentResponse
import app.comments.data.CommentEvent
import app.comments.data.CommentsRepository
import app.comments.data.CommentShareData
import app.comments.data.VoteType
import app.comments.items.ListItem
import app.comments.mapping.CommentListBuilder
import app.comments.usecase2.LoadCommentsPreviewFromIntentUseCase
import app.comments.usecase2.LoadCommentsPreviewUseCase
import app.comments.usecase2.ReportCommentUseCase
import app.comments.usecase2.UploadCommentUseCase
import app.database.entity.SavedItemType
import app.monitoring.Result
import saveditemsapi.SavedItemsManager
import common.experiments.StringResourceProvider
import com.quaterex.investing.features.comments.data.Comment
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * metaData turns resource keys into the user-facing error and toast text, and listItemDataMapper
 * rewrites the current list after a flag, vote or block.
 */
class CommentsPreviewViewModel(
    private val commentsRepository: CommentsRepository,
    private val loadCommentsPreviewFromIntentUseCase: LoadCommentsPreviewFromIntentUseCase,
    private val loadCommentsPreviewUseCase: LoadCommentsPreviewUseCase,
    private val reportCommentUseCase: ReportCommentUseCase,
    private val uploadCommentUseCase: UploadCommentUseCase,
    private val metaData: StringResourceProvider,
    private val listItemDataMapper: CommentListBuilder,
    private val savedItemsManager: SavedItemsManager,

    ) : ViewModel() {

    /**
     * Each flow has no replay and one slot of extra buffer, so emit does not suspend for a single
     * slow collector; a value emitted while asLiveData has no active observer collecting is not
     * kept for later.
     */
    private val _commentsList = MutableSharedFlow<List<ListItem>>(extraBufferCapacity = 1)
    val commentsList = _commentsList.asLiveData()

    private val _commentsPreviewState = MutableSharedFlow<CommentShareData>(extraBufferCapacity = 1)
    /**
     * Kept private and handed out only through getCommentsPreviewStateFlow.
     */
    private val commentsPreviewState = _commentsPreviewState.asLiveData()

    private val _saveDoneFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val saveDoneFlow = _saveDoneFlow.asLiveData()

    private val _uploadDoneFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val uploadDoneFlow = _uploadDoneFlow.asLiveData()

    private val _errorMessage = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val errorMessageFlow = _errorMessage.asLiveData()

    private val _votesDoneFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val voteDoneFlow = _votesDoneFlow.asLiveData()

    private val _toastFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val toastFlow = _toastFlow.asLiveData()

    private val _generalErrorFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val generalErrorFlow = _generalErrorFlow.asLiveData()

    fun getCommentsPreviewStateFlow(): LiveData<CommentShareData> = commentsPreviewState

    /**
     * On success the share data from the repository is pushed to the preview state; the UI reads
     * it from getCommentsPreviewStateFlow.
     */
    fun getShareCommentUrl(comment: Comment) {
        viewModelScope.launch {
            when (val result = commentsRepository.getShareCommentUrl(comment)) {
                is Result.Success -> _commentsPreviewState.emit(result.value)
                is Result.Failure -> _generalErrorFlow.emit(metaData.getStringByKey("general_update_failure"))
            }
        }
    }

    /**
     * commentResponses may be null and is passed to the use case unchanged; each comment it
     * returns becomes one CommentItem, and the result replaces the whole list.
     */
    fun initCommentsPreviewList(commentResponses: List<CommentResponse>?) {
        viewModelScope.launch {
            val comments = loadCommentsPreviewFromIntentUseCase.execute(commentResponses)
            val items = comments.map { ListItem.CommentItem(it) }
            _commentsList.emit(items)
        }
    }

    fun reportComment(commentId: String) {
        viewModelScope.launch {
            when (reportCommentUseCase.reportComment(commentId)) {
                is Result.Failure -> _generalErrorFlow.emit(metaData.getStringByKey("general_update_failure"))
                is Result.Success -> {
                    // If no list has been delivered yet, commentsList.value is null; when the
                    // mapper then returns null, nothing is emitted and the list stays as it was.
                    val list = listItemDataMapper.markCommentFlagged(commentsList.value, commentId)
                    list?.let { _commentsList.emit(it) }
                }
            }
        }
    }

    /**
     * A success replaces the whole list with the fetched page rather than appending to it, and a
     * failure uses a different message key from the other actions.
     */
    fun requestCommentsData(
        type: Int,
        contentId: Long,
        commentIdForQuery: String,
        isReplies: Boolean,
        pageSize: Int
    ) {
        viewModelScope.launch {
            when (
                val result = loadCommentsPreviewUseCase.execute(
                    type,
                    contentId,
                    commentIdForQuery,
                    isReplies,
                    pageSize
                )
            ) {
                is Result.Failure -> _generalErrorFlow.emit(metaData.getStringByKey("something_went_wrong_text"))
                is Result.Success -> _commentsList.emit(result.value.map { ListItem.CommentItem(it) })
            }
        }
    }


    /**
     * Marks the comment as a saved item of type COMMENT; saveDoneFlow only signals completion and
     * carries no data.
     */
    fun saveComment(commentId: String) {
        viewModelScope.launch {
            when (val result = savedItemsManager.updateItemCategory(commentId, SavedItemType.COMMENT)) {
                is Result.Success -> _saveDoneFlow.emit(Unit)
                is Result.Failure -> _generalErrorFlow.emit(metaData.getStringByKey("general_update_failure"))
            }
        }
    }

    fun uploadCommentToServer(
        type: Int,
        contentId: Long,
        parentCommentId: String,
        commentText: String,
        isReply: Boolean
    ) {
        viewModelScope.launch {
            // The use case's first parameter and its last two keep their defaults
            when (
                val result = uploadCommentUseCase.execute(
                    commentType = type,
                    itemID = contentId,
                    parentCommentId = parentCommentId,
                    commentText = commentText,
                    agreementState = isReply,
                )
            ) {
                is CommentEvent.CommentError -> _errorMessage.emit(result.message)
                is CommentEvent.CommentRefresh -> _toastFlow.emit(parentCommentId)
                is CommentEvent.CommentDismiss -> _votesDoneFlow.emit(Unit)
                is CommentEvent.ReplyAdded -> {}
                is CommentEvent.CommentPosted -> {
                    // orEmpty lets a post succeed before any list exists. For example, with three
                    // comments shown, the new list has four, and the posted comment is at index 0.
                    val list = commentsList.value.orEmpty()
                    val newList = listOf(ListItem.CommentItem(result.comment)) + list
                    _commentsList.emit(newList)
                    // The done signal is emitted after the updated list.
                    _uploadDoneFlow.emit(Unit)
                }
            }
        }
    }

    fun vote(commentId: String, vote: VoteType) {
        viewModelScope.launch {
            when (val result = commentsRepository.sendUserVotes(commentId, vote)) {
                is Result.Failure -> _generalErrorFlow.emit(metaData.getStringByKey("general_update_failure"))
                is Result.Success -> {
                    // Same pattern as reportComment: the mapper applies the vote to the current
                    // list, and a null result leaves the list untouched.
                    val list =
                        listItemDataMapper.applyVoteToComment(commentsList.value, commentId, vote)
                    list?.let { _commentsList.emit(it) }
                }
            }
        }
    }

    fun blockUser(userId: String) {
        viewModelScope.launch {
            when (val result = commentsRepository.blockUserComments(userId)) {
                is Result.Failure -> {
                    _generalErrorFlow.emit(metaData.getStringByKey("general_update_failure"))
                    // Returning here skips the blocked confirmation below, so the user sees only
                    // the failure text.
                    return@launch
                }

                is Result.Success -> {
                    // The mapper's result is emitted without a null check, so the list is replaced
                    // even when nothing was removed.
                    val list = listItemDataMapper.filterByAuthor(commentsList.value, userId)
                    _commentsList.emit(list)
                }
            }
            // Reached only after a successful block; the confirmation text goes out on
            // generalErrorFlow, not toastFlow.
            _generalErrorFlow.emit(metaData.getStringByKey("user_blocked_toast"))
        }
    }

}
