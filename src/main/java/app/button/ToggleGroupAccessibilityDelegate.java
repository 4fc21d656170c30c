/*
 * Reports each MaterialButton in a toggle group to accessibility services as an item of a
 * single-row collection, giving its column position and checked state. The position counts only
 * the earlier children that are buttons and pass the group's c check.
 */
package app.button;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class ToggleGroupAccessibilityDelegate extends AccessibilityDelegateCompat {

    public final MaterialButtonToggleGroup group;

    public ToggleGroupAccessibilityDelegate(final MaterialButtonToggleGroup group) {
        this.group = group;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(final View host, final AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        int groupConstant = MaterialButtonToggleGroup.k;
        int index;
        if (host instanceof MaterialButton) {
            // Position of the host among the preceding buttons that pass the group's check.
            index = 0;
            // Example: children [button A passing c, a plain view, button B] give host B column 1.
            for (int child = 0; child < this.group.getChildCount(); child++) {
                if (this.group.getChildAt(child) == host) {
                    // The arguments are row 0, row span 1, column index, column span 1, not a
                    // heading, and selected when the button is checked.
                    info.setCollectionItemInfo(AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(0, 1, index, 1,
                            false, ((MaterialButton) host).isChecked()));
                    return;
                }
                if (this.group.getChildAt(child) instanceof MaterialButton && this.group.c(child)) {
                    index++;
                }
            }
        }
        // Reached when the loop finds no matching child; the host is then reported with column -1.
        index = -1;
        info.setCollectionItemInfo(AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(0, 1, index, 1, false,
                ((MaterialButton) host).isChecked()));
    }
}
