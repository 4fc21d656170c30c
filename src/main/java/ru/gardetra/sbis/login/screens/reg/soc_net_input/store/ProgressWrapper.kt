package ru.gardetra.sbis.login.screens.reg.soc_net_input.store

import java.util.concurrent.CancellationException

/**
 * Обвертка для обработки прогресса выполнения запроса.
 * Отправляет сообщение о начале выполнения запроса и о завершении.
 * Перенаправляет исключение в SocInputStore.Label.Error при необходимости.
 */
internal suspend fun Executor.progressWrapper(
    block: suspend () -> Unit
) {
    try {
        dispatch(Msg.InProgress(true))
        block.invoke()
    } catch (t: CancellationException) {
        throw t
    } catch (t: Throwable) {
        publish(SocInputStore.Label.Error(t))
    } finally {
        dispatch(Msg.InProgress(false))
    }
}
