/*
 * Shows one news or analysis article by reading the launch intent's extras, choosing the matching
 * fragment and placing it in the articlesContent container. In portrait, it builds a custom action
 * bar whose buttons depend on whether comments apply. The fragment reports the comment count and
 * bundle back through setCommentsData, which rebuilds that bar. The overflow menu stores three
 * text-size preferences and then passes a change intent to the LocalBroadcastManager. Saving an
 * article either starts a background save service, whose result arrives at a one-shot local
 * receiver, or sends a signed-out user to sign in.
 */
package com.quaterex.investing.view.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.ListPopupWindow;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.b.d.d;
import com.crypto.currency.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.view.components.ActionBarButtons;
import com.quaterex.investing.view.components.PopupMenuAdapter;
import com.quaterex.investing.view.components.PopupMenuItem;
import com.quaterex.investing.view.components.TextViewExtended;
import com.quaterex.investing.view.fragments.AnalysisArticleFragment;
import com.quaterex.investing.view.fragments.NewsArticleFragment;
import com.quaterex.investing_base.controller.AppUtils;
import com.quaterex.investing_base.controller.IntentExtras;
import com.quaterex.investing_base.controller.service.tools.WakefulIntentService;
import com.quaterex.investing_base.model.EntitiesTypesEnum;
import com.quaterex.investing_base.model.SavedItemsFilterEnum;
import com.quaterex.investing_base.model.ScreenType;
import com.quaterex.investing_base.model.realm.realm_objects.RealmAnalysis;
import com.quaterex.investing_base.model.realm.realm_objects.RealmNews;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

import java.util.ArrayList;
import java.util.Locale;

public class ArticleActivity extends BaseActivity {

	protected RelativeLayout commentBubbleWithNumber;
	public String articleId;
	protected ImageView commentBubbleEmpty;
	private boolean fromPush;
	private int parentScreenId;
	private long itemId;
	public String thirdPartyUrl;
	public String title;
	/**
	 * Stays -1 until setCommentsData supplies a count; the action bar treats -1 (unknown)
	 * differently from 0 (known to have no comments).
	 */
	private int commentCount = -1;
	/**
	 * -1 means the intent extras have not been read yet; readIntentExtras uses it as its guard.
	 */
	private int screenId = -1;
	/**
	 * Supplied together with commentCount by setCommentsData; both comment-click handlers add keys
	 * to it before starting CommentArticleActivity.
	 */
	private Bundle commentsBundle;
	private boolean isVideo = false;
	/**
	 * Only compared against 2 in displayDrawer; it starts at 1.
	 */
	private int displayMode = 1;
	private boolean isAnalysis;
	private NewsArticleFragment newsFragment;
	private AnalysisArticleFragment analysisFragment;

	/**
	 * One-shot listener for the save result: saveArticle registers it just before starting the
	 * save service, and it unregisters itself after the first delivery or when the activity
	 * pauses.
	 */
	private BroadcastReceiver savedItemReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getBooleanExtra("com.quaterex.investing.BROADCAST_FINISHED_IS_SUCCESS", false)) {

				// The confirmation dialog is shown at most once, as tracked by the mApp flag;
				// later successful saves only show the short confirmation message.
				if (!mApp.isSavedItemsDialogShown()) {
					showSavedDialog();
					mApp.setSavedItemsDialogShown();
				} else {
					mApp.showMessage(findViewById(android.R.id.content),
							metaData.getTerm(R.string.article_saved_confirmation));
				}

			} else {
				mApp.showMessage(findViewById(android.R.id.content),
						metaData.getTerm(R.string.something_went_wrong_text));
			}

			// Unregistering here makes each registration serve a single save, so the next save
			// registers afresh.
			LocalBroadcastManager.getInstance(ArticleActivity.this).unregisterReceiver(savedItemReceiver);
		}
	};

	@Override
	protected int getActivityLayout() {
		return R.layout.articles_activity;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Extras must be read first, because isAnalysis, itemId and title decide everything below.
		readIntentExtras();

		// An empty or missing title falls back to the localized "analysis" or "news" term, chosen
		// by isAnalysis.
		if (TextUtils.isEmpty(title)) {
			this.title = metaData.getTerm(isAnalysis ? R.string.analysis : R.string.news);
		}

		// Locale.setDefault changes the default locale for the whole process, not only this
		// screen, so later default-locale formatting uses English.
		if (!mApp.isRtl()) {
			Locale.setDefault(Locale.ENGLISH);
		}

		enterAnimationSlideIn();

		// An analysis and a news item arrive as different parcelable extras, and each is given to
		// its own fragment type, which replaces any content in articlesContent.
		if (isAnalysis) {
			RealmAnalysis analysis = getIntent().getParcelableExtra("ANALYSIS_ITEM_DATA");

			// The parcel's id is used only when the ITEM_ID extra was absent or 0.
			if (itemId == 0 && analysis != null) {
				itemId = analysis.getId();
			}

			analysisFragment = AnalysisArticleFragment.newInstance(analysis, screenId, itemId, articleId, fromPush, getIntent().hasExtra(IntentExtras.ARTICLE_OPTION), parentScreenId);

			getSupportFragmentManager().a().b(R.id.articlesContent, analysisFragment).c();


		} else {
			RealmNews newsItem = getIntent().getParcelableExtra("NEWS_ITEM_DATA");

			if (newsItem != null) {
				// isVideo is derived only when itemId came from the parcel; when ITEM_ID was
				// passed, isVideo stays false. A type such as "video_news" sets it, because
				// startsWith matches the prefix.
				if (itemId == 0) {
					itemId = newsItem.getId();
					isVideo = newsItem.getType().startsWith("video");
				}
				// thirdPartyUrl is later passed to d.b to decide which action-bar buttons appear.
				thirdPartyUrl = newsItem.getThird_party_url();
			}
			newsFragment = NewsArticleFragment.newInstance(newsItem, screenId, itemId, title, articleId, fromPush, getIntent().hasExtra(IntentExtras.ARTICLE_OPTION), parentScreenId);

			getSupportFragmentManager().a().b(R.id.articlesContent, newsFragment).c();
		}
	}


	@Override
	public boolean displayDrawer() {
		// Returns true unless displayMode is 2.
		return displayMode != 2;
	}

	@Override
	public String getAnalyticsScreenName() {
		return null;
	}

	/**
	 * After the first call, screenId holds the SCREEN_ID extra or 0. Repeat calls, such as the one
	 * from loadFooterAdDFP, therefore skip all reads unless the extra itself is -1.
	 */
	private void readIntentExtras() {
		if (screenId == -1) {
			screenId = getIntent().getIntExtra(IntentExtras.SCREEN_ID, 0);
			parentScreenId = getIntent().getIntExtra("PARENT_SCREEN_ID", 0);
			itemId = getIntent().getLongExtra(IntentExtras.ITEM_ID, 0);
			title = getIntent().getStringExtra(IntentExtras.TITLE);
			isAnalysis = getIntent().getBooleanExtra("IS_ANALYSIS_ARTICLE", false);
			try {
				// ARTICLE_ID may be stored as a String or as a long. When no String is found, the
				// long is read and turned into text, so a missing id becomes "-1".
				articleId = getIntent().getStringExtra(IntentExtras.ARTICLE_ID);
				if (articleId == null) {
					articleId = String.valueOf(
							getIntent().getLongExtra(IntentExtras.ARTICLE_ID, -1));
				}
			} catch (ClassCastException ex) {
				articleId = String.valueOf(
						getIntent().getLongExtra(IntentExtras.ARTICLE_ID, -1));
			}
			fromPush = getIntent().getBooleanExtra("from_push", false);

			// For a push launch carrying a real article id, the id is published in the static
			// AppUtils.pushArticleId so code outside this activity can read it.
			if (getIntent().getExtras().getBoolean("from_push", false) && getIntent().getLongExtra(IntentExtras.ARTICLE_ID, -1) != -1) {
				AppUtils.pushArticleId = getIntent().getLongExtra(IntentExtras.ARTICLE_ID, -1);
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Covers a save whose result never arrived while the activity was visible, so the receiver
		// is not left registered.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(savedItemReceiver);
	}

	@Override
	public void finish() {
		super.finish();

		// When opened from an author's profile, play the enter animation instead of the exit animation.
		if (!getIntent().getBooleanExtra("IS_OPEN_FROM_AUTHOR_PROFILE", false)) {
			exitAnimationSlideOut();
		} else {
			enterAnimationSlideIn();
		}
	}

	@Override
	public void onHomeActionClick() {
		finish();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// The custom action bar is built only in portrait; in landscape this returns true without
		// setting any custom view.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

			ActionBarButtons buttons = new ActionBarButtons(this, mApp);
			ActionBar actionBar = getSupportActionBar();

			boolean isCommentAvail = false;
			View actionBarView = null;
			if (actionBar != null) {

				// Video and analysis articles always get the comment bubble; for other news, the
				// result of d.b on thirdPartyUrl decides.
				if (isVideo || isAnalysis) {
					isCommentAvail = true;
				} else {
					isCommentAvail = d.b(thirdPartyUrl);
				}

				if (isCommentAvail) {
					// Button layout with comments: back, -1, comment bubble, share and more. The
					// comment-less layout shown in the last branch has only back, -1 and text
					// size.
					actionBarView = buttons.createView(new int[]{R.drawable.btn_back, -1,
							R.layout.comment_bubble, R.drawable.btn_share, R.drawable.icn_more});
				} else {
					if (d.b(thirdPartyUrl)) {
						actionBarView = buttons.createView(new int[]{R.drawable.btn_back, -1,
								R.drawable.btn_share, R.drawable.icn_more});
					} else {
						actionBarView = buttons.createView(new int[]{R.drawable.btn_back, -1,
								R.drawable.btn_text_size});
					}
				}
			}

			if (isCommentAvail) {
				commentBubbleEmpty = (ImageView) buttons.getViewByResource(R.layout.comment_bubble).findViewById(
						R.id.action_bar_comment_bubble_empty);
				commentBubbleWithNumber = (RelativeLayout) buttons.getViewByResource(R.layout.comment_bubble)
						.findViewById(R.id.action_bar_comment_bubble_with_number);
				TextViewExtended commentBubbleText = (TextViewExtended) buttons.getViewByResource(R.layout.comment_bubble)
						.findViewById(R.id.action_bar_comment_bubble_text);

				// this is the way we say there are no comments yet!

				if (commentCount < 1) {
					// Example: -1 (no data yet) shows the plain comment icon, 0 shows the "add
					// comment" icon, 42 shows "42" and 150 shows "99+".
					if (commentCount < 0) {
						commentBubbleEmpty.setImageResource(R.drawable.action_bar_comment_icn_new);
					} else {
						commentBubbleEmpty.setImageResource(R.drawable.action_bar_add_comment_new);
					}
					commentBubbleEmpty.setVisibility(View.VISIBLE);
				} else {
					commentBubbleEmpty.setVisibility(View.GONE);
					commentBubbleWithNumber.setVisibility(View.VISIBLE);
					commentBubbleText.setText(
							commentCount < 100 ? commentCount + ""
									: "99+");
				}
				// The empty icon opens comments only when commentsBundle is set; the numbered
				// bubble also adds the article type and video flag.
				commentBubbleEmpty.setOnClickListener(this::onCommentsIconClick);
				commentBubbleWithNumber.setOnClickListener(this::onCommentBubbleClick);
			} else {
				if (d.b(thirdPartyUrl)) {
					commentBubbleEmpty = (ImageView) buttons.getViewByResource(R.layout.comment_bubble).findViewById(
							R.id.action_bar_comment_bubble_empty);
					commentBubbleWithNumber = (RelativeLayout) buttons.getViewByResource(R.layout.comment_bubble)
							.findViewById(R.id.action_bar_comment_bubble_with_number);
					commentBubbleEmpty.setClickable(false);
					commentBubbleWithNumber.setClickable(false);
				}
			}

			// Each non-null button view is routed to onMenuItemClick with its index. finalI is
			// needed because the lambda can only capture an effectively final copy of the loop
			// variable.
			for (int i = 0; i < buttons.getItemCount(); i++) {
				if (buttons.getItemView(i) != null) {
					int finalI = i;
					buttons.getItemView(i).setOnClickListener(v -> onMenuItemClick(buttons, finalI, v));
				}
			}

			// Second fallback for the title; this one always uses the "news" term.
			if (this.title == null || this.title.length() < 1) {
				this.title = metaData.getTerm(R.string.news);
			}

			buttons.setTitle(this.title);
			// The custom view is attached even when actionBar was null; in that case,
			// actionBarView is also null.
			getSupportActionBar().setCustomView(actionBarView);
		}

		return true;
	}

	private void onCommentsIconClick(View v) {
		// Without the bundle from setCommentsData the click does nothing.
		if (commentsBundle != null) {

			mAnalytics.sendEvent(R.string.analytics_event_comments, R.string.analytics_event_comments_topbaricon_action, R.string.analytics_event_comments_topbaricon_label, null);
			Intent intent = new Intent(ArticleActivity.this, CommentArticleActivity.class);
			// The language id is read the same way as in readIntentExtras: as a String first, then
			// as a long, giving "-1" when absent.
			String langId = getIntent().getStringExtra(IntentExtras.ARTICLE_ID);

			if (langId == null) {
				langId = String.valueOf(
						getIntent().getLongExtra(IntentExtras.ARTICLE_ID, -1));
			}
			this.commentsBundle.putString("COMMENT_LANG_ID", langId);
			intent.putExtra("COMMENTS_ARTICLE_BUNDLE", commentsBundle);
			startActivity(intent);

		}
	}

	private void onCommentBubbleClick(View v) {
		Intent intent = new Intent(ArticleActivity.this, CommentArticleActivity.class);
		String articleID = getIntent().getStringExtra(IntentExtras.ARTICLE_ID);
		if (articleID == null) {
			articleID = String.valueOf(getIntent().getLongExtra(IntentExtras.ARTICLE_ID, -1));
		}
		this.commentsBundle.putString("COMMENT_LANG_ID", articleID);
		// ARTICLE_TYPE is the screen name that ScreenType maps screenId to.
		this.commentsBundle.putString("ARTICLE_TYPE", ScreenType.getByScreenId(screenId).getScreenName());
		this.commentsBundle.putBoolean("IS_VIDEO_ARTICLE", isVideo);
		intent.putExtra("COMMENTS_ARTICLE_BUNDLE", commentsBundle);
		startActivity(intent);
	}

	private void onMenuItemClick(ActionBarButtons buttons, int position, View v) {
		// The switch is on the drawable or layout resource the button was created with, not on its
		// position, so reordering the createView arrays does not break it.
		switch (buttons.getItemResource(position)) {
			// Respond to the action bar's Up/Home button
			case R.drawable.btn_back:
				finish();
				break;
			case R.drawable.btn_share:
				// Sharing is delegated to whichever fragment onCreate created, chosen by
				// isAnalysis.
				if (isAnalysis) {
					analysisFragment.shareArticle();
				} else {
					newsFragment.shareArticle();
				}
				break;
			case R.drawable.icn_more:
				// The "more" popup has two items, text size and save, each receiving this popup so
				// it can dismiss it.
				ListPopupWindow listPopupWindow = new ListPopupWindow(this);
				ArrayList<PopupMenuItem> popupMenuItems = new ArrayList<PopupMenuItem>();
				popupMenuItems.add(new PopupMenuItem(R.drawable.icn_dd_text_size,
				                                     metaData.getTerm(R.string.action_text_size),
				                                     click -> showTextSizeMenu(buttons, position, listPopupWindow, click)));
				popupMenuItems.add(
						new PopupMenuItem(R.drawable.icn_save_items_drop_down,
								metaData.getTerm(R.string.save_article),
								click -> saveArticle(listPopupWindow, click)));
				PopupMenuAdapter adapter = new PopupMenuAdapter(
						metaData, ArticleActivity.this, popupMenuItems, mApp,
						metaData.getTerm(R.string.add_to_portfolio).length() - 16);
				listPopupWindow.setAdapter(adapter);
				listPopupWindow.setAnchorView(buttons.getItemView(position));

				// Left-to-right layouts use the measured item width plus 10% (for example 200
				// becomes 220); right-to-left layouts use a fixed width of 500.
				if (!mApp.isRtl()) {
					double contentWidth = mApp.measureContentWidth(adapter);
					listPopupWindow.setContentWidth((int) (contentWidth + 0.1 * contentWidth));
				} else {
					listPopupWindow.setContentWidth(500);
				}

				listPopupWindow.show();
				break;
			case R.drawable.btn_text_size:
				showTextSizePopup(buttons.getItemView(position));
				break;

			default:
				break;
		}
	}

	private void showTextSizeMenu(ActionBarButtons buttons, int position, ListPopupWindow listPopupWindow,
	                              View click) {
		// Second-level popup opened from the "more" menu: it is anchored to the same action-bar
		// button, and the parent popup is dismissed once this one is shown.
		ListPopupWindow listPopupWindowTextSize = new ListPopupWindow(ArticleActivity.this);
		final Intent intent = new Intent(IntentExtras.ELEMENTS_VISIBILITY_CHANGED);
		ArrayList<PopupMenuItem> popupMenuItemSizeList = new ArrayList<PopupMenuItem>();

		popupMenuItemSizeList.add(new PopupMenuItem(0, metaData.getTerm(R.string.text_size_normal),
		                                            click2 -> applyNormalTextSizeFromMenu(listPopupWindowTextSize, intent, click2)));
		popupMenuItemSizeList.add(new PopupMenuItem(0, metaData.getTerm(R.string.text_size_large),
		                                            click2 -> applyLargeTextSizeFromMenu(listPopupWindowTextSize, intent, click2)));
		popupMenuItemSizeList.add(new PopupMenuItem(0, metaData.getTerm(R.string.text_size_xlarge),
		                                            click2 -> applyXLargeTextSizeFromMenu(listPopupWindowTextSize, intent, click2)));

		// The current choice is inferred from the stored headline size, with 25 as the default.
		// Phone (25, 30) and tablet (37.5, 45) values map to normal and large; any other value,
		// such as 35.5 or 52.5, checks extra large.
		final float cTxtSize = mApp.getFloatPreference(R.string.pref_article_headline_size, 25f);
		if (cTxtSize == 37.5f || cTxtSize == 25f) {
			popupMenuItemSizeList.get(0).setCheckIcon(R.drawable.icn_check_popup);
			popupMenuItemSizeList.get(1).setCheckIcon(-999);
			popupMenuItemSizeList.get(2).setCheckIcon(-999);
		} else if (cTxtSize == 45f || cTxtSize == 30f) {
			popupMenuItemSizeList.get(0).setCheckIcon(-999);
			popupMenuItemSizeList.get(1).setCheckIcon(R.drawable.icn_check_popup);
			popupMenuItemSizeList.get(2).setCheckIcon(-999);
		} else {
			popupMenuItemSizeList.get(0).setCheckIcon(-999);
			popupMenuItemSizeList.get(1).setCheckIcon(-999);
			popupMenuItemSizeList.get(2).setCheckIcon(R.drawable.icn_check_popup);
		}

		PopupMenuAdapter adapter2 = new PopupMenuAdapter(
				metaData, ArticleActivity.this,
				popupMenuItemSizeList, mApp,
				metaData.getTerm(R.string.text_size_xlarge).length() - 16);
		listPopupWindowTextSize.setAdapter(adapter2);

		listPopupWindowTextSize.setAnchorView(
				buttons.getItemView(position));

		if (!mApp.isRtl()) {
			double contentWidth = mApp.measureContentWidth(adapter2);
			listPopupWindowTextSize.setContentWidth(
					(int) (contentWidth + 0.1 * contentWidth));
		} else {
			listPopupWindowTextSize.setContentWidth(500);
		}

		listPopupWindowTextSize.show();
		listPopupWindow.dismiss();
	}

	/**
	 * Writes the same values as applyNormalTextSize; only the popup being dismissed differs by
	 * caller.
	 */
	private void applyNormalTextSizeFromMenu(ListPopupWindow listPopupWindowTextSize, Intent intent,
	                                         View click2) {
		listPopupWindowTextSize.dismiss();
		// Each size sets three related preferences, headline, info and content, with separate
		// tablet values chosen by AppUtils.isTablet. For example, normal on a phone gives 25, 13.5
		// and 17.5.
		mApp.setFloatPreference(R.string.pref_article_headline_size,
		            AppUtils.isTablet ? 37.5f : 25f);
		mApp.setFloatPreference(R.string.pref_article_info_size,
		            AppUtils.isTablet ? 20.625f : 13.5f);
		mApp.setFloatPreference(R.string.pref_article_content_size,
		            AppUtils.isTablet ? 26.25f : 17.5f);
		// All three preferences are written before the ELEMENTS_VISIBILITY_CHANGED intent is
		// handed on, so any code reacting to it reads the new sizes.
		LocalBroadcastManager.getInstance(ArticleActivity.this).a(intent);
	}

	private void applyLargeTextSizeFromMenu(ListPopupWindow listPopupWindowTextSize, Intent intent,
	                                        View click2) {
		listPopupWindowTextSize.dismiss();
		// Large on a phone is 30, 16.5 and 21; on a tablet it is 45, 24.75 and 31.5.
		mApp.setFloatPreference(R.string.pref_article_headline_size,
		            AppUtils.isTablet ? 45f : 30f);
		mApp.setFloatPreference(R.string.pref_article_info_size,
		            AppUtils.isTablet ? 24.75f : 16.5f);
		mApp.setFloatPreference(R.string.pref_article_content_size,
		            AppUtils.isTablet ? 31.5f : 21f);
		LocalBroadcastManager.getInstance(ArticleActivity.this).a(intent);
	}

	private void applyXLargeTextSizeFromMenu(ListPopupWindow listPopupWindowTextSize, Intent intent,
	                                         View click2) {
		listPopupWindowTextSize.dismiss();
		// Extra large on a phone is 35.5, 17 and 24.5. Its headline value falls into the "else"
		// branch of the check-mark test, so it marks this item.
		mApp.setFloatPreference(R.string.pref_article_headline_size,
		            AppUtils.isTablet ? 52.5f : 35.5f);
		mApp.setFloatPreference(R.string.pref_article_info_size,
		            AppUtils.isTablet ? 28.875f : 17f);
		mApp.setFloatPreference(R.string.pref_article_content_size,
		            AppUtils.isTablet ? 36.75f : 24.5f);
		LocalBroadcastManager.getInstance(ArticleActivity.this).a(intent);
	}

	private void saveArticle(ListPopupWindow listPopupWindow, View click) {

		// Signed-in users save directly. Otherwise, the item id and type are handed to the sign-in
		// screen, without the comment language id.
		if (mApp.isLoggedIn()) {
			mAnalytics.sendEvent(R.string.analytics_event_contentengagement, R.string.analytics_event_contentengagement_articles,
			                        R.string.analytics_event_contentengagement_articles_save, null);
			IntentFilter makeConnection = new IntentFilter();
			makeConnection.addAction("com.quaterex.investing.ACTION_SAVE_ITEM");
			// The receiver is registered before the service starts, so a result sent back right
			// away is not missed.
			LocalBroadcastManager.getInstance(this).registerReceiver(savedItemReceiver, makeConnection);
			// The item id is sent as text, the type as the short value of the ANALYSIS or NEWS
			// filter, and articleId as the comment language id.
			WakefulIntentService
					.startWakefully(ArticleActivity.this, new Intent("com.quaterex.investing.ACTION_SAVE_ITEM")
							.putExtra("INTENT_SAVED_ITEM_ID", String.valueOf(itemId))
							.putExtra("INTENT_SAVED_ITEM_TYPE",
									(isAnalysis ? SavedItemsFilterEnum.ANALYSIS : SavedItemsFilterEnum.NEWS)
											.getShortVal()
							)
							.putExtra("INTENT_SAVED_COMMENT_LANG_ID", articleId));
		} else {
			AppUtils.setSignInSource(mApp, getResources().getString(
					R.string.analytics_sign_in_source_save_article));
			Intent signIn = new Intent(ArticleActivity.this, SignInOutActivity.class);
			signIn.putExtra("INTENT_SAVED_ITEM_ID", String.valueOf(itemId));
			signIn.putExtra("INTENT_SAVED_ITEM_TYPE",
					(isAnalysis ? SavedItemsFilterEnum.ANALYSIS : SavedItemsFilterEnum.NEWS)
							.getShortVal()
			);
			startActivity(signIn);
		}
		// The "more" popup closes on both paths.
		listPopupWindow.dismiss();

	}

	/**
	 * Used by the text-size button shown when comments are unavailable. It builds the same
	 * three-item size list as showTextSizeMenu but anchors to the clicked view and has no parent
	 * popup to dismiss.
	 */
	private void showTextSizePopup(View click) {
		ListPopupWindow listPopupWindowTextSize = new ListPopupWindow(this);
		final Intent intent = new Intent(IntentExtras.ELEMENTS_VISIBILITY_CHANGED);
		ArrayList<PopupMenuItem> popupMenuItemSizeList = new ArrayList<PopupMenuItem>();

		popupMenuItemSizeList.add(new PopupMenuItem(0, metaData.getTerm(R.string.text_size_normal),
		                                            click2 -> applyNormalTextSize(listPopupWindowTextSize, intent, click2)));
		popupMenuItemSizeList.add(new PopupMenuItem(0, metaData.getTerm(R.string.text_size_large),
		                                            click2 -> applyLargeTextSize(listPopupWindowTextSize, intent, click2)));
		popupMenuItemSizeList.add(new PopupMenuItem(0, metaData.getTerm(R.string.text_size_xlarge),
		                                            click2 -> applyXLargeTextSize(listPopupWindowTextSize, intent, click2)));

		// The same headline-size test as in showTextSizeMenu picks which of the three items gets
		// the check icon; the other two get -999.
		final float cTxtSize = mApp.getFloatPreference(R.string.pref_article_headline_size, 25f);
		if (cTxtSize == 37.5f || cTxtSize == 25f) {
			popupMenuItemSizeList.get(0).setCheckIcon(R.drawable.icn_check_popup);
			popupMenuItemSizeList.get(1).setCheckIcon(-999);
			popupMenuItemSizeList.get(2).setCheckIcon(-999);
		} else if (cTxtSize == 45f || cTxtSize == 30f) {
			popupMenuItemSizeList.get(0).setCheckIcon(-999);
			popupMenuItemSizeList.get(1).setCheckIcon(R.drawable.icn_check_popup);
			popupMenuItemSizeList.get(2).setCheckIcon(-999);
		} else {
			popupMenuItemSizeList.get(0).setCheckIcon(-999);
			popupMenuItemSizeList.get(1).setCheckIcon(-999);
			popupMenuItemSizeList.get(2).setCheckIcon(R.drawable.icn_check_popup);
		}

		PopupMenuAdapter adapter2 = new PopupMenuAdapter(
				metaData, ArticleActivity.this,
				popupMenuItemSizeList, mApp,
				metaData.getTerm(R.string.text_size_xlarge).length() - 16);
		listPopupWindowTextSize.setAdapter(adapter2);

		listPopupWindowTextSize.setAnchorView(click);

		if (!mApp.isRtl()) {
			double contentWidth = mApp.measureContentWidth(adapter2);
			listPopupWindowTextSize.setContentWidth(
					(int) (contentWidth + 0.1 * contentWidth));
		} else {
			listPopupWindowTextSize.setContentWidth(500);
		}

		listPopupWindowTextSize.show();
	}

	/**
	 * The size setters below repeat the phone and tablet values of their "FromMenu" counterparts,
	 * so a change to one set of sizes needs the same change in the other.
	 */
	private void applyNormalTextSize(ListPopupWindow listPopupWindowTextSize, Intent intent, View click2) {
		listPopupWindowTextSize.dismiss();
		mApp.setFloatPreference(R.string.pref_article_headline_size,
		            AppUtils.isTablet ? 37.5f : 25f);
		mApp.setFloatPreference(R.string.pref_article_info_size,
		            AppUtils.isTablet ? 20.625f : 13.5f);
		mApp.setFloatPreference(R.string.pref_article_content_size,
		            AppUtils.isTablet ? 26.25f : 17.5f);
		LocalBroadcastManager.getInstance(ArticleActivity.this).a(intent);
	}

	private void applyLargeTextSize(ListPopupWindow listPopupWindowTextSize, Intent intent, View click2) {
		listPopupWindowTextSize.dismiss();
		mApp.setFloatPreference(R.string.pref_article_headline_size,
		            AppUtils.isTablet ? 45f : 30f);
		mApp.setFloatPreference(R.string.pref_article_info_size,
		            AppUtils.isTablet ? 24.75f : 16.5f);
		mApp.setFloatPreference(R.string.pref_article_content_size,
		            AppUtils.isTablet ? 31.5f : 21f);
		LocalBroadcastManager.getInstance(ArticleActivity.this).a(intent);
	}

	private void applyXLargeTextSize(ListPopupWindow listPopupWindowTextSize, Intent intent, View click2) {
		listPopupWindowTextSize.dismiss();
		mApp.setFloatPreference(R.string.pref_article_headline_size,
		            AppUtils.isTablet ? 52.5f : 35.5f);
		mApp.setFloatPreference(R.string.pref_article_info_size,
		            AppUtils.isTablet ? 28.875f : 17f);
		mApp.setFloatPreference(R.string.pref_article_content_size,
		            AppUtils.isTablet ? 36.75f : 24.5f);
		LocalBroadcastManager.getInstance(ArticleActivity.this).a(intent);
	}

	private void showSavedDialog() {

		// Shown only for the first successful save, as decided in savedItemReceiver; the header
		// reuses the saved-article confirmation term.
		Dialog dialog = new Dialog(ArticleActivity.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.saved_items_toast_layout);

		TextViewExtended dismissButton = (TextViewExtended) dialog
				.findViewById(R.id.dismiss_button);
		TextViewExtended header = (TextViewExtended) dialog.findViewById(R.id.header);
		header.setText(metaData.getTerm(R.string.article_saved_confirmation));

		dismissButton.setOnClickListener(v -> dismissDialog(dialog, v));

		dialog.show();
	}

	private static void dismissDialog(Dialog dialog, View v) {
		dialog.dismiss();
	}

	/**
	 * Stores the comment data, then invalidates the options menu so onCreateOptionsMenu runs again
	 * and redraws the bubble with the new count.
	 */
	public void setCommentsData(int commentsCount, Bundle b) {
		this.commentsBundle = b;
		this.commentCount = commentsCount;
		invalidateOptionsMenu();
	}

	@Override
	public void onBackPressed() {
		// When closeDrawer returns true, the back press is consumed and the activity stays open.
		if(closeDrawer()) {
			return;
		}
		super.onBackPressed();
	}

	/**
	 * Create an intent to this activity
	 *
	 * @param itemId          the ID of the item we want to open
	 * @param title           the title shown in the action bar
	 * @param analyticsSource the analytics source of the request
	 * @param isAnalysis      is article an analysis?
	 * @param screenId        the screen ID, or -1 for none
	 * @return the intent that was created
	 */
	public static Intent createIntent(Context context, Long itemId, String title, String analyticsSource, boolean isAnalysis, int screenId) {
		// Builds the launch intent; the ITEM_ID, TITLE and IS_ANALYSIS_ARTICLE keys match what
		// readIntentExtras reads.
		Intent intent = new Intent(context, ArticleActivity.class);

		// A null title is stored as "", which onCreate then replaces with the news or analysis
		// term.
		if (title == null) {
			title = "";
		}

		intent.putExtra(IntentExtras.TITLE, title);
		intent.putExtra(IntentExtras.ITEM_ID, itemId);
		intent.putExtra("IS_ANALYSIS_ARTICLE", isAnalysis);

		intent.putExtra("INTENT_ANALYTICS_SOURCE", analyticsSource);
		// SCREEN_ID is left out for -1, so readIntentExtras falls back to 0 and its guard does not
		// run the reads again.
		if (screenId != -1) {
			intent.putExtra(IntentExtras.SCREEN_ID, screenId);
		}

		return intent;
	}

	/**
	 * Create an intent to this activity
	 *
	 * @param newsId          the ID of the news item we want to open
	 * @param title           the title shown in the action bar
	 * @param analyticsSource the analytics source of the request
	 * @param isAnalysis      is article an analysis?
	 * @return the intent that was created
	 */
	public static Intent createIntent(Context context, Long newsId, String title, String analyticsSource, boolean isAnalysis) {
		// Same as the full form, with no SCREEN_ID extra.
		return createIntent(context, newsId, title, analyticsSource, isAnalysis, -1);
	}

	/**
	 * Create an intent to this activity
	 *
	 * @param newsId     the ID of the news item we want to open
	 * @param isAnalysis is article an analysis?
	 * @return the intent that was created
	 */
	public static Intent createIntent(Context context, Long newsId, boolean isAnalysis) {
		// Empty title and analytics source, so onCreate supplies the default title.
		return createIntent(context, newsId, "", "", isAnalysis);
	}

	/**
	 * Create an intent to this activity
	 *
	 * @param analyticsSource the analytics source of the request
	 * @param newsId          the ID of the news item we want to open
	 * @param isAnalysis      is article an analysis?
	 * @return the intent that was created
	 */
	public static Intent createIntent(Context context, Long newsId, String analyticsSource, boolean isAnalysis) {
		// Only the analytics source is kept; the title is empty.
		return createIntent(context, newsId, "", analyticsSource, isAnalysis);
	}

	@Override
	protected void loadFooterAdDFP(PublisherAdRequest.Builder adRequest) {
		// Reading the extras here keeps isAnalysis correct whichever of this method and onCreate
		// runs first; the screenId guard keeps a second call from reading them again.
		readIntentExtras();
		// MMT_ID targets the ad at the server code for the ANALYSIS or NEWS entity type, turned
		// into a string.
		adRequest.addCustomTargeting("MMT_ID",
		            (isAnalysis ? EntitiesTypesEnum.ANALYSIS : EntitiesTypesEnum.NEWS).getServerCode() + "");

	}

}
