package ru.gardetra.sbis.verification_decl.auth

import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Подтверждение и отклонение входа на ресурс [resourceId] с другого устройства. */
interface AuthAccessDispatcher : Feature {
    fun confirmLogin(resourceId: String): AuthAccessResult
    fun rejectLogin(resourceId: String): AuthAccessResult
}
