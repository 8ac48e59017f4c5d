// Stand-in for ShapeOfView's CircleView (com.github.florent37:shapeofview, not served on Maven Central): clips
// itself and its children to the largest circle centred in the view.
package com.github.florent37.shapeofview.shapes;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;
import com.github.florent37.shapeofview.ShapeOfView;

public class CircleView extends ShapeOfView {

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected Path createClipPath(int width, int height) {
        Path path = new Path();
        path.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
        return path;
    }
}
