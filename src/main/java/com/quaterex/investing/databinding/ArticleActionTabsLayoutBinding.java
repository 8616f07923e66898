/*
 * Wraps an inflated view tree, a LinearLayout root with a title text view and four
 * ConstraintLayout/AppCompatImageView pairs, and gives callers typed references to those views.
 * Both inflate overloads build the tree from one fixed layout and then hand its root to bind. bind
 * resolves every child by ID and creates the binding through the private constructor. All three
 * entry points end in the same lookup, so a binding exists only when all nine children are found.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and assigned once in the constructor, so a binding keeps the view
 * references it found at bind time for its whole life.
 */
public final class ArticleActionTabsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  /**
   * Returns the same view object that was passed to bind, cast to LinearLayout.
   */
  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  @NonNull
  public final TextViewExtended titleText;

  @NonNull
  public final ConstraintLayout firstTabLayout;

  @NonNull
  public final AppCompatImageView firstTabIcon;

  @NonNull
  public final ConstraintLayout secondTabLayout;

  @NonNull
  public final AppCompatImageView secondTabIcon;

  @NonNull
  public final ConstraintLayout thirdTabLayout;

  @NonNull
  public final AppCompatImageView thirdTabIcon;

  @NonNull
  public final ConstraintLayout fourthTabLayout;

  @NonNull
  public final AppCompatImageView fourthTabIcon;

  private ArticleActionTabsLayoutBinding(@NonNull LinearLayout rootView,
                                         @NonNull TextViewExtended titleText,
                                         @NonNull ConstraintLayout firstTabLayout,
                                         @NonNull AppCompatImageView firstTabIcon,
                                         @NonNull ConstraintLayout secondTabLayout,
                                         @NonNull AppCompatImageView secondTabIcon,
                                         @NonNull ConstraintLayout thirdTabLayout,
                                         @NonNull AppCompatImageView thirdTabIcon,
                                         @NonNull ConstraintLayout fourthTabLayout,
                                         @NonNull AppCompatImageView fourthTabIcon) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.firstTabLayout = firstTabLayout;
    this.firstTabIcon = firstTabIcon;
    this.secondTabLayout = secondTabLayout;
    this.secondTabIcon = secondTabIcon;
    this.thirdTabLayout = thirdTabLayout;
    this.thirdTabIcon = thirdTabIcon;
    this.fourthTabLayout = fourthTabLayout;
    this.fourthTabIcon = fourthTabIcon;
  }

  @NonNull
  public static ArticleActionTabsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to derive layout parameters for the
    // root, and the new view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleActionTabsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // attachToRoot is kept false because inflating with true would return the parent rather than
    // the new view, and bind needs the new view.
    View root = inflater.inflate(2131558462, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleActionTabsLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the ID being
    // searched for. Reaching the return inside the block means every child was found.
    missingId: {
      id = 2131362428;
      // A view that has this ID but is not a TextViewExtended fails this cast with
      // ClassCastException instead of producing the missing-view error.
      TextViewExtended titleText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // For example, if the title text is found but this lookup returns null, the break leaves id
      // at 2131362431, and that resource's name is the one reported.
      id = 2131362431;
      ConstraintLayout firstTabLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstTabLayout == null) {
        break missingId;
      }

      id = 2131362432;
      AppCompatImageView firstTabIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstTabIcon == null) {
        break missingId;
      }

      id = 2131364144;
      ConstraintLayout secondTabLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondTabLayout == null) {
        break missingId;
      }

      id = 2131364145;
      AppCompatImageView secondTabIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondTabIcon == null) {
        break missingId;
      }

      id = 2131364295;
      ConstraintLayout thirdTabLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdTabLayout == null) {
        break missingId;
      }

      id = 2131364296;
      AppCompatImageView thirdTabIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (thirdTabIcon == null) {
        break missingId;
      }

      id = 2131364498;
      ConstraintLayout fourthTabLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (fourthTabLayout == null) {
        break missingId;
      }

      id = 2131364499;
      AppCompatImageView fourthTabIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (fourthTabIcon == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all the children have been found.
      return new ArticleActionTabsLayoutBinding((LinearLayout) rootView, titleText,
          firstTabLayout, firstTabIcon, secondTabLayout, secondTabIcon, thirdTabLayout,
          thirdTabIcon, fourthTabLayout, fourthTabIcon);
    }
    // Reached only through a break. getResourceName turns the numeric ID left in id into a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
