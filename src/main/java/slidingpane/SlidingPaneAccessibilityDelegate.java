/*
 * Builds accessibility data for a sliding pane layout in stages. The default delegate fills a
 * temporary copy of the node, chosen properties are copied from it onto the real node, and then
 * source, parent and children are set here. The child list and event forwarding use the same
 * layout check, a, so a child for which it returns true neither appears in the tree nor passes its
 * events up. The class name reported in events and nodes is always the layout's.
 */
package slidingpane;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

/**
 * The {@link androidx.core.view.AccessibilityDelegateCompat} of a {@link SlidingPaneLayout}.
 * It copies the node info produced by the default implementation and reports as children
 * only the visible child views that the layout does not filter out.
 */
public final class SlidingPaneAccessibilityDelegate extends AccessibilityDelegateCompat {

    public final SlidingPaneLayout pane;
    /**
     * Scratch rectangle reused on every node update instead of allocating one per call.
     */
    public final Rect bounds = new Rect();

    public SlidingPaneAccessibilityDelegate(final SlidingPaneLayout pane) {
        this.pane = pane;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        event.setClassName("androidx.slidingpanelayout.widget.SlidingPaneLayout");
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        AccessibilityNodeInfoCompat superVisibilityInfo =
                AccessibilityNodeInfoCompat.obtain(info);
        // The default delegate writes into the copy, not into info, so only the properties copied
        // below reach info.
        super.onInitializeAccessibilityNodeInfo(host, superVisibilityInfo);
        Rect tmpRect = bounds;
        superVisibilityInfo.getBoundsInScreen(tmpRect);
        info.setBoundsInScreen(tmpRect);
        info.setVisibleToUser(superVisibilityInfo.isVisibleToUser());
        info.setPackageName(superVisibilityInfo.getPackageName());
        info.setClassName(superVisibilityInfo.getClassName());
        info.setContentDescription(superVisibilityInfo.getContentDescription());
        info.setEnabled(superVisibilityInfo.isEnabled());
        info.setClickable(superVisibilityInfo.isClickable());
        info.setFocusable(superVisibilityInfo.isFocusable());
        info.setFocused(superVisibilityInfo.isFocused());
        info.setAccessibilityFocused(superVisibilityInfo.isAccessibilityFocused());
        info.setSelected(superVisibilityInfo.isSelected());
        info.setLongClickable(superVisibilityInfo.isLongClickable());
        // getActions is an int bit mask, so this one call adds every action in that mask.
        info.addAction(superVisibilityInfo.getActions());
        info.setMovementGranularities(superVisibilityInfo.getMovementGranularities());
        // The copy goes back to the pool here and must not be read after this line.
        superVisibilityInfo.recycle();
        info.setClassName("androidx.slidingpanelayout.widget.SlidingPaneLayout");

        info.setSource(host);
        ViewParent parent = ViewCompat.getParentForAccessibility(host);
        // A parent that is null or not a View leaves info without a parent.
        if (parent instanceof View) {
            info.setParent((View) parent);
        }
        final SlidingPaneLayout pane = this.pane;
        final int childCount = pane.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View childAt = pane.getChildAt(i);
            // Only visible children that the layout does not filter out become child nodes.
            if (pane.a(childAt) || childAt.getVisibility() != View.VISIBLE) {
                continue;
            }
            // Each listed child is also marked important so accessibility services do not skip it.
            ViewCompat.setImportantForAccessibility(childAt, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
            info.addChild(childAt);
        }
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        // Events of children filtered out by the layout are not sent.
        return pane.a(child) ?
                false :
                super.onRequestSendAccessibilityEvent(host, child, event);
    }
}
