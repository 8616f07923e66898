/*
 * Shows a paged, refreshable list of comments for either an article or an instrument, chosen by
 * which parcelable sits under "DATA_KEY" in the arguments. onCreateView reads that argument into
 * fields inherited from BaseCommentsFragment, builds the views and adapter, and subscribes to the
 * Koin-provided CommentsViewModel. Every request goes through requestComments with the current
 * cursor, append flag and sort mode, and results return through the comments observer into
 * showComments. The fields pageCursor, isEnabled and pendingReload are shared between the scroll
 * listener, swipe refresh, lifecycle callbacks and showComments to decide when to reload and
 * whether to append.
 */
package app.comments.ui;

import instrument.ui2.InstrumentPagerFragment;

import app.comments.data.ContentType;
import app.comments.data.CommentsScreenArgs;
import app.comments.data.VoteType;

import app.comments.items.CommentActionListener;
import app.comments.items.CommentsAdapter;
import app.comments.items.ListItem;

import mapper.InstrumentMappersKt;

import ads.request.AdRequestBuilder;

import app.analytics3.AnalyticsEventBuilder;
import app.analytics3.PerfTrace;

import app.ads2.UriPathExtractorKt;

import app.instrument4.InstrumentTab;

import app.ui.KeyboardUtils;

import instrument.holdings2.Instrument;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaterex.investing.R;
import com.quaterex.investing.features.comments.data.Comment;
import com.quaterex.investing.features.comments.model.CommentAnalyticsData;
import com.quaterex.investing.features.comments.model.CommentArticleData;
import com.quaterex.investing.features.comments.model.CommentInstrumentData;
import com.quaterex.investing.services.ads.ScreenAnalyticsParams;
import com.quaterex.investing.swiperefreshlayout.CustomSwipeRefreshLayout;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.components.RecyclerViewEndlessScrollListener;
import com.quaterex.investing.ui.fragments.InstrumentFragment;

import comments.viewmodel.CommentsViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;

import org.koin.android.compat.ViewModelCompat;
import org.koin.java.KoinJavaComponent;

public class CommentsFragment3 extends BaseCommentsFragment {

	private CustomSwipeRefreshLayout swipeRefreshLayout;
	private RecyclerView recyclerView;
	private ProgressBar progressBar;
	private TextViewExtended emptyText;
	private LinearLayoutManager layoutManager;

	private Instrument parentData;
	private CommentsAdapter adapter;
	private View rootView;
	/**
	 * Cursor sent with each request; "0" asks for the first page and is restored on swipe refresh,
	 * while endless scrolling replaces it with a value derived from the current list.
	 */
	private String pageCursor = "0";
	/**
	 * Stays -1 for instrument comments; article instances overwrite it from the article data in
	 * onCreateView.
	 */
	private int sortMode = -1;
	/**
	 * Set on pause, or when the tab becomes visible before a context exists; onResume and
	 * onCreateView request comments while it is set, and showComments clears it once a list
	 * arrives.
	 */
	private boolean pendingReload = false;
	/**
	 * Only article instances fill this in, so instrument instances never trigger comment-type
	 * tracking in showComments.
	 */
	@Nullable private CommentAnalyticsData analyticsData = null;

	/**
	 * Koin resolves the view model lazily with this fragment as its owner, so every getValue call
	 * returns the same instance.
	 */
	private final Lazy<CommentsViewModel> viewModelHolder = ViewModelCompat.viewModel(this, CommentsViewModel.class);

	@Nullable
	private Instrument findParentData() {
		final Fragment parentFragment = getParentFragment();
		// Yields null when the parent is absent or is another fragment type, so parentData stays
		// null and analytics fall back to their null branches.
		InstrumentPagerFragment parentPager = parentFragment instanceof InstrumentPagerFragment ? (InstrumentPagerFragment) parentFragment : null;
		return parentPager != null
				? parentPager.getInstrument()
				: null;
	}

	private void showComments(List<ListItem> items) {
		// The observer may deliver after the fragment is detached, when the views and resource
		// lookups below cannot be used.
		if (!isAdded()) {
			return;
		}

		swipeRefreshLayout.stopRefreshing();
		progressBar.setVisibility(View.GONE);
		// Clears the append flag whenever a list lands, which re-enables loading earlier replies
		// in onLoadPrevious until the next page request sets it again.
		isEnabled = false;
		adapter.submitList(items);

		if (items.isEmpty()) {
			final String message;
			// For instruments the placeholder is swapped for the name: a term containing
			// "*Instrument Name*" becomes, for instrumentName "Gold", the same text with "Gold" in
			// its place.
			message = isArticle
					? meta.getTerm(R.string.noComments)
					: meta.getTerm(R.string.noCommentsInstrument).replace("*Instrument Name*", instrumentName);

			emptyText.setText(message);
			emptyText.setVisibility(View.VISIBLE);
		} else {
			emptyText.setVisibility(View.GONE);
		}

		if (analyticsData != null) {
			viewModelHolder.getValue().trackCommentType(itemId, contentType);
		}

		pendingReload = false;
	}

	private void setupAdapter() {
		final ScreenAnalyticsParams analyticsParams = new ScreenAnalyticsParams() {
			@Override
			@NonNull
			protected Map<String, String> getCustomParameters() {
				return new HashMap<>();
			}

			@Override
			protected String getFirstNavigationLevel() {
				// Both navigation levels and the pair id depend on parentData, which exists only
				// when the fragment sits inside an InstrumentPagerFragment.
				return parentData != null ? InstrumentMappersKt.getSourceName(parentData) : null;
			}

			@Override
			protected String getSecondNavigationLevel() {
				return InstrumentMappersKt.getExchangeName(InstrumentTab.COMMENTS);
			}

			@Override
			@NonNull
			protected String getScreenPath() {
				String result;
				// Any exception thrown while building the path falls back to an empty string, so
				// the NonNull contract of this method holds.
				try {
					if (parentData != null) {
						result = UriPathExtractorKt.extractUriPath(parentData);
					} else {
						result = analyticsData.getSmlLink();
					}
				} catch (Exception e) {
					result = "";
				}

				return result;
			}

			@Override
			@NonNull
			protected String getScreenKey() {
				// String concatenation of the Long gives "comments|instrument:42" for id 42, and
				// "comments|instrument:null" when there is no parent instrument.
				return "comments|instrument:" + getInstrumentPairId();
			}

			@Override
			protected Long getInstrumentPairId() {
				return parentData != null ? Long.valueOf(parentData.getInstrumentId()) : null;
			}
		};
		final AdRequestBuilder adRequestBuilder = KoinJavaComponent.get(AdRequestBuilder.class);
		// The analytics parameters are computed once here, so they reflect parentData as it was
		// when the adapter was built.
		final CommentsScreenArgs screenArgs = new CommentsScreenArgs(contentType, requireContext(), analyticsParams.getParameters());

		adapter = new CommentsAdapter(requireContext(), LayoutInflater.from(requireContext()), adRequestBuilder, screenArgs, new CommentActionListener() {
			@Override
			public void copyText(@NonNull final String text) {
				CommentsFragment3.this.copyText(text);
			}

			@Override
			public void showImage(@NonNull String url, final String text) {
				openUrl(url, text);
			}

			@Override
			public void showMenu(@NonNull final Comment info, @NonNull final View parentView) {
				showCommentActions(info, parentView);
			}

			@Override
			public void onReplyRequested(@NonNull final Comment originalComment,
										 @NonNull final String username,
										 @Nullable final Comment replyComment) {
				onReplyToComment(originalComment, username, replyComment);
			}

			@Override
			public void onVote(@NonNull final String commentId, @NonNull final VoteType method, @NonNull final View view) {
				// Only signed-in users can vote; everyone else is routed to the base class sign-in
				// prompt.
				if (userState.getValue().isLoggedIn()) {
					viewModelHolder.getValue().vote(commentId, method);
				} else {
					onVoteRequiresSignIn();
				}
			}

			@Override
			public void onLoadPrevious(@NonNull final Comment comment) {
				// Reply loading is ignored while an appending page request is in flight, so the
				// two loads do not overlap.
				if (!CommentsFragment3.this.isEnabled) {
					viewModelHolder.getValue().getCommentReplies(comment, contentType, itemId);
				}
			}

			@Override
			public void onCollapseComment(@NonNull final Comment comment) {
				onReplyClicked(comment);
			}
		});
		recyclerView.setAdapter(adapter);
	}

	/**
	 * Swipe-to-refresh handler: resetting the cursor and the append flag makes the next request
	 * replace the list instead of extending it.
	 */
	private void clearPageCursor() {
		pageCursor = "0";
		isEnabled = false;
		requestComments();
	}

	private void onFabClick(View buttonView) {
		// The keyboard is hidden through the clear button's window before the base class handles
		// the post.
		KeyboardUtils.hideKeyboard(inputHolder.clearButton);
		onPostClicked();
	}

	private void setObservers() {
		// Each view-model stream feeds one handler; the Unit-typed streams carry no data, so their
		// handlers only react to the event.
		viewModelHolder.getValue().getCommentsState().observe(this, this::showComments);
		viewModelHolder.getValue().getCommentSavedState().observe(this, this::onLoadingChanged);
		viewModelHolder.getValue().getCommentUploadedState().observe(this, this::onScrollTopRequested);
		viewModelHolder.getValue().getToastMessageState().observe(this, this::onPostError);
		viewModelHolder.getValue().getCommentVotedState().observe(this, this::onEmptyChanged);
		viewModelHolder.getValue().getReplyTargetState().observe(this, this::confirmGuidelines);
		viewModelHolder.getValue().getErrorMessageState().observe(this, this::showMessage);
		viewModelHolder.getValue().getShareCommentUrlState().observe(this, this::showShareDialog);
	}

	private void onLoadingChanged(Unit loading) {
		showUnavailableDialog();
	}

	private void onScrollTopRequested(Unit loading) {
		clearInput();
	}

	private void onEmptyChanged(Unit empty) {
		showGuidelinesDialog();
	}

	public static CommentsFragment3 newArticleInstance(CommentArticleData data) {
		Bundle args = new Bundle();
		CommentsFragment3 fragment = new CommentsFragment3();
		args.putParcelable("DATA_KEY", data);
		fragment.setArguments(args);
		return fragment;
	}

	public static CommentsFragment3 newInstrumentInstance(CommentInstrumentData data) {
		Bundle args = new Bundle();
		CommentsFragment3 fragment = new CommentsFragment3();
		args.putParcelable("DATA_KEY", data);
		fragment.setArguments(args);
		return fragment;
	}

	// Syncs the typed draft with the parent pager when the tab is shown or hidden
	private void handleVisibilityChange(boolean isVisible) {
		// Only instrument comments respond to tab visibility; article instances are unaffected.
		if (isVisible && contentType == ContentType.INSTRUMENT.getCode()) {
			if (getContext() == null) {
				pendingReload = true;
			} else {
				isEnabled = false;
				requestComments();
			}

			if (getParentFragment() != null && inputHolder != null) {
				// Restores the draft the pager kept while the tab was hidden; the parent is cast
				// to the pager type.
				inputHolder.input.setText(((InstrumentPagerFragment) getParentFragment()).getSectionName());
			}
		} else if (!isVisible && contentType == ContentType.INSTRUMENT.getCode()) {
			// When hidden, a non-empty draft is stored in the pager, and an empty one stores "" so
			// a stale draft is not restored later.
			if (inputHolder != null && inputHolder.input.getText() != null && !TextUtils.isEmpty(inputHolder.input.getText().toString())) {
				((InstrumentPagerFragment) getParentFragment()).setSectionName(inputHolder.input.getText().toString());
			} else if (inputHolder != null) {
				((InstrumentPagerFragment) getParentFragment()).setSectionName("");
			}
		}
	}

	private void requestComments() {
		// The append flag tells the view model whether to extend the current list (true) or
		// replace it (false).
		viewModelHolder.getValue().requestCommentsData(contentType, itemId, pageCursor, isEnabled, sortMode);
	}

	@Override
	public void clearInput() {
		super.clearInput();
		// After posting, the list jumps to the top where the new comment is expected, and the
		// empty message is hidden once the adapter holds more than one item.
		recyclerView.scrollToPosition(0);
		if (adapter.getItemCount() > 1 && emptyText.getVisibility() == View.VISIBLE) {
			emptyText.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onReportComment(String commentId) {
		viewModelHolder.getValue().reportComment(commentId);
	}

	@Override
	void onSaveComment(String commentId) {
		viewModelHolder.getValue().saveComment(commentId);
	}

	@Override
	void onShareComment(Comment comment) {
		viewModelHolder.getValue().getShareCommentUrl(comment);
	}

	@Override
	protected void submitComment(String url, boolean isPinned) {
		Editable text = inputHolder.input.getText();
		// Blank input is never uploaded; when replyingTo is set, its author name and id go with
		// the text.
		if (text != null && !TextUtils.isEmpty(text.toString())) {
			viewModelHolder.getValue().uploadCommentToServer(
					null,
					contentType,
					itemId,
					"0",
					text.toString(),
					isPinned,
					replyingTo != null ? replyingTo.getAuthorName() : null,
					replyingTo != null ? replyingTo.getAuthorId() : null);
		}
	}

	public void initView() {
		recyclerView = rootView.findViewById(R.id.recyclerView);

		recyclerView.setHasFixedSize(false);
		layoutManager = new LinearLayoutManager(getContext());
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setItemAnimator(null);
		recyclerView.addOnScrollListener(new RecyclerViewEndlessScrollListener(layoutManager) {
			@Override
			public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
				// Requires more than one item. The flag is set only when a page is requested, before
				// requestComments so the request is made in appending mode.
				if (adapter != null && adapter.getItemCount() > 1) {
					// A page is requested only when this value differs from the last cursor, so
					// repeated scroll callbacks at the same end of the list send no duplicate
					// request.
					String text = viewModelHolder.getValue().getFirstCommentText(adapter.getCurrentList());
					if (!pageCursor.equals(text)) {
						CommentsFragment3.this.isEnabled = true;
						// The footer is added before the request, so it is visible while the next
						// page loads.
						adapter.ensureFooter();
						pageCursor = text;
						requestComments();
					}
				}
			}
		});

		progressBar = rootView.findViewById(R.id.progressBar);
		// The spinner stays visible until showComments hides it on the first delivered list.
		progressBar.setVisibility(View.VISIBLE);

		swipeRefreshLayout = rootView.findViewById(R.id.comments_refresh);
		swipeRefreshLayout.setOnRefreshListener(this::clearPageCursor);

		if (getParentFragment() instanceof InstrumentPagerFragment) {
			try {
				// The refresh layout takes the pager's own parent as its scroll-up handler; any
				// failure of that cast or lookup is swallowed and leaves the handler unset.
				swipeRefreshLayout.setScrollUpHandler((InstrumentFragment) getParentFragment().getParentFragment());
			} catch (Exception e) {
				// The pager's parent may be missing or not an InstrumentFragment
			}
		}

		emptyText = rootView.findViewById(R.id.empty);
		this.inputHolder = new CommentInputHolder(rootView.findViewById(R.id.comments_input));
		this.inputHolder.clearButton.setOnClickListener(this::onFabClick);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		PerfTrace trace = new PerfTrace(this, "onCreateView");
		trace.start();
		// The inflated view is kept across view recreation, so argument parsing, view setup and
		// observer registration each run only once per instance.
		if (rootView == null) {
			rootView = inflater.inflate(getFragmentLayout(), container, false);

			// Both factory methods store their data under this key; any other content leaves every
			// id field at its inherited default.
			Object extra = getArguments().getParcelable("DATA_KEY");

			if (extra instanceof CommentArticleData) {
				CommentArticleData data = (CommentArticleData) extra;

				itemId = data.getArticleId();
				contentType = data.getCommentType();
				instrumentSymbol = null;
				isArticle = true;
				headline = data.getArticleTitle();
				subheadline = data.getArticleSubTitle();
				url = data.getArticleType();
				isPinned = data.isVideoArticle();
				pagePath = data.getShareLink();
				// The article's language id becomes the sort mode passed as the last argument of
				// every later request.
				sortMode = data.getLangId();
				analyticsData = data.getAnalyticsData();

				View replyPreviewRoot = rootView.findViewById(R.id.reply_preview_root);
				ReplyPreviewHolder holder = new ReplyPreviewHolder(replyPreviewRoot);
				showReplyPreview(holder, headline, subheadline);

				// Articles load immediately, while instruments wait for pendingReload or a
				// visibility change, because the tab may not be shown yet.
				requestComments();
			} else if (extra instanceof CommentInstrumentData) {
				parentData = findParentData();

				CommentInstrumentData data = (CommentInstrumentData) extra;

				itemId = data.getInstrumentId();
				contentType = data.getCommentType();
				instrumentSymbol = data.getInstrumentType();
				instrumentName = data.getInstrumentName();

				if (pendingReload) {
					requestComments();
				}
			}

			// initView must run before setupAdapter, which attaches the adapter to the recycler
			// view it creates, and observers are registered last so delivered lists find the
			// adapter ready.
			initView();
			setupAdapter();
			updateHint();
			setObservers();
		}
		trace.stop();

		return rootView;
	}

	@Override
	public void onPause() {
		// Marked before pausing so the next onResume reloads, unless a list arrives in between and
		// clears the flag.
		pendingReload = true;
		super.onPause();
		handleVisibilityChange(false);
	}

	@Override
	public void onResume() {
		PerfTrace trace = new PerfTrace(this, "onResume");
		trace.start();
		super.onResume();

		// For instruments this already issues a request and restores the draft, and the
		// pendingReload check below may issue another one.
		handleVisibilityChange(true);

		if (pendingReload) {
			requestComments();
		}

		if (!TextUtils.isEmpty(pagePath)) {
			// The screen path is the share link plus a suffix, so "news/123" is reported as
			// "news/123/comment"; instruments have no pagePath and send nothing.
			new AnalyticsEventBuilder(getActivity()).setScreenPath(pagePath + "/" + "comment").sendScreen();
		}
		trace.stop();
	}

	@Override
	void onBlockUser(String userId) {
		viewModelHolder.getValue().blockUser(userId);
	}

	@Override
	protected CommentAnalyticsData getAnalyticsData() {
		// Reads the arguments directly rather than the cached field, returning null for instrument
		// instances.
		Object extra = getArguments().getParcelable("DATA_KEY");

		CommentAnalyticsData result = null;
		if (extra instanceof CommentArticleData) {
			CommentArticleData data = (CommentArticleData) extra;
			result = data.getAnalyticsData();
		}
		return result;
	}
}
