package ru.gardetra.sbis.login.common.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Both fields may be null, so either part can be absent.
 */
@Parcelize
data class ConsentThirdTerm(
    /* Заголовок пункта. */
    val thirdTermTitle: String? = null,
    /* Ссылка на web-страницу в сети интернет, с которой будет загружен контент. */
    val thirdTermUrl: String? = null,
) : Parcelable
