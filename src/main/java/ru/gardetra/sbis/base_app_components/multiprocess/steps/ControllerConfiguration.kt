package ru.gardetra.sbis.base_app_components.multiprocess.steps

import androidx.annotation.RawRes
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.platform.generated.AppTypeEnum

/**
 * Конфигурация для APT-контроллеров, которые используются для добавления контроллеров вашего экосистемы или
 * модулей в конкретное приложение.
 *
 * @property appVersion              версия конкретного приложения, например, "613".
 * @property configResId            идентификатор ресурса, содержащего ClientApplicationConfig для кастомных контролллеров.
 * @property type                   наименование приложения, выбираемое из перечня в [AppTypeEnum].
 * @property navxItems               список NavX идентификаторов, для которых зарегистрированны контроллеры
 * вашей экосистемы или модулей.
 *
 * @see DefaultEntryPointInitStep
 */
public class ControllerConfiguration(
    public val type: AppTypeEnum,
    public val appVersion: Int,
    @RawRes public val configResId: Int,
    public val navxItems: List<NavxId> = emptyList()
)
