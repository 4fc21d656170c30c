package ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.states

/**
 * Состояние автомата экрана запроса кода. Действия, которые состояние принимает, задаются
 * интерфейсами из пакета actions.
 */
interface State

/** Автомат освобождён: событий не принимает. */
internal class Released : State
