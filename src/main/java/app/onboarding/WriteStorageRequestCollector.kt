package app.onboarding

import ru.gardetra.sbis.zenronia.impl.onboarding.OnboardingTourFragment

/**
 * Collects the request for WriteExternalStorage permission.
 */
internal class WriteStorageRequestCollector(
    private val fragment: OnboardingTourFragment
) {
    /**
     * Passes every value of the view model's write-storage request flow to one
     * WriteStoragePermissionCollector, and suspends for as long as that flow keeps running.
     */
    suspend fun collect() {
        fragment.permissionsViewModel.requestWriteExternalStorage.collect(
            WriteStoragePermissionCollector(fragment)
        )
    }
}
