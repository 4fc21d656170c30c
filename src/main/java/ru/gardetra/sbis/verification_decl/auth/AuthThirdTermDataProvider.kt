package ru.gardetra.sbis.verification_decl.auth

import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Третий пункт соглашений на экране согласия: заголовок и адрес документа. */
interface AuthThirdTermDataProvider : Feature {
    val thirdTermTitle: String?
    val thirdTermUrl: String?
}
