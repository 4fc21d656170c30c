/*
 * One-shot lifecycle observer that makes sure the activity has a ViewModelStore. It first tries
 * the store carried over in the last non-configuration instance and otherwise creates an empty
 * one. After the first event it unregisters itself.
 */
package app.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

public final class ViewModelStoreInitializer implements LifecycleEventObserver {
    public final ComponentActivity activity;

    public ViewModelStoreInitializer(ComponentActivity componentActivity) {
        this.activity = componentActivity;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        ComponentActivity componentActivity = this.activity;
        if (componentActivity.g == null) {
            NonConfigurationHolder nonConfigurationHolder = (NonConfigurationHolder) componentActivity.getLastNonConfigurationInstance();
            if (nonConfigurationHolder != null) {
                componentActivity.g = nonConfigurationHolder.viewModelStore;
            }
            if (componentActivity.g == null) {
                componentActivity.g = new ViewModelStore();
            }
        }
        // Removal happens on whatever event arrives first, so the setup runs exactly once. A store
        // that was already set is left untouched.
        componentActivity.getLifecycle().removeObserver(this);
    }
}
