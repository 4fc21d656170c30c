package ru.gardetra.sbis.design.logo.utils.title

import android.content.Context
import ru.gardetra.sbis.design.logo.api.internal.TitleProvider
import ru.gardetra.sbis.design.theme.res.createString

/**
 * Заголовок логотипа по умолчанию — название приложения.
 */
internal class GlobalTitleProvider(private val context: Context) : TitleProvider {

    override val logoTitle: SbisLogoTitle
        get() = SbisLogoTitle.SingleName(createString(context.applicationInfo.loadLabel(context.packageManager).toString()))
}
