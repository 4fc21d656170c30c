package ru.gardetra.sbis.verification_decl.auth.auth_msal

import android.app.Activity
import io.reactivex.Observable
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Вход через MSAL (необязательная фича).
 */
interface MsalFeature : Feature {

    /** Результаты входа через MSAL. */
    val msalFeatureResult: Observable<MsalResponse>

    /** Начать вход через провайдера MSAL. */
    fun login(activity: Activity, clientId: String, providerName: String, url: String)

    /** Завершить сессию MSAL. */
    fun logout()

    /** Поставщик фичи MSAL. */
    interface Provider : Feature {
        fun getMsalFeature(): MsalFeature
    }
}
