/*
 * Wraps another Window.Callback and passes every method defined here straight to it, returning the
 * wrapped callback's result unchanged. Subclasses extend it and override only the callbacks they
 * want to intercept, leaving the rest to the wrapped instance. The wrapped callback is fixed at
 * construction and shared by all methods. The class keeps no state of its own, so calls reach the
 * wrapped object in the same order the window makes them.
 */
package ui.window;

import android.os.Build;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.List;

public abstract class ForwardingWindowCallback implements Window.Callback {
    /**
     * The callback that every method here forwards to. It is public and final, so code outside can
     * read it but cannot swap it after construction.
     */
    public final Window.Callback callback;

    /** @see Window.Callback#dispatchKeyShortcutEvent(KeyEvent) */
    @Override
    public boolean dispatchKeyShortcutEvent(final KeyEvent event) {
        // Returning the wrapped callback's boolean leaves the decision on whether the shortcut was
        // consumed with that callback.
        return callback.dispatchKeyShortcutEvent(event);
    }

    /** @see Window.Callback#dispatchTrackballEvent(MotionEvent) */
    @Override
    public boolean dispatchTrackballEvent(final MotionEvent event) {
        return callback.dispatchTrackballEvent(event);
    }

    /** @see Window.Callback#dispatchGenericMotionEvent(MotionEvent) */
    @Override
    public boolean dispatchGenericMotionEvent(final MotionEvent event) {
        return callback.dispatchGenericMotionEvent(event);
    }

    /** @see Window.Callback#dispatchPopulateAccessibilityEvent(AccessibilityEvent) */
    @Override
    public boolean dispatchPopulateAccessibilityEvent(final AccessibilityEvent event) {
        return callback.dispatchPopulateAccessibilityEvent(event);
    }

    /** @see Window.Callback#onCreatePanelView(int) */
    @Nullable
    @Override
    public View onCreatePanelView(final int featureId) {
        // A null from the wrapped callback is returned as is, which the Nullable annotation
        // allows.
        return callback.onCreatePanelView(featureId);
    }

    /** @see Window.Callback#onCreatePanelMenu(int, Menu) */
    @Override
    public boolean onCreatePanelMenu(final int featureId, @NonNull final Menu menu) {
        return callback.onCreatePanelMenu(featureId, menu);
    }

    /** @see Window.Callback#onPreparePanel(int, View, Menu) */
    @Override
    public boolean onPreparePanel(final int featureId, @Nullable final View view, @NonNull final Menu menu) {
        // Whether the panel is shown follows the wrapped callback's answer.
        return callback.onPreparePanel(featureId, view, menu);
    }

    /** @see Window.Callback#onMenuOpened(int, Menu) */
    @Override
    public boolean onMenuOpened(final int featureId, @Nullable final Menu menu) {
        return callback.onMenuOpened(featureId, menu);
    }

    /** @see Window.Callback#onMenuItemSelected(int, MenuItem) */
    @Override
    public boolean onMenuItemSelected(final int featureId, @NonNull final MenuItem item) {
        return callback.onMenuItemSelected(featureId, item);
    }

    /** @see Window.Callback#onWindowAttributesChanged(WindowManager.LayoutParams) */
    @Override
    public void onWindowAttributesChanged(final WindowManager.LayoutParams attrs) {
        callback.onWindowAttributesChanged(attrs);
    }

    /** @see Window.Callback#onAttachedToWindow() */
    @Override
    public void onAttachedToWindow() {
        callback.onAttachedToWindow();
    }

    /** @see Window.Callback#onDetachedFromWindow() */
    @Override
    public void onDetachedFromWindow() {
        callback.onDetachedFromWindow();
    }

    /** @see Window.Callback#onPanelClosed(int, Menu) */
    @Override
    public void onPanelClosed(final int featureId, @NonNull final Menu menu) {
        callback.onPanelClosed(featureId, menu);
    }

    /** @see Window.Callback#onSearchRequested() */
    @Override
    public boolean onSearchRequested() {
        // The wrapped callback alone decides whether a search was started.
        return callback.onSearchRequested();
    }

    /** @see Window.Callback#onWindowStartingActionMode(ActionMode.Callback) */
    @Nullable
    @Override
    public ActionMode onWindowStartingActionMode(final ActionMode.Callback callback) {
        // The parameter shares the field's name, so this.callback is needed to reach the wrapped
        // Window.Callback. Without it the call would target the ActionMode.Callback argument and
        // would not compile.
        return this.callback.onWindowStartingActionMode(callback);
    }

    /** @see Window.Callback#onActionModeStarted(ActionMode) */
    @Override
    public void onActionModeStarted(final ActionMode mode) {
        callback.onActionModeStarted(mode);
    }

    /** @see Window.Callback#onActionModeFinished(ActionMode) */
    @Override
    public void onActionModeFinished(final ActionMode mode) {
        callback.onActionModeFinished(mode);
    }

    /** @see Window.Callback#onSearchRequested(SearchEvent) */
    @RequiresApi(Build.VERSION_CODES.M)
    @Override
    public boolean onSearchRequested(final SearchEvent searchEvent) {
        // Marked for API 23 because the forwarded overload exists only from that level, so callers
        // on older releases must not reach it.
        return callback.onSearchRequested(searchEvent);
    }

    /** @see Window.Callback#onWindowStartingActionMode(ActionMode.Callback, int) */
    @RequiresApi(Build.VERSION_CODES.M)
    @Nullable
    @Override
    public ActionMode onWindowStartingActionMode(final ActionMode.Callback callback, final int type) {
        // Same name shadowing as the single-argument overload; the action mode type is passed
        // through unchanged.
        return this.callback.onWindowStartingActionMode(callback, type);
    }

    /** @see Window.Callback#onProvideKeyboardShortcuts(List, Menu, int) */
    @RequiresApi(Build.VERSION_CODES.N)
    @Override
    public void onProvideKeyboardShortcuts(
            final List<KeyboardShortcutGroup> data,
            @Nullable final Menu menu,
            final int deviceId
    ) {
        // Any shortcut groups are added to data by the wrapped callback; nothing is added here.
        callback.onProvideKeyboardShortcuts(data, menu, deviceId);
    }

    /** @see Window.Callback#onPointerCaptureChanged(boolean) */
    @RequiresApi(Build.VERSION_CODES.O)
    @Override
    public void onPointerCaptureChanged(final boolean hasCapture) {
        // Requires API 26, matching the level of the forwarded method.
        callback.onPointerCaptureChanged(hasCapture);
    }

    /**
     * Stores the callback without a null check. A null callback would make every forwarding call
     * throw NullPointerException.
     */
    public ForwardingWindowCallback(Window.Callback callback) {
        this.callback = callback;
    }
}
