/*
 * Shows the replies to one parent comment on an article or instrument, with an input for posting
 * replies. onCreateView reads the parcelable through CommentBundleFactory.getCommentData, copies
 * its fields into inherited state, builds views and adapter, quotes replyingTo and requests the
 * replies; setObservers then feeds RepliesViewModel results back into the adapter, input and
 * dialogs. Each loaded list is submitted, tracked, scrolled once to the reply id held in title,
 * and an empty list leaves the screen. Pull to refresh and onLoadPrevious request replies only
 * while isEnabled is false.
 */
package app.comments.ui;

import app.analytics3.PerfTrace;
import app.comments.data.VoteType;

import app.comments.items.CommentActionListener;
import app.comments.items.CommentsAdapter;
import app.comments.items.ListItem;

import app.comments.navigation.CommentBundleFactory;

import app.ui.KeyboardUtils;

import comments.viewmodel.RepliesViewModel;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaterex.investing.R;
import com.quaterex.investing.features.comments.data.Comment;
import com.quaterex.investing.features.comments.model.CommentAnalyticsData;
import com.quaterex.investing.features.comments.model.RepliesCommentArticleData;
import com.quaterex.investing.features.comments.model.RepliesCommentInstrumentData;
import com.quaterex.investing.swiperefreshlayout.CustomSwipeRefreshLayout;
import com.quaterex.investing.utilities.misc.JavaDI;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.koin.android.compat.ViewModelCompat;

public class RepliesFragment extends BaseCommentsFragment {

    private RecyclerView recyclerView;
    private View loadingView;
    private View rootView;
    private CustomSwipeRefreshLayout swipeRefreshLayout;
    private CommentsAdapter adapter;
    /**
     * The comment whose replies are shown; set in onCreateView and used for every replies request
     * and as the parent id when posting from onWriteClick.
     */
    private Comment parentComment;

    private final CommentBundleFactory navigator = JavaDI.get(CommentBundleFactory.class);

    //region <ViewModel>

    private final Lazy<RepliesViewModel> viewModel = ViewModelCompat.viewModel(this, RepliesViewModel.class);

    /**
     * Runs for every emission of getReplies; the empty check comes last, so an empty list is still
     * submitted and the loader hidden before the screen backs out.
     */
    private void onCommentsLoaded(List<ListItem> comments) {
        adapter.submitList(comments);
        viewModel.getValue().trackReplies(contentType, itemId);
        swipeRefreshLayout.stopRefreshing();
        scrollToComment(title);
        loadingView.setVisibility(View.GONE);
        if (comments.isEmpty()) {
            requireActivity().onBackPressed();
        }
    }

    private void initView() {
        recyclerView = rootView.findViewById(R.id.replies_list);
        loadingView = rootView.findViewById(R.id.comments_loading_progress);
        swipeRefreshLayout = rootView.findViewById(R.id.replies_list_swipe_refresh);
        inputHolder = new CommentInputHolder(rootView.findViewById(R.id.input_holder));

        inputHolder.clearButton.setOnClickListener(this::onWriteClick);
        recyclerView.setHasFixedSize(false);
        // With no item animator, list updates are applied without animation.
        recyclerView.setItemAnimator(null);

        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void setupAdapter() {

        adapter = new CommentsAdapter(
                requireContext(),
                LayoutInflater.from(requireContext()),
                null,
                null,
                new CommentActionListener() {
                    @Override
                    public void copyText(@NonNull String text) {
                        RepliesFragment.this.copyText(text);
                    }

                    @Override
                    public void showImage(@NonNull String commentImage, String commentId) {
                        RepliesFragment.this.openUrl(commentImage, commentId);
                    }

                    @Override
                    public void showMenu(@NonNull Comment comment, @NonNull View anchor) {
                        RepliesFragment.this.showCommentActions(comment, anchor);
                    }

                    @Override
                    public void onReplyRequested(@NonNull Comment originalComment, @NonNull String quoteForUser, Comment quotedComment) {
                        onReplyToComment(originalComment, quoteForUser, quotedComment);
                    }

                    @Override
                    public void onLoadPrevious(@NonNull Comment comment) {
                        // Requests replies for the tapped comment rather than parentComment, and
                        // is skipped while isEnabled is true.
                        if (!isEnabled) {
                            viewModel.getValue().getCommentReplies(comment, contentType, itemId);
                        }
                    }

                    @Override
                    public void onCollapseComment(@NonNull Comment comment) {
                        onReplyClicked(comment);
                    }

                    @Override
                    public void onVote(@NotNull String commentId, @NotNull VoteType voteType, @NotNull View anchor) {
                        if (userState.getValue().isLoggedIn()) {
                            viewModel.getValue().vote(commentId, voteType);
                        } else {
                            onVoteRequiresSignIn();
                        }
                    }
                }
        );
        recyclerView.setAdapter(adapter);
    }

    /**
     * Posts under parentComment's id, so parentComment must have been set by one of the two
     * parcelable branches in onCreateView.
     */
    private void onWriteClick(View v) {
        KeyboardUtils.hideKeyboard(inputHolder.clearButton);
        postComment(parentComment.getCommentId());
    }

    private void onErrorSignal(Unit ignored) {
        showUnavailableDialog();
    }

    private void onRefreshSignal(Unit ignored) {
        showGuidelinesDialog();
    }

    private void onLoadMoreSignal(Unit ignored) {
        clearInput();
    }

    /**
     * args must hold data that navigator.getCommentData reads as one of the two replies
     * parcelables; otherwise no item fields are set.
     */
    public static RepliesFragment newInstance(Bundle args) {
        RepliesFragment repliesFragment = new RepliesFragment();
        repliesFragment.setArguments(args);
        return repliesFragment;
    }

    /**
     * Also called once from onCreateView for the first load; the inherited isEnabled flag blocks
     * the request while true.
     */
    private void onRefresh() {
        if (!isEnabled) {
            viewModel.getValue().getCommentReplies(parentComment, contentType, itemId);
        }
    }

    /**
     * An empty commentId does nothing, not even show the keyboard. Otherwise the keyboard is
     * shown, the list scrolls to the first ReplyItem with a matching comment id, or to the last
     * item for "-1", and title and the "INTENT_COMMENT_TO_FOCUS" argument are cleared so later
     * loads do not scroll again. For example "-1" with 5 items scrolls to position 4.
     */
    private void scrollToComment(String commentId) {
        if ( !TextUtils.isEmpty(commentId)) {

            showKeyboard();
            if ( adapter != null ) {
                // "-1" focuses the last item
                if (!commentId.equals("-1")) {
                    List<ListItem> list = adapter.getCurrentList();
                    for (int i = 0; i < list.size(); i++) {
                        ListItem listItem = list.get(i);
                        if ( listItem instanceof ListItem.ReplyItem && ((ListItem.ReplyItem)listItem).getComment().getCommentId().equals(commentId) ) {
                            recyclerView.scrollToPosition(adapter.getCurrentList().indexOf(listItem));
                            break;
                        }
                    }
                }
                else recyclerView.scrollToPosition(adapter.getItemCount()-1);
            }

            if ( getArguments() != null ) {
                title = "";
                getArguments().remove("INTENT_COMMENT_TO_FOCUS");
            }
        }
    }

    /**
     * Called on every onCreateView, unlike the one-time setup, and bound to getViewLifecycleOwner
     * so each recreated view gets its own observers.
     */
    private void setObservers() {
        viewModel.getValue().getSaveSuccess().observe(getViewLifecycleOwner(), this::onErrorSignal);
        viewModel.getValue().getReplies().observe(getViewLifecycleOwner(), this::onCommentsLoaded);
        viewModel.getValue().getUploadCompleted().observe(getViewLifecycleOwner(), this::onLoadMoreSignal);
        viewModel.getValue().getUploadError().observe(getViewLifecycleOwner(), this::onPostError);
        viewModel.getValue().getUploadSuccess().observe(getViewLifecycleOwner(), this::onRefreshSignal);
        viewModel.getValue().getUploadParentId().observe(getViewLifecycleOwner(), this::confirmGuidelines);
        viewModel.getValue().getErrorMessage().observe(getViewLifecycleOwner(), this::showMessage);
        viewModel.getValue().getShareUrl().observe(getViewLifecycleOwner(), this::showShareDialog);
    }

    @Override
    protected void onReportComment(String commentId) {
        viewModel.getValue().reportComment(commentId);
    }

    @Override
    void onBlockUser(String userId) {
        viewModel.getValue().blockUser(userId);
    }

    @Override
    void onSaveComment(String commentId) {
        viewModel.getValue().saveComment(commentId);
    }

    @Override
    void onShareComment(Comment comment) {
        viewModel.getValue().getShareCommentUrl(comment);
    }

    //endregion


    @Override
    protected void submitComment(String parentCommentId, boolean isQuoteRequest) {
        // Besides the parent id, passes parentComment and the author name and id of replyingTo, or
        // nulls when there is no reply target.
        Editable text = inputHolder.input.getText();
        if (text != null && !TextUtils.isEmpty(text.toString())) {
            viewModel.getValue().uploadCommentToServer(
                    parentComment,
                    contentType,
                    itemId,
                    TextUtils.isEmpty(parentCommentId) ? "0" : parentCommentId,
                    text.toString(),
                    isQuoteRequest,
                    replyingTo != null ? replyingTo.getAuthorName() : null,
                    replyingTo != null ? replyingTo.getAuthorId() : null
            );
        }
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_replies;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PerfTrace perfTrace = new PerfTrace(this, "onCreateView");
        perfTrace.start();
        // Setup runs once per fragment instance; a recreated view reuses rootView and only
        // re-registers observers below.
        if (rootView == null) {
            rootView = inflater.inflate(getFragmentLayout(), container, false);

            // The fields set below must be ready before updateHint, quoteComment and onRefresh
            // run.
            Parcelable repliesFragmentArgs = navigator.getCommentData(getArguments());

            if (repliesFragmentArgs instanceof RepliesCommentInstrumentData) {
                RepliesCommentInstrumentData data = (RepliesCommentInstrumentData)repliesFragmentArgs;
                itemId = data.getItemID();
                contentType = data.getCommentType();
                // Only the instrument path sets title, which holds the reply id to focus and is
                // cleared by scrollToComment after one use.
                title = data.getReplyIdToFocus();
                instrumentName = data.getInstrumentName();
                parentComment = data.getCommentData();
                replyingTo = data.getParentReplyData();
            } else if (repliesFragmentArgs instanceof RepliesCommentArticleData) {
                isArticle = true;
                RepliesCommentArticleData articleRepliesData = (RepliesCommentArticleData)repliesFragmentArgs;
                itemId = articleRepliesData.getItemID();
                contentType = articleRepliesData.getCommentType();
                headline = articleRepliesData.getArticleTitle();
                subheadline = articleRepliesData.getArticleSubTitle();
                url = articleRepliesData.getArticleType();
                isPinned = articleRepliesData.isVideoArticle();
                pagePath = articleRepliesData.getArticleShareLink();
                parentComment = articleRepliesData.getCommentData();
                replyingTo = articleRepliesData.getParentReplyData();
            }

            initView();
            setupAdapter();
            updateHint();
            // replyingTo is quoted before the first replies request is sent.
            quoteComment(replyingTo);
            onRefresh();
        }
        setObservers();
        perfTrace.stop();
        return rootView;
    }

    public void showKeyboard() {
        KeyboardUtils.showKeyboard(inputHolder.input);
    }

    /**
     * Only article replies carry analytics data; instrument replies return null.
     */
    @Override
    protected CommentAnalyticsData getAnalyticsData() {
        Parcelable data = navigator.getCommentData(getArguments());

        if (data instanceof RepliesCommentArticleData) {
            return ((RepliesCommentArticleData)data).getCommentAnalyticsData();
        }

        return null;
    }
}
