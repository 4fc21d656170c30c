package ru.gardetra.sbis.common.util

import android.content.Context
import androidx.annotation.BoolRes
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.common.R

/**
 * Класс для удобного получения текущей конфигурации устройства, а также для удобной проверки дополнительных свойств
 */
object DeviceConfigurationUtils {

    /**
     * Возвращает текущую конфигурацию устройства
     *
     * @param context текущий контекст
     * @param tabletResQualifier id bool ресурса, являющийся квалификатором планшета
     * @return текущая конфигурация устройства
     */
    @JvmStatic
    @JvmOverloads
    fun getDeviceConfiguration(
        context: Context,
        @BoolRes tabletResQualifier: Int = R.bool.is_tablet
    ): DeviceConfiguration {
        // Only the tablet qualifier can be overridden. Orientation is always read from
        // R.bool.is_landscape.
        val isTablet = context.resources.getBoolean(tabletResQualifier)
        val isLandscape = context.resources.getBoolean(R.bool.is_landscape)
        // For example, tablet true with landscape false gives TABLET_PORTRAIT. Each of the four
        // flag combinations maps to exactly one value.
        return if (isTablet) {
            if (isLandscape) DeviceConfiguration.TABLET_LANDSCAPE else DeviceConfiguration.TABLET_PORTRAIT
        } else {
            if (isLandscape) DeviceConfiguration.PHONE_LANDSCAPE else DeviceConfiguration.PHONE_PORTRAIT
        }
    }

    /**
     * Проверка на ландшафтную ориентацию
     */
    @JvmStatic
    fun isLandscape(context: Context) = getDeviceConfiguration(context) in listOf(
        DeviceConfiguration.PHONE_LANDSCAPE,
        DeviceConfiguration.TABLET_LANDSCAPE,
    )

    /**
     * Проверка на планшетность
     */
    @JvmStatic
    fun isTablet(context: Context) = context.resources.getBoolean(R.bool.is_tablet)
}
