package ru.gardetra.sbis.auth_request_code.code.di

import ru.gardetra.sbis.auth_request_code.code.presentation.RequestCodeFragment
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.RequestCodeViewModel
import ru.gardetra.sbis.auth_request_code.host.di.HostFragmentComponent

/**
 * Компонент экрана запроса кода: отдаёт модель представления экрана.
 */
internal interface RequestCodeComponent {

    /** Модель представления экрана запроса кода. */
    fun viewModel(): RequestCodeViewModel

    /** Фабрика компонента: экран и компонент его хоста. */
    interface Factory {
        fun create(fragment: RequestCodeFragment, hostFragmentComponent: HostFragmentComponent): RequestCodeComponent
    }
}
