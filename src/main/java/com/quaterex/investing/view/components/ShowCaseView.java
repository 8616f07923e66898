/*
 * Draws a coach-mark overlay. Everything above anchorY and below a 200 dp band is dimmed with
 * translucent black. A blue rounded bubble holding the top text sits just above the band and
 * points into it, and a second bubble holding the bottom text sits at the band's lower edge with
 * an upward pointer. setContent stores the anchor and both texts, turning % markers into bold
 * tags, and onDraw reads that state on every draw, so setContent must be called before the view is
 * drawn.
 */
package com.quaterex.investing.view.components;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.Html;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.utils.Utils;

import com.quaterex.investing_base.BaseInvestingApplication;

public class ShowCaseView extends RelativeLayout{

    private String topText,bottomText;
    private float anchorY;
    private int anchorBottomY,screenWidth;
    private BaseInvestingApplication mApp;

    public ShowCaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        //To enable onDraw
        setWillNotDraw(false);

        // Sizes come from the system display in pixels, not from this view's measured size.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;

        mApp = (BaseInvestingApplication) context.getApplicationContext();
    }

    public void setContent(int anchorY,String textTop,String textBottom){
        this.anchorY = anchorY;
        // The undimmed band is Utils.convertDpToPixel(200) tall, measured down from anchorY.
        anchorBottomY = (int) (anchorY + Utils.convertDpToPixel(200));

        //bold spaned
        textTop = textTop.replaceFirst("%", "<b>");
        textTop = textTop.replace("%", "</b>");
        this.topText = textTop;

        //bold spaned
        textBottom = textBottom.replaceFirst("%", "<b>");
        textBottom = textBottom.replaceFirst("%", "</b>");
        textBottom = textBottom.replaceFirst("%", "<b>");
        textBottom = textBottom.replaceFirst("%", "</b>");
        this.bottomText = textBottom;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint blackTrancPaint = new Paint();
        blackTrancPaint.setColor(Color.BLACK);
        // Alpha 100 of 255 makes the dim layer roughly 40 percent opaque.
        blackTrancPaint.setAlpha(100);
        blackTrancPaint.setStyle(Paint.Style.FILL);

        // Text
        int textMaxWidth;
        TextPaint topTextPaint = new TextPaint();
        topTextPaint.setColor(Color.WHITE);
        topTextPaint.setStyle(Paint.Style.FILL);
        topTextPaint.setTextSize(Utils.convertDpToPixel(14));

        StaticLayout textLayout;

        // Measured on the marked-up string and capped at the screen width. This width is both the
        // wrap width and the bubble's right edge.
        textMaxWidth = Utils.calcTextWidth(topTextPaint, topText);
        if (textMaxWidth > (screenWidth))
            textMaxWidth = screenWidth;
        // Uses StaticLayout.Builder from Android M on and the older constructor below it, with the
        // same paint and width in both cases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textLayout = StaticLayout.Builder.obtain(Html.fromHtml(topText), 0, Html.fromHtml(topText).length(), topTextPaint, textMaxWidth).build();
        } else {
            textLayout = new StaticLayout(Html.fromHtml(topText), 0, Html.fromHtml(topText).length(), topTextPaint, textMaxWidth, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
        }

        Paint bluPaint = new Paint();
        bluPaint.setStyle(Paint.Style.FILL);
        bluPaint.setColor(Color.parseColor("#4F9FEE"));

        // The bubble runs from 20 px above the text's top to 20 px below anchorY, so it overlaps
        // the top of the undimmed band.
        RectF bigRect = new RectF(10, (int) (anchorY - textLayout.getHeight() - 20), textMaxWidth, (int) anchorY + 20);


        // The two dim rectangles leave the band from anchorY to anchorBottomY clear.
        canvas.drawRect(new Rect(0, 0, screenWidth, (int) anchorY), blackTrancPaint);
        canvas.drawRect(new Rect(0, anchorBottomY, screenWidth, Resources.getSystem().getDisplayMetrics().heightPixels), blackTrancPaint);
        canvas.drawRoundRect(bigRect, 10, 10, bluPaint);

        Path path = new Path();

        //calculate triangle top position by width
        int left = textMaxWidth - 20;
        // Example: textMaxWidth 300, text height 40 and anchorY 500 give left 280 and corners
        // (240, 560), (280, 510) and (200, 500), a triangle hanging from the bubble's right side
        // down into the band.
        path.moveTo(left - 40, anchorY + textLayout.getHeight() + 20);
        path.lineTo(left, anchorY- textLayout.getHeight()+20+30);
        path.lineTo(left - 80, anchorY- textLayout.getHeight()+20+20);
        path.close();
        canvas.drawPath(path, bluPaint);

        canvas.save();
        // The text starts 20 px in, or is shifted 20 px left when the app is right-to-left, and
        // its top sits one text height above anchorY.
        canvas.translate(mApp.isRtl()?-20:20, anchorY - textLayout.getHeight());
        textLayout.draw(canvas);
        canvas.restore();

        //Draw lower labels
        path.moveTo(80, anchorBottomY-(10*3));
        path.lineTo(40, anchorBottomY+20);
        path.lineTo(120, anchorBottomY+20);
        path.close();

        canvas.drawPath(path, bluPaint);

        // Text
        //Draw bottom text
        int bottomTextMaxWidth;
        TextPaint bottomTextPaint = new TextPaint();
        bottomTextPaint.setColor(Color.WHITE);
        bottomTextPaint.setStyle(Paint.Style.FILL);
        bottomTextPaint.setTextSize(Utils.convertDpToPixel(14));

        StaticLayout bottomTextLayout;

        bottomTextMaxWidth = Utils.calcTextWidth(bottomTextPaint, bottomText);
        if (bottomTextMaxWidth > (screenWidth ))
            bottomTextMaxWidth = screenWidth;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            bottomTextLayout = StaticLayout.Builder.obtain(Html.fromHtml(bottomText), 0, Html.fromHtml(bottomText).length(), bottomTextPaint, bottomTextMaxWidth).build();
        } else {
            bottomTextLayout = new StaticLayout(Html.fromHtml(bottomText), 0, Html.fromHtml(bottomText).length(), bottomTextPaint, bottomTextMaxWidth, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
        }

        // The lower bubble starts at anchorBottomY and leaves 20 px of padding above and below the
        // text, which matches the translate to anchorBottomY + 20.
        RectF rectBottom = new RectF(10, anchorBottomY, bottomTextMaxWidth, anchorBottomY + bottomTextLayout.getHeight() + 40);
        canvas.drawRoundRect(rectBottom, 10, 10, bluPaint);

        canvas.save();
        canvas.translate(mApp.isRtl()?-20:20, anchorBottomY + 20);
        bottomTextLayout.draw(canvas);
        canvas.restore();
    }
}
