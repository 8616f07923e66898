/*
 * Builds the first comment-list state for an instrument. It syncs saved items, logs the screen to
 * analytics and refreshes the footer banner, then fetches the first comments page and the
 * instrument data one after the other. A failure in either yields an error state; otherwise both
 * values feed a loaded state whose input box hint and empty-list placeholder name the instrument.
 */
package comments.reducer2

import app.comment.CommentDetailsAction
import app.comment.CommentInputBoxModel
import app.comment.CommentItem
import app.comment.CommentListState
import app.comment.CommentNavigation
import app.comment.ContentType
import app.comments.usecase.LoadNorriLorUseCase
import app.comments3.CommentsAnalytics
import app.footer.FooterBannerData
import app.footer.FooterBannerManager
import app.instrument8.InstrumentData as InstrumentData2
import app.monitoring.Result
import app.mvi.Reducer
import saveditemsapi.SavedItemsManager
import common.experiments.StringResourceProvider
import errors.ExceptionClassifier
import instrument.provider.InstrumentDataProvider
import kotlin.reflect.KClass
import kotlinx.collections.immutable.ImmutableList
import user.UserState

class LoadNorriLorReducer(
    private val loadNorriLorUseCase: LoadNorriLorUseCase,
    private val userState: UserState,
    private val metadata: StringResourceProvider,
    private val investingErrorMapper: ExceptionClassifier,
    private val savedItemsManager: SavedItemsManager,
    private val instrumentDataProvider: InstrumentDataProvider,
    private val commentsAnalytics: CommentsAnalytics,
    private val footerBannerManager: FooterBannerManager
) : Reducer<CommentDetailsAction.LoadNorriLorList, CommentListState, CommentDetailsAction, CommentNavigation> {

    override val actionClass: KClass<CommentDetailsAction.LoadNorriLorList> = CommentDetailsAction.LoadNorriLorList::class

    override suspend fun process(
        action: CommentDetailsAction.LoadNorriLorList,
        state: CommentListState
    ): Reducer.Result<CommentListState, CommentDetailsAction, CommentNavigation> {
        savedItemsManager.syncItems()
        commentsAnalytics.trackNorriLorScreen(action.instrumentId)
        // The lambda runs with the banner builder as receiver; the screen key embeds the
        // instrument id, so instrument 42 gives "instrument_comments|instrument:42".
        footerBannerManager.refreshBanner(screenKey = "instrument_comments|instrument:${action.instrumentId}") {
            configureBanner(action, this)
        }

        val commentsDataResult = loadNorriLorUseCase.execute(action.instrumentId, 0)
        // Fetched even when the comments load has already failed, because both results are checked
        // together afterwards.
        val instrumentDataResult = instrumentDataProvider.getInstrumentData(action.instrumentId)
        // A comments failure takes precedence over an instrument-data failure, so only one error
        // is classified and shown.
        val commentsItemsFailure = (commentsDataResult as? Result.Failure)
            ?: (instrumentDataResult as? Result.Failure)

        return if (commentsItemsFailure != null) {
            Reducer.Result(
                CommentListState.CommentListError(investingErrorMapper.classify(commentsItemsFailure.error)),
                null,
                null
            )
        } else {
            // Reaching this branch means neither result is a Failure, which is what makes the
            // Success casts in createLoadedState hold.
            Reducer.Result(createLoadedState(commentsDataResult, instrumentDataResult), null, null)
        }
    }

    private fun configureBanner(action: CommentDetailsAction.LoadNorriLorList, it: FooterBannerData.Builder) {
        it.setInstrumentId(action.instrumentId)
        it.setScreenId(60)
        it.setSecondLevel("instrument_comments")
    }

    private fun createLoadedState(
        commentsDataResult: Result<ImmutableList<CommentItem>>,
        instrumentDataResult: Result<InstrumentData2>
    ): CommentListState.CommentListLoaded {
        val commentsItems = (commentsDataResult as Result.Success).value
        val instrumentData = (instrumentDataResult as Result.Success).value
        // Null when the user state holds no user, so the input box gets a null avatar.
        val avatar = userState.user.value?.imageUrl
        // The hint and the placeholder come from string templates in which %instrument% and
        // *Instrument Name* are replaced with the instrument's name.
        val inputBoxModel = CommentInputBoxModel(
            avatar,
            metadata.getStringByKey("comment_instrument").replace("%instrument%", instrumentData.name)
        )
        // Pagination starts enabled only when the first page returned at least one comment.
        return CommentListState.CommentListLoaded(
            instrumentData.instrumentId,
            ContentType.INSTRUMENT,
            0,
            commentsItems,
            inputBoxModel,
            isPaginationEnabled = commentsItems.isNotEmpty(),
            placeholder = metadata.getStringByKey("comments_empty_text").replace("*Instrument Name*", instrumentData.name)
        )
    }
}
