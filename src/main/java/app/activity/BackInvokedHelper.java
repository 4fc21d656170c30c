/*
 * Wraps the API 33 call in its own non-inlined method so that callers on older devices do not
 * reference it directly.
 */
package app.activity;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

import androidx.annotation.DoNotInline;

public abstract class BackInvokedHelper {

    @DoNotInline
    public static OnBackInvokedDispatcher getBackInvokedDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }
}
