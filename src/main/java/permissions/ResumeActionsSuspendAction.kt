package permissions

import ru.gardetra.sbis.zenronia.impl.settings.permissions.ZenroNiaPermissionsSettingsFragment

/**
 * Выполняет действия, отложенные до возврата на экран.
 *
 * @property fragment фрагмент для которого создается action
 */
internal class ResumeActionsSuspendAction(
    private val fragment: ZenroNiaPermissionsSettingsFragment
) {

    /**
     * This call does not remove entries, so each action runs again on every call.
     */
    suspend operator fun invoke() = fragment.actionsOnResume.forEach { (_, u) -> u.invoke() }
}
