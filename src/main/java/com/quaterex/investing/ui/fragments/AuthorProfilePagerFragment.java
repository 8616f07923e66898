/*
 * Shows an author's profile: a header with image, name, follow button and optional website link,
 * above a two-page pager holding a bio page and an article list. onCreateView builds the view once
 * from the arguments set by newInstance, draws the follow state from the local authors table, then
 * requests the profile screen over Retrofit; the response fills the website link and builds the
 * pager adapter. A follow click sends a wakeful intent, and the result comes back as a local
 * broadcast that redraws the button through setFollow or setUnFollow. currentPosition is shared by
 * the pager argument, right-to-left mirroring, the page listener and the analytics screen name.
 */
package com.quaterex.investing.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import adapters.PagerAdapterBase;

import analysis.AnalysisItem;

import app.analytics3.AnalyticsEventBuilder;
import analytics.ScreenNameBuilder;
import app.analytics3.PerfTrace;

import androidx.annotation.NonNull;
import com.commonsware.cwac.wakeful.WakefulIntentService;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import auth.SignInUtils;

import banner.FooterBanner;
import banner.FooterBannerHostState;

import com.crypto.currency.R;
import com.quaterex.investing.ExtendedImageView;
import com.quaterex.investing.data.content_provider.InvestingContract;
import com.quaterex.investing.data.entities.AuthorInfo;
import com.quaterex.investing.data.entities.Screen;
import com.quaterex.investing.data.enums.ScreenType;
import com.quaterex.investing.data.network.retrofit.RequestClient;
import com.quaterex.investing.data.service.MainService;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.components.ActionBarManager;
import com.quaterex.investing.ui.components.pagerIndicator.TabPageIndicator;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing.ui.fragments.containers.LegacyAppBarOwner;

import core.NavigationScreenCounter;
import core.StringUtils;

import entrypoint.EntryPoint;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;

import com.quaterex.investing.data.network.retrofit.RetrofitProvider;

import org.koin.java.KoinJavaComponent;

import retrofit2.Callback;
import retrofit2.Response;

import snackbar.SnackbarHelper;

import utils.DimensionUtils;
import utils.LargeArgumentsRepository;

public class AuthorProfilePagerFragment extends BaseFragment implements LegacyAppBarOwner {

    public static final String AUTHOR_PROFILE_ARTICLES_NUM_TAG = "AuthorProfileArticlesNumTag";
    public static final String AUTHOR_PROFILE_NAME_TAG = "AuthorProfileNameTag";
    public static final String AUTHOR_PROFILE_IMAGE_TAG = "AuthorProfileImageTag";
    /**
     * Preference key for the last time the profile screen was requested; the double quotes are
     * part of the key string, so any reader of this preference must use the exact same text.
     */
    public final String PREF_LAST_HIT = "\"last_hit\"";
    protected TabPageIndicator indicator;
    public ViewPager pager;
    public View rootView;
    public AuthorProfilePagerAdapter adapter;
    public RelativeLayout noDataView;
    public static final String TAG_STARTED_FROM_AUTHOR_FRAGMENT = "TAG_STARTED_FROM_AUTHOR_FRAGMENT";
    private RelativeLayout progressBar;
    private TextViewExtended authorName;
    /**
     * Index of the visible page: replaced by the PAGER_POSITION argument, mirrored by the adapter
     * in right-to-left layouts, and updated on each page selection; getScreenName reads it.
     */
    private int currentPosition = 1;
    private final Lazy<NavigationScreenCounter> navigationScreenCounter = KoinJavaComponent.inject(NavigationScreenCounter.class);
    private final Lazy<FooterBannerHostState> footerBannerHostState = KoinJavaComponent.inject(FooterBannerHostState.class);
    private final Lazy<RetrofitProvider> retrofitProvider = KoinJavaComponent.inject(RetrofitProvider.class);
    /**
     * Resolved at construction with get, unlike the Lazy fields above, which resolve on first
     * getValue.
     */
    private final LargeArgumentsRepository largeArgumentsRepository = KoinJavaComponent.get(LargeArgumentsRepository.class);

    private int langId;
    /**
     * Mirrors what setFollow or setUnFollow last drew; sendFollowAuthor uses it to pick the
     * unfollow or follow action.
     */
    private boolean isFollow;
    private AuthorInfo authorInfo;

    private RelativeLayout followButton;

    private RelativeLayout myWebSiteBtn;

    private TextViewExtended followText;

    private ProgressBar followSpinner;

    private ImageView followV;

    private String authorWebSiteLink;

    /**
     * Returned by getCount, so it must match the two fragments the adapter builds.
     */
    private final int PAGES_COUNT = 2;

    /**
     * Neither PAGER_POSITION nor language_id is set here, so fragments made through this factory
     * fall back to page 1 and the current language.
     */
    public static AuthorProfilePagerFragment newInstance(String author_ID, int articlesNum, String authorImage, String authorName) {
        AuthorProfilePagerFragment detailedContainer = new AuthorProfilePagerFragment();

        Bundle args = new Bundle();
        args.putInt(AUTHOR_PROFILE_ARTICLES_NUM_TAG, articlesNum);
        args.putString("AUTHOR_ID", author_ID);
        args.putString(AUTHOR_PROFILE_IMAGE_TAG, authorImage);
        args.putString(AUTHOR_PROFILE_NAME_TAG, authorName);
        detailedContainer.setArguments(args);

        return detailedContainer;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.author_profile_pager_fragment;
    }

    @Override
    public void handleActionBarClicks(@NonNull ActionBarManager actionBar) {
        // Attaches one listener to each non-null action bar item; the listener reads the item's
        // drawable at click time and only the back drawable does anything. finalI exists because
        // the lambda needs an effectively final copy of i.
        for (int i = 0; i < actionBar.getItemsCount(); i++) {
            View item = actionBar.getItemView(i);
            final int finalI = i;
            if (item != null) {
                actionBar.getItemView(i).setOnClickListener(v -> {
                    int resource = actionBar.getItemResourceId(finalI);
                    if (resource == R.drawable.btn_back) {
                        getActivity().onBackPressed();
                    }
                });
            }
        }
    }

    /**
     * True only when the authors table has a row for this author and its "active" column equals
     * "Yes"; only the first matching row is read. Any NullPointerException inside the try, such as
     * a null column value, yields false, and the finally block still closes the cursor on that
     * early return.
     */
    public boolean isFollowing() {

        Cursor cur = null;
        boolean followingStatus = false;
        String author_ID;

        try {
            author_ID = getArguments().getString("AUTHOR_ID");
            cur = mInvestingProvider.query(InvestingContract.AuthorsDirectoryDict.CONTENT_URI, null, "author_ID = ?", new String[]{author_ID}, null);
            if (cur != null && cur.moveToFirst()) {
                String followPortfolioString = cur.getString(cur.getColumnIndex("active"));
                followingStatus = followPortfolioString.equals("Yes");
            }
        } catch (NullPointerException e) {
            return false;
        } finally {
            if (cur != null) {
                cur.close();
            }
        }

        return followingStatus;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        PerfTrace onCreateScreenTrace = new PerfTrace(this, "onCreateView");
        onCreateScreenTrace.start();

        // The view tree is kept in rootView, so a later onCreateView returns the same views and
        // skips the lookups, follow setup and network request below; the trace is stopped on both
        // paths.
        if (rootView == null) {
            // Inflate the layout for this fragment
            rootView = inflater.inflate(getFragmentLayout(), container, false);

            // Falls back to the current language when no language_id argument was given; this
            // value is passed to the article page as a separate language id.
            langId = getArguments().getInt("language_id", languageManager.getValue().getLangId());

            pager = (ViewPager) rootView.findViewById(R.id.pager);
            progressBar = rootView.findViewById(R.id.loading_layout);
            indicator = (TabPageIndicator) rootView.findViewById(R.id.indicator);
            noDataView = (RelativeLayout) rootView.findViewById(R.id.no_data);

            ExtendedImageView authorImage = (ExtendedImageView) rootView.findViewById(R.id.authorImage);
            String imageUrl = getArguments().getString(AUTHOR_PROFILE_IMAGE_TAG);
            if (!TextUtils.isEmpty(imageUrl)) {
                loadCircularImage(authorImage, imageUrl, 0);
            }

            // Set Name
            authorName = rootView.findViewById(R.id.authorName);
            String name = getArguments().getString(AUTHOR_PROFILE_NAME_TAG);
            SpannableStringBuilder ssb = new SpannableStringBuilder(name);
            authorName.setText(ssb);

            RelativeLayout authorView = rootView.findViewById(R.id.author_view);
            // The author header gets its own background colour only in the light theme; the dark
            // theme keeps the layout's default.
            if (!appSettings.isDarkTheme()) {
                authorView.setBackgroundColor(getResources().getColor(R.color.author_bg_color));
            }

            followButton = (RelativeLayout) authorView.findViewById(R.id.author_follow_button);
            followText = (TextViewExtended) authorView.findViewById(R.id.author_follow_text);
            followSpinner = (ProgressBar) authorView.findViewById(R.id.author_follow_spinner);
            followV = (ImageView) authorView.findViewById(R.id.author_following_v);

            myWebSiteBtn = (RelativeLayout) authorView.findViewById(R.id.author_sub_title_container);
            // Kept hidden until a profile response supplies a website.
            myWebSiteBtn.setVisibility(View.GONE);

            // after all init we can set current visible page
            currentPosition = getArguments().getInt("PAGER_POSITION", 1);
            // Must run after the follow views above are looked up, because setFollow and
            // setUnFollow do nothing while followSpinner is null.
            initFollow(getArguments().getString("AUTHOR_ID"));

            // The loading layout stays visible until one of the request callbacks hides it.
            requestAuthorProfileData();
        }

        onCreateScreenTrace.stop();
        return rootView;
    }

    /**
     * Asks for page 1 of the author profile screen, with the screen id, author id and, if
     * addLastHit decides so, a hit flag. A non-empty website enables the link button. When
     * author_data has items, its first entry is stored and the pager is built; an empty or missing
     * author_data, or a null body, shows the no-data view instead.
     */
    private void requestAuthorProfileData() {
        Map<String, Object> params = new HashMap<>();

        ScreenType screen = ScreenType.AUTHOR_PROFILE;
        // Also refreshes the stored last-hit time, so this must run once per request.
        addLastHit(params, screen.getScreenId());
        params.put("screen_ID", "" + screen.getScreenId());
        params.put("page", "1");
        params.put("authorID", getArguments().getString("AUTHOR_ID"));

        retrofitProvider.getValue().create(RequestClient.class, null).getScreen(params).enqueue(new Callback<Screen>() {

            @Override
            public void onResponse(@NonNull retrofit2.Call<Screen> call, @NonNull Response<Screen> response) {
                if (response.body() != null) {
                    if (!TextUtils.isEmpty(response.body().website)) {
                        authorWebSiteLink = response.body().website;
                        initMyWebSiteBtn();
                    }
                    if (response.body().author_data != null && response.body().author_data.size() > 0) {
                        // Stored before initPager because the adapter constructor hands authorInfo
                        // to the bio page.
                        authorInfo = response.body().author_data.get(0);
                        if (authorInfo != null) {
                            initPager(buildAnalysis(response.body()), languageManager.getValue().getLangId());
                        }
                    } else {
                        noDataView.setVisibility(View.VISIBLE);
                    }
                } else {
                    noDataView.setVisibility(View.VISIBLE);
                }
                // Runs after every branch, so the loading layout is hidden whether data was found
                // or not.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull retrofit2.Call<Screen> call, @NonNull Throwable t) {
                progressBar.setVisibility(View.GONE);
                noDataView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Works on a copy, so sorting never reorders the list held by the response object.
     */
    private ArrayList<AnalysisItem> buildAnalysis(Screen screenData) {
        ArrayList<AnalysisItem> analysisList = new ArrayList<>(screenData.analysis);

        // newest first
        if ("Yes".equalsIgnoreCase(screenData.preserve_order)) {
            // Compares second to first, so the order is descending. This runs only when
            // preserve_order is "Yes", in any letter case. Otherwise the server order is kept.
            Collections.sort(analysisList, (first, second) -> Long.compare(second.getTimestamp(), first.getTimestamp()));
        }

        return analysisList;
    }

    /**
     * The adapter constructor may mirror currentPosition for right-to-left layouts, so the
     * setCurrentItem call below uses the already mirrored index. Child fragments go through
     * getChildFragmentManager so their lifecycle follows this fragment.
     */
    private void initPager(final ArrayList<AnalysisItem> analysisList, @NonNull final Integer langId) {
        // create adapter
        adapter = new AuthorProfilePagerAdapter(getChildFragmentManager(), analysisList, langId);

        // setup view pager
        pager.setAdapter(adapter);

        // The page listener and the initial page jump are only set up when the layout contains an
        // indicator.
        if (indicator != null) {
            indicator.setViewPager(pager);
            indicator.setHorizontalFadingEdgeEnabled(false);
            indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Stored before fireVisitAnalytics because the reported screen name is derived
                    // from currentPosition.
                    currentPosition = position;
                    fireVisitAnalytics();
                    navigationScreenCounter.getValue().onScreenShown(AuthorProfilePagerFragment.this, position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            // after all init we can set current visible page
            pager.setCurrentItem(currentPosition, false);
        }
    }

    @Override
    public View prepareActionBar(@NonNull ActionBarManager manager) {
        // Two items: the back button, and a second item with a -1 drawable and the default action
        // id for slot 1.
        View resultView = manager.initItems(new ActionBarManager.ActionBarItem[]{
                new ActionBarManager.ActionBarItem(R.drawable.btn_back, R.id.action_btn_back),
                new ActionBarManager.ActionBarItem(-1, manager.getDefaultActionId(1))});

        // set title
        String sectionNameTerm = meta.getTerm(R.string.author_profile);
        manager.setTitleText(sectionNameTerm);

        // Listeners are wired only after initItems has created the item views they attach to.
        handleActionBarClicks(manager);

        return resultView;
    }

    /********************************* start of follow specific Logic **********************************/

    View.OnClickListener followClickListener = v -> {
        new AnalyticsEventBuilder(getActivity()).setCategory("Analysis")
                .setAction("Analysis Article")
                .setLabel("Follow Analysis author")
                .sendEvent();
        if (userState.getValue().isLoggedIn()) {
            String authorID = getArguments().getString("AUTHOR_ID");
            sendFollowAuthor(authorID);
        } else {
            DimensionUtils.setSignInSource("Follow Author");
            SignInUtils.openSignIn(getActivity(), false, TAG_STARTED_FROM_AUTHOR_FRAGMENT, null, EntryPoint.FOLLOW_AUTHOR);
        }
    };

    private void initFollow(String authorID) {
        // A null id skips the table lookup and draws the unfollowed state.
        if (authorID != null && isFollowing()) {
            setFollow();
        } else {
            setUnFollow();
        }

        // The button stays in its layout default visibility when follow is disabled in the build
        // data.
        if (!buildData.isFollowDisabled()) {
            followButton.setVisibility(View.VISIBLE);
        }

        // should not be able to follow 0 or -1
        if (TextUtils.isEmpty(authorID) || authorID.equals("0") || authorID.equals("null") || authorID.equals("-1")) {
            followButton.setVisibility(View.GONE);
        }

        // The listener is attached even when the button is hidden.
        followButton.setOnClickListener(followClickListener);
    }

    /**
     * Wraps the link in an HTML anchor labelled with the localized "website" term;
     * LinkMovementMethod makes the anchor clickable inside the TextView. An invalid link hides the
     * button.
     */
    private void initMyWebSiteBtn() {

        if (StringUtils.isValid(authorWebSiteLink)) {
            TextView webSiteTextView = (TextViewExtended) myWebSiteBtn.findViewById(R.id.author_sub_title);

            webSiteTextView.setText(
                    Html.fromHtml(
                            "<a href=\"" + authorWebSiteLink + "\">" + meta.getTerm(R.string.website) + "</a>"));

            webSiteTextView.setMovementMethod(LinkMovementMethod.getInstance());

            myWebSiteBtn.setVisibility(View.VISIBLE);

        } else {
            myWebSiteBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the spinner, then sends either an unfollow or a follow-create intent, depending on the
     * state last drawn. The button stays disabled until a broadcast handled by followReceiver
     * redraws it.
     */
    private void sendFollowAuthor(String authorId) {
        drawSpinner();

        Intent intent;
        if (isFollow) {
            intent = new Intent("com.quaterex.investing.ACTION_UNFOLLOW_AUTHOR");
            intent.putExtra("FOLLOW_AUTHOR_ID", authorId);
        } else {
            intent = new Intent("com.quaterex.investing.ACTION_FOLLOW_CREATE_ALERT");
            intent.putExtra("FOLLOW_AUTHOR_ID", authorId);
        }
        WakefulIntentService.sendWakefulWork(getActivity(), intent);
    }

    /**
     * Disabling the button while the request is in flight keeps repeated taps from sending more
     * intents.
     */
    private void drawSpinner() {
        followSpinner.setVisibility(View.VISIBLE);
        followText.setVisibility(View.INVISIBLE);
        followV.setVisibility(View.GONE);
        followButton.setEnabled(false);
    }

    /**
     * Does nothing, and leaves isFollow unchanged, until the follow views have been looked up.
     * Besides drawing the followed state with the check mark, it asks MainService to refresh the
     * authors list with EXTRA_SEND_UPDATE set to false.
     */
    private void setFollow() {

        if (followSpinner != null) {
            isFollow = true;
            followSpinner.setVisibility(View.GONE);
            followText.setVisibility(View.VISIBLE);
            followButton.setEnabled(true);

            String followerString = meta.getTerm(R.string.followingAlert);
            followText.setText(followerString);
            followButton.setBackgroundColor(getResources().getColor(R.color.c510));
            followText.setTextColor(getResources().getColor(R.color.c8));
            followV.setVisibility(View.VISIBLE);

            Intent intent = MainService.getIntent("com.quaterex.investing.ACTION_AUTHORS_REFRESH");
            intent.putExtra("EXTRA_SEND_UPDATE", false);
            WakefulIntentService.sendWakefulWork(getContext(), intent);
        }
    }

    /**
     * Counterpart of setFollow: draws the "+ follow" label with a different background, hides the
     * check mark, clears isFollow and requests the same authors refresh.
     */
    private void setUnFollow() {

        if (followSpinner != null) {
            isFollow = false;
            followSpinner.setVisibility(View.GONE);
            followText.setVisibility(View.VISIBLE);
            followButton.setEnabled(true);

            String followerString = "+ " + meta.getTerm(R.string.followalert);
            followText.setText(followerString);
            followButton.setBackgroundColor(getResources().getColor(R.color.c293));
            followText.setTextColor(getResources().getColor(R.color.c8));
            followV.setVisibility(View.GONE);

            Intent intent = MainService.getIntent("com.quaterex.investing.ACTION_AUTHORS_REFRESH");
            intent.putExtra("EXTRA_SEND_UPDATE", false);
            WakefulIntentService.sendWakefulWork(getContext(), intent);
        }
    }

    @Override
    public void onPause() {
        // The receiver is only registered between onResume and onPause, so follow results
        // broadcast while the fragment is paused are not handled here.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(followReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter intentFilterCmn = new IntentFilter();
        intentFilterCmn.addAction("com.quaterex.investing.ACTION_FOLLOW_ALERT_CREATED");
        intentFilterCmn.addAction("com.quaterex.investing.ACTION_FOLLOW_ALERT_FAILED");
        intentFilterCmn.addAction("com.quaterex.investing.ACTION_UNFOLLOWED_AUTHOR");
        intentFilterCmn.addAction("com.quaterex.investing.ACTION_AUTHORS_REFRESHED");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(followReceiver, intentFilterCmn);

    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reports the first shown page using currentPosition as it stands at this point, before
        // any page selection.
        navigationScreenCounter.getValue().onScreenShown(this, currentPosition);
        footerBannerHostState.getValue().update((FooterBanner.FooterBannerScope bannerScope) -> {
            bannerScope.setScreenName(getScreenName())
                    .setPosition(0);
            // The banner update block must return a value, so it returns null after setting the
            // screen name and position 0.
            return null;
        });
    }

    /**
     * Handles follow results by action. A failed follow requests an authors refresh with
     * EXTRA_SEND_UPDATE true. A created follow, or a successful unfollow carrying
     * INTENT_AUTHOR_STATUS true, redraws the button and shows a snackbar naming the author, but
     * only when the name argument is non-empty. A finished refresh redraws the button from the
     * authors table.
     */
    private BroadcastReceiver followReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String name = getArguments().getString(AUTHOR_PROFILE_NAME_TAG);
            switch (intent.getAction()) {
                case "com.quaterex.investing.ACTION_FOLLOW_ALERT_FAILED":
                    Intent intent1 = MainService.getIntent("com.quaterex.investing.ACTION_AUTHORS_REFRESH");
                    intent1.putExtra("EXTRA_SEND_UPDATE", true);
                    WakefulIntentService.sendWakefulWork(getContext(), intent1);
                    break;
                case "com.quaterex.investing.ACTION_FOLLOW_ALERT_CREATED":
                    if (!TextUtils.isEmpty(name)) {
                        setFollow();
                        SpannableStringBuilder followAuthorToast = DimensionUtils.buildToastText(getActivity(), meta.getTerm(R.string.followalert_toast), name);
                        if (followAuthorToast.length() > 0) {
                            SnackbarHelper.show(rootView, followAuthorToast.toString());
                        }
                    }
                    break;
                case "com.quaterex.investing.ACTION_AUTHORS_REFRESHED":
                    Cursor cursor = null;

                    try {
                        cursor = mInvestingProvider.query(InvestingContract.AuthorsDirectoryDict.CONTENT_URI, null, "author_ID = ?", new String[]{getArguments().getString("AUTHOR_ID")}, null);
                        // Short-circuits in order, so a missing cursor, no row, or an "active"
                        // value other than "Yes" all draw the unfollowed state.
                        if (cursor != null && cursor.moveToFirst() && cursor.getString(cursor.getColumnIndex("active")).equals("Yes")) {
                            setFollow();
                        } else {
                            setUnFollow();
                        }
                    } catch (NullPointerException e) {
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    break;
                case "com.quaterex.investing.ACTION_UNFOLLOWED_AUTHOR":
                    boolean unfolloAuthoredSucceeded = intent.getBooleanExtra("INTENT_AUTHOR_STATUS", false);
                    if (unfolloAuthoredSucceeded && !TextUtils.isEmpty(name)) {
                        setUnFollow();
                        SpannableStringBuilder followAuthorToast = DimensionUtils.buildToastText(getActivity(), meta.getTerm(R.string.followalert_toast_not_follow), name);
                        if (followAuthorToast.length() > 0) {
                            SnackbarHelper.show(rootView, followAuthorToast.toString());
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /********************************* end of follow specific Logic **********************************/

    private void addLastHit(Map<String, Object> map, int mSectionLetter) {
        // Calendar screens are skipped. For others it parses the stored time with the default
        // locale and time zone and adds "hit" when more than 7 whole days have passed.
        // TimeUnit.convert truncates, so 7 days and 20 hours counts as 7 and adds nothing, while
        // 10 days adds it. Each successful parse stores the current time. A parse failure leaves
        // the stored value as it was, so the next call tries to parse it again. With no stored
        // value, the first call only stores the time.
        if (ScreenType.isCalendarScreen(mSectionLetter)) return;

        String lastHitDay = mPrefsManager.getString(PREF_LAST_HIT, null);
        DateFormat dF = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        if (!TextUtils.isEmpty(lastHitDay)) {
            try {
                Date date = dF.parse(lastHitDay);
                long diff = System.currentTimeMillis() - date.getTime();
                long days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
                if (days > 7) {
                    map.put("hit", "an");
                }
                mPrefsManager.putString(PREF_LAST_HIT, dF.format(new Date()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            mPrefsManager.putString(PREF_LAST_HIT, dF.format(new Date()));
        }
    }

    /**
     * The author name argument goes into custom dimension 80; it is null when the fragment has no
     * arguments.
     */
    private void fireVisitAnalytics() {

        String name = null;
        if (getArguments() != null) {
            name = getArguments().getString(AUTHOR_PROFILE_NAME_TAG);
        }

        new AnalyticsEventBuilder(getActivity()).setScreenName(getScreenName()).addCustomDimension(80, name).sendScreenView();
    }

    /**
     * Appends a page label by checking the type of the fragment at currentPosition, so
     * right-to-left mirroring is handled: with the list reversed, position 0 holds the article
     * list and gives "Author Profile" plus "My Articles". Before the adapter exists, or when the
     * index is out of range, only "Author Profile" is used.
     */
    private String getScreenName() {
        ScreenNameBuilder screenNameBuilder = new ScreenNameBuilder();
        screenNameBuilder.add("Author Profile");
        if (adapter != null && adapter.fragments != null && adapter.fragments.size() > currentPosition) {
            if (adapter.fragments.get(currentPosition) instanceof AuthorProfileBioFragment) {
                screenNameBuilder.add("My Profile");
            } else if (adapter.fragments.get(currentPosition) instanceof AnalysisArticleListFragment) {
                screenNameBuilder.add("My Articles");
            }
        }
        return screenNameBuilder.toString();
    }

    public class AuthorProfilePagerAdapter extends PagerAdapterBase {

        public List<BaseFragment> fragments;
        private List<String> pagesNames;

        private AuthorProfilePagerAdapter(FragmentManager fm, ArrayList<AnalysisItem> analysisList, int langId) {
            super(fm);

            AuthorProfileBioFragment bioFragment = AuthorProfileBioFragment.newInstance(authorInfo);

            // The article list is stored in largeArgumentsRepository under a random key, and the
            // article page receives only that key, so the list itself never goes into the fragment
            // arguments.
            String cacheIdentifier = UUID.randomUUID().toString();
            largeArgumentsRepository.put(cacheIdentifier, analysisList);

            ScreenType screen = ScreenType.AUTHOR_PROFILE;
            // Passes two language ids: the current language given to initPager, and the fragment's
            // own langId, which may come from the language_id argument.
            AnalysisArticleListFragment articleFragment = AnalysisArticleListFragment.newInstance(screen.getScreenId(), screen.getMMT(), getArguments().getString("AUTHOR_ID"), langId, AuthorProfilePagerFragment.this.langId, cacheIdentifier);
            // Arrays.asList gives a fixed-size list, but it allows set, so Collections.reverse
            // below still works on it.
            fragments = Arrays.asList(bioFragment, articleFragment);
            pagesNames = Arrays.asList(meta.getTerm(R.string.my_bio), meta.getTerm(R.string.my_articles));

            if (languageManager.getValue().isRtlLayout()) {
                Collections.reverse(fragments);
                Collections.reverse(pagesNames);
                // Mirrors the index across the two pages: 1 becomes 2 - 1 - 1 = 0, and 0 becomes
                // 1, so the same page stays selected after the reversal.
                currentPosition = fragments.size() - 1 - currentPosition;
            }

        }

        @Override
        public int getCount() {
            // Returns the constant rather than fragments.size(), so changing the page list means
            // changing PAGES_COUNT too.
            return PAGES_COUNT;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pagesNames.get(position);
        }
    }
}
