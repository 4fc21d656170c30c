/*
 * Handles the destroy event of a ComponentActivity. It releases the activity's context state and
 * its fully-drawn executor hooks. It clears the view model store only when the activity is
 * finishing for good, not when it is being recreated.
 */
package app.activity;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityDestroyObserver implements LifecycleEventObserver {
    public final ComponentActivity activity;

    public ActivityDestroyObserver(ComponentActivity componentActivity) {
        this.activity = componentActivity;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            ComponentActivity componentActivity = this.activity;
            componentActivity.c.clearAvailableContext();
            // On a configuration change the same store is handed to the recreated activity, so
            // clearing it here would lose every view model on rotation.
            if (!componentActivity.isChangingConfigurations()) {
                componentActivity.getViewModelStore().clear();
            }
            // The executor may still have a posted callback or a draw listener on the decor view,
            // and removing both keeps them from running against a destroyed window.
            FullyDrawnExecutor fullyDrawnExecutor = componentActivity.j;
            Activity activity = fullyDrawnExecutor.activity;
            activity.getWindow().getDecorView().removeCallbacks(fullyDrawnExecutor);
            activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(fullyDrawnExecutor);
        }
    }
}
