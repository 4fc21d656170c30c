/*
 * Once the activity is created, passes its platform back-invoked dispatcher to an object the
 * activity holds, on API 33 and above only.
 */
package app.activity;

import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class BackDispatcherObserver implements LifecycleEventObserver {
    public final ComponentActivity activity;

    public BackDispatcherObserver(ComponentActivity componentActivity) {
        this.activity = componentActivity;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        ComponentActivity componentActivity = this.activity;
        // The SDK check keeps getOnBackInvokedDispatcher, an API 33 method, from being called on
        // older devices. The cast needs the lifecycle owner to be a ComponentActivity, or a
        // ClassCastException follows.
        if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
            componentActivity.i_2.setOnBackInvokedDispatcher(BackInvokedHelper.getBackInvokedDispatcher((ComponentActivity) lifecycleOwner));
        }
    }
}
