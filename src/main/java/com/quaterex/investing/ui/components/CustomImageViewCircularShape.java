/*
 * ImageView that clips everything it draws to a rounded rectangle covering its bounds, using one
 * corner radius shared by all instances.
 */
package com.quaterex.investing.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CustomImageViewCircularShape extends ImageView {
  /**
   * Static and in pixels, so changing it affects every instance at its next draw; a 200 by 200 px
   * view with the default 100 comes out as a circle.
   */
  public static float radius = 100.0f;

  public CustomImageViewCircularShape(Context context) {
    super(context);
  }

  public CustomImageViewCircularShape(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CustomImageViewCircularShape(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onDraw(Canvas canvas) {

    Path clipPath = new Path();
    RectF rect = new RectF(0, 0, this.getWidth(), this.getHeight());
    clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
    // The clip is set before super.onDraw so the image itself is drawn inside the rounded shape.
    canvas.clipPath(clipPath);
    super.onDraw(canvas);
  }

}
