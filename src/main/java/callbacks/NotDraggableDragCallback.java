package callbacks;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Drag callback of an app bar that can't be dragged by touching it.
 */
public final class NotDraggableDragCallback extends AppBarLayout.Behavior.DragCallback {

    @Override
    public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
        return false;
    }
}
