/*
 * Loads an instrument's overview comments and builds the loaded comment-details state from them.
 * It syncs saved items first, then calls the use case with the instrument id. A failure maps to
 * the error state. Success supplies the instrument name and comment list, which fill the input box
 * and the item list.
 */
package comments.reducers.instrument

import app.comment.CommentDetailsAction
import app.comment.CommentDetailsAction.LoadInstrumentOverviewComments
import app.comment.CommentDetailsState
import app.comment.CommentInputBoxModel
import app.comment.CommentNavigation
import app.comment.ContentType
import app.comments.usecase.GetInstrumentOverviewCommentsUseCase
import app.monitoring.Result
import app.mvi.Reducer
import saveditemsapi.SavedItemsManager
import user.UserState
import common.experiments.StringResourceProvider
import kotlin.reflect.KClass

class LoadNorriLorOverviewReducer(
    private val getInstrumentOverviewCommentsUseCase: GetInstrumentOverviewCommentsUseCase,
    private val userState: UserState,
    private val metadata: StringResourceProvider,
    private val savedItemsManager: SavedItemsManager,
) : Reducer<LoadInstrumentOverviewComments, CommentDetailsState, CommentDetailsAction, CommentNavigation> {

    override val actionClass: KClass<LoadInstrumentOverviewComments>
        get() = LoadInstrumentOverviewComments::class

    override suspend fun process(action: LoadInstrumentOverviewComments, state: CommentDetailsState) : Reducer.Result<CommentDetailsState, CommentDetailsAction, CommentNavigation> {
        // This runs before the fetch, and any value it returns is ignored.
        savedItemsManager.syncItems()
        val response = getInstrumentOverviewCommentsUseCase.execute(action.instrumentId)
        return when (response) {
            is Result.Failure -> Reducer.Result(state = CommentDetailsState.CommentDetailsError)
            is Result.Success -> {
                // Destructuring takes the instrument name first and the comments second from the
                // success value.
                val (instrumentName, comments) = response.value

                // The avatar is null when no user value is present. With the name Gold, each
                // %instrument% in the hint text becomes Gold. View-all is shown only when at least
                // one comment came back.
                return Reducer.Result(state = CommentDetailsState.CommentDetailsLoaded(
                    contentId = action.instrumentId,
                    contentType = ContentType.INSTRUMENT,
                    input = CommentInputBoxModel(
                        userAvatar = userState.user.value?.imageUrl,
                        hint = metadata.getStringByKey("comment_instrument").replace(oldValue = "%instrument%", newValue = instrumentName)
                    ),
                    items = comments,
                    isViewAllVisible = comments.isNotEmpty()
                ))
            }
        }
    }
}
