/*
 * Shows a saved comment in its context. onCreateView reads the item id and language, builds the
 * list and the observers, and asks the view model to load the data. When the comment container
 * arrives, onArticleLoaded stores itemId, contentType and headline. For news and analysis articles
 * it then requests article details, while other content fills the header right away; in both cases
 * it builds the preview list. Later article details update url, headlines and analytics data and
 * refresh the header. The base-class menu hooks go to the view model, whose result streams drive
 * the no-data text, the unavailable dialog, messages and the share sheet.
 */
package app.comments.ui;

import app.analytics3.PerfTrace;

import app.comments.data.ContentType;
import app.comments.data.VoteType;

import app.comments.saved.SavedCommentArticleData;

import app.comments.items.CommentActionListener;
import app.comments.items.CommentsAdapter;
import app.comments.items.ListItem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import api.response.SavedCommentsResponse;

import comments.viewmodel.SavedItemsCommentsViewModel;

import com.quaterex.investing.features.comments.data.Comment;
import com.quaterex.investing.features.comments.model.CommentAnalyticsData;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.components.ActionBarManager;
import com.quaterex.investing.ui.fragments.containers.LegacyAppBarOwner;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.koin.android.compat.ViewModelCompat;

public class CommentsFragment2 extends BaseCommentsFragment implements LegacyAppBarOwner {

    private RecyclerView commentsList;
    private TextViewExtended noDataText;
    private ProgressBar progressBar;
    private CommentsAdapter adapter;
    /**
     * Once set, onCreateView returns it as is and skips setup and the initial load.
     */
    private View rootView;
    /**
     * Scoped to this fragment and resolved on first access.
     */
    private final Lazy<SavedItemsCommentsViewModel> viewModel = ViewModelCompat.viewModel(this, SavedItemsCommentsViewModel.class, null);
    private View placeholderView;
    /**
     * Read from the arguments and passed to every data load.
     */
    private int languageId;
    /**
     * Stays null until article details arrive, and getAnalyticsData returns it as is.
     */
    private CommentAnalyticsData analyticsData;


    private void handleNoData() {
        // Hides the spinner and the header, then shows the no-data term in their place.
        progressBar.setVisibility(View.GONE);
        placeholderView.setVisibility(View.GONE);
        noDataText.setVisibility(View.VISIBLE);
        noDataText.setText(meta.getTerm(2131952716));
    }

    private void onCommentsLoaded(List<ListItem> list) {
        adapter.submitList(list);
        progressBar.setVisibility(View.GONE);
        // An empty list closes the screen through a back press.
        if (list.isEmpty()) {
            requireActivity().onBackPressed();
        }
    }

    private void initObservers() {
        // Every stream is bound to the view lifecycle. A save success shows the unavailable
        // dialog, and a report result opens the share sheet, as wired here.
        viewModel.getValue().getCommentsPreview().observe(getViewLifecycleOwner(), this::onCommentsLoaded);
        viewModel.getValue().getArticleData().observe(getViewLifecycleOwner(), this::onCommentInfoLoaded);
        viewModel.getValue().getCommentContainer().observe(getViewLifecycleOwner(), this::onArticleLoaded);
        viewModel.getValue().getCommentsLoadFailed().observe(getViewLifecycleOwner(), this::onNoDataChanged);
        viewModel.getValue().getSaveSuccess().observe(getViewLifecycleOwner(), this::onUnavailable);
        viewModel.getValue().getErrorMessage().observe(getViewLifecycleOwner(), this::showMessage);
        viewModel.getValue().getReportResult().observe(getViewLifecycleOwner(), this::showShareDialog);
    }

    private void initView() {
        progressBar = rootView.findViewById(2131364364);
        noDataText = rootView.findViewById(2131363543);

        commentsList = rootView.findViewById(2131362430);
        commentsList.setHasFixedSize(false);

        LinearLayoutManager mCommentsLayoutManager = new LinearLayoutManager(getContext());
        commentsList.setLayoutManager(mCommentsLayoutManager);
        // With change animations off, a changed row is redrawn without a cross-fade.
        if(commentsList.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) commentsList.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        placeholderView = rootView.findViewById(2131362417);
    }

    private void onNoDataChanged(boolean aBoolean) {
        if (aBoolean) handleNoData();
    }

    private void initAdapter() {
        // The two null arguments are passed as given. Votes need sign-in, collapsing a comment
        // opens its thread through onReplyClicked, and onLoadPrevious does nothing.
        adapter = new CommentsAdapter(requireContext(), LayoutInflater.from(requireContext()), null, null, new CommentActionListener() {

            @Override
            public void onVote(@NotNull String commentId, @NotNull VoteType voteType, @NotNull View anchorView) {
                if (userState.getValue().isLoggedIn()) {
                    viewModel.getValue().vote(commentId, voteType);
                } else {
                    onVoteRequiresSignIn();
                }
            }

            @Override
            public void onLoadPrevious(@NonNull Comment postedComment) {
            }

            @Override
            public void onCollapseComment(@NonNull Comment comment) {
                onReplyClicked(comment);
            }

            @Override
            public void copyText(@NonNull String s) {
                CommentsFragment2.this.copyText(s);
            }

            @Override
            public void showImage(@NonNull String url, String title) {
                openUrl(url, title);
            }

            @Override
            public void showMenu(@NonNull Comment comment, @NonNull View v) {
                showCommentActions(comment, v);
            }

            @Override
            public void onReplyRequested(@NonNull Comment repliedToComment, @NonNull String body, Comment quoteOf) {
                onReplyToComment(repliedToComment, body, quoteOf);
            }
        });
        commentsList.setAdapter(adapter);
    }

    private void onUnavailable(Unit unit) {
        showUnavailableDialog();
    }

    /**
     * The argument keys stored here are the ones onCreateView reads back.
     */
    public static CommentsFragment2 newInstance(long itemId, int languageId) {
        Bundle args = new Bundle();
        args.putLong("item_id", itemId);
        args.putInt("language_id", languageId);
        CommentsFragment2 fragment = new CommentsFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    private void onArticleLoaded(SavedCommentsResponse.SavedCommentContainer savedCommentContainer) {

        // For example, a NEWS_ARTICLE code sets isArticle and leaves the header to
        // onCommentInfoLoaded. Any other non-article code uses the title as instrumentName and
        // shows the header immediately with the current subheadline.
        itemId = savedCommentContainer.getRequestedComment().getItemId();
        contentType = savedCommentContainer.getRequestedComment().getContentType();
        headline = savedCommentContainer.getRequestedComment().getTitle();

        if (contentType == ContentType.NEWS_ARTICLE.getCode()) {
            isArticle = true;
            viewModel.getValue().loadNewsArticleData(itemId, languageId);
        } else if (contentType == ContentType.ANALYSIS_ARTICLE.getCode()) {
            isArticle = true;
            viewModel.getValue().loadAnalysisArticleData(itemId, languageId);
        }  else {
            isArticle = false;
            instrumentName = savedCommentContainer.getRequestedComment().getTitle();
            showReplyPreview(new ReplyPreviewHolder(placeholderView), instrumentName, subheadline);
        }

        viewModel.getValue().initCommentsPreviewList(savedCommentContainer);
    }

    private void onCommentInfoLoaded(SavedCommentArticleData savedCommentArticleData) {
        // A null value is ignored. Otherwise url gets the article type, and both headlines get the
        // article title.
        if (savedCommentArticleData != null) {
            url = savedCommentArticleData.getArticleType();
            headline = savedCommentArticleData.getArticleTitle();
            subheadline = savedCommentArticleData.getArticleTitle();
            analyticsData = savedCommentArticleData.getAnalyticsData();

            showReplyPreview(new ReplyPreviewHolder(placeholderView), headline, subheadline);
        }
    }


    @Override
    protected void onReportComment(String commentId) {
        viewModel.getValue().reportComment(commentId);
    }

    @Override
    void onSaveComment(String commentId) {
        viewModel.getValue().saveComment(commentId);
    }

    @Override
    void onShareComment(Comment comment) {
        viewModel.getValue().getShareCommentUrl(comment);
    }

    @Override
    void onBlockUser(String userId) {
        viewModel.getValue().blockUser(userId);
    }

    @Override
    public int getFragmentLayout() {
        return 2131558973;
    }

    @Override
    public void handleActionBarClicks(@NonNull ActionBarManager manager) {
        // Every item view gets a listener, but only the item whose resource id matches the back
        // item from prepareActionBar acts on a tap. itemIndex is copied to a final variable so the
        // lambda can use it.
        for (int i = 0; i < manager.getItemsCount(); i++) {
            if (manager.getItemView(i) != null) {
                final int itemIndex = i;
                manager.getItemView(i).setOnClickListener(v -> {
                    switch (manager.getItemResourceId(itemIndex)) {
                        case 2131231002:
                            getActivity().onBackPressed();
                            break;
                    }
                });
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Times the view creation, including the first-time setup.
        PerfTrace trace = new PerfTrace(this, "onCreateView");
        trace.start();

        if (rootView == null) {
            rootView = inflater.inflate(getFragmentLayout(), container, false);
            long itemId = getArguments() != null ? getArguments().getLong("item_id") : -1;
            languageId = getArguments().getInt("language_id");
            // Reply mode lets the header open the item and leaves the instrument name out of the
            // CommentsActivity title.
            isReplyEnabled = true;

            initView();
            initAdapter();
            initObservers();

            // Starts the load only after the observers are attached, so the results reach
            // onArticleLoaded and onCommentsLoaded.
            viewModel.getValue().loadCommentsData(itemId, languageId);
        }

        trace.stop();
        return rootView;
    }

    @Override
    public View prepareActionBar(@NonNull ActionBarManager manager) {
        // Defines a single back item, which handleActionBarClicks wires right away.
        View view = manager.initItems(new ActionBarManager.ActionBarItem[]{new ActionBarManager.ActionBarItem(2131231002, 2131361904)});
        handleActionBarClicks(manager);
        return view;
    }

    @Override
    protected CommentAnalyticsData getAnalyticsData() {
        return analyticsData;
    }

}
