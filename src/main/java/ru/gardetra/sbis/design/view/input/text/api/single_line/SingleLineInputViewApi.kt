package ru.gardetra.sbis.design.view.input.text.api.single_line

import android.view.View
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewControllerApi

/** API однострочного поля ввода: ссылка справа от поля. */
interface SingleLineInputViewApi {
    /** Текст ссылки. */
    var linkText: String
    /** Обработчик нажатия на ссылку. */
    var onLinkClickListener: ((View?) -> Unit)?
    /** Ссылка - иконка шрифта иконок. */
    var isFontIconLink: Boolean
    /** Видимость ссылки. */
    var isLinkVisible: Boolean
}

/** API контроллера однострочного поля: разметка ссылки [linkView]. */
interface SingleLineInputViewControllerApi : BaseInputViewControllerApi, SingleLineInputViewApi {
    val linkView: TextLayout
}
