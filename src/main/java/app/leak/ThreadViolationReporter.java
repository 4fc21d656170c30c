/*
 * Forwards each StrictMode thread-policy violation to Firebase Crashlytics as a recorded non-fatal
 * exception, which works because a Violation is a Throwable.
 */
package app.leak;

import android.os.StrictMode;
import android.os.strictmode.Violation;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class ThreadViolationReporter implements StrictMode.OnThreadViolationListener {
    @Override
    public void onThreadViolation(Violation violation) {
        FirebaseCrashlytics.getInstance().recordException(violation);
    }
}
