package ru.gardetra.sbis.login.common.contract

import ru.gardetra.sbis.login.common.utils.ConsentConfig

/**
 * Зависимости экрана согласия: настройки текстов согласия.
 */
interface ConsentDependency {

    /** Настройки экрана согласия. */
    val consentConfig: ConsentConfig
}
