package ru.gardetra.sbis.barcodereader.core

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.os.Build
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import timber.log.Timber
import java.util.Locale

/**
 * Класс проверки возможностей устройства при использовании сканирования кодов
 *
 */
object CompatibilityChecker {

    // Список устройств, на которых должна использоваться автофокусировка в режиме совместимости
    private val compatAutofocusDevices = listOf("SAMSUNG_SM-G900F")

    // Устройства у которых заблокировано использование api2
    private val camera2BlockedDevices = listOf("SAMSUNG_SM-G900F")

    /**
     * Функция возвращает ключ для текущей модели телефона, по которой будет проверяться
     * совместимость телефонов
     * @return Ключ для проверки
     */
    private val deviceKey: String
        get() {
            val manu = Build.MANUFACTURER.uppercase(Locale.ENGLISH)
            val model = Build.MODEL.uppercase(Locale.ENGLISH)

            return String.format("%s_%s", manu, model)
        }

    /**
     * Функция проверяющая возможность использования на устройстве api камеры2
     * @return true если возможно. Иначе  - false
     */
    fun canUseCamera2Api(ctx: Context): Boolean {
        val key = deviceKey
        if (camera2BlockedDevices.contains(key)) return false

        try {
            val manager = ctx.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            var cameraIdList: Array<String>? = null
            try {
                cameraIdList = manager.cameraIdList
            } catch (e: CameraAccessException) {
                Timber.e(
                    e,
                    "Getting camera2 is list resulted in CameraAccessException: " + e.localizedMessage
                )
            }
            if (cameraIdList == null || cameraIdList.isEmpty()) return false

            for (cameraId in cameraIdList) {
                val cs = manager.getCameraCharacteristics(cameraId)
                val facing = cs.get(CameraCharacteristics.LENS_FACING)
                if (facing == CameraCharacteristics.LENS_FACING_FRONT || facing == null) continue

                val info = cs.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
                if (info == null) continue

                if (info == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED
                    || info == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL
                    || info == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_3
                ) return true
            }

            return false

        } catch (e: java.lang.Exception) {
            Timber.e(e, "Checking camera2 compatibility resulted in unexpected exception: ${e.localizedMessage}")
            return false
        }
    }

    /**
     * Функция возвращает строку ошибки сервисов Google Play для текущего состояния их доступности
     */
    fun getGoogleServicesError(ctx: Context): String {
        val playServiceStatus = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(ctx)
        return GoogleApiAvailabilityLight.getInstance().getErrorString(playServiceStatus)
    }

    /**
     * Функция проверяет доступны ли сервисы Google Play
     * @param ctx Контекст приложения
     */
    fun hasGoogleServices(ctx: Context): Boolean {
        val playServiceStatus = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(ctx)
        return playServiceStatus == ConnectionResult.SUCCESS
    }


    /**
     * Функция проверяющая, нужно ли использовать автофокусировку в режиме совместимости
     */
    fun shouldUseCompatibilityModeAutofocus(): Boolean {
        val key = deviceKey
        return compatAutofocusDevices.contains(key)
    }
}
