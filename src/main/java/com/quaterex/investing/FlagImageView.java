/*
 * Draws its image as a circle with a stroked border. onDraw takes a bitmap, either one handed in
 * through setBitmap or one rendered from the current drawable, crops it square from the top-left
 * and scales it to the view width. It then masks the bitmap with an oval inset by the padding and
 * border width and strokes the oval's edge. A flag symbol from XML or setFlagSymbol is resolved to
 * a drawable id through a Koin DrawableResolver, and a default flag is used when the id is not
 * positive.
 */
package com.quaterex.investing;

import colors.DrawableResolver;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import org.koin.java.KoinJavaComponent;

import coreui.CoreUiDrawables;
import coreui.StyleableIds;

public class FlagImageView extends ExtendedImageView
{
    // variables for flag painting
    private final int defaultBorderColor = Color.parseColor("#969696");
    /**
     * Fallback only when the XML gives no borderWidth attribute; getDimension returns the value in
     * pixels.
     */
    private final float defaultBorderWidth = 1;
    private int borderColor = defaultBorderColor;
    private float borderWidth = 1;
    /**
     * Set only through setBitmap; when it is not null, it takes priority over the drawable.
     */
    private Bitmap cachedBitmap;

    public FlagImageView(Context context)
    {
        super(context);
    }

    public FlagImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.FlagImageView, 0, 0);
        String flagSymbol;
        try
        {
            borderColor = a.getColor(StyleableIds.FlagImageView_borderColor, defaultBorderColor);
            borderWidth = a.getDimension(StyleableIds.FlagImageView_borderWidth, defaultBorderWidth);
            flagSymbol = a.getString(StyleableIds.FlagImageView_flagSymbol);
        }
        finally
        {
            a.recycle();
        }
        // Called after recycle with the value already read out; an empty or missing symbol leaves
        // the image unchanged.
        setFlagSymbol(flagSymbol);
    }

    /**
     * Returns null when there is no drawable or the view has no size yet, and onDraw then draws
     * nothing. A bitmap rendered here is not stored in cachedBitmap, so it is rendered again on
     * every draw.
     */
    private Bitmap getBitmapResource()
    {
        if(cachedBitmap == null)
        {
            Drawable drawable = getDrawable();
            if(drawable == null)
            {
                return null;
            }
            else if(getWidth() != 0 && getHeight() != 0)
            {
                return this.drawableToBitmap(drawable);
            }
            else
            {
                return null;
            }
        }
        else
        {
            return cachedBitmap;
        }
    }

    private Paint getBorderPaint()
    {
        Paint borderPaint = new Paint();
        // With zero width, the colour and stroke width stay at the Paint defaults, which are
        // opaque black and a zero-width (hairline) stroke.
        if(borderWidth != 0)
        {
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
        }
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        return borderPaint;
    }

    private Bitmap makeSquare(Bitmap b)
    {
        // Keeps the top-left square of the shorter side: a 60x40 bitmap becomes the 40x40 region
        // at (0,0), and its right 20 columns are dropped.
        if(b.getWidth() > b.getHeight())
        {
            //landscape

            b = Bitmap.createBitmap(b, 0, 0, b.getHeight(), b.getHeight());
        }
        else if(b.getWidth() < b.getHeight())
        {
            //portrait

            b = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getWidth());
        }

        return b;
    }

    @Override
    protected void onDraw(Canvas canvas)
    {

        Bitmap b = getBitmapResource();
        if(b != null)
        {
            // Every draw copies the bitmap into a new mutable ARGB_8888 bitmap before cropping and
            // scaling.
            b = b.copy(Bitmap.Config.ARGB_8888, true);
            // Only the width sets the output size, so in a view that is not square, the circle is
            // sized by the width.
            int width = getWidth();

            Bitmap roundBitmap = makeSquare(b);
            roundBitmap = makeCircular(roundBitmap, width);
            canvas.drawBitmap(roundBitmap, 0, 0, null);
        }
    }

    private Bitmap drawableToBitmap(Drawable drawable)
    {
        Bitmap bitmap = null;

        try
        {
            // Renders at the drawable's intrinsic size, not the view size, and makeCircular scales
            // it later. An OutOfMemoryError gives null, which onDraw treats as nothing to draw.
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        catch(OutOfMemoryError e)
        {
            return null;
        }
        return bitmap;
    }

    private Bitmap makeCircular(Bitmap flag, int width)
    {

        // Scaled to width x width without filtering whenever either side differs.
        if(flag.getWidth() != width || flag.getHeight() != width)
        {
            flag = Bitmap.createScaledBitmap(flag, width, width, false);
        }

        Bitmap output = Bitmap.createBitmap(flag.getWidth(), flag.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);

        // Clears the output to fully transparent, so pixels outside the oval stay clear.
        canvas.drawARGB(0, 0, 0, 0);

        // Example: width 100, padding 4 on every side and border 1 give an oval from 5 to 95 on
        // both axes.
        final float left = getPaddingLeft() + borderWidth;
        final float right = flag.getWidth() - getPaddingRight() - borderWidth;
        final float top = getPaddingTop() + borderWidth;
        final float bottom = flag.getHeight() - getPaddingBottom() - borderWidth;

        RectF flagRect = new RectF(left, top, right, bottom);

        paint.setColor(Color.WHITE);
        // The white oval is the mask, because with SRC_IN the flag keeps only the pixels where
        // this oval was painted.
        canvas.drawOval(flagRect, paint);

        Rect src = new Rect(0, 0, flag.getWidth(), flag.getHeight());
        Rect drawnDestination = new Rect();
        // The rounded oval bounds become the destination, so the whole flag is squeezed into the
        // inset rectangle instead of being cut at its edges.
        flagRect.round(drawnDestination);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(flag, src, drawnDestination, paint);

        // The border is stroked last, over the masked flag, and is centred on the oval's edge.
        canvas.drawOval(flagRect, getBorderPaint());

        return output;
    }

    /**
     * Only stores the bitmap; the view is not invalidated, so the bitmap appears on the next draw
     * and replaces the drawable as the source until it is set back to null.
     */
    public void setBitmap(Bitmap bmap)
    {
        cachedBitmap = bmap;
    }

    public void setFlagBorderColor(int color)
    {
        borderColor = color;
    }

    /**
     * The int is stored as pixels as given, with none of the dimension conversion that the XML
     * attribute gets.
     */
    public void setFlagBorderWidth(int width)
    {
        borderWidth = width;
    }

    public void setFlagSymbol(String symbol)
    {
        if(TextUtils.isEmpty(symbol))return;

        int flagDrawableId = KoinJavaComponent.<DrawableResolver>get(DrawableResolver.class).getDrawableId(symbol);
        // Resolver ids of 0 or below fall back to the default flag drawable.
        setImageResource(flagDrawableId > 0 ? flagDrawableId : CoreUiDrawables.defaultFlag);
    }
}
