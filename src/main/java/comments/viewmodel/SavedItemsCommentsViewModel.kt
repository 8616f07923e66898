/*
 * Drives a screen that shows one saved comment together with its article and comment thread, and
 * handles actions on that comment. Loaders write results into LiveData fields, and failures either
 * clear a field or set a flag. The preview list lives in a shared flow exposed as LiveData.
 * Report, vote and block first call the backend, then rebuild the list from the current
 * `commentsPreview.value` with `CommentListBuilder` and emit it again. Every user-facing message,
 * failure or not, goes through `errorMessageFlow` as a string looked up by key.
 */
package comments.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import api.response.SavedCommentsResponse
import app.comments.data.CommentShareData
import app.comments.data.CommentsRepository
import app.comments.data.VoteType
import app.comments.items.ListItem
import app.comments.mapping.CommentListBuilder
import app.comments.saved.SavedCommentArticleData
import app.comments.usecase2.LoadAnalysisArticleByIdUseCase
import app.comments.usecase2.LoadCommentsUseCase
import app.comments.usecase2.LoadNewsArticleByIdUseCase
import app.comments.usecase2.LoadSavedCommentFromIntentUseCase
import app.comments.usecase2.ReportCommentUseCase
import app.comments2.NewsArticleCommentsTracker
import app.database.entity.SavedItemType
import app.monitoring.Result
import saveditemsapi.SavedItemsManager
import com.quaterex.investing.features.comments.data.Comment
import common.experiments.StringResourceProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SavedItemsCommentsViewModel(
    private val loadNewsArticleByIdUseCase: LoadNewsArticleByIdUseCase,
    private val loadAnalysisArticleByIdUseCase: LoadAnalysisArticleByIdUseCase,
    private val loadCommentsByIdUseCase: LoadCommentsUseCase,
    private val loadSavedCommentFromIntentUseCase: LoadSavedCommentFromIntentUseCase,
    private val reportCommentUseCase: ReportCommentUseCase,
    private val commentsRepository: CommentsRepository,
    private val savedCommentsAnalyticsInteractor: NewsArticleCommentsTracker,
    private val metaData: StringResourceProvider,
    private val listItemDataMapper: CommentListBuilder,
    private val savedItemsManager: SavedItemsManager
) : ViewModel() {

    /*
        Comments data display and interactions
    */

    private val commentsPreviewFlow = MutableSharedFlow<List<ListItem>>(extraBufferCapacity = 1)
    /**
     * Report, vote and block read `value` back as the current list. The flow has no replay, so an
     * emit made while this LiveData has no active observer is dropped, and `value` keeps the last
     * list that was actually collected.
     */
    val commentsPreview: LiveData<List<ListItem>> = commentsPreviewFlow.asLiveData()

    private val _articleData = MutableLiveData<SavedCommentArticleData>()
    val articleData: LiveData<SavedCommentArticleData>
        get() = _articleData

    private val commentContainerData = MutableLiveData<SavedCommentsResponse.SavedCommentContainer>()
    val commentContainer: LiveData<SavedCommentsResponse.SavedCommentContainer>
        get() = commentContainerData

    private val _commentsLoadFailed = MutableLiveData<Boolean>()
    val commentsLoadFailed: LiveData<Boolean>
        get() = _commentsLoadFailed

    /**
     * Despite its name, this flow carries the share data produced by `getShareCommentUrl`.
     * `extraBufferCapacity = 1` lets one emit go through without suspending while a collector is
     * still busy.
     */
    private val reportResultFlow = MutableSharedFlow<CommentShareData>(extraBufferCapacity = 1)
    val reportResult: LiveData<CommentShareData> = reportResultFlow.asLiveData()

    /**
     * On success the share data goes to `reportResult`. Any failure is reported as the generic
     * update-failure string. `errorMessageFlow` is declared lower down, but it is initialised
     * during construction, before this can run.
     */
    fun getShareCommentUrl(comment: Comment) {
        viewModelScope.launch {
            when (val result = commentsRepository.getShareCommentUrl(comment)) {
                is Result.Success -> reportResultFlow.emit(result.value)
                is Result.Failure -> errorMessageFlow.emit(metaData.getStringByKey("general_update_failure"))
            }
        }
    }

    /*
        Observe result of user action
    */

    private val errorMessageFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val errorMessage: LiveData<String> = errorMessageFlow.asLiveData()

    /**
     * Builds a one-item preview from the saved comment. If the use case returns null, nothing is
     * emitted and any earlier preview stays in place.
     */
    fun initCommentsPreviewList(commentContainerResponse: SavedCommentsResponse.SavedCommentContainer) {
        viewModelScope.launch {
            val commentItem = loadSavedCommentFromIntentUseCase.loadSavedComment(commentContainerResponse)
            commentItem?.let { commentsPreviewFlow.emit(listOf(ListItem.CommentItem(commentItem))) }
        }
    }

    /**
     * A failure writes null into `articleData`, so observers see the old article cleared rather
     * than kept. The article id is tracked only after a successful load.
     */
    fun loadAnalysisArticleData(id: Long, userId: Int) {
         viewModelScope.launch {
            _articleData.value = when (val response = loadAnalysisArticleByIdUseCase.loadAnalysisArticle(id, userId)) {
                is Result.Success -> {
                    savedCommentsAnalyticsInteractor.trackArticle(id)
                    response.value
                }
                is Result.Failure -> null
            }
        }
    }

    /**
     * On failure the container is set to null and `commentsLoadFailed` is set to true. That flag
     * is never set back to false in this class, so a later successful load leaves it true.
     */
    fun loadCommentsData(id: Long, userId: Int) {
        viewModelScope.launch {
            commentContainerData.value = when (val response = loadCommentsByIdUseCase.loadComments(id, userId)) {
                is Result.Success -> response.value

                is Result.Failure ->{
                    _commentsLoadFailed.value = true
                    null
                }
            }
        }
    }

    /**
     * Follows the same rules as `loadAnalysisArticleData`, including the null on failure and the
     * success-only tracking, but uses the news article use case.
     */
    fun loadNewsArticleData(id: Long, userId: Int) {
         viewModelScope.launch {
            _articleData.value = when (val response = loadNewsArticleByIdUseCase.loadNewsArticle(id, userId)) {
                is Result.Success -> {
                    savedCommentsAnalyticsInteractor.trackArticle(id)
                    response.value
                }
                is Result.Failure -> null
            }
        }
    }

    /**
     * After a successful report, the builder marks the comment flagged in the current list. A null
     * result from the builder means nothing is emitted.
     */
    fun reportComment(commentId: String) {
        viewModelScope.launch {
            if (reportCommentUseCase.reportComment(commentId) is Result.Failure) {
                errorMessageFlow.emit(metaData.getStringByKey("general_update_failure"))
            } else {
                val updatedData = listItemDataMapper.markCommentFlagged(commentsPreview.value, commentId)
                if (updatedData != null) {
                    commentsPreviewFlow.emit(updatedData)
                }
            }
        }
    }

    /**
     * Emits `Unit` once per successful save, with no payload.
     */
    private val saveSuccessFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val saveSuccess: LiveData<Unit> = saveSuccessFlow.asLiveData()

    /**
     * Re-categorises the item as `COMMENT` through the saved-items manager. Any result other than
     * `Success` is shown as the generic failure.
     */
    fun saveComment(commentId: String) {
        viewModelScope.launch {
            if (savedItemsManager.updateItemCategory(commentId, SavedItemType.COMMENT) is Result.Success) {
                saveSuccessFlow.emit(Unit)
            } else {
                errorMessageFlow.emit(metaData.getStringByKey("general_update_failure"))
            }
        }
    }

    /**
     * The vote is applied locally only after the server accepts it. The list is emitted only when
     * `applyVoteToComment` returns a non-null list.
     */
    fun vote(commentId: String, vote: VoteType) {
        viewModelScope.launch {
            if (commentsRepository.sendUserVotes(commentId, vote) is Result.Failure) {
                errorMessageFlow.emit(metaData.getStringByKey("general_update_failure"))
            } else {
                val updatedData = listItemDataMapper.applyVoteToComment(commentsPreview.value, commentId, vote)
                if (updatedData != null) {
                    commentsPreviewFlow.emit(updatedData)
                }
            }
        }
    }

    /**
     * After a successful block, comments by that author are removed and the "user blocked" text is
     * sent through the error channel. Example: if the preview holds only that user's single
     * comment, filtering leaves an empty list. The coroutine then waits 2000 ms before emitting
     * the empty list.
     */
    fun blockUser(userId: String) {
        viewModelScope.launch {
            if (commentsRepository.blockUserComments(userId) is Result.Failure) {
                errorMessageFlow.emit(metaData.getStringByKey("general_update_failure"))
            } else {
                val updatedData = listItemDataMapper.filterByAuthor(commentsPreview.value, userId)
                errorMessageFlow.emit(metaData.getStringByKey("user_blocked_toast"))
                if (updatedData.isEmpty()) {
                    // Short pause before publishing an empty list
                    delay(2000L)
                }
                commentsPreviewFlow.emit(updatedData)
            }
        }
    }


}
