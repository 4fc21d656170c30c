/*
 * Shared supplier that calls FirebaseCrashlytics.getInstance() on every invocation instead of
 * caching its result.
 */
package app.ui2

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsProvider : () -> FirebaseCrashlytics {

  companion object {
    val instance = CrashlyticsProvider()
  }

  override fun invoke(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
}
