/*
 * Shared base for comment screens. It holds the identity of the item being commented on (item id,
 * content type, headlines, instrument name), which subclasses fill in. It turns taps on comments
 * into navigation, sign-in prompts, dialogs and analytics events. postComment either opens the
 * sign-in dialog or puts the input into its progress state and calls submitComment, and later
 * callbacks such as onPostError, clearInput, showGuidelinesDialog or confirmGuidelines reset that
 * state. The comment menu sends report, save, share and block to hook methods that subclasses
 * override. CommentInputHolder binds the input row and attaches the inputWatcher created in the
 * constructor.
 */
package app.comments.ui;

import app.analytics3.AnalyticsEventBuilder;
import app.analytics3.UrlPathBuilder;

import app.comments.data.ContentType;
import app.comments.data.CommentShareData;

import app.comments.navigation.ArticleNavigator;
import app.comments.navigation.CommentBundleFactory;

import app.login4.LoginDialogs;
import app.login4.LoginNavigationData;

import app.styles.DialogBuilder;

import app.core2.CommentDialogs;
import app.core2.DateFormatter;

import app.snackbar.SnackbarHost;

import app.resources3.SystemServiceProvider;

import comment.dialogs.CommentDialogBuilder;

import comments2.CommentActions;

import imageviewer.ImageViewerLauncher;

import androidx.core.app.ShareCompat;

import spans.CenteredImageSpan;

import app.router.RateUsRouter;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.RecyclerView;

import com.quaterex.investing.ExtendedImageView;
import com.quaterex.investing.features.comments.data.Comment;
import com.quaterex.investing.features.comments.model.CommentAnalyticsData;
import com.quaterex.investing.features.comments.ui.activities.CommentsActivity;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.view.components.EditTextExtended;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing.utilities.misc.JavaDI;
import com.google.android.material.chip.ChipDrawable;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Unit;

import org.koin.java.KoinJavaComponent;

public abstract class BaseCommentsFragment extends BaseFragment {

    protected String instrumentName;
    protected String instrumentSymbol;
    public final String instrumentPlaceholder = "*Instrument Name*";
    /**
     * Bound by subclasses. postComment, showProgress, clearInput and showGuidelinesDialog use it
     * without a null check, while onPause, updateHint, quoteComment and isInputEmpty accept null.
     */
    protected CommentInputHolder inputHolder;
    protected TextWatcher inputWatcher;
    private CommentBundleFactory bundleFactory;

    protected long itemId;
    /**
     * Compared with ContentType codes to pick the navigation target in onFavoriteClicked and the
     * hint text in updateHint.
     */
    protected int contentType;
    protected String pagePath;
    protected String title;
    protected String url;
    protected boolean isPinned;
    /**
     * The comment quoted at the start of the input. quoteComment sets it, and the watcher clears
     * it when the quote character is deleted.
     */
    protected Comment replyingTo;
    public String headline = "";
    public String subheadline = "";
    /**
     * Selects the article bundle or the instrument bundle in openCommentsScreen. Together with
     * isReplyEnabled it also decides whether the activity title contains the instrument name.
     */
    public boolean isArticle = false;
    /**
     * When true, tapping the reply preview header opens the item (see showReplyPreview), and the
     * activity title leaves out the instrument name.
     */
    public boolean isReplyEnabled = false;
    /**
     * The action-menu popup, handed back by the dialog builder through storePopup so that onPause
     * can dismiss it.
     */
    private ListPopupWindow popupWindow;
    /**
     * Each Koin dependency is resolved lazily on its first getValue call, not when the fragment is
     * constructed.
     */
    private final Lazy<CommentDialogBuilder> commentActions = KoinJavaComponent.inject(CommentDialogBuilder.class);
    private final Lazy<ArticleNavigator> favoritesRepository = KoinJavaComponent.inject(ArticleNavigator.class);
    private final Lazy<SnackbarHost> messageProvider = KoinJavaComponent.inject(SnackbarHost.class);
    private final Lazy<SystemServiceProvider> clipboardProvider = KoinJavaComponent.inject(SystemServiceProvider.class);
    protected boolean isEnabled = false;

    public BaseCommentsFragment() {
        bundleFactory = JavaDI.get(CommentBundleFactory.class);
        // Created in the constructor because every CommentInputHolder registers this same watcher
        // when it is built.
        inputWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // if user removed the quote, we need to remove from the body too
                if (count == 1 && after == 0 && start == 0 && s.toString().substring(0, 1).equals(" ")) {
                    // quoteComment draws the chip over a space at index 0. Deleting exactly that
                    // single character (start 0, count 1, after 0) is therefore how removing the
                    // quote shows up. Any leading space deleted this way clears the quote target.
                    replyingTo = null;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is visible whenever the input holds text. showProgress also
                // changes it, so the two can disagree until the next text change.
                if (s.length() > 0) {
                    inputHolder.clearButton.setVisibility(View.VISIBLE);
                } else {
                    inputHolder.clearButton.setVisibility(View.GONE);
                }

            }
        };
    }

    /**
     * Opens the commented item's own screen according to contentType. Any other code does nothing,
     * and the clicked view is not read.
     */
    private void onFavoriteClicked(View v) {
        if (contentType == ContentType.INSTRUMENT.getCode()) {
            favoritesRepository.getValue().openInstrument(itemId);
        } else if (contentType == ContentType.ANALYSIS_ARTICLE.getCode()) {
            favoritesRepository.getValue().openAnalysisArticle(itemId);
        } else if (contentType == ContentType.NEWS_ARTICLE.getCode()) {
            favoritesRepository.getValue().openNewsArticle(itemId);
        }
    }

    /**
     * Logs the sign-in button tap. It returns null to satisfy the Unit-typed callback of the login
     * dialog.
     */
    private Unit onSignInClicked() {
        new app.analytics3.AnalyticsEventBuilder(requireActivity())
                .setCategory("Comments")
                .setAction("Sign in pop up").setLabel("sign_in_pop_up_sign_in_button").sendEvent();

        return null;
    }

    /**
     * Wraps a header view with a title and a subtitle. CommentsFragment2 builds one around its
     * placeholder view and fills it through showReplyPreview.
     */
    public static class ReplyPreviewHolder extends RecyclerView.ViewHolder {
        private View root;
        private TextViewExtended titleView;
        private TextViewExtended subtitleView;

        public ReplyPreviewHolder(View itemView) {
            super(itemView);
            root = itemView;
            titleView = itemView.findViewById(2131362094);
            subtitleView = root.findViewById(2131362093);
        }
    }

    /**
     * do what it takes to make sure we report back to the devs what's wrong
     */
    private void reportContext() {
        // Adds the language, the sign-in state and the concrete subclass name as custom keys.
        // onPostError calls this before recording the exception.
        mExceptionReporter.withCustomKey("language_id", languageManager.getValue().getLangId());
        mExceptionReporter.withCustomKey("is_signed_in", userState.getValue().isLoggedIn());
        mExceptionReporter.withCustomKey("class_name", this.getClass().getName());
    }

    /**
     * The argument becomes the action name in the login navigation data (post_comment, report_spam
     * or comments_vote here). The close callback and the sign-in callback each log their own
     * event, and a "shown" event is sent right after the dialog is requested.
     */
    private void showSignInDialog(String action_post_comment) {
        final BaseCommentsFragment fragment = this;
        JavaDI.get(LoginDialogs.class).showSignInDialog(new LoginNavigationData(action_post_comment, null, null), null,
                ()->{
                    new app.analytics3.AnalyticsEventBuilder(requireActivity())
                            .setCategory("Comments")
                            .setAction("Sign in pop up").setLabel("sign in pop up tap on x").sendEvent();
                    return null;
                },
                fragment::onSignInClicked);

        new app.analytics3.AnalyticsEventBuilder(requireActivity())
                .setCategory("Comments").setAction("Sign in pop up").setLabel("sign in pop up shown").sendEvent();
    }

    /**
     * Opens the comments screen for this item
     */
    protected void openCommentsScreen(Comment repliedToComment, String bodyPreview, Comment quoteOf) {

        // Both branches fill the *xxx* marker of the same term. Only instrument screens without
        // reply mode put the instrument name in; all others blank it out. In that first branch
        // instrumentName must not be null, or replace throws.
        String activityTitle = !isArticle && !isReplyEnabled ? meta.getTerm(2131952008).replace("*xxx*", instrumentName)
                : meta.getTerm(2131952008).replace("*xxx*", "");

        Intent commentScreenIntent = new Intent(getActivity(), CommentsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("activity_title", activityTitle);

        // Article bundles carry the headline, subheadline, url, pinned flag, page path and
        // getAnalyticsData(). Instrument bundles carry the body preview and instrument name
        // instead. Both kinds carry the replied-to and quoted comments.
        if (isArticle) {
            bundle.putAll(bundleFactory.createArticleCommentBundle(
                    itemId, contentType, headline, subheadline, url, isPinned, pagePath, repliedToComment, quoteOf, getAnalyticsData()));
        } else {
            bundle.putAll(bundleFactory.createInstrumentCommentBundle(
                    itemId, contentType, bodyPreview, instrumentName, repliedToComment, quoteOf));
        }

        commentScreenIntent.putExtras(bundle);

        startActivity(commentScreenIntent);
    }

    private void dismissPopup() {
        // The reference is cleared only when the popup was showing. A popup that is already hidden
        // stays referenced until storePopup replaces it.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Supplied by the subclass and added only to article comment bundles in openCommentsScreen.
     */
    protected abstract CommentAnalyticsData getAnalyticsData();

    @Override
    public int getFragmentLayout() {
        return 2131558517;
    }

    @Override
    public void onPause() {
        // Closes any open action menu first. It then removes the input's focus listener when an
        // input row is bound.
        dismissPopup();
        super.onPause();
        if (inputHolder != null) {
            inputHolder.input.setOnFocusChangeListener(null);
        }
    }

    protected void onPostClicked() {
        // A new post starts without a cancellation token.
        postComment(null);
    }

    protected void postComment(String cancellationToken) {

        // A signed-out user gets a failure event, a recorded sign-in origin and the sign-in dialog
        // with action post_comment. A signed-in user with text gets the spinner and a submit that
        // does not skip the guidelines. Empty input is ignored.
        if (!userState.getValue().isLoggedIn()) {

            new app.analytics3.AnalyticsEventBuilder(getContext())
                    .setCategory("Comments")
                    .setAction("Posting a comment")
                    .setLabel("Posting a comment failure")
                    .sendEvent();

            DateFormatter.setSignInOrigin("Post a Comment");
            showSignInDialog("post_comment");

        } else if (inputHolder.input.getText().length() > 0) {
            showProgress(true);
            submitComment(cancellationToken, false);
        }
    }

    /**
     * Hook with an empty body in this class. postComment calls it with skipGuidelines false, and
     * confirmGuidelines calls it with true after the user taps OK.
     */
    void submitComment(String cancellationToken, boolean skipGuidelines) { }

    /**
     * The spinner and the clear button are never shown together. Hiding the spinner always shows
     * the clear button, even when the input is empty.
     */
    private void showProgress(boolean show) {
        if (show) {
            inputHolder.progress.setVisibility(View.VISIBLE);
            inputHolder.clearButton.setVisibility(View.GONE);
        } else {
            inputHolder.progress.setVisibility(View.GONE);
            inputHolder.clearButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Tracks the tap on a comment and, outside of the replies screen, opens its thread
     */
    public void onReplyClicked(Comment comment) {
        // Logs a screen view at pagePath plus "/comment", but only when a page path is set.
        if (!TextUtils.isEmpty(pagePath)) {
            new app.analytics3.AnalyticsEventBuilder(getActivity()).setScreenPath(pagePath + "/" + "comment").sendScreen();
        }

        // On the replies screen the tap is only logged. Elsewhere CommentsActivity opens for the
        // thread, and instruments with a symbol also log a screen path built from "Instrument",
        // the symbol and "Comment Thread".
        if (!(this instanceof RepliesFragment)) {
            openCommentsScreen(comment, null, null);

            if (!TextUtils.isEmpty(instrumentSymbol)) {
                UrlPathBuilder path = new UrlPathBuilder();
                path.add("Instrument");
                path.add(instrumentSymbol);
                path.add("Comment Thread");

                HashMap<Integer, String> tags = new HashMap<>();
                // Custom dimension 43 carries the instrument name in these screen events.
                tags.put(43, instrumentName);

                new AnalyticsEventBuilder(getContext())
                        .setScreenPath(path.toString())
                        .setCustomDimensions(tags)
                        .sendScreen();
            }
        }
    }

    public void onPostError(String response) {
        // An empty response shows a short generic message. A non-empty response is shown in a
        // dialog. Either way a failure event is logged, and any exception along the way is
        // recorded together with reportContext keys instead of being thrown.
        try {
            showProgress(false);
            if (TextUtils.isEmpty(response)) {
                messageProvider.getValue().show(meta.getTerm(2131952184), null, 0, null);
            } else {
                mApp.showWebinarDialog(getActivity(), meta, "", null, 2131952522, 2131952194, response, null);
            }
            new app.analytics3.AnalyticsEventBuilder(getContext()).setCategory("Comments").setAction("Posting a comment").setLabel("Posting a comment failure").sendEvent();
        } catch (Exception e) {
            reportContext();
            mExceptionReporter.withException(new Exception(e));
        }
    }

    public void clearInput() {
        // Resets the spinner, which shows the clear button. Emptying the text then makes the
        // watcher hide it again. Finally the rate-us prompt is requested.
        showProgress(false);
        inputHolder.input.setText("");
        KoinJavaComponent.<RateUsRouter>get(RateUsRouter.class).show();
    }

    /**
     * Shows the action menu for a comment, anchored at v. The builder returns its popup through
     * storePopup. As the logged labels show, the deleteComment callback performs a save and the
     * editComment callback performs a share.
     */
    void showCommentActions(Comment comment, View v) {
        final BaseCommentsFragment fragment = this;

        commentActions.getValue().buildAndShow(getActivity(), v, comment, new CommentActions() {
            @Override
            public void reportComment(String commentId) {
                // Report needs a signed-in user. Save opens the sign-in screen instead of the
                // sign-in dialog. Share and block have no sign-in check, and block waits for a
                // confirmation dialog.
                if (userState.getValue().isLoggedIn()) {
                    onReportComment(commentId);
                } else {
                    DateFormatter.setSignInOrigin("Report Spam");
                    BaseCommentsFragment.this.showSignInDialog("report_spam");
                }
            }

            @Override
            public void deleteComment(String commentId) {

                if (userState.getValue().isLoggedIn()) {
                    new app.analytics3.AnalyticsEventBuilder(requireActivity())
                            .setCategory("Content Engagement")
                            .setAction("Comments")
                            .setLabel("Save Comment")
                            .sendEvent();

                    onSaveComment(commentId);
                } else {
                    DateFormatter.setSignInOrigin("Save Comment");
                    // Unlike report, which uses the sign-in dialog, a signed-out save opens the
                    // sign-in screen directly with action save_comment.
                    JavaDI.get(LoginDialogs.class)
                            .showSignIn(new LoginNavigationData("save_comment", null, null));
                }
            }

            @Override
            public void editComment(Comment comment) {
                new app.analytics3.AnalyticsEventBuilder(requireActivity())
                        .setCategory("Content Engagement")
                        .setAction("Comments")
                        .setLabel("Share Comment")
                        .sendEvent();

                onShareComment(comment);
            }

            @Override
            public void blockUser(String userId) {
                // Confirmation dialog built from looked-up terms. onBlockUser runs only on the
                // positive button, and cancel does nothing.
                DialogBuilder.DialogContent content = new DialogBuilder.DialogContent(
                        meta.getTerm("block_this_user"),
                        meta.getTerm("block_user_popup_text"),
                        meta.getTerm("block"),
                        meta.getTerm("Cancel"), true);

                DialogBuilder dialog = new DialogBuilder();
                dialog.create(requireContext(), content, new DialogBuilder.ButtonListener() {
                    @Override
                    public void onPositive() {
                        onBlockUser(userId);
                    }

                    @Override
                    public void onNegative() {
                    }
                }, true, true, null).show();
            }
        }, fragment::storePopup);
    }

    /**
     * Logs an instrument reply path when a symbol is known, and a page-path screen when a path is
     * set. On the replies screen the quoted comment goes into the input and the keyboard opens.
     * Anywhere else CommentsActivity opens with the reply target, the preview and the quote
     * target.
     */
    public void onReplyToComment(Comment repliedToComment, String bodyPreview, Comment quoteOf) {

        if (!TextUtils.isEmpty(instrumentSymbol)) {
            UrlPathBuilder path = new UrlPathBuilder();
            path.add("Instrument");
            path.add(instrumentSymbol);
            path.add("Reply To A Comment");

            HashMap<Integer, String> tags = new HashMap<>();
            tags.put(43, instrumentName);

            new AnalyticsEventBuilder(getContext())
                    .setScreenPath(path.toString())
                    .setCustomDimensions(tags)
                    .sendScreen();
        }

        if (!TextUtils.isEmpty(pagePath)) {
            new app.analytics3.AnalyticsEventBuilder(getActivity()).setScreenPath(pagePath + "/" + "reply-to-a-comment").sendScreen();
        }


        if (this instanceof RepliesFragment) {
            quoteComment(quoteOf);
            ((RepliesFragment) this).showKeyboard();
        } else {
            openCommentsScreen(repliedToComment, bodyPreview, quoteOf);
        }
    }

    /**
     * Quotes a comment in the input
     *
     * @param repliedTo the comment to be quoted
     */
    protected void quoteComment(final Comment repliedTo) {
        // Does nothing when there is no input row, no comment or no author name, so in those cases
        // replyingTo keeps its previous value.
        if (inputHolder != null && repliedTo != null && !TextUtils.isEmpty(repliedTo.getAuthorName())) {
            replyingTo = repliedTo;
            ChipDrawable quoteChip = ChipDrawable.createFromResource(getContext(), 2132148232);
            quoteChip.setText(repliedTo.getAuthorName());
            quoteChip.setBounds(0, 0, quoteChip.getIntrinsicWidth(), quoteChip.getIntrinsicHeight());

            Editable editable = inputHolder.input.getText();
            // Index 0 always holds one space that carries the chip. An existing leading space is
            // replaced in place, so quoting again does not stack spaces. The replace reports after
            // = 1, so the watcher keeps replyingTo. Otherwise a space is inserted; for example
            // "hi" becomes " hi".
            if (inputHolder.input.getText().toString().length() > 0 && inputHolder.input.getText().toString().substring(0, 1).equals(" ")) {
                inputHolder.input.getText().replace(0, 1, " ");
            } else {
                editable.insert(0, " ");
            }

            // The chip image is drawn over the character range 0 to 1, which covers the leading
            // space.
            editable.setSpan(new CenteredImageSpan(quoteChip), 0, 1, 0);

        }
    }

    /**
     * These four hooks have empty bodies here. CommentsFragment2 forwards each one to its view
     * model.
     */
    void onReportComment(String commentId) { }

    void onSaveComment(String commentId) { }

    void onShareComment(Comment comment) { }

    void onBlockUser(String userId) { }

    /**
     * Shows the input and refreshes its avatar and hint
     */
    public void updateHint() {
        if (inputHolder != null) {
            inputHolder.root.setVisibility(View.VISIBLE);
            // Uses the signed-in user's image when a user value exists, and a bundled bitmap
            // otherwise.
            if (userState.getValue().getUser().getValue() != null) {
                loadCircularImage(inputHolder.avatar, userState.getValue().getUser().getValue().getImageUrl(), 0);
            } else {
                inputHolder.avatar.setImageBitmap(BitmapFactory.decodeResource(getResources(), 2131233389));
            }
            String buttonText;
            // The replies screen gets one hint term. Instrument content gets another term with
            // %instrument% replaced by the name, or by an empty string when the name is empty.
            // Every other content type gets a third term.
            if (this instanceof RepliesFragment) {
                buttonText = meta.getTerm(2131952005);
            } else if (contentType == ContentType.INSTRUMENT.getCode()) {
                String name = TextUtils.isEmpty(instrumentName) ? "" : instrumentName;
                buttonText = meta.getTerm(2131951982).replace("%instrument%", name);
            } else {
                buttonText = meta.getTerm(2131951981);
            }
            inputHolder.input.setHint(buttonText);
        }
    }

    /**
     * shows reply preview
     */
    public void showReplyPreview(ReplyPreviewHolder previewHolder, String headline, String subheadline) {
        previewHolder.titleView.setText(headline);
        previewHolder.subtitleView.setText(subheadline);
        previewHolder.root.setVisibility(View.VISIBLE);

        // The header opens the item through onFavoriteClicked only in reply mode. Otherwise any
        // earlier click listener is removed.
        if (isReplyEnabled) {
            previewHolder.root.setOnClickListener(v -> onFavoriteClicked(v));
        } else {
            previewHolder.root.setOnClickListener(null);
        }
    }

    /**
     * called from the comment bubble, copy selected text
     */
    public void copyText(String text) {
        ClipData myClip;
        // Copies the text under the label "text", then confirms with the platform's own copy
        // string.
        myClip = ClipData.newPlainText("text", text);
        ClipboardManager clipboard = clipboardProvider.getValue().getClipboardManager();
        clipboard.setPrimaryClip(myClip);
        messageProvider.getValue().show(getString(android.R.string.copy), null, 0, null);
    }

    public void openUrl(String url, String packageName) {

        // Both arguments go straight to the image viewer launcher. CommentsFragment2 passes the
        // image title as packageName.
        JavaDI.get(ImageViewerLauncher.class).openImageViewer(getActivity(), url, packageName, null );
    }

    /**
     * Shows the comment warning dialog and clears the input
     */
    public void showGuidelinesDialog() {
        // After the pending-comment dialog opens, the spinner is reset and the input emptied, so
        // the typed text is discarded.
        CommentDialogs.showPendingCommentDialog(appSettings, mApp, getActivity(), meta.getTerm(2131951994), meta.getTerm(2131952818));
        showProgress(false);
        inputHolder.input.setText("");
    }

    /**
     * Call comment guidelines custom dialog
     */
    public void confirmGuidelines(final String cancellationToken) {
        // The spinner is reset as soon as the dialog is requested. OK submits again with the same
        // cancellation token and skipGuidelines true. Cancel leaves the text in the input.
        CommentDialogs.showWebDialog(meta.getTerm(2131951980), getActivity(), new CommentDialogs.DialogActions() {
            @Override
            public void onSecondaryClick() {
                // cancel was pressed. do nothing
            }

            @Override
            public void onPrimaryClick() {
                // On OK clicked
                new app.analytics3.AnalyticsEventBuilder(getActivity()).setCategory("Comments").setAction("Comments guidelines").setLabel("comments guidelines tap on OK<").sendEvent();

                submitComment(cancellationToken, true);
            }
        });

        showProgress(false);
        new app.analytics3.AnalyticsEventBuilder(getActivity()).setCategory("Comments").setAction("Comments guidelines").setLabel("comments guidelines shown").sendEvent();
    }

    /**
     * Shows the unavailable dialog the first time, afterwards only a message.
     */
    public void showUnavailableDialog() {

        // The onboarding flag on mApp marks the dialog as already shown. While it is unset, the
        // custom dialog appears and the flag is then enabled. Later calls only show the same term
        // as a message.
        if (!mApp.isOnboardingEnabled()) {

            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(2131558974);
            final TextViewExtended cancel = (TextViewExtended) dialog.findViewById(2131362641);
            final TextViewExtended message = (TextViewExtended) dialog.findViewById(2131362979);

            message.setText(meta.getTerm(2131951983));

            // The cancel view only dismisses the dialog; the clicked view is ignored.
            cancel.setOnClickListener(v1 -> dismissDialog(dialog, v1));

            dialog.show();

            mApp.enableOnboarding();
        } else {
            messageProvider.getValue().show(meta.getTerm(2131951983), null, 0, null);
        }
    }

    /**
     * Opens the share sheet for a comment
     */
    public void showShareDialog(CommentShareData commentShareData) {

        String subject = meta.getTerm(2131951984);
        // The empty prefix fills the first argument of the body template. The other arguments are
        // the comment text, a term and the shared link.
        String prefixMessage = "";

        String body = getString(
                2131951852,
                prefixMessage,
                commentShareData.getCommentContent(),
                meta.getTerm(2131951850),
                commentShareData.getSharedLink());

        // Opens the system chooser with a plain-text intent that carries the subject and the
        // formatted body.
        ShareCompat.IntentBuilder
                .from(getActivity())
                .setType("text/plain")
                .setChooserTitle("Comment")
                .setSubject(subject)
                .setText(body)
                .startChooser();
    }


    public void onVoteRequiresSignIn() {
        // Records "Like/Dislike" as the sign-in origin before opening the dialog with action
        // comments_vote.
        DateFormatter.setSignInOrigin("Like/Dislike");
        showSignInDialog("comments_vote");
    }

    public void showMessage(String message) {
        messageProvider.getValue().show(message, null, 0, null);
    }

    /**
     * Keeps the menu popup for dismissPopup, and returns Unit.INSTANCE to satisfy the Kotlin
     * function type.
     */
    private Unit storePopup(ListPopupWindow listPopUpWindow) {
        popupWindow = listPopUpWindow;
        return Unit.INSTANCE;
    }

    private static void dismissDialog(Dialog dialog, View it) {
        dialog.dismiss();
    }

    /**
     * A missing holder, or a NullPointerException while reading the text, both count as an empty
     * input.
     */
    public boolean isInputEmpty() {
        if (inputHolder == null) {
            return true;
        }
        try {
            return TextUtils.isEmpty(inputHolder.input.getText());
        } catch (NullPointerException e) {
            e.printStackTrace();
            return true;
        }
    }


    /**
     * An inner, non-static class so it can reach the fragment's inputWatcher. Building a holder
     * registers that watcher on its input once.
     */
    public class CommentInputHolder extends RecyclerView.ViewHolder {
        public View root;
        public ExtendedImageView avatar;
        public EditTextExtended input;
        public AppCompatImageView clearButton;
        public ProgressBar progress;

        public CommentInputHolder(View item) {
            super(item);
            root = item;
            avatar = item.findViewById(2131362425);
            input = item.findViewById(2131361987);
            clearButton = item.findViewById(2131364259);
            progress = item.findViewById(2131361988);
            input.addTextChangedListener(inputWatcher);
        }
    }
}
