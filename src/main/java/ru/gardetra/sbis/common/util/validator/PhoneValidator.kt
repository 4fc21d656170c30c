package ru.gardetra.sbis.common.util.validator

import javax.inject.Inject

/** Проверка номеров телефонов (внедряется через Dagger). */
class PhoneValidator @Inject constructor()
