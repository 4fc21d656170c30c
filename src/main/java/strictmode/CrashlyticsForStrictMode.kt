package strictmode

/**
 * Передавать ли нарушения StrictMode в Crashlytics.
 */
internal class CrashlyticsForStrictMode(val enabled: Boolean)
