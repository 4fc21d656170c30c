package ru.gardetra.sbis.login.common_screens.flash_call.screen.store

/**
 * Отдаёт состояние стора для сохранения в StateKeeper.
 */
internal class FlashCallStateSupplier : (FlashCallStore.State) -> FlashCallStore.State {
    override fun invoke(state: FlashCallStore.State): FlashCallStore.State = state
}
