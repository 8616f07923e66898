/*
 * Draws a Lottie stroke whose color is animated, on top of the stroke painting done by
 * BaseFillContent. The constructor passes the stroke's opacity, width, cap, join, miter limit and
 * dash settings to the superclass. It then builds a color animation and registers it with the
 * layer, which drives it, and with this content as its listener. setValueCallback lets callers
 * override the color or attach a color filter at run time. draw copies the current color and any
 * filter into the shared paint before the superclass draws.
 */
package app.drawing;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.value.LottieValueCallback;

public class ColorLayer extends BaseFillContent {
    private final BaseLayer layer;

    private final String name;

    private final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
    private final boolean hidden;

    @Nullable
    private BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    public ColorLayer(LottieDrawable lottieDrawable, BaseLayer layer, ShapeStroke skottieCircleColor) {
        super(lottieDrawable, layer, skottieCircleColor.getOpacity().createAnimation(), skottieCircleColor.getWidth().createAnimation(),
                skottieCircleColor.getCapType(), skottieCircleColor.getJoinType(), skottieCircleColor.getMiterLimit(), skottieCircleColor.getDashOffset(), skottieCircleColor.getDashPattern());
        this.layer = layer;
        this.name = skottieCircleColor.getName();
        this.hidden = skottieCircleColor.isHidden();

        colorAnimation = skottieCircleColor.getColor().createAnimation();
        // Registers this content for the color animation's value changes, alongside the
        // superclass's own animations.
        colorAnimation.addUpdateListener(this);

        layer.addAnimation(colorAnimation);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> void setValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
        // The superclass handles the properties it knows first; the branches below add the color
        // and color-filter properties.
        super.setValueCallback(property, callback);

        if (property == LottieProperty.b) {
            colorAnimation.setValueCallback((LottieValueCallback<Integer>) callback);
        } else if (property == LottieProperty.COLOR_FILTER) {
            // Any previous filter animation is detached from the layer before it is replaced or
            // cleared, so at most one stays registered.
            if (colorFilterAnimation != null) {
                layer.removeAnimation(colorFilterAnimation);
            }

            // A null callback clears the filter animation, so draw stops setting a filter from
            // then on.
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new ValueCallbackKeyframeAnimation<>((LottieValueCallback<ColorFilter>) callback);
                colorFilterAnimation.addUpdateListener(this);
                layer.addAnimation(colorFilterAnimation);
            }
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // A hidden stroke draws nothing, not even through the superclass.
        if(hidden)return;
        // getIntValue reads the current color as an int. The cast relies on the stroke color's
        // createAnimation returning a ColorKeyframeAnimation.
        paint.setColor(((ColorKeyframeAnimation)colorAnimation).getIntValue());

        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.getValue());
        }

        super.draw(canvas, parentMatrix, parentAlpha);
    }
}
