/*
 * Handles a user click in one of two modes picked by the ordinal of userCase. The first mode emits
 * the clicked data through resultEmitter and navigates back. The second shows progress, then opens
 * the lock screen if the user has an unlock type, or otherwise unlocks through the repository and
 * enters.
 */
package ru.gardetra.sbis.login.lock.screens.allusers.store

import ru.gardetra.sbis.lock_screen.generated.UnlockType

/**
 * Обработка [AllUsersStore.Intent.OnUserClicked].
 */
internal suspend fun AllUsersStoreFactory.Executor.OnUserClickedCoroutine(intent: AllUsersStore.Intent) {
    // 0 — выбор пользователя с возвратом результата, 1 — вход под выбранным пользователем
    when (userCase.ordinal) {
        0 -> {
            // The cast throws ClassCastException for any other intent type.
            val data = (intent as AllUsersStore.Intent.OnUserClicked).data
            resultEmitter.emit(data)
            publish(AllUsersStore.Label.NavigateBack)
        }
        1 -> {
            publish(AllUsersStore.Label.ShowProgress)
            val data = (intent as AllUsersStore.Intent.OnUserClicked).data
            if (data.unlockType != UnlockType.NONE) {
                // If id() returns null, no label is published here.
                data.id()?.let {
                    publish(AllUsersStore.Label.ShowLockScreen(it))
                }
            } else {
                repository.unlock(data)
                // Enter is published only after unlock returns without throwing.
                publish(AllUsersStore.Label.Enter)
            }
        }
        else -> throw NoWhenBranchMatchedException()
    }
}
