package ru.gardetra.sbis.auth_request_code.host.di

import android.content.Context
import android.content.res.Resources
import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.auth_request_code.host.presentation.RequestCodeConfig
import ru.gardetra.sbis.auth_request_code.host.presentation.router.CodeHostRouter
import ru.gardetra.sbis.login.common.utils.ErrorHandler

/**
 * Компонент хоста экрана запроса кода: зависимости, общие для его дочерних экранов.
 */
interface HostFragmentComponent {

    fun context(): Context

    fun errorHandler(): ErrorHandler

    fun hostRouter(): CodeHostRouter

    /** Закрывать ли хост по "назад". */
    fun provideCloseOnBackPress(): Boolean

    fun requestCodeConfig(): RequestCodeConfig

    fun requestDelegate(): RequestDelegate

    fun resources(): Resources

    /** Фабрика компонента хоста. */
    interface Factory {
        fun create(context: Context, delegate: RequestDelegate, config: RequestCodeConfig, module: HostModule): HostFragmentComponent
    }
}
