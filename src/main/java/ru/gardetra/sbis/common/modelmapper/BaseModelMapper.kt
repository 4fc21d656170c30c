package ru.gardetra.sbis.common.modelmapper

import android.content.Context
import io.reactivex.functions.Function

/**
 * Базовый маппер моделей [FROM] в модели [TO]; [context] доступен наследникам для ресурсов.
 */
abstract class BaseModelMapper<FROM : Any, TO : Any>(protected val context: Context) : Function<FROM, TO>
