/*
 * Gives typed access to the views of the news_article_fragment layout. A binding is made in one of
 * two ways: inflate inflates the layout and passes the root to bind, or bind is called on a root
 * that is already inflated. bind looks up each required view by id in a fixed order. It wraps the
 * two included sub-layouts in their own bindings and passes everything to the private constructor,
 * which only stores the references. If any lookup finds nothing, bind throws a
 * NullPointerException naming that id, so a binding that is returned has every field filled.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;
import com.quaterex.investing.Category;
import com.quaterex.investing.features.articles.component.promo.ArticlePromoView;
import com.quaterex.investing.features.articles.component.viewer.ui.ArticleContentView;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.views.DynamicImageView;

/**
 * Implements ViewBinding so callers can handle it through getRoot. Its only state is the final
 * view references set once at construction.
 */
public final class NewsArticleFragmentBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot. It is typed FrameLayout because of
   * the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout newsArticleAdArticle;

  @NonNull
  public final FrameLayout newsArticleAdArticleLayout;

  @NonNull
  public final TextViewExtended newsArticleAuthorName;

  @NonNull
  public final TextViewExtended newsArticleAuthorTitle;

  @NonNull
  public final FrameLayout newsArticleCommentsPreview;

  @NonNull
  public final ArticleContentView newsArticleContent;

  @NonNull
  public final LinearLayout newsArticleContentFrame;

  @NonNull
  public final LinearLayout newsArticleContentLayout;

  /**
   * Holds the binding for the included skeleton layout, not a raw view. The skeleton's views are
   * reached through that binding's fields, and the included view itself through its getRoot.
   */
  @NonNull
  public final NewsArticleSkeletonBinding newsArticleContentSkeleton;

  @NonNull
  public final TextViewExtended newsArticleDisclamerTitle;

  @NonNull
  public final FrameLayout newsArticleDivider;

  @NonNull
  public final FrameLayout newsArticleDividerBottom;

  @NonNull
  public final FrameLayout newsArticleImageLayout;

  @NonNull
  public final TextViewExtended newsArticleInfo;

  @NonNull
  public final TextViewExtended newsArticleInfoPro;

  @NonNull
  public final Category newsArticleOutbrainRecomendationCategory;

  /**
   * Also a nested binding for an included layout, built the same way as the skeleton binding
   * above.
   */
  @NonNull
  public final PageNotAvailableFragmentBinding newsArticlePageNotAvailable;

  @NonNull
  public final AppCompatImageView newsArticleProTitleImage;

  @NonNull
  public final LinearLayout newsArticleProTitleLayout;

  /**
   * Declared as a plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View newsArticlePromoLockBg;

  @NonNull
  public final ArticlePromoView newsArticlePromoView;

  @NonNull
  public final LinearLayout newsArticleRecommendations;

  @NonNull
  public final NestedScrollView newsArticleScroll;

  @NonNull
  public final Category newsArticleSecondaryRecommendationCategory;

  @NonNull
  public final LinearLayout newsArticleSecondaryRecommendations;

  @NonNull
  public final RecyclerView newsArticleSmartFeedOutbrain;

  @NonNull
  public final RecyclerView newsArticleTickers;

  @NonNull
  public final TextViewExtended newsArticleTitle;

  @NonNull
  public final DynamicImageView newsArticleTitleBigImage;

  @NonNull
  public final FrameLayout newsProWelcomeDialog;

  @NonNull
  public final FrameLayout subTitleContainer;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor checks nothing and only assigns.
   */
  private NewsArticleFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout newsArticleAdArticle, @NonNull FrameLayout newsArticleAdArticleLayout,
      @NonNull TextViewExtended newsArticleAuthorName,
      @NonNull TextViewExtended newsArticleAuthorTitle,
      @NonNull FrameLayout newsArticleCommentsPreview, @NonNull ArticleContentView newsArticleContent,
      @NonNull LinearLayout newsArticleContentFrame,
      @NonNull LinearLayout newsArticleContentLayout,
      @NonNull NewsArticleSkeletonBinding newsArticleContentSkeleton,
      @NonNull TextViewExtended newsArticleDisclamerTitle,
      @NonNull FrameLayout newsArticleDivider, @NonNull FrameLayout newsArticleDividerBottom,
      @NonNull FrameLayout newsArticleImageLayout, @NonNull TextViewExtended newsArticleInfo,
      @NonNull TextViewExtended newsArticleInfoPro,
      @NonNull Category newsArticleOutbrainRecomendationCategory,
      @NonNull PageNotAvailableFragmentBinding newsArticlePageNotAvailable,
      @NonNull AppCompatImageView newsArticleProTitleImage,
      @NonNull LinearLayout newsArticleProTitleLayout, @NonNull View newsArticlePromoLockBg,
      @NonNull ArticlePromoView newsArticlePromoView,
      @NonNull LinearLayout newsArticleRecommendations, @NonNull NestedScrollView newsArticleScroll,
      @NonNull Category newsArticleSecondaryRecommendationCategory,
      @NonNull LinearLayout newsArticleSecondaryRecommendations,
      @NonNull RecyclerView newsArticleSmartFeedOutbrain,
      @NonNull RecyclerView newsArticleTickers, @NonNull TextViewExtended newsArticleTitle,
      @NonNull DynamicImageView newsArticleTitleBigImage,
      @NonNull FrameLayout newsProWelcomeDialog, @NonNull FrameLayout subTitleContainer) {
    this.rootView = rootView;
    this.newsArticleAdArticle = newsArticleAdArticle;
    this.newsArticleAdArticleLayout = newsArticleAdArticleLayout;
    this.newsArticleAuthorName = newsArticleAuthorName;
    this.newsArticleAuthorTitle = newsArticleAuthorTitle;
    this.newsArticleCommentsPreview = newsArticleCommentsPreview;
    this.newsArticleContent = newsArticleContent;
    this.newsArticleContentFrame = newsArticleContentFrame;
    this.newsArticleContentLayout = newsArticleContentLayout;
    this.newsArticleContentSkeleton = newsArticleContentSkeleton;
    this.newsArticleDisclamerTitle = newsArticleDisclamerTitle;
    this.newsArticleDivider = newsArticleDivider;
    this.newsArticleDividerBottom = newsArticleDividerBottom;
    this.newsArticleImageLayout = newsArticleImageLayout;
    this.newsArticleInfo = newsArticleInfo;
    this.newsArticleInfoPro = newsArticleInfoPro;
    this.newsArticleOutbrainRecomendationCategory = newsArticleOutbrainRecomendationCategory;
    this.newsArticlePageNotAvailable = newsArticlePageNotAvailable;
    this.newsArticleProTitleImage = newsArticleProTitleImage;
    this.newsArticleProTitleLayout = newsArticleProTitleLayout;
    this.newsArticlePromoLockBg = newsArticlePromoLockBg;
    this.newsArticlePromoView = newsArticlePromoView;
    this.newsArticleRecommendations = newsArticleRecommendations;
    this.newsArticleScroll = newsArticleScroll;
    this.newsArticleSecondaryRecommendationCategory = newsArticleSecondaryRecommendationCategory;
    this.newsArticleSecondaryRecommendations = newsArticleSecondaryRecommendations;
    this.newsArticleSmartFeedOutbrain = newsArticleSmartFeedOutbrain;
    this.newsArticleTickers = newsArticleTickers;
    this.newsArticleTitle = newsArticleTitle;
    this.newsArticleTitleBigImage = newsArticleTitleBigImage;
    this.newsProWelcomeDialog = newsProWelcomeDialog;
    this.subTitleContainer = subTitleContainer;
  }

  /**
   * Returns exactly the view that bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and attachToParent false. The root therefore gets no layout params generated
   * from a parent, and the three-argument form is needed when a parent's params matter.
   */
  @NonNull
  public static NewsArticleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because the true case calls
   * parent.addView directly.
   */
  @NonNull
  public static NewsArticleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach false, so it returns the layout root rather than
    // the parent, and bind gets the right view. When parent is non-null, LayoutInflater still uses
    // it to build matching layout params for the root.
    View root = inflater.inflate(R.layout.news_article_fragment, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs. If a required view is missing, the exception is thrown
      // after the root has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a root that was inflated from this layout elsewhere. Lookups run in the order below, and
   * the first missing id ends the search. The root must be a FrameLayout, but that cast is only
   * checked after every lookup has succeeded.
   */
  @NonNull
  public static NewsArticleFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is set before each lookup and left unchanged on
    // break, so after the block it names the view that was not found.
    int id;
    // A labeled block used as a jump target. Any break skips the return and falls through to the
    // error code after the block.
    missingId: {
      id = R.id.newsArticleAdArticle;
      // findChildViewById infers its return type from the assignment. A view that has this id but
      // a different class fails here with ClassCastException rather than returning null.
      FrameLayout newsArticleAdArticle = ViewBindings.findChildViewById(rootView, id);
      if (newsArticleAdArticle == null) {
        break missingId;
      }

      id = R.id.newsArticleAdArticleLayout;
      FrameLayout newsArticleAdArticleLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsArticleAdArticleLayout == null) {
        break missingId;
      }

      id = R.id.newsArticleAuthorName;
      TextViewExtended newsArticleAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (newsArticleAuthorName == null) {
        break missingId;
      }

      id = R.id.newsArticleAuthorTitle;
      TextViewExtended newsArticleAuthorTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsArticleAuthorTitle == null) {
        break missingId;
      }

      id = R.id.newsArticleCommentsPreview;
      FrameLayout newsArticleCommentsPreview = ViewBindings.findChildViewById(rootView, id);
      if (newsArticleCommentsPreview == null) {
        break missingId;
      }

      id = R.id.newsArticleContent;
      ArticleContentView newsArticleContent = ViewBindings.findChildViewById(rootView, id);
      if (newsArticleContent == null) {
        break missingId;
      }

      id = R.id.newsArticleContentFrame;
      LinearLayout newsArticleContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (newsArticleContentFrame == null) {
        break missingId;
      }

      id = R.id.newsArticleContentLayout;
      LinearLayout newsArticleContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsArticleContentLayout == null) {
        break missingId;
      }

      id = R.id.newsArticleContentSkeleton;
      // The include is found as a plain View and then given to its own binding's bind. That bind
      // checks the included layout's children and throws its own NullPointerException naming the
      // first one missing.
      View newsArticleContentSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (newsArticleContentSkeleton == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so a missing child of the skeleton is
      // reported before any later id of this layout that is also missing.
      NewsArticleSkeletonBinding binding_newsArticleContentSkeleton = NewsArticleSkeletonBinding.bind(newsArticleContentSkeleton);

      id = R.id.newsArticleDisclamerTitle;
      TextViewExtended newsArticleDisclamerTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsArticleDisclamerTitle == null) {
        break missingId;
      }

      id = R.id.newsArticleDivider;
      FrameLayout newsArticleDivider = ViewBindings.findChildViewById(rootView, id);
      if (newsArticleDivider == null) {
        break missingId;
      }

      id = R.id.newsArticleDividerBottom;
      FrameLayout newsArticleDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (newsArticleDividerBottom == null) {
        break missingId;
      }

      id = R.id.newsArticleImageLayout;
      FrameLayout newsArticleImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsArticleImageLayout == null) {
        break missingId;
      }

      id = R.id.newsArticleInfo;
      TextViewExtended newsArticleInfo = ViewBindings.findChildViewById(rootView, id);
      if (newsArticleInfo == null) {
        break missingId;
      }

      id = R.id.newsArticleInfoPro;
      TextViewExtended newsArticleInfoPro = ViewBindings.findChildViewById(rootView, id);
      if (newsArticleInfoPro == null) {
        break missingId;
      }

      id = R.id.newsArticleOutbrainRecomendationCategory;
      Category newsArticleOutbrainRecomendationCategory = ViewBindings.findChildViewById(rootView, id);
      if (newsArticleOutbrainRecomendationCategory == null) {
        break missingId;
      }

      id = R.id.newsArticlePageNotAvailable;
      View newsArticlePageNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (newsArticlePageNotAvailable == null) {
        break missingId;
      }
      // Same pattern as the skeleton include: the wrapper binding is kept and the raw view is
      // dropped.
      PageNotAvailableFragmentBinding binding_newsArticlePageNotAvailable = PageNotAvailableFragmentBinding.bind(newsArticlePageNotAvailable);

      id = R.id.newsArticleProTitleImage;
      AppCompatImageView newsArticleProTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (newsArticleProTitleImage == null) {
        break missingId;
      }

      id = R.id.newsArticleProTitleLayout;
      LinearLayout newsArticleProTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsArticleProTitleLayout == null) {
        break missingId;
      }

      id = R.id.newsArticlePromoLockBg;
      View newsArticlePromoLockBg = ViewBindings.findChildViewById(rootView, id);
      if (newsArticlePromoLockBg == null) {
        break missingId;
      }

      id = R.id.newsArticlePromoView;
      ArticlePromoView newsArticlePromoView = ViewBindings.findChildViewById(rootView, id);
      if (newsArticlePromoView == null) {
        break missingId;
      }

      id = R.id.newsArticleRecommendations;
      LinearLayout newsArticleRecommendations = ViewBindings.findChildViewById(rootView, id);
      if (newsArticleRecommendations == null) {
        break missingId;
      }

      id = R.id.newsArticleScroll;
      NestedScrollView newsArticleScroll = ViewBindings.findChildViewById(rootView, id);
      if (newsArticleScroll == null) {
        break missingId;
      }

      id = R.id.newsArticleSecondaryRecommendationCategory;
      Category newsArticleSecondaryRecommendationCategory = ViewBindings.findChildViewById(rootView, id);
      if (newsArticleSecondaryRecommendationCategory == null) {
        break missingId;
      }

      id = R.id.newsArticleSecondaryRecommendations;
      LinearLayout newsArticleSecondaryRecommendations = ViewBindings.findChildViewById(rootView, id);
      if (newsArticleSecondaryRecommendations == null) {
        break missingId;
      }

      id = R.id.newsArticleSmartFeedOutbrain;
      RecyclerView newsArticleSmartFeedOutbrain = ViewBindings.findChildViewById(rootView, id);
      if (newsArticleSmartFeedOutbrain == null) {
        break missingId;
      }

      id = R.id.newsArticleTickers;
      RecyclerView newsArticleTickers = ViewBindings.findChildViewById(rootView, id);
      if (newsArticleTickers == null) {
        break missingId;
      }

      id = R.id.newsArticleTitle;
      TextViewExtended newsArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsArticleTitle == null) {
        break missingId;
      }

      id = R.id.newsArticleTitleBigImage;
      DynamicImageView newsArticleTitleBigImage = ViewBindings.findChildViewById(rootView, id);
      if (newsArticleTitleBigImage == null) {
        break missingId;
      }

      id = R.id.newsProWelcomeDialog;
      FrameLayout newsProWelcomeDialog = ViewBindings.findChildViewById(rootView, id);
      if (newsProWelcomeDialog == null) {
        break missingId;
      }

      id = R.id.subTitleContainer;
      FrameLayout subTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (subTitleContainer == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded and both nested binds returned. The FrameLayout
      // cast is the only type check on the root itself.
      return new NewsArticleFragmentBinding((FrameLayout) rootView, newsArticleAdArticle,
          newsArticleAdArticleLayout, newsArticleAuthorName, newsArticleAuthorTitle,
          newsArticleCommentsPreview, newsArticleContent, newsArticleContentFrame,
          newsArticleContentLayout, binding_newsArticleContentSkeleton, newsArticleDisclamerTitle,
          newsArticleDivider, newsArticleDividerBottom, newsArticleImageLayout, newsArticleInfo,
          newsArticleInfoPro, newsArticleOutbrainRecomendationCategory,
          binding_newsArticlePageNotAvailable, newsArticleProTitleImage, newsArticleProTitleLayout,
          newsArticlePromoLockBg, newsArticlePromoView, newsArticleRecommendations,
          newsArticleScroll, newsArticleSecondaryRecommendationCategory,
          newsArticleSecondaryRecommendations, newsArticleSmartFeedOutbrain, newsArticleTickers,
          newsArticleTitle, newsArticleTitleBigImage, newsProWelcomeDialog, subTitleContainer);
    }
    // Turns the numeric id kept from the failed lookup into its resource name for the message. For
    // example, a missing newsArticleTitle gives a name ending in id/newsArticleTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the id named, rather than leaving a null in one of the fields that
    // are declared NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
