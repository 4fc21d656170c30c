/*
 * Wraps a WindowManager and forwards every call to it unchanged, except addView, which catches and
 * drops any Throwable the delegate throws. The real manager is given once to the constructor, and
 * the wrapper is then used in its place.
 */
package app.windowcontext;

import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public final class WindowManagerWrapper implements WindowManager {

    /**
     * Public and final, so holders of the wrapper can reach the underlying manager directly.
     */
    public final WindowManager delegate;

    public WindowManagerWrapper(WindowManager windowManager) {
        delegate = windowManager;
    }

    @Override
    public void addView(View view, ViewGroup.LayoutParams params) {
        // Any Throwable from the delegate, Errors included, is swallowed, so the caller gets no
        // signal when the view was not attached.
        try {
            delegate.addView(view, params);
        } catch (Throwable ex) {
            // ignored
        }
    }

    @Override
    public Display getDefaultDisplay() {
        return delegate.getDefaultDisplay();
    }

    @Override
    public void removeView(View view) {
        // Unlike addView, failures here reach the caller.
        delegate.removeView(view);
    }

    @Override
    public void removeViewImmediate(View view) {
        delegate.removeViewImmediate(view);
    }

    @Override
    public void updateViewLayout(View view, ViewGroup.LayoutParams params) {
        delegate.updateViewLayout(view, params);
    }

    // android-all 35 declares these two abstract (one of them hidden); forwarded like the rest
    @Override
    public android.graphics.Region getCurrentImeTouchRegion() {
        return delegate.getCurrentImeTouchRegion();
    }

    @Override
    public void requestAppKeyboardShortcuts(KeyboardShortcutsReceiver receiver, int deviceId) {
        delegate.requestAppKeyboardShortcuts(receiver, deviceId);
    }

}
