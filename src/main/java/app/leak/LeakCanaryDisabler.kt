package app.leak

/**
 * Переопределение действий, связанных с использованием LeakCanary.
 */
object LeakCanaryDisabler {
    /**
     * The lambda is only stored; LeakCanary is disabled each time a caller invokes it.
     */
    @JvmField
    val disableLeakCanary = { ru.gardetra.sbis.application_tools.leak.disableLeakCanary() }
}
