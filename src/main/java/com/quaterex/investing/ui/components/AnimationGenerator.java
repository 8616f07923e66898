/*
 * Builds view animations for showing and dismissing a view in one of the Animations modes. Each
 * FLYRIGHT, FLYLEFT, SCALE and POPUP result is an AnimationSet that pairs a move or scale with an
 * alpha fade, with the interpolator and duration set on the set. For each of these modes the
 * dismiss animation runs the show animation's motion in reverse. Any other mode, FADE or null
 * included, gets a plain alpha animation instead.
 */
package com.quaterex.investing.ui.components;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

public class AnimationGenerator {

  /**
   * Returns a new animation on each call; duration is in milliseconds and is set on the set or on
   * the plain fade.
   */
  public Animation getShowAnimation(Animations mode, int duration) {

    // The view starts shifted right by 0.75 of its own width and slides into place while fading
    // in; a 400 px wide view starts 300 px to the right.
    if (mode == Animations.FLYRIGHT) {
      // Forward animations
      TranslateAnimation translateAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.75f,
          Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);

      AlphaAnimation alphaAnim = new AlphaAnimation(0.0f, 1.0f);

      // Passing true makes the set's interpolator apply to both child animations.
      AnimationSet set = new AnimationSet(true);
      set.addAnimation(translateAnim);
      set.addAnimation(alphaAnim);
      set.setInterpolator(new DecelerateInterpolator());
      set.setDuration(duration);
      return set;

    } else if (mode == Animations.FLYLEFT) {
      // Backwards
      TranslateAnimation translateAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
          Animation.RELATIVE_TO_SELF, 0.75f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);

      AlphaAnimation alphaAnim = new AlphaAnimation(0.0f, 1.0f);

      AnimationSet set = new AnimationSet(true);
      set.addAnimation(translateAnim);
      set.addAnimation(alphaAnim);
      set.setInterpolator(new AccelerateInterpolator());
      set.setDuration(duration);
      return set;

    } else if (mode == Animations.SCALE) {

      // Grows from 90% to full size around the view's centre (pivots at half width and half
      // height) while fading in.
      ScaleAnimation translateAnim = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f,
          Animation.RELATIVE_TO_SELF, 0.5f);
      AlphaAnimation alphaAnim = new AlphaAnimation(0.0f, 1.0f);

      AnimationSet set = new AnimationSet(true);
      set.addAnimation(translateAnim);
      set.addAnimation(alphaAnim);

      set.setInterpolator(new DecelerateInterpolator());
      set.setDuration(duration);
      return set;
    } else if (mode == Animations.POPUP) {

      // Rises from 10% of its own height below its place; a 200 px tall view starts 20 px lower.
      TranslateAnimation translateAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
          Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.1f, Animation.RELATIVE_TO_SELF, 0.0f);

      AlphaAnimation alphaAnim = new AlphaAnimation(0.0f, 1.0f);

      AnimationSet set = new AnimationSet(true);
      set.addAnimation(translateAnim);
      set.addAnimation(alphaAnim);

      set.setInterpolator(new DecelerateInterpolator());
      set.setDuration(duration);
      return set;
    } else {

      // Fallback for FADE, null and any mode not matched above.
      Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
      fadeIn.setDuration(duration);
      fadeIn.setInterpolator(new DecelerateInterpolator());

      return fadeIn;

    }

  }

  public Animation getDismissAnimation(Animations mode, int duration) {

    if (mode == Animations.FLYRIGHT) {
      // Reverse of the FLYRIGHT show: slides right by 0.75 of its width while fading out.
      TranslateAnimation translateAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
          Animation.RELATIVE_TO_SELF, 0.75f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);

      AlphaAnimation alphaAnim = new AlphaAnimation(1.0f, 0.0f);

      AnimationSet set = new AnimationSet(true);
      set.addAnimation(translateAnim);
      set.addAnimation(alphaAnim);

      set.setInterpolator(new AccelerateInterpolator());
      set.setDuration(duration);
      return set;

    } else if (mode == Animations.FLYLEFT) {

      // Reverse of the FLYLEFT show: starts shifted 0.75 of its width to the right and returns to
      // place while fading out.
      TranslateAnimation translateAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.75f,
          Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);

      AlphaAnimation alphaAnim = new AlphaAnimation(1.0f, 0.0f);

      AnimationSet set = new AnimationSet(true);
      set.addAnimation(translateAnim);
      set.addAnimation(alphaAnim);

      set.setInterpolator(new AccelerateInterpolator());
      set.setDuration(duration);
      return set;
    } else if (mode == Animations.SCALE) {

      // Shrinks to 90% around the centre while fading out, mirroring the SCALE show.
      ScaleAnimation translateAnim = new ScaleAnimation(1f, 0.9f, 1f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f,
          Animation.RELATIVE_TO_SELF, 0.5f);
      AlphaAnimation alphaAnim = new AlphaAnimation(1.0f, 0.0f);

      AnimationSet set = new AnimationSet(true);
      set.addAnimation(translateAnim);

      set.addAnimation(alphaAnim);

      set.setInterpolator(new DecelerateInterpolator());
      set.setDuration(duration);

      return set;
    } else if (mode == Animations.POPUP) {

      // Sinks by 10% of its height while fading out, mirroring the POPUP show.
      TranslateAnimation translateAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
          Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.1f);

      AlphaAnimation alphaAnim = new AlphaAnimation(1.0f, 0.0f);

      AnimationSet set = new AnimationSet(true);
      set.addAnimation(translateAnim);
      set.addAnimation(alphaAnim);

      set.setInterpolator(new DecelerateInterpolator());
      set.setDuration(duration);

      return set;
    } else {
      Animation fadeout = new AlphaAnimation(1.0f, 0.0f);
      // This fallback fade lasts a fixed 500 ms; the duration argument is not applied here.
      fadeout.setDuration(500);

      fadeout.setInterpolator(new AccelerateInterpolator());
      return fadeout;
    }

  }

  /**
   * Both methods match modes by identity; FADE has no branch of its own and takes the fallback.
   */
  public enum Animations {
    FADE, FLYRIGHT, SCALE, POPUP, FLYLEFT;

  }
}
