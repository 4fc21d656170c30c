package ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.store

/**
 * Событие нажатия на кнопку "обновить ID".
 *
 * Вызывает метод `updateIdClicked` интерфейса взаимодействия с пользователем сервиса ZenroNia.
 */
internal class UpdateIdClickedAction(private val executor: CodeConnectionExecutor) {
    /**
     * This only forwards the click to the service. Nothing is dispatched here, so the state stays
     * unchanged.
     */
    suspend fun execute() {
        executor.adminService.userInteractionInterface.updateIdClicked()
    }
}
