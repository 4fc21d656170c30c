/*
 * Forwards each StrictMode VM-policy violation to Firebase Crashlytics as a recorded non-fatal
 * exception, since a Violation is a Throwable.
 */
package app.leak;

import android.os.StrictMode;
import android.os.strictmode.Violation;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class VmViolationReporter implements StrictMode.OnVmViolationListener {
    @Override
    public void onVmViolation(Violation violation) {
        FirebaseCrashlytics.getInstance().recordException(violation);
    }
}
