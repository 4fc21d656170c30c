package ru.gardetra.sbis.login.common.utils.web

import androidx.annotation.StringRes
import ru.gardetra.sbis.login.common.R

/**
 * Ошибка загрузки страницы авторизации: заголовок и описание для экрана ошибки.
 */
enum class WebViewError(@StringRes val title: Int, @StringRes val description: Int) {
    NETWORK(R.string.auth_common_error_network_title, R.string.auth_common_error_network_description),
    UNKNOWN(R.string.auth_common_error_unknown_title, R.string.auth_common_error_unknown_description)
}
