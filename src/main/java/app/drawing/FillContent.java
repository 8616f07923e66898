/*
 * Supplies the Path of an animated Lottie shape, rebuilt lazily and cached between value changes.
 * The constructor registers the shape animation with the layer and listens to it. Any change,
 * whether from the shape or from a simultaneous trim path picked up in setContents, marks the
 * cache stale and asks the drawable to redraw. getPath then copies the current shape, sets
 * even-odd filling and lets the merged trims modify the copy.
 */
package app.drawing;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapePath;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public class FillContent implements PathProvider, BaseKeyframeAnimation.AnimationListener {
    private final String name;
    private final LottieDrawable lottieDrawable;
    private final boolean hidden;
    private final Path path = new Path();
    private final MergePaths mergePaths = new MergePaths();
    private final ShapeKeyframeAnimation shapeAnimation;

    /**
     * True while path matches the current animation values; onValueChanged clears it.
     */
    private boolean pathValid;


    public FillContent(LottieDrawable lottieDrawable, BaseLayer layer, ShapePath shapePath) {
        this.name = shapePath.getName();
        this.hidden = shapePath.isHidden();
        this.lottieDrawable = lottieDrawable;
        shapeAnimation = shapePath.getShapePath().createAnimation();
        layer.addAnimation(shapeAnimation);
        shapeAnimation.addUpdateListener(this);
    }

    private void invalidatePath() {
        pathValid = false;
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void onValueChanged() {
        invalidatePath();
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        List<PathContent> pathContents = null;
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = contentsBefore.get(i);
            // Only simultaneous trims are merged here. This content listens to each of them, so a
            // trim change also marks the path stale.
            if (content instanceof TrimPathContent && ((TrimPathContent) content).getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                final TrimPathContent trimPath = (TrimPathContent) content;
                mergePaths.add(trimPath);
                trimPath.addListener(this);

            } else if (content instanceof PathContent) {
                // The list is created only on the first PathContent found, so the shape animation
                // receives null when no path content precedes this one.
                if (pathContents == null) {
                    pathContents = new ArrayList<>();
                }
                pathContents.add((PathContent) content);
            }
        }
        shapeAnimation.setContents(pathContents);
    }

    @Override
    public Path getPath() {
        if (pathValid) {
            return path;
        }

        path.reset();


        // A hidden shape yields the reset, empty path and caches that result.
        if (hidden) {
            pathValid = true;
            return path;
        }

        final Path shapePath = shapeAnimation.getValue();

        // With no shape value yet, the empty path is returned without setting pathValid, so the
        // next call tries again.
        if (shapePath == null) {
            return path;
        }

        path.set(shapePath);
        path.setFillType(Path.FillType.EVEN_ODD);

        // Trims act on the copy made by path.set, so the animation's own path is left unchanged.
        mergePaths.apply(path);
        pathValid = true;

        return path;
    }
}
