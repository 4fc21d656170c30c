package ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.store

/**
 * Событие нажатия на кнопку "разрешить".
 *
 * Вызывает метод `allowConnectionClicked` интерфейса взаимодействия с пользователем сервиса ZenroNia.
 */
internal class AllowConnectionClickedAction(private val executor: CodeConnectionExecutor) {
    suspend fun execute() {
        // The session UUID is sent in its standard text form, 32 hex digits grouped 8-4-4-4-12.
        val code = executor.sessionId.toString()
        executor.adminService.userInteractionInterface.allowConnectionClicked(code)
    }
}
