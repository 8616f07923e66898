package com.quaterex.investing.view.fragments.base;

import com.quaterex.investing.ui.fragments.base.BaseFragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.commonsware.cwac.wakeful.WakefulIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.g.d.e_2;

import com.crashlytics.android.Crashlytics;
import com.crypto.currency.R;
import com.quaterex.investing.view.activities.ImageViewerActivity;
import com.quaterex.investing.view.activities.LiveActivity;
import com.quaterex.investing.view.activities.LiveActivityTablet;
import com.quaterex.investing.view.activities.SignInOutActivity;
import com.quaterex.investing.view.activities.YoutubeDialogActivity;
import com.quaterex.investing.view.adapters.OutbrainAdapter;
import com.quaterex.investing.view.components.ActionBarHelper;
import com.quaterex.investing.view.components.ArticleLinkSpan;
import com.quaterex.investing.view.components.ArticleTagHandler;
import com.quaterex.investing.view.components.AutoResizeTextView;
import com.quaterex.investing.view.components.Category;
import com.quaterex.investing.view.components.ExtendedImageView;
import com.quaterex.investing.view.components.LockableScrollView;
import com.quaterex.investing.view.components.ShareBuilder;
import com.quaterex.investing.view.components.TextSizeAdapter;
import com.quaterex.investing.view.components.TextSizeItem;
import com.quaterex.investing.view.components.TextViewExtended;
import com.quaterex.investing.view.components.YahooWebView;
import com.quaterex.investing.view.engagement.EngagementTracker;
import com.quaterex.investing.view.fragments.AnalysisArticleFragment;
import com.quaterex.investing.view.fragments.CommentsFragment;
import com.quaterex.investing.view.fragments.DrawerFragment;
import com.quaterex.investing.view.fragments.NewsArticleFragment;
import com.quaterex.investing.view.fragments.TabManager;
import com.quaterex.investing.view.fragments.tags.CalendarFragmentTag;
import com.quaterex.investing_base.SavedItem;
import com.quaterex.investing_base.common.AppLogger;
import com.quaterex.investing_base.common.AppUtils;
import com.quaterex.investing_base.common.IntentKeys;
import com.quaterex.investing_base.common.analytics.AnalyticsTracker;
import com.quaterex.investing_base.model.EntitiesTypesEnum;
import com.quaterex.investing_base.model.Lang;
import com.quaterex.investing_base.model.SavedItemsFilterEnum;
import com.quaterex.investing_base.model.ScreenType;
import com.quaterex.investing_base.model.TabletFragmentTagEnum;
import com.quaterex.investing_base.model.realm.RealmManager;
import com.quaterex.investing_base.model.realm.realm_objects.RealmAnalysis;
import com.quaterex.investing_base.model.realm.realm_objects.RealmNews;
import com.quaterex.investing_base.model.realm.realm_objects.RealmSavedArticle;
import com.quaterex.investing_base.model.realm.realm_objects.WatchedArticle;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.material.snackbar.Snackbar;
import com.outbrain.OBSDK.a.f_2;
import com.outbrain.OBSDK.f.g_2;
import com.outbrain.OBSDK.f.h;
import com.outbrain.OBSDK.f.i;
import com.outbrain.OBSDK.f.m;

import io.realm.RealmResults;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import remove.fucking.ads.RemoveFuckingAds;

/**
 * Base screen for news and analysis articles. It renders the article HTML as native views and
 * wires the bottom-bar actions (comments, share, save, text size), the related-article lists, the
 * article ad and the Outbrain feed. Subclasses set news or analysis, and most methods read
 * whichever of the two is non-null.
 */
public abstract class BaseArticleFragment extends BaseFragment {

    public ArticleDisplayMode displayMode;

    public enum ArticleDisplayMode {
        ALL, IMAGE_TEXT, TEXT, NONE
    }

    public RecyclerView outbrainRecycler;

    protected RealmNews news;
    protected RealmAnalysis analysis;
    public long itemId;

    public String screenTitle;

    public int languageId;
    public int screenId;
    protected ConstraintLayout commentsTab;
    protected TextViewExtended commentsNum;
    protected AppCompatImageView commentsTabIcon;
    protected AppCompatImageView saveTabIcon;
    protected String savedLanguageText;
    public TextSizeReciever textSizeReceiver;
    public long savedTimestamp;
    RealmResults<RealmSavedArticle> savedAnalysisResults;
    RealmResults<RealmSavedArticle> savedNewsResults;
    private View actionBarView;
    protected View rootView;
    protected PublisherAdView adView;
    public TextViewExtended titleView;
    public TextViewExtended infoView;
    protected LinearLayout contentContainer;
    public TextViewExtended authorView;
    protected TextViewExtended dateView;
    protected ExtendedImageView authorImage;
    public ImageView articleImage;
    protected LinearLayout relatedNewsContainer;
    protected Category relatedNewsCategory;
    protected LinearLayout teltaRoContainer;
    protected Category teltaRoCategory;
    protected ViewGroup adContainer;
    private Snackbar snackbar;
    public TextViewExtended headlineView;
    public ExtendedImageView shareImage;
    protected View headerView;
    protected View footerView;
    protected TextViewExtended bodyTextView;
    protected LockableScrollView scrollView;
    protected CommentsFragment commentsFragment;
    /**
     * Path fragments that tell news links from analysis links, both in Outbrain click targets and
     * in analytics screen names.
     */
    private final String newsPath = "/news/";
    private final String analysisPath = "/analysis/";
    protected boolean shareRequested = false;
    public Map<String, String> pairLinks = new HashMap<>();
    /**
     * Image URLs with TITLE_PARAM_TAG appended. onLinkClicked opens the image viewer for any URL
     * found here.
     */
    protected ArrayList<String> imageLinks = new ArrayList<>();
    public Map<String, String> newsLinks = new HashMap<>();
    public Map<String, String> analysisLinks = new HashMap<>();
    public Map<String, String> eventLinks = new HashMap<>();
    /**
     * Text views made from contentParts. updateTextSizes resizes every view in this list.
     */
    private ArrayList<View> textViews = new ArrayList<>();
    /**
     * The article HTML cut into text, image, YouTube and table pieces, in display order.
     * parseContent rebuilds it and addContentViews turns each piece into a view.
     */
    private ArrayList<String> contentParts = new ArrayList<>();
    /**
     * Set when a share starts. onResume consumes it so that returning from the share sheet tracks
     * one engagement event.
     */
    private boolean shareSentFlag = false;
    public boolean fromPush = false;
    public boolean shareSent;
    boolean isSaved = false;
    protected View actionTabsContainer;
    protected View tabsView;
    /**
     * Ensures the Outbrain feed is requested at most once per fragment instance.
     */
    boolean outbrainLoaded = false;
    private i outbrainListener = new OutbrainFeedListener(this);
    private h outbrainClickListener = new OutbrainClickHandler(this);
    private g_2 outbrainWidget;
    private String newsOverviewPath = "/news/third-party-overview";
    private BroadcastReceiver savedItemReceiver = new SavedItemsReceiver(this);

    /**
     * Hands a save request for this article to the background service. savedItemReceiver is
     * registered for the same action while the fragment is resumed.
     */
    private void saveArticle() {
        // save item
        Intent saveIntent = new Intent("com.quaterex.investing.ACTION_SAVE_ITEM");

        saveIntent.putExtra("INTENT_SAVED_ITEM_ID", String.valueOf(itemId));
        // The subclass decides the type: analysis fragments save as ANALYSIS, and every other
        // subclass saves as NEWS.
        saveIntent.putExtra("INTENT_SAVED_ITEM_TYPE", (this instanceof AnalysisArticleFragment ? SavedItemsFilterEnum.ANALYSIS : SavedItemsFilterEnum.NEWS).getShortVal());
        saveIntent.putExtra("INTENT_SAVED_COMMENT_LANG_ID", languageId);
        // The timestamp is in seconds, e.g. 12345678 ms becomes 12345. It is kept in
        // savedTimestamp so that insertSavedArticle can store the same value locally.
        savedTimestamp = System.currentTimeMillis() / 1000L;
        saveIntent.putExtra("INTENT_SAVED_ITEM_TIMESTAMP", String.valueOf(savedTimestamp));
        WakefulIntentService.sendWakefulWork(getContext(), saveIntent);
    }

    /**
     * Only phone articles without a third-party URL get the bottom action bar and saved-state
     * tracking. itemId is taken from the "item_id" argument when it is not yet set (<= 0).
     */
    protected void initSavedState(boolean isAnalysis) {

        if (TextUtils.isEmpty(getThirdPartyUrl()) && !AppUtils.isTablet) {
            if (itemId <= 0) {
                itemId = getArguments().getLong("item_id");
            }

            if (isAnalysis) {
                savedAnalysisResults = querySavedArticles(SavedItemsFilterEnum.ANALYSIS);
                // Realm calls this on every change to the matching saved rows, so a save or delete
                // made elsewhere updates isSaved and the bookmark icon while this screen is shown.
                // onPause removes the listener.
                savedAnalysisResults.addChangeListener(element -> {
                    if (element.size() > 0) {
                        isSaved = true;
                    } else {
                        isSaved = false;
                    }

                    updateBookmarkIcon();
                });
                // Initial state, used until the first change notification arrives.
                isSaved = savedAnalysisResults.size() > 0;

                if (savedAnalysisResults.isEmpty() && screenId == ScreenType.SAVED_ITEMS.getScreenId()) {
                    insertSavedArticle(SavedItemsFilterEnum.ANALYSIS);

                    isSaved = true;
                }
            } else {
                savedNewsResults = querySavedArticles(SavedItemsFilterEnum.NEWS);
                savedNewsResults.addChangeListener(element -> {
                    if (element.size() > 0) {
                        isSaved = true;
                    } else {
                        isSaved = false;
                    }

                    updateBookmarkIcon();
                });
                isSaved = savedNewsResults.size() > 0;

                if (savedNewsResults.isEmpty() && screenId == ScreenType.SAVED_ITEMS.getScreenId()) {
                    insertSavedArticle(SavedItemsFilterEnum.NEWS);
                    isSaved = true;
                }
            }

            setupActionTabs();
        }
    }

    /**
     * Borrows the activity's shared bottom bar: it shows the article action tabs and hides the
     * main tabs, and onDestroyView shows the main tabs again. The host must be a LiveActivity, or
     * the cast fails.
     */
    private void setupActionTabs() {
        TabManager tabManager = ((LiveActivity) getActivity()).tabManager;
        actionTabsContainer = tabManager.bottomBarView.findViewById(R.id.article_action_tabs_container);
        commentsTab = actionTabsContainer.findViewById(R.id.comments_tab);
        commentsTabIcon = actionTabsContainer.findViewById(R.id.comments_tab_icon);
        commentsNum = actionTabsContainer.findViewById(R.id.comments_num);
        ConstraintLayout shareTab = actionTabsContainer.findViewById(R.id.share_tab);
        ConstraintLayout saveTab = actionTabsContainer.findViewById(R.id.save_tab);
        saveTabIcon = actionTabsContainer.findViewById(R.id.save_tab_icon);
        ConstraintLayout textSizeTab = actionTabsContainer.findViewById(R.id.text_size_tab);

        // Counts and icon are filled before the listeners are attached, so the bar is correct as
        // soon as it appears.
        updateCommentsCount();
        updateBookmarkIcon();
        commentsTab.setOnClickListener(v -> {
            if (isActionAllowed()) {
                if (AppUtils.isTablet) {
                    // On tablet, this analytics event is sent only when the article has no
                    // comments yet.
                    if (commentsFragment.getCommentsCount() < 1) {
                        AnalyticsTracker tracker = new AnalyticsTracker(getContext());
                        tracker.setCategory(getString(R.string.analytics_event_comments));
                        tracker.setAction(getString(R.string.analytics_event_comments_topbaricon_action));
                        tracker.setLabel(getString(R.string.analytics_event_comments_topbaricon_label));
                        tracker.sendEvent();
                    }
                } else {
                    AnalyticsTracker tracker = new AnalyticsTracker(getContext());
                    tracker.setCategory(getString(R.string.analytics_bottom_bar_category));
                    tracker.setAction(getString(R.string.analytics_bottom_bar_action_article));
                    tracker.setLabel(getString(R.string.analytics_event_comments));
                    tracker.sendEvent();
                }
                commentsFragment.openComments();
            }
        });

        shareTab.setOnClickListener(v -> {
            if (isActionAllowed()) {
                AnalyticsTracker tracker = new AnalyticsTracker(getContext());
                tracker.setCategory(getString(R.string.analytics_bottom_bar_category));
                tracker.setAction(getString(R.string.analytics_bottom_bar_action_article));
                tracker.setLabel(getString(R.string.analytics_bottom_bar_share_label));
                tracker.sendEvent();

                shareArticle();
            }
        });
        saveTab.setOnClickListener(v -> {
            if (isActionAllowed()) {
                AnalyticsTracker tracker = new AnalyticsTracker(getContext());
                tracker.setCategory(getString(R.string.analytics_bottom_bar_category));
                tracker.setAction(getString(R.string.analytics_bottom_bar_action_article));
                tracker.setLabel(getString(R.string.analytics_event_contentengagement_articles_save));
                tracker.sendEvent();

                onSaveClicked();
            }
        });
        textSizeTab.setOnClickListener(v -> {
            if (isActionAllowed()) {
                AnalyticsTracker tracker = new AnalyticsTracker(getContext());
                tracker.setCategory(getString(R.string.analytics_bottom_bar_category));
                tracker.setAction(getString(R.string.analytics_bottom_bar_action_article));
                tracker.setLabel(getString(R.string.analytics_bottom_bar_text_size_label));
                tracker.sendEvent();

                showTextSizeMenu(textSizeTab);
            }
        });

        actionTabsContainer.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the main tabs' layout space while hiding them.
        tabManager.mainTabsView.setVisibility(View.INVISIBLE);
    }

    /**
     * Called from onPause so that Realm notifications stop touching the action bar icons once the
     * fragment is no longer resumed.
     */
    private void removeChangeListeners() {
        if (savedNewsResults != null)
            savedNewsResults.removeAllChangeListeners();
        if (savedAnalysisResults != null)
            savedAnalysisResults.removeAllChangeListeners();
    }

    /**
     * Describes the locally saved row in a one-element list for the service to delete. The stored
     * timestamp comes from the first local saved row, and analysis is used in preference to news
     * when both are set.
     */
    private void deleteSavedItem() {
        Intent deleteIntent = new Intent("com.quaterex.investing.ACTION_DELETE_SAVED_ITEM");

        ArrayList<SavedItem> items = new ArrayList<>();
        if (analysis != null) {
            if (savedAnalysisResults != null) {
                items.add(new SavedItem(savedAnalysisResults.first().getTimeStamp(), -1L, String.valueOf(analysis.getId()), String.valueOf(languageId), analysis.getArticle_title(), analysis.getArticle_author(), SavedItemsFilterEnum.ANALYSIS));
            }
        } else if (savedNewsResults != null) {
            items.add(new SavedItem(savedNewsResults.first().getTimeStamp(), -1L, String.valueOf(news.getId()), String.valueOf(languageId), news.getHEADLINE(), news.getNews_provider_name(), SavedItemsFilterEnum.NEWS));
        }
        deleteIntent.putExtra("INTENT_SAVED_ITEM_DATA", items);

        WakefulIntentService.sendWakefulWork(getActivity(), deleteIntent);
    }

    /**
     * Inflates one related-article row: news uses the image-first layout and analysis uses the
     * author-image layout. For any other item type it returns null.
     */
    private View buildListItemView(Object item) {
        View currentView = null;

        boolean isNews = item instanceof RealmNews;
        if (isNews) {
            currentView = getActivity().getLayoutInflater().inflate(R.layout.news_item_image_first, relatedNewsContainer, false);
        } else if (item instanceof RealmAnalysis) {
            currentView = getActivity().getLayoutInflater().inflate(R.layout.analysis_list_item, teltaRoContainer, false);
        }

        if (isNews) {
            TextView titleView = currentView.findViewById(R.id.article_title);
            TextView contentView = currentView.findViewById(R.id.publisher_date_comments);
            ImageView articleImage = currentView.findViewById(R.id.article_image);

            RealmNews relatedNews = (RealmNews) item;
            titleView.setText(relatedNews.getHEADLINE());

            String date = AppUtils.formatDate(relatedNews.getLast_updated_uts(), "MMM dd, yyyy HH:mm", mApp.getApplicationContext());
            contentView.setText(relatedNews.getNews_provider_name() + " | " + date);

            if (articleImage != null) {
                loadImage(articleImage, relatedNews.getRelated_image());
            }
        } else if (item instanceof RealmAnalysis) {
            TextView titleView = currentView.findViewById(R.id.analysisTitle);
            TextView infoView = currentView.findViewById(R.id.analysisInfo);
            ExtendedImageView authorImage = currentView.findViewById(R.id.authorImage);

            RealmAnalysis teltaRo = (RealmAnalysis) item;
            loadCircularImageWithGlide(authorImage, teltaRo.getRelated_image(), 0);

            titleView.setText(teltaRo.getArticle_title());
            // Analysis time is in seconds and is converted to milliseconds, e.g. 1500 becomes
            // 1500000.
            infoView.setText(AppUtils.buildAnalysisInfo(getContext(), teltaRo.getArticle_author(), teltaRo.getArticle_time() * 1000L, teltaRo.getComments_cnt()));
        }

        return currentView;
    }

    /**
     * Replaces each URLSpan with an ArticleLinkSpan over the same range, so taps go through the
     * article's own link handling. The text must be a SpannableString, or the cast fails. getSpans
     * returns an array, so removing spans inside the loop is fine.
     */
    private void replaceUrlSpans(TextView textView) {
        SpannableString text = (SpannableString) textView.getText();
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int spanStart = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);
            text.removeSpan(span);
            text.setSpan(new ArticleLinkSpan(span.getURL()), spanStart, spanEnd, 0);
        }
    }

    /**
     * Static bridges that let helper classes reach private members of a given fragment.
     */
    static void callShowSavedSnackbar(BaseArticleFragment fragment) {
        fragment.showSavedSnackbar();
    }

    static void callInsertSavedArticle(BaseArticleFragment fragment, SavedItemsFilterEnum type) {
        fragment.insertSavedArticle(type);
    }

    static boolean callIsViewVisible(BaseArticleFragment fragment, View view) {
        return fragment.isViewVisible(view);
    }

    static void callRemoveSavedArticle(BaseArticleFragment fragment, SavedItemsFilterEnum type) {
        fragment.removeSavedArticle(type);
    }

    /**
     * Replaces every part except a table with its pieces split on "</p>", and gives each piece a closing "</p>"
     * again, even where the original had none: "a</p>b" becomes "a</p>", "b</p>". The loop walks a
     * copy because the list changes. Each original part is removed and its pieces are appended at
     * the end, so the overall order is kept.
     */
    private void splitParagraphs(ArrayList<String> parts) {
        for (String part : new ArrayList<>(parts)) {
            String[] paragraphs = part.split("</p>");
            parts.remove(parts.indexOf(part));
            if (part.contains("<table")) {
                parts.add(part);
                continue;
            }
            for (String paragraph : paragraphs) {
                parts.add(paragraph + "</p>");
            }
        }
    }

    /**
     * Rows are added only while a container is empty, so calling this again re-shows the lists
     * without duplicating them. Each row's view id carries the article id, cast to int, to its
     * click handler.
     */
    public void showRelatedArticles(List<RealmNews> relatedNews, List<RealmAnalysis> teltaRo) {
        if (relatedNews != null && relatedNews.size() > 0) {
            // 0 is the left-to-right layout direction.
            relatedNewsCategory.setLayoutDirection(0);
            relatedNewsCategory.setCategoryTitle(meta.getTerm(R.string.Related_News));
            relatedNewsCategory.setVisibility(View.VISIBLE);

            // if activity exists and list doesn't contain data - add data
            if (getActivity() != null && relatedNewsContainer.getChildCount() == 0) {
                for (RealmNews currentNews : relatedNews) {
                    View listItem = buildListItemView(currentNews);

                    listItem.setId((int) currentNews.getId());
                    listItem.setOnClickListener(v -> {
                        int itemID = v.getId();

                        if (getActivity() instanceof LiveActivityTablet) {
                            startArticleFragmentByType(itemID, meta.getTerm(R.string.news), screenId, getArguments().getInt("PARENT_SCREEN_ID", 0), 0, null, false);
                        } else {

                            Bundle bundle = new Bundle();
                            bundle.putString("activity_title", "");
                            bundle.putBoolean("IS_ANALYSIS_ARTICLE", false);
                            bundle.putString("INTENT_ANALYTICS_SOURCE", "");
                            bundle.putLong("item_id", itemID);
                            bundle.putInt("screen_id", -1);

                            moveTo(CalendarFragmentTag.NEWS_ARTICLE_FRAGMENT_TAG, bundle);
                        }
                    });
                    relatedNewsContainer.addView(listItem);
                }
            }

            relatedNewsContainer.setVisibility(View.VISIBLE);
        }

        if (teltaRo != null && teltaRo.size() > 0) {
            teltaRoCategory.setLayoutDirection(0);
            teltaRoCategory.setCategoryTitle(meta.getTerm(R.string.related_analysis));
            teltaRoCategory.setVisibility(View.VISIBLE);
            teltaRoCategory.updateLayout();

            // if activity exists and list doesn't contain data - add data
            if (getActivity() != null && teltaRoContainer.getChildCount() == 0) {
                for (RealmAnalysis currentAnalysis : teltaRo) {
                    View listItem = buildListItemView(currentAnalysis);

                    listItem.setId((int) currentAnalysis.getId());
                    listItem.setOnClickListener(v -> {
                        long itemID = v.getId();

                        if (getActivity() instanceof LiveActivityTablet) {
                            startArticleFragmentByType(itemID, meta.getTerm(R.string.analysis), screenId, getArguments().getInt("PARENT_SCREEN_ID", 0), languageId, null, true);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("activity_title", "");
                            bundle.putBoolean("IS_ANALYSIS_ARTICLE", true);
                            bundle.putString("INTENT_ANALYTICS_SOURCE", "");
                            bundle.putLong("item_id", itemID);
                            bundle.putInt("screen_id", -1);

                            moveTo(CalendarFragmentTag.ANALYSIS_ARTICLE_FRAGMENT_TAG, bundle);
                        }
                    });
                    teltaRoContainer.addView(listItem);
                }
            }

            teltaRoContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The action bar is built once and cached; later calls return the cached view and ignore the
     * helper passed in. The layout depends on tablet versus phone and on whether
     * e_2.d(getThirdPartyUrl()) holds.
     */
    public View createActionBar(ActionBarHelper actionBarHelper) {
        if (actionBarView != null) {
            return actionBarView;
        }
        titleView.setTag("TAG_REFRESH_VIEW");

        if (actionBarHelper == null) {
            actionBarHelper = new ActionBarHelper(getActivity(), mApp);
        }

        if (e_2.d(getThirdPartyUrl())) {
            if (AppUtils.isTablet) {
                actionBarView = actionBarHelper.initItems(R.drawable.logo, R.drawable.btn_back, R.layout.screen_header, R.layout.comment_bubble, R.drawable.btn_share, R.drawable.icn_more);

                ImageView emptyIconBubble = actionBarView.findViewById(R.id.action_bar_comment_bubble_empty);
                ImageView bubbleImage = actionBarView.findViewById(R.id.action_bar_comment_bubble_image);
                AppUtils.tintImage(bubbleImage, R.color.vector_action_bar);
                RelativeLayout bubbleWithNumber = actionBarView.findViewById(R.id.action_bar_comment_bubble_with_number);
                TextView bubbleCount = actionBarView.findViewById(R.id.action_bar_comment_bubble_text);

                String commentCount;
                // The article's own comment count is preferred. Without an article, the comments
                // fragment's count is used, or "" when there is none.
                if (analysis == null && news == null) {
                    commentCount = commentsFragment != null ? String.valueOf(commentsFragment.getCommentsCount()) : "";
                } else {
                    commentCount = analysis != null ? analysis.getComments_cnt() : news.getComments_cnt();
                }

                // The count string is parsed as an integer. Below 1 shows the add-comment icon, 1
                // to 99 shows the number, and 100 or more shows comments_max_num. A non-numeric
                // string throws NumberFormatException.
                if (!TextUtils.isEmpty(commentCount)) {
                    if (Integer.valueOf(commentCount) < 1) {
                        emptyIconBubble.setImageResource(R.drawable.ic_add_comment);
                        emptyIconBubble.setVisibility(View.VISIBLE);
                        AppUtils.tintImage(emptyIconBubble, R.color.vector_action_bar);
                    } else {
                        emptyIconBubble.setVisibility(View.GONE);
                        bubbleWithNumber.setVisibility(View.VISIBLE);

                        if (Integer.valueOf(commentCount) < 100) {
                            bubbleCount.setText(commentCount);
                        } else {
                            bubbleCount.setText(R.string.comments_max_num);
                        }
                    }
                }

                emptyIconBubble.setOnClickListener(view -> {
                    AnalyticsTracker tracker = new AnalyticsTracker(view.getContext());
                    tracker.setCategory(getString(R.string.analytics_event_comments));
                    tracker.setAction(getString(R.string.analytics_event_comments_topbaricon_action));
                    tracker.setLabel(getString(R.string.analytics_event_comments_topbaricon_label));
                    tracker.sendEvent();

                    commentsFragment.openComments();
                });
                bubbleWithNumber.setOnClickListener(view -> commentsFragment.openComments());
            } else {
                actionBarView = actionBarHelper.initItems(R.drawable.btn_back, R.layout.screen_header, R.drawable.btn_search);
            }
        } else {
            if (AppUtils.isTablet) {
                actionBarView = actionBarHelper.initItems(R.drawable.logo, R.drawable.btn_back, R.layout.screen_header, R.drawable.btn_text_size);
            } else {
                actionBarView = actionBarHelper.initItems(R.drawable.btn_back, R.layout.screen_header, R.drawable.btn_text_size);
            }
        }

        // set screen title
        String defaultTitle = meta.getTerm(this instanceof AnalysisArticleFragment ? R.string.analysis : R.string.news);
        String title = !TextUtils.isEmpty(screenTitle) ? screenTitle : defaultTitle;

        AutoResizeTextView actionBarTitle = actionBarView.findViewById(R.id.screen_title);
        actionBarTitle.setText(title);

        return actionBarView;
    }

    /**
     * Sends the Outbrain analytics event, then either opens the link outside the app when
     * obClick.k() is true, or opens it in the app using the id extracted from the link.
     */
    public void onOutbrainItemClick(f_2 obClick) {
        AppUtils.sendNewsTypeEvent(getContext(), getContext().getString(R.string.analytics_event_news_type_outbrain), obClick.l());

        String sfLink = com.outbrain.OBSDK.c_2.a(obClick);
        if (obClick.k()) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(sfLink)));
        } else {
            long itemId = AppUtils.extractArticleId(sfLink);
            boolean isAnalysisLink = sfLink.contains(analysisPath);

            if (getActivity() instanceof LiveActivityTablet) {
                startArticleFragmentByType(itemId, meta.getTerm(R.string.news), screenId, getArguments().getInt("PARENT_SCREEN_ID", 0), languageId, null, isAnalysisLink);
            } else {
                Bundle args = new Bundle();
                args.putString("activity_title", "");
                args.putBoolean("IS_ANALYSIS_ARTICLE", isAnalysisLink);
                args.putString("INTENT_ANALYTICS_SOURCE", "");
                args.putLong("item_id", itemId);
                args.putInt("screen_id", -1);

                // On phone, only links containing newsPath open as news; every other link opens as
                // analysis.
                if (sfLink.contains(newsPath)) {
                    // open news article
                    moveTo(CalendarFragmentTag.NEWS_ARTICLE_FRAGMENT_TAG, args);
                } else {
                    // open analysis article
                    moveTo(CalendarFragmentTag.ANALYSIS_ARTICLE_FRAGMENT_TAG, args);
                }
            }
        }
    }

    /**
     * Popup with three text sizes. Each option stores headline, info and body sizes (larger values
     * on tablet) and broadcasts ACTION_TEXT_SIZE_CHANGED, which TextSizeReciever handles.
     */
    public void showTextSizeMenu(View anchor) {
        final ListPopupWindow popup = new ListPopupWindow(getActivity());
        popup.a(true);

        final Intent textSizeChanged = new Intent(IntentKeys.ACTION_TEXT_SIZE_CHANGED);
        ArrayList<TextSizeItem> textSizeList = new ArrayList<>();

        TextSizeItem normal = new TextSizeItem(0, meta.getTerm(R.string.text_size_normal), (v) -> {
            popup.dismiss();
            mApp.putFloatPref(R.string.pref_article_headline_size, AppUtils.isTablet ? 37.50f : 25);
            mApp.putFloatPref(R.string.pref_article_info_size, AppUtils.isTablet ? 20.625f : 13.5f);
            mApp.putFloatPref(R.string.pref_article_content_size, AppUtils.isTablet ? 26.250f : 17.5f);
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(textSizeChanged);
        });
        TextSizeItem large = new TextSizeItem(0, meta.getTerm(R.string.text_size_large), (v) -> {
            popup.dismiss();
            mApp.putFloatPref(R.string.pref_article_headline_size, AppUtils.isTablet ? 45 : 30);
            mApp.putFloatPref(R.string.pref_article_info_size, AppUtils.isTablet ? 24.75f : 16.5f);
            mApp.putFloatPref(R.string.pref_article_content_size, AppUtils.isTablet ? 31.50f : 21);
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(textSizeChanged);
        });
        TextSizeItem xLarge = new TextSizeItem(0, meta.getTerm(R.string.text_size_xlarge), (v) -> {
            popup.dismiss();
            mApp.putFloatPref(R.string.pref_article_headline_size, AppUtils.isTablet ? 52.5f : 35.5f);
            mApp.putFloatPref(R.string.pref_article_info_size, AppUtils.isTablet ? 28.875f : 17);
            mApp.putFloatPref(R.string.pref_article_content_size, AppUtils.isTablet ? 36.75f : 24.5f);
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(textSizeChanged);
        });

        textSizeList.add(normal);
        textSizeList.add(large);
        textSizeList.add(xLarge);

        float currentHeadlineSize = mApp.getFloatPref(R.string.pref_article_headline_size, 25.00f);

        // The checked option is inferred from the stored headline size alone: 25 or 37.5 means
        // normal, 30 or 45 means large, and any other value means xLarge. Exact float comparison
        // works because the stored values are these same literals. -999 leaves the other rows
        // unchecked.
        if (currentHeadlineSize == 37.5 || currentHeadlineSize == 25.0) {
            textSizeList.get(0).setIconRes(R.drawable.icn_check_popup);
            textSizeList.get(1).setIconRes(-999);
            textSizeList.get(2).setIconRes(-999);
        } else if (currentHeadlineSize == 45 || currentHeadlineSize == 30) {
            textSizeList.get(0).setIconRes(-999);
            textSizeList.get(1).setIconRes(R.drawable.icn_check_popup);
            textSizeList.get(2).setIconRes(-999);
        } else {
            textSizeList.get(0).setIconRes(-999);
            textSizeList.get(1).setIconRes(-999);
            textSizeList.get(2).setIconRes(R.drawable.icn_check_popup);
        }

        TextSizeAdapter adapter = new TextSizeAdapter(meta, getActivity(), textSizeList, mApp);
        popup.a(adapter);
        popup.a(anchor);
        // In LTR the popup is 10% wider than its measured content, e.g. 200 px becomes 220 px. In
        // RTL it uses a fixed width of 500.
        if (!mApp.isRtl()) {
            int width = mApp.measureContentWidth(adapter);
            popup.b(width + ((int) (((double) width) * 0.1)));
        } else {
            popup.b(500);
        }
        popup.show();
    }

    /**
     * Sends ACTION_SEND_TP for this item to the background service. The type extra is always
     * "news", and the current app language is sent.
     */
    public void sendThirdPartyIntent(boolean sendFlag) {
        Intent intent = new Intent("ACTION_SEND_TP");
        intent.putExtra("item_id", itemId);
        intent.putExtra(IntentKeys.LANGUAGE_ID, mApp.getLanguageId());
        intent.putExtra("INTENT_TP_TYPE", "news");
        intent.putExtra("from_push", fromPush);
        WakefulIntentService.sendWakefulWork(getActivity(), intent);
    }

    /**
     * Builds the Outbrain feed only when shouldShowOutbrain allows it. Its recommendations are
     * requested later by triggerOutbrainLoad, when the user scrolls near the bottom. The custom
     * item templates are registered before outbrainWidget.d() is called.
     */
    protected void setupOutbrain(String sourceUrl) {

        if (shouldShowOutbrain()) {

            outbrainRecycler = rootView.findViewById(R.id.smart_feed_outbrain_recycler);

            outbrainWidget = new g_2(sourceUrl, getString(R.string.OUTBRAIN_WIDGET_ID), outbrainRecycler, outbrainListener);
            outbrainWidget.a(outbrainClickListener);
            OutbrainAdapter obAdapter = new OutbrainAdapter(outbrainWidget);
            WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext());
            outbrainRecycler.setLayoutManager(layoutManager);
            androidx.recyclerview.widget.l dividerItemDecoration = new androidx.recyclerview.widget.l(outbrainRecycler.getContext(), layoutManager.J());
            outbrainRecycler.a(dividerItemDecoration);
            outbrainRecycler.setAdapter(obAdapter);

            // we register our customized templates
            outbrainWidget.a(m.a_2.SINGLE_ITEM, R.layout.outbrain_sfeed_single_item_custom);
            outbrainWidget.a(m.a_2.GRID_TWO_ITEMS_IN_LINE, R.layout.outbrain_sfeed_single_rec_in_line_custom);
            outbrainWidget.a(m.a_2.STRIP_THUMBNAIL_ITEM, R.layout.outbrain_sfeed_strip_thumnbnail_custom);
            outbrainWidget.d();
        }
    }

    /**
     * The server setting must be "1" (any case), and the feed is never shown in RTL languages or
     * for ads-free users.
     */
    private boolean shouldShowOutbrain() {
        String isOutbrainSettingOn = meta.getSetting(getString(R.string.show_ob_android));

        return isOutbrainSettingOn != null && isOutbrainSettingOn.equalsIgnoreCase("1") && !mApp.isRtl() && !mApp.isAdsFree();
    }

    /**
     * Records only the first view of an article: nothing is sent when the article is already
     * marked watched or was opened from a push. Any Realm error is reported to Crashlytics and
     * otherwise ignored.
     */
    public void recordWatchedArticle(boolean sendFlag) {
        try {
            WatchedArticle watchedArticle = RealmManager.getUIRealm().where(WatchedArticle.class).equalTo("id", itemId).findFirst();
            if (getActivity() != null && watchedArticle == null && !fromPush) {
                sendThirdPartyIntent(sendFlag);
                markAsWatched();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Crashlytics.setBool("Context-Valid", getContext() != null);
            Crashlytics.logException(ex);
        }
    }

    private void removeSavedArticle(SavedItemsFilterEnum type) {
        RealmResults<RealmSavedArticle> results = querySavedArticles(type);
        RealmSavedArticle result = results != null && !results.isEmpty() ? results.first() : null;

        // When there is no matching row, the transaction runs and changes nothing.
        RealmManager.getUIRealm().executeTransaction(realm -> {
            if (result != null) {
                result.deleteFromRealm();
            }
        });
    }

    /**
     * Returns live Realm results for this itemId and type. initSavedState relies on them updating
     * as saved rows change.
     */
    private RealmResults<RealmSavedArticle> querySavedArticles(SavedItemsFilterEnum type) {
        return RealmManager.getUIRealm().where(RealmSavedArticle.class).equalTo("type", type.getCode()).equalTo("id", itemId).findAll();
    }

    /**
     * Stores savedTimestamp, so saveArticle must set it first for the local row to match the one
     * sent to the service.
     */
    private void insertSavedArticle(SavedItemsFilterEnum type) {
        RealmManager.getUIRealm().executeTransaction(realm -> {
            RealmSavedArticle savedArticle = new RealmSavedArticle();
            savedArticle.setType(type.getCode());
            savedArticle.setId(itemId);
            savedArticle.setTimeStamp(savedTimestamp);
            realm.copyToRealmOrUpdate(savedArticle);
        });
    }

    /**
     * Shows a confirmation with an action that opens the saved-items screen. It is attached to the
     * parent fragment's view, so this fragment must be nested in another fragment.
     */
    private void showSavedSnackbar() {
        String confirmation = meta.getTerm(R.string.article_saved_confirmation);
        String savedItems = meta.getTerm(R.string.saved_items);
        snackbar = Snackbar.a(getParentFragment().getView(), confirmation, 0);
        snackbar.a(savedItems, v -> {
            if (AppUtils.isTablet) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("SCREEN_TAG", CalendarFragmentTag.SAVED_ITEMS);
                ((LiveActivityTablet) getActivity()).getMenuFragment().showOtherFragment(TabletFragmentTagEnum.GENERAL_CONTAINER, bundle);
            } else {
                moveTo(CalendarFragmentTag.SAVED_ITEMS, new Bundle());
            }
            snackbar.c();
        });
        View snackbarView = snackbar.g();
        snackbarView.setBackgroundColor(getResources().getColor(R.color.toast_background));
        TextView snackbarText = snackbarView.findViewById(R.id.snackbar_text);
        snackbarText.setTextColor(getResources().getColor(android.R.color.white));
        snackbarText.setMaxLines(2);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            snackbarText.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        } else {
            snackbarText.setGravity(Gravity.START);
        }
        snackbarText.setMovementMethod(LinkMovementMethod.getInstance());
        snackbar.l();
    }

    /**
     * Returns null when neither article is set or the set one is no longer valid in Realm. A valid
     * news article takes precedence over analysis.
     */
    private String getThirdPartyUrl() {
        String url = null;
        if (news != null && news.isValid()) {
            url = news.getThird_party_url();
        } else if (analysis != null && analysis.isValid()) {
            url = analysis.getThird_party_url();
        }

        return url;
    }

    /**
     * Null content is ignored. One leading "<br>" is dropped and list items become bullets. The
     * views are built only while the container is empty, so later calls, such as the one from the
     * text-size broadcast, do not rebuild them.
     */
    protected void setContent(String content) {
        if (content == null) {
            return;
        }

        content = content.startsWith("<br>") ? content.replaceFirst("<br>", "") : content;
        content = replaceListItems(content);

        // initialize content views if not already inflated
        if (contentContainer.getChildCount() < 1) {
            parseContent(content);
        }
    }

    /**
     * Adds a medium-rectangle ad view at most once per container, and hides the container when the
     * ad unit is disabled. The item counts as analysis whenever news is null.
     */
    protected void loadAd() {
        FrameLayout container = rootView.findViewById(R.id.ad_article);
        String adId = meta.getAdUnitId(R.string.ad_inter_unit_id300x250);

        if (container != null) {
            if (mApp.isAdUnitEnabled(adId)) {
                if (container.getChildCount() < 1) {
                    adView = new PublisherAdView(getActivity().getApplicationContext());
                    adView.setAdUnitId(adId);
                    adView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
                    adView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

                    container.addView(adView);
                    int mmtId = news == null ? EntitiesTypesEnum.ANALYSIS.getServerCode() : EntitiesTypesEnum.NEWS.getServerCode();

                    final PublisherAdRequest.Builder builder = AppUtils.createAdRequestBuilder(mApp);
                    builder.addCustomTargeting("Screen_ID", screenId + "");
                    builder.addCustomTargeting("MMT_ID", mmtId + "");
                    // News items are targeted by "newsID" and analysis items by "contentID", each
                    // with its own section.
                    if (mmtId == EntitiesTypesEnum.NEWS.getServerCode()) {
                        builder.addCustomTargeting("newsID", itemId + "");
                        builder.addCustomTargeting("Section", AppUtils.getAdSection(mApp, EntitiesTypesEnum.NEWS));
                    } else {
                        builder.addCustomTargeting("contentID", itemId + "");
                        builder.addCustomTargeting("Section", AppUtils.getAdSection(mApp, EntitiesTypesEnum.ANALYSIS));
                    }

                    final PublisherAdRequest adRequest = builder.build();
                    final PublisherAdView ad = this.adView;
                    RemoveFuckingAds.a();
                    mApp.reportAdRequest(adRequest, "Article", adId);
                }
            } else {
                container.setVisibility(View.GONE);
            }
        }
    }

    /**
     * For example, "<li>A</li>" becomes "• A<br><br>".
     */
    private String replaceListItems(String content) {
        content = content.replaceAll("<li>", "\u2022 ");

        return content.replaceAll("</li>", "<br><br>");
    }

    final void updateBookmarkIcon() {
        if (isSaved) {
            saveTabIcon.setImageResource(R.drawable.ic_bookmark_saved);
        } else {
            saveTabIcon.setImageResource(R.drawable.ic_bookmark_norm);
        }
    }

    /**
     * Splits the article HTML into contentParts. Text between matches is kept as is, images get
     * the "investing_image_flag" prefix, YouTube spans become thumbnail URLs, and tables keep the
     * flag prefix. Spans are turned into <a> links first, so the text parts already carry tappable
     * links.
     */
    private void parseContent(String content) {
        content = content.replaceAll("\r\n", " ");
        contentParts.clear();
        textViews.clear();

        // register image links (the result is not used)
        replaceImageTags(content);

        // replace all spans with a links
        content = replaceSpans(content);

        // Three alternatives: an <img> with a quoted src, a <span> containing youtube_ID, and a
        // table block. [.&[^<]] accepts any character except '<', so the YouTube span must not
        // contain nested tags.
        final Pattern pattern = Pattern.compile("<img[^>]+src\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>|<span[.&[^<]]*youtube_ID[.&[^<]]*</span>|[<][^/]?table[^>]*[>](.*?)[<][/]?table*[>]");
        final Matcher articleParser = pattern.matcher(content);

        int separatorEnd = 0;
        int start;
        int end;
        while (articleParser.find()) {
            start = articleParser.start();
            end = articleParser.end();
            if (articleParser.group().startsWith("<span")) {

                String youtubeLink = "";
                int start1 = articleParser.group().indexOf("\"");
                int end1 = articleParser.group().lastIndexOf("\"");
                youtubeLink = "http://img.youtube.com/vi/" + articleParser.group().substring(start1 + 1, end1);
                youtubeLink += "/0.jpg";
                // Every text segment after the first gets a leading "<br>" to keep spacing between
                // blocks.
                if (contentParts.size() < 1) {
                    contentParts.add(content.substring(separatorEnd, start));
                    contentParts.add(youtubeLink);
                } else {
                    contentParts.add("<br>" + content.substring(separatorEnd, start));
                    contentParts.add(youtubeLink);
                }
            } else if (start < 4) {
                contentParts.add("investing_image_flag" + articleParser.group(0));
            } else {
                if (contentParts.size() < 1) {
                    contentParts.add(content.substring(separatorEnd, start));
                    contentParts.add("investing_image_flag" + articleParser.group(0));
                } else {
                    contentParts.add("<br>" + content.substring(separatorEnd, start));
                    contentParts.add("investing_image_flag" + articleParser.group(0));
                }
            }
            separatorEnd = end;
        }

        // The text after the last match is always added, even when it is empty.
        contentParts.add(content.substring(separatorEnd));

        splitParagraphs(contentParts);

        // The Handler uses the current thread's looper, so this must run on a thread that has one.
        // postAtFrontOfQueue runs the view building before other queued messages.
        Handler handler = new Handler();
        handler.postAtFrontOfQueue(() -> {
            addContentViews();
            contentContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ContentLayoutListener(this));
        });
    }

    /**
     * Builds one view per part, in order: text becomes a TextView, a table becomes a WebView, and
     * an image becomes an ImageView. YouTube thumbnails are recognised by their URL prefix and get
     * a play overlay.
     */
    private void addContentViews() {
        for (String part : contentParts) {

            final boolean containsImage = part.contains("investing_image_flag");
            final boolean isImage = part.startsWith("http://img.youtube.com/vi/");

            if (!containsImage && !isImage) {
                // content text view
                TextView fillerView = (TextView) View.inflate(mApp.getApplicationContext(), R.layout.article_content, null);

                // RTL: strip paragraph tags and prefix a right-to-left mark
                if (mApp.isRtl()) {
                    // A leading right-to-left mark makes the bidi algorithm treat the paragraph as
                    // right-to-left, even when it starts with Latin text or digits.
                    Matcher openParagraph = Pattern.compile("<p>").matcher(part);
                    part = openParagraph.replaceAll("");
                    Matcher closeParagraph = Pattern.compile("</p>").matcher(part);
                    part = closeParagraph.replaceAll("<br/><br/>");
                    part = "\u200f" + part;
                }

                fillerView.setTextIsSelectable(true);
                fillerView.setLinkTextColor(getResources().getColor(R.color.c559));
                fillerView.setTextColor(getResources().getColor(R.color.c201));
                fillerView.setGravity(mApp.isRtl() ? Gravity.RIGHT : Gravity.LEFT);
                fillerView.setLineSpacing(1.0f, 1.2f);

                // The movement method must be set before setText, so that TextView stores the text
                // as a Spannable. Both the cast below and replaceUrlSpans depend on that.
                fillerView.setMovementMethod(new ArticleMovementMethod(this));
                fillerView.setText(Html.fromHtml(part, null, new ArticleTagHandler()));

                // Separate each word in TextView
                Spannable wordtoSpan = (Spannable) fillerView.getText();
                BreakIterator breakIterator = BreakIterator.getWordInstance(Locale.US);
                breakIterator.setText(fillerView.getText().toString());
                int start = breakIterator.first();
                for (int end = breakIterator.next(); end != BreakIterator.DONE; start = end, end = breakIterator.next()) {
                    char firstCh = fillerView.getText().toString().substring(start, end).charAt(0);
                    if (Character.isLetterOrDigit(firstCh)) {
                        wordtoSpan.setSpan(null, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                replaceUrlSpans(fillerView);

                // A known article language overrides the app-level gravity: Hebrew and Arabic lay
                // out right to left, and every other language lays out left to right.
                if (languageId > 0) {
                    if (languageId == Lang.HEBREW.getId() || languageId == Lang.ARABIC.getId()) {
                        fillerView.setGravity(4);
                        contentContainer.setTextDirection(View.TEXT_DIRECTION_RTL);
                    } else {
                        fillerView.setGravity(Gravity.LEFT);
                        contentContainer.setTextDirection(View.TEXT_DIRECTION_LTR);
                    }
                }
                textViews.add(fillerView);

                contentContainer.addView(fillerView);
            } else {
                // Tables are recognised by "<table". The flag prefix is removed before the HTML
                // reaches the WebView.
                if (part.contains("<table")) {
                    int position = contentParts.indexOf(part);

                    String currentTablePart = part.replace("investing_image_flag", "");
                    addTableWebView(currentTablePart);
                } else {

                    // image / YT view
                    final ImageView imageView = new ImageView(getContext());
                    imageView.setLayoutParams(new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));

                    final Matcher bigImageParser = Pattern.compile("(?<=<img src=\")[^\"]*").matcher(part);

                    String link = "";
                    if (isImage) {
                        // Youtube image
                        if (part.contains("</p>")) {
                            link = part.replace("</p>", "");
                        } else {
                            link = part;
                        }

                        String youtubeId = link.substring(26, link.lastIndexOf("/"));
                        YoutubeClickListener youtubeClickListener = new YoutubeClickListener(youtubeId);
                        imageView.setOnClickListener(youtubeClickListener);
                    } else {
                        if (containsImage) {
                            part = part.replace("investing_image_flag", "");

                            // When a part holds several sources, the last src wins.
                            while (bigImageParser.find()) {
                                link = bigImageParser.group();
                            }
                        }
                    }

                    loadImageWithCallback(link, new ContentImageCallback(this, imageView));

                    if (containsImage) {
                        // The tag is the image URL with its title parameter, which
                        // buildImageTitleLink also adds to imageLinks. That is why the tap below
                        // opens the image viewer.
                        imageView.setTag(buildImageTitleLink(part));
                        imageView.setOnClickListener(clickedView -> onLinkClicked(clickedView.getTag().toString()));
                    }

                    // In case we are displaying youtube preview (image) we will add play icon overlay
                    if (isImage) {
                        final ImageView overlayPlayButton = new ImageView(getActivity());
                        RelativeLayout.LayoutParams playButtonLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        playButtonLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                        overlayPlayButton.setBackgroundResource(R.drawable.icn_play_big);
                        overlayPlayButton.setLayoutParams(playButtonLayoutParams);

                        RelativeLayout relativeLayoutForButton = new RelativeLayout(getActivity());
                        ViewGroup.LayoutParams lParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        relativeLayoutForButton.setLayoutParams(lParams);
                        relativeLayoutForButton.addView(imageView);
                        relativeLayoutForButton.addView(overlayPlayButton);

                        contentContainer.addView(relativeLayoutForButton);
                    } else {
                        contentContainer.addView(imageView);
                    }
                }
            }

            updateTextSizes();
        }
    }

    /**
     * A table is shown as raw HTML in a YahooWebView, decoded as UTF-8.
     */
    private void addTableWebView(String currentTablePart) {
        currentTablePart = currentTablePart.replace("investing_image_flag", "");

        WebView webView = new YahooWebView(getContext(), currentTablePart, "UTF-8");
        webView.setWebViewClient(new TableWebViewClient(this));

        contentContainer.addView(webView);
    }

    /**
     * Opens the YouTube dialog. The current auto-kill time goes with the intent, and the app's
     * value is set to -1 before the activity starts.
     */
    class YoutubeClickListener implements View.OnClickListener {
        String youtubeId;

        public YoutubeClickListener(String id) {
            youtubeId = id;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity().getApplicationContext(), YoutubeDialogActivity.class);
            intent.putExtra("youtube_id", youtubeId);
            intent.putExtra("project_number", getResources().getString(R.string.gcm_project_id));
            intent.putExtra("AutoKillTime", mApp.getAutoKillTime());
            mApp.setAutoKillTime(-1);
            getActivity().startActivity(intent);
        }
    }

    /**
     * Bottom-bar taps work only when tabsView exists and is GONE. A null tabsView blocks every
     * action.
     */
    private boolean isActionAllowed() {
        return tabsView != null && tabsView.getVisibility() == View.GONE;
    }

    /**
     * A signed-in user toggles the saved state through the service. Anyone else is sent to
     * sign-in, with this screen recorded as the sign-in source: a separate activity on phone, or
     * the login fragment on tablet.
     */
    public void onSaveClicked() {
        if (mApp.isLoggedIn()) {
            AppLogger.log("KIRA", "mItemId" + itemId);
            if (isSaved) {
                deleteSavedItem();
            } else {

                // Tracking
                AnalyticsTracker tracker = new AnalyticsTracker(getContext());
                tracker.setCategory(getString(R.string.analytics_event_contentengagement));
                tracker.setAction(getString(R.string.analytics_event_contentengagement_articles));
                tracker.setLabel(getString(R.string.analytics_event_contentengagement_articles_save));
                tracker.sendEvent();

                saveArticle();
            }
        } else {
            AppUtils.setSignInSource(mApp, getResources().getString(R.string.analytics_sign_in_source_save_article));
            if (!AppUtils.isTablet) {
                startActivity(new Intent(getContext(), SignInOutActivity.class));
            } else {
                ((LiveActivityTablet) getActivity()).getMenuFragment().showOtherFragment(TabletFragmentTagEnum.LOGIN_FRAGMENT_TAG, null);
            }
        }
    }

    /**
     * Routes a tapped link by which registry holds it, checked in the order images, pairs, events,
     * news, analysis. An unregistered URL does nothing. "%20" is turned into a space before the
     * lookup, but the image viewer receives the original URL. The id query parameter must be
     * numeric, or parseLong throws.
     */
    public void onLinkClicked(String originalUrl) {
        String url = originalUrl.replaceAll("%20", " ");
        Uri Url = Uri.parse(url);
        DrawerFragment tabsContainer = (DrawerFragment) getActivity().getSupportFragmentManager().a(getString(R.string.tag_drawer_fragment));

        // image link = display image
        if (imageLinks.contains(url)) {
            Intent showImageActivity = new Intent(getActivity(), ImageViewerActivity.class);
            showImageActivity.putExtra("IMAGE_URL_TAG", originalUrl);
            startActivity(showImageActivity);
            // Pair link = open instrument
        } else if (pairLinks.containsKey(url)) {
            long pairId = Long.parseLong(Url.getQueryParameter("pairId"));

            if (getActivity() instanceof LiveActivityTablet) {
                Bundle bundle = new Bundle();
                bundle.putLong("item_id", pairId);
                bundle.putInt("screen_id", ScreenType.INSTRUMENTS_OVERVIEW.getScreenId());
                bundle.putBoolean(IntentKeys.FROM_ARTICLE_LINK, true);
                bundle.putSerializable("SCREEN_TAG", CalendarFragmentTag.MARKETS_INSTRUMENT_FRAGMENT_TAG);

                ((LiveActivityTablet) getActivity()).getMenuFragment().showOtherFragment(TabletFragmentTagEnum.MARKETS_CONTAINER, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putLong("item_id", pairId);

                moveTo(CalendarFragmentTag.MARKETS_INSTRUMENT_FRAGMENT_TAG, bundle);
            }
        } else if (eventLinks.containsKey(url)) {
            long eventId = Long.parseLong(Url.getQueryParameter("eventId"));

            if (getActivity() instanceof LiveActivityTablet) {
                Bundle bundle = new Bundle();
                bundle.putLong("item_id", eventId);
                bundle.putInt("screen_id", ScreenType.CALENDAR_OVERVIEW.getScreenId());
                bundle.putBoolean(IntentKeys.FROM_ARTICLE_LINK, true);
                bundle.putBoolean("economic_event_from_news", true);
                bundle.putSerializable("SCREEN_TAG", CalendarFragmentTag.CALENDAR_ECONOMIC_EVENT_FRAGMENT_TAG);

                ((LiveActivityTablet) getActivity()).getMenuFragment().showOtherFragment(TabletFragmentTagEnum.CALENDAR_CONTAINER, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putLong("item_id", eventId);
                bundle.putInt("screen_id", ScreenType.CALENDAR_OVERVIEW.getScreenId());

                moveTo(CalendarFragmentTag.CALENDAR_ECONOMIC_EVENT_FRAGMENT_TAG, bundle);
            }
        } else if (newsLinks.containsKey(url)) {
            long newsId = Long.parseLong(Url.getQueryParameter("newsId"));

            if (getActivity() instanceof LiveActivityTablet) {
                startArticleFragmentByType(newsId, meta.getTerm(R.string.news), screenId, getArguments().getInt("PARENT_SCREEN_ID", 0), 0, null, false);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("activity_title", "");
                bundle.putBoolean("IS_ANALYSIS_ARTICLE", false);
                bundle.putString("INTENT_ANALYTICS_SOURCE", "");
                bundle.putLong("item_id", newsId);
                bundle.putInt("screen_id", -1);

                moveTo(CalendarFragmentTag.NEWS_ARTICLE_FRAGMENT_TAG, bundle);
            }
        } else if (analysisLinks.containsKey(url)) {
            long analysisId = Long.parseLong(Url.getQueryParameter("analysisId"));

            if (getActivity() instanceof LiveActivityTablet) {
                startArticleFragmentByType(analysisId, meta.getTerm(R.string.analysis), screenId, getArguments().getInt("PARENT_SCREEN_ID", 0), languageId, null, true);
            } else {

                Bundle arguments = new Bundle();
                arguments.putString("activity_title", "");
                arguments.putBoolean("IS_ANALYSIS_ARTICLE", true);
                arguments.putString("INTENT_ANALYTICS_SOURCE", "");
                arguments.putLong("item_id", analysisId);
                arguments.putInt("screen_id", -1);

                moveTo(CalendarFragmentTag.ANALYSIS_ARTICLE_FRAGMENT_TAG, arguments);
            }
        }
    }

    /**
     * Uses the same count source as createActionBar: the article's count first, then the comments
     * fragment's count, otherwise "".
     */
    private void updateCommentsCount() {
        String commentCount;
        if (analysis == null && news == null) {
            commentCount = commentsFragment != null ? String.valueOf(commentsFragment.getCommentsCount()) : "";
        } else {
            commentCount = analysis != null ? analysis.getComments_cnt() : news.getComments_cnt();
        }
        updateCommentsBubble(commentCount);
    }

    /**
     * An empty string leaves the tab unchanged and not made clickable. 0 shows the add-comment
     * icon with the number hidden, 1 to 99 shows the number, and 100 or more shows
     * comments_max_num.
     */
    public void updateCommentsBubble(String commentCount) {
        if (!TextUtils.isEmpty(commentCount)) {
            if (Integer.valueOf(commentCount) < 1) {
                commentsTabIcon.setImageResource(R.drawable.ic_add_comment);
                commentsNum.setVisibility(View.GONE);
            } else {
                commentsTabIcon.setImageResource(R.drawable.ic_comments);

                if (Integer.valueOf(commentCount) < 100) {
                    commentsNum.setText(commentCount);
                } else {
                    commentsNum.setText(R.string.comments_max_num);
                }
                commentsNum.setVisibility(View.VISIBLE);
            }
            commentsTab.setClickable(true);
        }
    }

    /**
     * Order: pairs, news, analysis, then events unless event links are disabled. Each step records
     * its links in the matching map for onLinkClicked.
     */
    public String replaceSpans(String content) {
        content = replacePairSpans(content);

        content = replaceNewsSpans(content);

        content = replaceAnalysisSpans(content);

        if (!AppUtils.isEventLinksDisabled()) {
            content = replaceEventSpans(content);
        }

        return content;
    }

    /**
     * Analysis screens send the author as custom dimension 80. News screens on the third-party
     * overview path send the provider as dimension 47, and switch the path to analysis when
     * IS_ANALYSIS_ARTICLE is set, e.g. "/news/third-party-overview/x" becomes
     * "/analysis/third-party-overview/x".
     */
    public void sendAnalytics() {
        String authorOrProvider = null;

        if (getArguments() != null) {
            if (analysis != null) {
                authorOrProvider = analysis.getArticle_author();
            }
        }

        if (this instanceof AnalysisArticleFragment) {
            AnalyticsTracker tracker = new AnalyticsTracker(getActivity());
            tracker.setScreenName(getAnalyticsScreenName());
            tracker.setCustomDimension((int) 80, authorOrProvider);
            tracker.sendScreen();
        } else {
            String path = getAnalyticsScreenName();

            if (path.contains(newsOverviewPath)) {
                path = getArguments().getBoolean("IS_ANALYSIS_ARTICLE", false) ? path.replace(newsPath, analysisPath) : path;
                AnalyticsTracker tracker = new AnalyticsTracker(getActivity());
                tracker.setScreenName(path);
                tracker.setCustomDimension((int) 47, news.getNews_provider_name());
                tracker.sendScreen();
            } else {
                AnalyticsTracker tracker = new AnalyticsTracker(getActivity());
                tracker.setScreenName(path);
                tracker.sendScreen();
            }
        }
    }

    /**
     * Returns only the path of the article URL, e.g. "/news/abc-123", or "" when the URL is
     * malformed. News fragments use the news link and every other subclass uses the analysis href.
     */
    public String getArticlePath() {
        String url = this instanceof NewsArticleFragment ? news.getNews_link() : analysis.getArticle_href();

        try {
            URL link = new URL(url);
            return link.getPath();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        return "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void removeExpiredArticles() {
        if (news != null && news.isValid() && news.isManaged()) {
            if (System.currentTimeMillis() - news.getLast_updated_uts() > TimeUnit.HOURS.toMillis(1L)) {
                if (news.isManaged()) {
                    RealmManager.getUIRealm().executeTransaction(realm -> news.deleteFromRealm());
                }
            }
        } else if (analysis != null && analysis.isValid() && analysis.isManaged()
                && System.currentTimeMillis() - analysis.getArticle_time() * 1000L > TimeUnit.HOURS.toMillis(1L)) {
            RealmManager.getUIRealm().executeTransaction(realm -> analysis.deleteFromRealm());
        }
    }

    @Override
    public void onDestroy() {

        removeExpiredArticles();

        super.onDestroy();

        // The ad view is destroyed and dropped so it is not held past the fragment.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (!AppUtils.isTablet && TextUtils.isEmpty(getThirdPartyUrl())) {
            ((LiveActivity) getActivity()).tabManager.setMainTabsVisible(true);
        }
    }

    /**
     * The receivers registered in onResume are unregistered here, so they are active only while
     * the fragment is resumed. The Realm listeners, the snackbar and the scroll trigger are
     * stopped as well.
     */
    @Override
    public void onPause() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(textSizeReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(savedItemReceiver);
        super.onPause();
        if (adView != null) {
            adView.pause();
        }

        removeChangeListeners();

        // close any showing snackbar
        if (snackbar != null) {
            snackbar.c();
        }

        setScrollListenerEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        IntentFilter filter = new IntentFilter("com.quaterex.investing.ACTION_SAVE_ITEM");
        filter.addAction("com.quaterex.investing.ACTION_DELETE_SAVED_ITEM");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(savedItemReceiver, filter);

        // init text size receiver
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(IntentKeys.ACTION_TEXT_SIZE_CHANGED);
        intentFilter.addAction("com.quaterex.investing.ACTION_AUTHORS_REFRESH");
        // A new receiver is created on every resume; onPause unregisters the previous one.
        textSizeReceiver = new TextSizeReciever();
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(textSizeReceiver, intentFilter);

        if (adView != null) {
            adView.resume();
        }

        sendAnalytics();

        // The pending saved-articles request runs once: the flag is cleared right after the
        // request is made.
        if (mApp.isLoggedIn() && !fromPush && mApp.getBooleanPref(R.string.pref_should_request_saved_articles, false)) {
            mApp.requestSavedArticles();
            mApp.putBooleanPref(R.string.pref_should_request_saved_articles, false);
        }

        if (shareSentFlag) {
            if (mApp.isEngagementTrackingEnabled()) {
                new EngagementTracker().track("shared article", getContext());
            }
            shareSentFlag = false;
        }

        setScrollListenerEnabled(true);
    }

    /**
     * Loads the Outbrain feed once the visible bottom reaches 90% of the last child's bottom edge.
     * For example, bottom 2000, height 800 and scrollY 1000 give 2000 - 200 - 1800 = 0, so the
     * feed loads.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollListener = () -> {
        View view = scrollView.getChildAt(scrollView.getChildCount() - 1);
        int bottomDetector = (int) (view.getBottom() - view.getBottom() * 0.1 - (scrollView.getHeight() + scrollView.getScrollY()));
        if (bottomDetector <= 0) {
            triggerOutbrainLoad();
        }
    };

    private void setScrollListenerEnabled(boolean toSet) {
        if (scrollView != null) {
            if (toSet) {
                scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
            } else {
                scrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
            }
        }
    }

    /**
     * outbrainLoaded is set before the call, so repeated scroll events request the feed only once.
     */
    private void triggerOutbrainLoad() {
        if (outbrainWidget != null && !outbrainLoaded) {
            outbrainLoaded = true;
            outbrainWidget.a();
        }
    }

    /**
     * True when the bottom of the scroll view's drawing rect lies below the view's top y position
     * in window coordinates.
     */
    private boolean isViewVisible(View view) {
        int scrollBounds[] = new int[2];
        view.getLocationInWindow(scrollBounds);
        Rect scrollRect = new Rect();
        scrollView.getDrawingRect(scrollRect);
        return (scrollRect.bottom > scrollBounds[1]);
    }

    /**
     * Defaults apply when no size has been chosen yet. setTextSize(float) on the body views uses
     * sp, the same unit set explicitly for the title and info. Left-to-right languages other than
     * English get 14dp of left padding on the title and info.
     */
    public void updateTextSizes() {
        // create float sizes for views
        float tempHeadlineSize = mApp.getFloatPref(R.string.pref_article_headline_size, 25.0f);
        float tempinfoSize = mApp.getFloatPref(R.string.pref_article_info_size, AppUtils.isTablet ? 17.50f : 13.5f);
        float tempBodyFontSize = mApp.getFloatPref(R.string.pref_article_content_size, AppUtils.isTablet ? 20.625f : 17.5f);
        for (View view : textViews) {
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                textView.setTextSize(tempBodyFontSize);
            }
        }
        if (titleView != null) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, tempHeadlineSize);
        }
        if (infoView != null) {
            infoView.setTextSize(TypedValue.COMPLEX_UNIT_SP, tempinfoSize);
        }
        if (!mApp.isRtl() && !mApp.getLanguageCode().equals("en")) {
            if (titleView != null && infoView != null) {
                titleView.setPadding(AppUtils.dpToPx(getActivity(), 14.0f), 0, 0, 0);
                infoView.setPadding(AppUtils.dpToPx(getActivity(), 14.0f), 0, 0, 0);
            }
        }
    }

    /**
     * Marks this itemId as watched, so that recordWatchedArticle sends its view only once.
     */
    protected void markAsWatched() {
        RealmManager.getUIRealm().executeTransaction(realm -> {
            WatchedArticle watchedArticle = new WatchedArticle();
            watchedArticle.setId(itemId);
            realm.copyToRealmOrUpdate(watchedArticle);
        });
    }

    /**
     * Shares the quoted headline, a blank line and the link, e.g. "\"Title\"\n\n<link>". Either
     * news or analysis must be set. shareSentFlag lets onResume track the share once the user
     * returns.
     */
    public void shareArticle() {
        shareSentFlag = true;
        String headline = news != null ? news.getHEADLINE() : analysis.getArticle_title();
        String link = String.format("\"%s\"\n\n%s",
                headline,
                news != null ? news.getNews_link() : analysis.getArticle_href());

        String extension = analysis != null ? "Analysis" : "News";

        ShareBuilder.Builder shareBuilder = ShareBuilder.with(getActivity());
        shareBuilder.setType(extension);
        shareBuilder.setSubject(headline);
        shareBuilder.setText(link);
        shareBuilder.share();
    }

    /**
     * Replaces each <span analysis_ID="...">title</span> with a local link. A span whose link
     * cannot be built is kept unchanged. The non-greedy match stops at the first "</span>".
     */
    private String replaceAnalysisSpans(String content) {
        StringBuilder builder = new StringBuilder();
        final Pattern pattern = Pattern.compile("<span analysis_ID=[^>]*>(.*?)</span>");
        final Matcher matcher = pattern.matcher(content);
        int i = 0;
        while (matcher.find()) {
            // get next segment
            AppLogger.log("pat", "string - " + matcher.group(0));
            String segment = buildAnalysisLink(matcher.group(0));
            // append text between matches
            builder.append(content.substring(i, matcher.start()));
            if (segment == null) {
                // keep the original span
                builder.append(matcher.group(0));
            } else {
                builder.append(segment);
            }
            i = matcher.end();
        }
        // append text after last match
        builder.append(content.substring(i));

        return builder.toString();
    }

    /**
     * Same replacement as for analysis spans, using news_ID and the news registry.
     */
    private String replaceNewsSpans(String content) {
        StringBuilder builder = new StringBuilder();
        final Pattern pattern = Pattern.compile("<span news_ID=[^>]*>(.*?)</span>");
        final Matcher matcher = pattern.matcher(content);
        int i = 0;
        while (matcher.find()) {
            // get next segment
            AppLogger.log("pat", "string - " + matcher.group(0));
            String segment = buildNewsLink(matcher.group(0));
            // append text between matches
            builder.append(content.substring(i, matcher.start()));
            if (segment == null) {
                // keep the original span
                builder.append(matcher.group(0));
            } else {
                builder.append(segment);
            }
            i = matcher.end();
        }
        // append text after last match
        builder.append(content.substring(i));

        return builder.toString();
    }

    /**
     * Same replacement as for analysis spans, using event_ID and the event registry.
     */
    private String replaceEventSpans(String content) {
        StringBuilder builder = new StringBuilder();
        final Pattern pattern = Pattern.compile("<span event_ID=[^>]*>(.*?)</span>");
        final Matcher matcher = pattern.matcher(content);
        int i = 0;
        while (matcher.find()) {
            // get next segment
            AppLogger.log("pat", "string - " + matcher.group(0));
            String segment = buildEventLink(matcher.group(0));
            // append text between matches
            builder.append(content.substring(i, matcher.start()));
            if (segment == null) {
                // keep the original span
                builder.append(matcher.group(0));
            } else {
                builder.append(segment);
            }
            i = matcher.end();
        }
        // append text after last match
        builder.append(content.substring(i));

        return builder.toString();
    }

    /**
     * Same replacement as for analysis spans, using pair_ID and the pair registry.
     */
    private String replacePairSpans(String content) {
        StringBuilder builder = new StringBuilder();
        final Pattern pattern = Pattern.compile("<span pair_ID=[^>]*>(.*?)</span>");
        final Matcher matcher = pattern.matcher(content);
        int i = 0;
        while (matcher.find()) {
            // get next segment
            AppLogger.log("pat", "string - " + matcher.group(0));
            String segment = buildPairLink(matcher.group(0));
            // append text between matches
            builder.append(content.substring(i, matcher.start()));
            if (segment == null) {
                // keep the original span
                builder.append(matcher.group(0));
            } else {
                builder.append(segment);
            }
            i = matcher.end();
        }
        // append text after last match
        builder.append(content.substring(i));

        return builder.toString();
    }

    /**
     * parseContent ignores the returned string; this is called only so buildImageLink registers
     * each image in imageLinks. The pattern also matches closing "</img>" tags.
     */
    private String replaceImageTags(String content) {
        final Pattern pattern = Pattern.compile("[<](/)?img[^>]*[>]");
        StringBuilder builder = new StringBuilder();
        final Matcher matcher = pattern.matcher(content);
        int i = 0;
        while (matcher.find()) {
            // get next segment
            AppLogger.log("pat", "string - " + matcher.group(0));
            String segment = buildImageLink(matcher.group(0));
            // append text between matches
            builder.append(content.substring(i, matcher.start()));
            if (segment == null) {
                // keep the original tag
                builder.append(matcher.group(0));
            } else {
                builder.append(segment);
            }
            i = matcher.end();
        }
        // append text after last match
        builder.append(content.substring(i));

        return builder.toString();
    }

    public String buildAnalysisLink(String originalHtmlText) {
        try {
            final Matcher analysisIDParser = Pattern.compile("(?<=<span analysis_ID=\")[^\"]*").matcher(originalHtmlText);
            String id = null;
            if (!analysisIDParser.find()) {
                return null;
            }
            id = analysisIDParser.group();
            if (id == null) {
                return null;
            }

            String analysisTitle = originalHtmlText.substring(originalHtmlText.indexOf(">") + 1, originalHtmlText.indexOf("</"));
            String customTabsLink = "local://openArticle?analysisId=" + id;

            analysisLinks.put(customTabsLink, analysisTitle);

            return String.format(Locale.US, "<a href=\"%1$s\">%2$s</a>", customTabsLink, analysisTitle);

        } catch (Exception ex) {
            return null;
        }
    }

    public String buildNewsLink(String originalHtmlText) {
        try {
            final Matcher newsIDParser = Pattern.compile("(?<=<span news_ID=\")[^\"]*").matcher(originalHtmlText);
            String id = null;
            if (!newsIDParser.find()) {
                return null;

            }
            id = newsIDParser.group();
            if (id == null) {
                return null;
            }

            String newsTitle = originalHtmlText.substring(originalHtmlText.indexOf(">") + 1, originalHtmlText.indexOf("</"));
            String customTabsLink = "local://openArticle?newsId=" + id;

            newsLinks.put(customTabsLink, newsTitle);

            return String.format(Locale.US, "<a href=\"%1$s\">%2$s</a>", customTabsLink, newsTitle);

        } catch (Exception ex) {
            return null;
        }
    }

    public String buildEventLink(String originalHtmlText) {
        try {
            final Matcher eventIDParser = Pattern.compile("(?<=<span event_ID=\")[^\"]*").matcher(originalHtmlText);
            String id = null;
            if (!eventIDParser.find()) {
                return null;

            }
            id = eventIDParser.group();
            if (id == null) {
                return null;
            }

            String eventTitle = originalHtmlText.substring(originalHtmlText.indexOf(">") + 1, originalHtmlText.indexOf("</"));
            String customTabsLink = "local://openEvent?eventId=" + id;

            eventLinks.put(customTabsLink, eventTitle);

            return String.format(Locale.US, "<a href=\"%1$s\">%2$s</a>", customTabsLink, eventTitle);

        } catch (Exception ex) {
            return null;
        }
    }

    public String buildPairLink(String originalHtmlText) {
        try {
            final Matcher pairIDParser = Pattern.compile("(?<=<span pair_ID=\")[^\"]*").matcher(originalHtmlText);
            String id = null;
            if (!pairIDParser.find()) {
                return null;
            }
            id = pairIDParser.group();
            if (id == null) {
                return null;
            }

            String pairTitle = originalHtmlText.substring(originalHtmlText.indexOf(">") + 1, originalHtmlText.indexOf("</"));
            String customTabsLink = "local://openPair?pairId=" + id;

            pairLinks.put(customTabsLink, pairTitle);

            return String.format(Locale.US, "<a href=\"%1$s\">%2$s</a>", customTabsLink, pairTitle);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Wraps the last src of the tag in a link with a width hint. For example, 1080 px at density
     * 3.0 gives 360 - 36 = 324. The alt text after 'alt="' is URL-encoded into TITLE_PARAM_TAG,
     * e.g. src "a.jpg" with alt="Chart" gives "a.jpg?TITLE_PARAM_TAG=Chart". Any exception returns
     * null, which keeps the original tag.
     */
    public String buildImageLink(String originalHtmlText) {
        try {
            // get device display dimensions
            Display display = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);

            float scale = getActivity().getResources().getDisplayMetrics().density;

            int width = (int) (((metrics.widthPixels / scale)) - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
            String widthFlag = "width=" + width;

            String imageFormat = "<a href=\"%1$s\"><img src=\"%1$s\" " + widthFlag + "/></a>";

            final Matcher bigImageParser = Pattern.compile("(?<=<img src=\")[^\"]*").matcher(originalHtmlText);

            String imageLink = null;
            while (bigImageParser.find()) {
                imageLink = bigImageParser.group();
            }

            final Matcher imageTitleParser = Pattern.compile("alt=\"[^\"]+").matcher(originalHtmlText);

            String imageTitle;
            if (imageTitleParser.find()) {
                imageTitle = imageTitleParser.group();
            } else {
                imageTitle = null;
            }

            imageLink += "?TITLE_PARAM_TAG=" + URLEncoder.encode(imageTitle != null ? imageTitle.substring(5) : "", "UTF-8");
            imageLinks.add(imageLink);

            return String.format(Locale.US, imageFormat, imageLink);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Builds and registers the same link as buildImageLink but returns the bare URL. It serves as
     * the tag that an image view passes to onLinkClicked.
     */
    public String buildImageTitleLink(String originalHtmlText) {
        try {
            // get device display dimensions
            Display display = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);

            float scale = getActivity().getResources().getDisplayMetrics().density;

            int width = (int) (((metrics.widthPixels / scale)) - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
            String widthFlag = "width=" + width;

            String imageFormat = "<a href=\"%1$s\"><img src=\"%1$s\" " + widthFlag + "/></a>";

            final Matcher bigImageParser = Pattern.compile("(?<=<img src=\")[^\"]*").matcher(originalHtmlText);

            String imageLink = null;
            while (bigImageParser.find()) {
                imageLink = bigImageParser.group();
            }

            final Matcher imageTitleParser = Pattern.compile("alt=\"[^\"]+").matcher(originalHtmlText);

            String imageTitle;
            if (imageTitleParser.find()) {
                imageTitle = imageTitleParser.group();
            } else {
                imageTitle = null;
            }

            imageLink += "?TITLE_PARAM_TAG=" + URLEncoder.encode(imageTitle != null ? imageTitle.substring(5) : "", "UTF-8");
            imageLinks.add(imageLink);

            return imageLink;
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Handles text-size changes and author refreshes. Existing views are resized. setContent then
     * does nothing once content views exist or when savedLanguageText is null.
     */
    public class TextSizeReciever extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateTextSizes();
            setContent(savedLanguageText);
        }
    }

    /**
     * An IndexOutOfBoundsException during layout of the Outbrain list is logged and that layout
     * pass is skipped, instead of crashing the screen.
     */
    public class WrapContentLinearLayoutManager extends LinearLayoutManager {
        WrapContentLinearLayoutManager(Context context) {
            super(context);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException ex) {
                ex.printStackTrace();
            }
        }
    }
}
