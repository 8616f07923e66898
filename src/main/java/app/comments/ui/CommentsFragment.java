/*
 * Shows a preview list of comments for an article or an instrument, driven by the parcelable
 * stored under "DATA_KEY". onCreateView inflates the layout once, copies that parcelable's fields
 * into inherited state, wires the adapter and subscribes to the CommentsPreviewViewModel streams;
 * each list from getCommentsList goes to updateList, which toggles the empty text and the write
 * prompt. For instruments the initial comments come from a cached repository keyed by the
 * parcelable's repo id, and onDestroyView evicts that entry. Header and prompt clicks either open
 * the article comment activity or switch the instrument page to its comments screen.
 */
package app.comments.ui;

import app.analytics3.PerfTrace;
import app.comments.data.ContentType;
import app.comments.data.VoteType;

import app.comments.items.CommentActionListener;
import app.comments.items.CommentsAdapter;
import app.comments.items.ListItem;

import app.comments.navigation.CommentBundleFactory;

import app.storage.CachedRepository;

import app.ui.KeyboardUtils;

import api.response.CommentResponse;

import comments.viewmodel.CommentsPreviewViewModel;

import instrument.navigation3.InstrumentPageController;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.quaterex.investing.Category;
import com.quaterex.investing.R;
import com.quaterex.investing.data.enums.ScreenType;
import com.quaterex.investing.features.comments.data.Comment;
import com.quaterex.investing.features.comments.model.CommentAnalyticsData;
import com.quaterex.investing.features.comments.model.CommentArticleData;
import com.quaterex.investing.features.comments.model.CommentInstrumentData;
import com.quaterex.investing.features.comments.ui.activities.CommentArticleActivity;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.utilities.misc.JavaDI;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.koin.android.compat.ViewModelCompat;
import org.koin.core.qualifier.QualifierKt;
import org.koin.java.KoinJavaComponent;

public class CommentsFragment extends BaseCommentsFragment {

    private Category categoryView;
    private RecyclerView recyclerView;
    private TextViewExtended emptyText;
    private ProgressBar progressBar;
    private TextViewExtended writeCommentText;
    /**
     * Starts from the article parcelable's getCommentsCount and is incremented in clearInput for
     * articles only.
     */
    private int page;
    /**
     * Set from the article parcelable's getLangId and passed as the last argument of every
     * requestCommentsData call; it stays 0 for instruments.
     */
    private int totalCount;
    /**
     * Initial list read from the repository for instruments and null for articles; updateList
     * consults it to choose between the empty text and the write prompt when the view model sends
     * an empty list.
     */
    protected List<CommentResponse> comments;
    private CommentsAdapter adapter;

    /**
     * Kept across view recreations, so onCreateView inflates and wires everything only the first
     * time and later returns this same view.
     */
    private View rootView;

    private final CommentBundleFactory navigator = JavaDI.get(CommentBundleFactory.class);

    /**
     * Must run after rootView is inflated and before setupAdapter, which sets the adapter on the
     * recyclerView found here. The progress bar starts visible and is hidden by the first
     * updateList call.
     */
    private void initView() {

        categoryView = rootView.findViewById(R.id.category_button);
        inputHolder = new BaseCommentsFragment.CommentInputHolder(rootView.findViewById(R.id.input_holder));

        // init recycler view
        recyclerView = rootView.findViewById(R.id.comments_list);
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // Turns off change animations when the default animator is a SimpleItemAnimator; any other
        // animator is left as is.
        if ( recyclerView.getItemAnimator() instanceof SimpleItemAnimator ) {
            ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        emptyText = rootView.findViewById(R.id.recycler_view_empty_text);
        progressBar = rootView.findViewById(R.id.comments_loading_progress);
        writeCommentText = rootView.findViewById(R.id.comments_add_text);
        progressBar.setVisibility(View.VISIBLE);
        categoryView.setCategoryTitle(meta.getTerm(getString(R.string.EDPage_Comments)));
        categoryView.setOnClickListener(this::onCategoryClick);
        // The clear button of the input holder is wired to onWriteClick, which hides the keyboard
        // and then posts through onPostClicked.
        inputHolder.clearButton.setOnClickListener(this::onWriteClick);
        writeCommentText.setText(meta.getTerm(getString(R.string.comments_write_here)));
        writeCommentText.setOnClickListener(this::onEmptyTextClick);
    }

    private void showComments(List<ListItem> comments) {
        updateList(comments);
    }


    private void setupAdapter() {
        // Routes each adapter callback to the base fragment's helpers or to the view model;
        // onLoadPrevious has no body here.
        adapter = new CommentsAdapter(requireContext(), LayoutInflater.from(requireContext()), null,null, new CommentActionListener() {
            @Override
            public void copyText(@NonNull String text) {
                CommentsFragment.this.copyText(text);
            }

            @Override
            public void showImage(@NonNull String commentImage, String commentId) {
                CommentsFragment.this.openUrl(commentImage, commentId);
            }

            @Override
            public void showMenu(@NonNull Comment comment, @NonNull View anchor) {
                CommentsFragment.this.showCommentActions(comment,anchor);
            }

            @Override
            public void onReplyRequested(@NonNull Comment originalComment,@NonNull String content, Comment quotedComment) {
                onReplyToComment(originalComment, content, quotedComment);
            }

            @Override
            public void onLoadPrevious(@NonNull Comment comment) {

            }

            @Override
            public void onCollapseComment(@NonNull Comment originalComment) {
                onReplyClicked(originalComment);
            }

            @Override
            public void onVote(@NotNull String commentId, @NotNull VoteType voteType, @NotNull View anchor) {
                // Voting needs a logged-in user; otherwise onVoteRequiresSignIn is called and
                // nothing is sent to the view model.
                if (userState.getValue().isLoggedIn()) {
                    viewModel.getValue().vote(commentId, voteType);
                } else {
                    onVoteRequiresSignIn();
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }


    private void onCategoryClick(View v) {
        openCommentScreen();
    }

    private void onWriteClick(View v) {
        KeyboardUtils.hideKeyboard(inputHolder.clearButton);
        onPostClicked();
    }

    private void onEmptyTextClick(View v) {
        openCommentScreen();
    }

    /**
     * Runs when getUploadDoneFlow emits and clears the input, which also updates prompts and page
     * through the override below.
     */
    private void onLoadMoreSignal(Unit ignored) {
        clearInput();
    }

    private void onRefreshSignal(Unit ignored) {
        showGuidelinesDialog();
    }

    /**
     * Stores an instrument parcelable under "DATA_KEY"; onCreateView also handles a
     * CommentArticleData stored under the same key.
     */
    public static CommentsFragment newInstance(CommentInstrumentData data) {
        Bundle bundle = new Bundle();
        CommentsFragment commentsFragment = new CommentsFragment();
        bundle.putParcelable("DATA_KEY", data);
        commentsFragment.setArguments(bundle);
        return commentsFragment;
    }

    //region <ViewModel>

    private final Lazy<CommentsPreviewViewModel> viewModel = ViewModelCompat.viewModel(this, CommentsPreviewViewModel.class);

    /**
     * Shared cache of comment lists resolved by Koin under the "commentsListRepository" qualifier;
     * entries are read in onCreateView and removed in onDestroyView by the parcelable's repo id.
     */
    private final Lazy<CachedRepository<List<CommentResponse>>> repository = KoinJavaComponent.inject(CachedRepository.class, QualifierKt.named("commentsListRepository"));


    /**
     * Uses the fragment itself as lifecycle owner and is called only inside the rootView == null
     * branch, so observers are registered once per fragment instance.
     */
    private void setObservers() {
        viewModel.getValue().getSaveDoneFlow().observe(this, ignored -> showUnavailableDialog());
        viewModel.getValue().getCommentsList().observe(this, this::showComments);
        viewModel.getValue().getUploadDoneFlow().observe(this, this::onLoadMoreSignal);
        viewModel.getValue().getErrorMessageFlow().observe(this, this::onPostError);
        viewModel.getValue().getVoteDoneFlow().observe(this, this::onRefreshSignal);
        viewModel.getValue().getToastFlow().observe(this, this::confirmGuidelines);
        viewModel.getValue().getGeneralErrorFlow().observe(this, this::showMessage);
        viewModel.getValue().getCommentsPreviewStateFlow().observe(this, this::showShareDialog);
    }

    @Override
    protected void onReportComment(String commentId){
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

    /**
     * Analytics data exists only for articles; instrument data yields null.
     */
    @Override
    protected CommentAnalyticsData getAnalyticsData() {
        Parcelable data = getArguments().getParcelable("DATA_KEY");

        if (data instanceof CommentArticleData) {
            return ((CommentArticleData)data).getAnalyticsData();
        }

        return null;
    }

    //endregion


    //region <Load Data>

    private void loadComments() {
        // Every call passes "0" and false together with itemId, contentType and totalCount, so
        // each refresh repeats the same request for the current item.
        viewModel.getValue().requestCommentsData(contentType, itemId, String.valueOf(0), false, totalCount);
    }

    /**
     * A non-empty list hides the empty text and shows the write prompt. A null or empty list shows
     * the comments_first text only if the initial comments are also null or empty, otherwise it
     * keeps the write prompt; for example an article, whose comments field is null, receiving an
     * empty list shows the empty text. The list, even null, is submitted to the adapter in every
     * case.
     */
    private void updateList(List<ListItem> data) {
        progressBar.setVisibility(View.GONE);
        if (data == null || data.isEmpty()) {
            if (comments == null || comments.isEmpty()) {
                emptyText.setText(meta.getTerm(R.string.comments_first));
                emptyText.setVisibility(View.VISIBLE);
                writeCommentText.setVisibility(View.GONE);
            } else {
                emptyText.setVisibility(View.GONE);
                writeCommentText.setVisibility(View.VISIBLE);
            }
        } else {
            emptyText.setVisibility(View.GONE);
            writeCommentText.setVisibility(View.VISIBLE);
        }

        adapter.submitList(data);
    }


    //endregion

    @Override
    public void clearInput() {
        super.clearInput();

        // Swaps a visible empty text for the write prompt once the input has been cleared.
        if (emptyText.getVisibility() == View.VISIBLE) {
            emptyText.setVisibility(View.GONE);
            writeCommentText.setVisibility(View.VISIBLE);
        }
        if (isArticle) {
            page++;
        }
    }

    @Override
    protected void submitComment(String parentCommentId, boolean isQuoteRequest) {
        Editable text = inputHolder.input.getText();
        // Blank input sends nothing. Without a parentCommentId the comment is posted with parent
        // id "0".
        if (text != null && !TextUtils.isEmpty(text.toString())) {
            viewModel.getValue().uploadCommentToServer(contentType, itemId, TextUtils.isEmpty(parentCommentId) ? "0" : parentCommentId, text.toString(), isQuoteRequest);
        }
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_comments_list_v2;
    }

    /**
     * Returns the input text, or an empty string when the input holder has not been created yet or
     * the text is empty.
     */
    public String getCommentText() {
        if (inputHolder != null && inputHolder.input.getText() != null && !TextUtils.isEmpty(inputHolder.input.getText().toString())) {
            return inputHolder.input.getText().toString();
        }
        return "";
    }

    public void setCommentText(String text) {
        // Ignored until initView has created the input holder.
        if (inputHolder != null) {
            inputHolder.input.setText(text);
        }
    }

    public void hideKeyboard() {
        // Any exception is swallowed, including a NullPointerException when inputHolder has not
        // been created.
        try {
            KeyboardUtils.hideKeyboard(inputHolder.input); // hide the keyboard
        } catch (Exception ignore) {}
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PerfTrace perfTrace = new PerfTrace(this, "onCreateView");
        perfTrace.start();
        // All setup below runs once per fragment instance; a recreated view returns the cached
        // rootView without touching arguments, repository or observers again.
        if (rootView == null) {
            rootView = inflater.inflate(getFragmentLayout(), container, false);

            initView();

            // getArguments is expected to be non-null here; the fields set below belong to
            // BaseCommentsFragment and feed loadComments, submitComment, updateHint and
            // openCommentScreen.
            Parcelable data = getArguments().getParcelable("DATA_KEY");

            if (data instanceof CommentArticleData) {
                CommentArticleData commentArticleData = (CommentArticleData)data;
                itemId = commentArticleData.getArticleId();
                contentType = commentArticleData.getCommentType();
                instrumentSymbol = null;
                isArticle = true;
                headline = commentArticleData.getArticleTitle();
                subheadline = commentArticleData.getArticleSubTitle();
                page = commentArticleData.getCommentsCount();
                url = commentArticleData.getArticleType();
                isPinned = commentArticleData.isVideoArticle();
                pagePath = commentArticleData.getShareLink();
                totalCount = commentArticleData.getLangId();
            } else if (data instanceof CommentInstrumentData) {
                CommentInstrumentData instrumentData = (CommentInstrumentData)data;
                itemId = instrumentData.getInstrumentId();
                contentType = instrumentData.getCommentType();
                instrumentSymbol = instrumentData.getInstrumentType();
                instrumentName = instrumentData.getInstrumentName();
                // The cached list seeds both the comments field and the view model's preview list.
                comments = repository.getValue().get(instrumentData.getCommentsRepoId());
                viewModel.getValue().initCommentsPreviewList(comments);
            }

            setupAdapter();
            updateHint();

            setObservers();

        }
        perfTrace.stop();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Evicts the cache entry each time the view is destroyed; since rootView and comments stay
        // in the fragment, a recreated view does not read the repository again.
        Parcelable data = requireArguments().getParcelable("DATA_KEY");

        if (data instanceof CommentInstrumentData) {
            String cacheId = ((CommentInstrumentData) data).getCommentsRepoId();

            if (cacheId != null) {
                repository.getValue().remove(cacheId);
            }
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        PerfTrace perfTrace = new PerfTrace(this, "onResume");
        perfTrace.start();
        super.onResume();

        // Only the two article content types reload on resume; instrument previews keep the list
        // given to initCommentsPreviewList.
        if (contentType == ContentType.ANALYSIS_ARTICLE.getCode() || contentType == ContentType.NEWS_ARTICLE.getCode()) {
            refreshData();
        }
        perfTrace.stop();
    }

    public void refreshData() {
        loadComments();
    }

    public void openCommentScreen() {
        // Articles open CommentArticleActivity with extras built from the same parcelable, and
        // nothing happens if the fragment has no activity; instruments ask the page controller to
        // select its comments screen.
        if (isArticle) {
            Parcelable data = getArguments().getParcelable("DATA_KEY");
            Bundle extras = navigator.createBundle(data);

            FragmentActivity activity = getActivity();
            if (activity != null) {
                Intent intent = new Intent(activity, CommentArticleActivity.class);
                intent.putExtras(extras);
                startActivity(intent);
            }
        } else {
            JavaDI.get(InstrumentPageController.class).selectScreen(ScreenType.INSTRUMENTS_COMMENTS.getScreenId());
        }
    }
}
