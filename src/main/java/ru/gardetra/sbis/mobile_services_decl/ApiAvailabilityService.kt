package ru.gardetra.sbis.mobile_services_decl

import android.app.Activity
import android.content.Context

/**
 * Проверка доступности мобильных сервисов устройства.
 */
interface ApiAvailabilityService {

    /** Состояние сервисов на устройстве. */
    fun checkServicesAvailability(context: Context): ServiceConnectionResult

    /** Можно ли пользоваться сервисами. */
    fun isServicesAvailable(context: Context): Boolean

    /** Показать диалог о недоступности сервисов. */
    fun showServicesUnavailableDialog(activity: Activity)
}
