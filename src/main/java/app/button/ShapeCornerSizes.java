/*
 * Holds the four corner sizes of a shape as one immutable value, plus a shared zero-size constant.
 */
package app.button;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;

public final class ShapeCornerSizes {

    public static final AbsoluteCornerSize ZERO_SIZE = new AbsoluteCornerSize(0);

    public final CornerSize topLeft;
    public final CornerSize bottomLeft;
    public final CornerSize bottomRight;
    public final CornerSize topRight;

    /**
     * The arguments go top-left, top-right, bottom-left, bottom-right, which is not the order the
     * fields are declared in.
     */
    public ShapeCornerSizes(CornerSize topLeft, CornerSize topRight, CornerSize bottomLeft, CornerSize bottomRight) {
        this.topLeft = topLeft;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
        this.topRight = topRight;
    }
}
