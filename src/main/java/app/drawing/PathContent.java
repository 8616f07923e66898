/*
 * Content that transforms a shape's data, taking the shape in and returning the changed shape.
 */
package app.drawing;

import com.airbnb.lottie.model.content.ShapeData;

public interface PathContent extends Content {
    ShapeData modifyPath(ShapeData shapeData);
}
