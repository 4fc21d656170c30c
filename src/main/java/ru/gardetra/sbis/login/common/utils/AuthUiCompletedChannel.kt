package ru.gardetra.sbis.login.common.utils

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Канал завершения UI авторизации, публикуемый модулем авторизации.
 */
interface AuthUiCompletedChannel : Feature

/** @SelfDocumented */
internal class AuthUiCompletedChannelImpl : AuthUiCompletedChannel
