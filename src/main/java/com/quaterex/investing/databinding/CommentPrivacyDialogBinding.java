/*
 * Binds the comment_privacy_dialog layout to typed final fields: a LinearLayout root holding
 * several nested layouts, a title and a WebView. bind resolves seven child ids in order and takes
 * the root itself as the eighth view. It throws a NullPointerException naming the first id not
 * found, and builds the binding only when all seven are present.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommentPrivacyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  /**
   * The ids mix prefixes: layoutFirst through layoutThird and textTitle come from privacy_ ids,
   * while layoutFourth, layoutFifth and webView come from layout_fourth, layout_fifth and
   * web_view.
   */
  @NonNull
  public final RelativeLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final RelativeLayout layoutThird;

  @NonNull
  public final RelativeLayout layoutFourth;

  @NonNull
  public final TextViewExtended textTitle;

  /**
   * This class only looks the WebView up; no content is loaded into it here.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final RelativeLayout layoutFifth;

  /**
   * The same object as rootView, so getRoot() and layoutSixth refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutSixth;

  private CommentPrivacyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutFirst, @NonNull LinearLayout layoutSecond,
      @NonNull RelativeLayout layoutThird, @NonNull RelativeLayout layoutFourth,
      @NonNull TextViewExtended textTitle, @NonNull WebView webView,
      @NonNull RelativeLayout layoutFifth, @NonNull LinearLayout layoutSixth) {
    this.rootView = rootView;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.textTitle = textTitle;
    this.webView = webView;
    this.layoutFifth = layoutFifth;
    this.layoutSixth = layoutSixth;
  }

  @NonNull
  public static CommentPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the dialog's own root; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.comment_privacy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentPrivacyDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups search below the root, so the root cannot be found by id and is taken by cast
      // further down.
      id = R.id.privacy_layout_first;
      RelativeLayout layoutFirst = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.privacy_layout_second;
      LinearLayout layoutSecond = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.privacy_layout_third;
      RelativeLayout layoutThird = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutThird == null) {
        break missingId;
      }

      id = R.id.layout_fourth;
      RelativeLayout layoutFourth = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFourth == null) {
        break missingId;
      }

      id = R.id.privacy_text_title;
      TextViewExtended textTitle = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.layout_fifth;
      RelativeLayout layoutFifth = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFifth == null) {
        break missingId;
      }

      // The root view is also exposed as its own bound view.
      LinearLayout layoutSixth = (LinearLayout) rootView;

      // No lookup guards layoutSixth, so it can never raise the missing-view error; a root that is
      // not a LinearLayout fails at the cast with ClassCastException instead.
      return new CommentPrivacyDialogBinding((LinearLayout) rootView, layoutFirst, layoutSecond,
          layoutThird, layoutFourth, textTitle, webView, layoutFifth, layoutSixth);
    }
    // id holds the first of the seven lookups that returned null, because each step sets it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
