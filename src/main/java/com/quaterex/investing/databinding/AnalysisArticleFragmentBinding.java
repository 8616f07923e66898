/*
 * Holds typed references to every required view of the analysis_article_fragment layout, so
 * callers reach them without repeated id lookups. A caller either inflates the layout through one
 * of the two inflate methods, which both end in bind, or passes an already inflated root straight
 * to bind. bind resolves twenty-two children by id under the root and wraps the four included
 * sub-layouts (the two author views, the content skeleton and the page-not-available block) in
 * their own binding classes. It then hands everything to the private constructor. If any required
 * child is absent, no binding is built and a NullPointerException names the missing resource.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.crypto.currency.R;
import com.quaterex.investing.Category;
import com.quaterex.investing.features.articles.component.viewer.ui.ArticleContentView;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AnalysisArticleFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout adArticle;

  /**
   * Binding for the included author component at R.id.analysisArticleAuthorBottomView; that
   * component's children are reached through this object's own fields, not through this class.
   */
  @NonNull
  public final AuthorViewComponentBinding authorBottomView;

  @NonNull
  public final AuthorViewComponentBinding authorTopView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final FrameLayout commentsPreview;

  @NonNull
  public final ArticleContentView content;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Wraps the included view at R.id.analysisArticleContentSkeleton through
   * ArticleItemAnalysisSkeletonBinding.bind, so its fourteen child views are reachable as fields
   * of this object.
   */
  @NonNull
  public final ArticleItemAnalysisSkeletonBinding contentSkeleton;

  @NonNull
  public final TextViewExtended date;

  /**
   * Bound from R.id.analysisArticleDisclamerText; the id and the field are spelled differently, so
   * search by the id when tracing this view in the layout.
   */
  @NonNull
  public final TextViewExtended disclaimerText;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBottom;

  /**
   * Bound from R.id.analysisArticleOutbrainRecomendationCategory and typed as the app's Category
   * view; the id and the field are spelled differently.
   */
  @NonNull
  public final Category outbrainRecommendationCategory;

  /**
   * Binding for the included layout at R.id.analysisArticlePageNotAvailable, built by
   * PageNotAvailableFragmentBinding.bind during this class's bind.
   */
  @NonNull
  public final PageNotAvailableFragmentBinding pageNotAvailable;

  @NonNull
  public final FrameLayout podcastPlayer;

  /**
   * Bound from R.id.analysisArticleRecomendations, whose spelling differs from the field name.
   */
  @NonNull
  public final LinearLayout recommendations;

  @NonNull
  public final LinearLayout relatedArticles;

  @NonNull
  public final Category relatedArticlesCategory;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final RecyclerView smartFeedOutbrain;

  @NonNull
  public final TextViewExtended title;

  /**
   * Only bind calls this. Many parameters share a type (View, FrameLayout, TextViewExtended,
   * Category), so a swapped argument in bind's return would still compile but wire the wrong view
   * to a field; keep both lists in the same order.
   */
  private AnalysisArticleFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adArticle, @NonNull AuthorViewComponentBinding authorBottomView,
      @NonNull AuthorViewComponentBinding authorTopView, @NonNull View bottomDivider,
      @NonNull FrameLayout commentsPreview, @NonNull ArticleContentView content,
      @NonNull FrameLayout contentFrame, @NonNull ConstraintLayout contentLayout,
      @NonNull ArticleItemAnalysisSkeletonBinding contentSkeleton, @NonNull TextViewExtended date,
      @NonNull TextViewExtended disclaimerText, @NonNull View divider,
      @NonNull View dividerBottom, @NonNull Category outbrainRecommendationCategory,
      @NonNull PageNotAvailableFragmentBinding pageNotAvailable,
      @NonNull FrameLayout podcastPlayer, @NonNull LinearLayout recommendations,
      @NonNull LinearLayout relatedArticles, @NonNull Category relatedArticlesCategory,
      @NonNull NestedScrollView scroll, @NonNull RecyclerView smartFeedOutbrain,
      @NonNull TextViewExtended title) {
    this.rootView = rootView;
    this.adArticle = adArticle;
    this.authorBottomView = authorBottomView;
    this.authorTopView = authorTopView;
    this.bottomDivider = bottomDivider;
    this.commentsPreview = commentsPreview;
    this.content = content;
    this.contentFrame = contentFrame;
    this.contentLayout = contentLayout;
    this.contentSkeleton = contentSkeleton;
    this.date = date;
    this.disclaimerText = disclaimerText;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.outbrainRecommendationCategory = outbrainRecommendationCategory;
    this.pageNotAvailable = pageNotAvailable;
    this.podcastPlayer = podcastPlayer;
    this.recommendations = recommendations;
    this.relatedArticles = relatedArticles;
    this.relatedArticlesCategory = relatedArticlesCategory;
    this.scroll = scroll;
    this.smartFeedOutbrain = smartFeedOutbrain;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Assigned first in the constructor; it is the same object bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Inflates with no parent, so the root is left detached and the parent's layout params are not
   * applied to it.
   */
  @NonNull
  public static AnalysisArticleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static AnalysisArticleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets LayoutInflater build the root's layout params
    // from parent while leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.analysis_article_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a required child is missing the exception is thrown
    // while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static AnalysisArticleFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // The labeled block is the single failure exit: each break skips the return and leaves id
    // holding the resource that was not found. For example, if analysisArticleContent is missing,
    // the five lookups before it succeed, id is set to R.id.analysisArticleContent, and control
    // falls to the error path.
    missingId: {
      id = R.id.analysisArticleAdArticle;
      FrameLayout adArticle = ViewBindings.findChildViewById(rootView, id);
      if (adArticle == null) {
        break missingId;
      }

      id = R.id.analysisArticleAuthorBottomView;
      View authorBottomView = ViewBindings.findChildViewById(rootView, id);
      if (authorBottomView == null) {
        break missingId;
      }
      // The nested bind runs as soon as this view is found, before any later child of this layout
      // is looked up.
      AuthorViewComponentBinding binding_authorBottomView = AuthorViewComponentBinding.bind(authorBottomView);

      id = R.id.analysisArticleAuthorTopView;
      View authorTopView = ViewBindings.findChildViewById(rootView, id);
      if (authorTopView == null) {
        break missingId;
      }
      AuthorViewComponentBinding binding_authorTopView = AuthorViewComponentBinding.bind(authorTopView);

      id = R.id.analysisArticleBottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.analysisArticleCommentsPreview;
      FrameLayout commentsPreview = ViewBindings.findChildViewById(rootView, id);
      if (commentsPreview == null) {
        break missingId;
      }

      id = R.id.analysisArticleContent;
      // The generic lookup returns whatever type the assignment asks for. If the view at this id
      // is not an ArticleContentView, the assignment fails with ClassCastException rather than
      // yielding null.
      ArticleContentView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.analysisArticleContentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.analysisArticleContentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.analysisArticleContentSkeleton;
      View contentSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (contentSkeleton == null) {
        break missingId;
      }
      ArticleItemAnalysisSkeletonBinding binding_contentSkeleton = ArticleItemAnalysisSkeletonBinding.bind(contentSkeleton);

      id = R.id.analysisArticleDate;
      TextViewExtended date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.analysisArticleDisclamerText;
      TextViewExtended disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.analysisArticleDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.analysisArticleDividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.analysisArticleOutbrainRecomendationCategory;
      Category outbrainRecommendationCategory = ViewBindings.findChildViewById(rootView, id);
      if (outbrainRecommendationCategory == null) {
        break missingId;
      }

      id = R.id.analysisArticlePageNotAvailable;
      View pageNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (pageNotAvailable == null) {
        break missingId;
      }
      PageNotAvailableFragmentBinding binding_pageNotAvailable = PageNotAvailableFragmentBinding.bind(pageNotAvailable);

      id = R.id.analysisArticlePodcastPlayer;
      FrameLayout podcastPlayer = ViewBindings.findChildViewById(rootView, id);
      if (podcastPlayer == null) {
        break missingId;
      }

      id = R.id.analysisArticleRecomendations;
      LinearLayout recommendations = ViewBindings.findChildViewById(rootView, id);
      if (recommendations == null) {
        break missingId;
      }

      id = R.id.analysisArticleRelatedArticles;
      LinearLayout relatedArticles = ViewBindings.findChildViewById(rootView, id);
      if (relatedArticles == null) {
        break missingId;
      }

      id = R.id.analysisArticleRelatedArticlesCategory;
      Category relatedArticlesCategory = ViewBindings.findChildViewById(rootView, id);
      if (relatedArticlesCategory == null) {
        break missingId;
      }

      id = R.id.analysisArticleScroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.analysisArticleSmartFeedOutbrain;
      RecyclerView smartFeedOutbrain = ViewBindings.findChildViewById(rootView, id);
      if (smartFeedOutbrain == null) {
        break missingId;
      }

      id = R.id.analysisArticleTitle;
      TextViewExtended title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to FrameLayout here, and the
      // four nested layouts are passed as their wrapping bindings rather than as the raw views.
      return new AnalysisArticleFragmentBinding((FrameLayout) rootView, adArticle,
          binding_authorBottomView, binding_authorTopView, bottomDivider, commentsPreview, content,
          contentFrame, contentLayout, binding_contentSkeleton, date, disclaimerText, divider,
          dividerBottom, outbrainRecommendationCategory, binding_pageNotAvailable, podcastPlayer,
          recommendations, relatedArticles, relatedArticlesCategory, scroll, smartFeedOutbrain,
          title);
    }
    // Reached only through a break. getResourceName turns the stored integer id into its full
    // package:type/entry name, so the exception text ends with the name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
