/*
 * Binds the views of the comment_bottom_line_item layout to typed final fields, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands it
 * to bind. bind looks up ten child ids in a fixed order, casts each result, and only then builds
 * the instance through the private constructor. The first id that is not found stops the lookup
 * and is reported by resource name in a NullPointerException, so a returned binding always has
 * every field set.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommentBottomLineItemBinding implements ViewBinding {
  /**
   * The inflated root, cast in bind after all child lookups succeed; a layout whose root is not a
   * ConstraintLayout fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  /**
   * Bound from R.id.text_first; each text, layout and image field below comes from the id with the
   * same snake_case name, such as layout_second or image_third.
   */
  @NonNull
  public final TextViewExtended textFirst;

  @NonNull
  public final TextViewExtended textSecond;

  @NonNull
  public final ConstraintLayout layoutFirst;

  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final TextViewExtended textThird;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final AppCompatImageView imageSecond;

  @NonNull
  public final TextViewExtended textFourth;

  @NonNull
  public final AppCompatImageView imageThird;

  @NonNull
  public final ConstraintLayout layoutThird;

  /**
   * Private, so bind is the only way to build a binding, and every argument has already been
   * looked up and checked for null.
   */
  private CommentBottomLineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewExtended textFirst, @NonNull TextViewExtended textSecond,
      @NonNull ConstraintLayout layoutFirst, @NonNull AppCompatImageView imageFirst,
      @NonNull TextViewExtended textThird, @NonNull ConstraintLayout layoutSecond,
      @NonNull AppCompatImageView imageSecond, @NonNull TextViewExtended textFourth,
      @NonNull AppCompatImageView imageThird, @NonNull ConstraintLayout layoutThird) {
    this.rootView = rootView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.layoutFirst = layoutFirst;
    this.imageFirst = imageFirst;
    this.textThird = textThird;
    this.layoutSecond = layoutSecond;
    this.imageSecond = imageSecond;
    this.textFourth = textFourth;
    this.imageThird = imageThird;
    this.layoutThird = layoutThird;
  }

  @NonNull
  public static CommentBottomLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout parameters for the root, so
    // layout_ attributes on the root element are not applied; use the three-argument form when the
    // parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentBottomLineItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than parent, which is
    // the view bind needs; parent is still passed so the root gets layout parameters for that
    // parent type.
    View root = inflater.inflate(R.layout.comment_bottom_line_item, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflation; with attachToParent true and a null parent, this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentBottomLineItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and the block is left, id still holds the
    // identifier that was not found.
    int id;
    // A break out of this labeled block skips the return and falls through to the exception below;
    // the block's only other exit is that return.
    missingId: {
      id = R.id.text_first;
      // The lookup searches beneath rootView; a view under this id that is not a TextViewExtended
      // fails the cast with ClassCastException instead of the missing-view error.
      TextViewExtended textFirst = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextViewExtended textSecond = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.layout_first;
      ConstraintLayout layoutFirst = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.image_first;
      AppCompatImageView imageFirst = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.text_third;
      TextViewExtended textThird = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.layout_second;
      ConstraintLayout layoutSecond = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.image_second;
      AppCompatImageView imageSecond = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.text_fourth;
      TextViewExtended textFourth = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.image_third;
      AppCompatImageView imageThird = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.layout_third;
      ConstraintLayout layoutThird = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutThird == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast of rootView here is the only
      // check on the root's type.
      return new CommentBottomLineItemBinding((ConstraintLayout) rootView, textFirst, textSecond,
          layoutFirst, imageFirst, textThird, layoutSecond, imageSecond, textFourth, imageThird,
          layoutThird);
    }
    // For example, if text_third is absent, the first four lookups succeed, id is left at
    // R.id.text_third, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
