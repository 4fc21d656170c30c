/*
 * Wires device information and storage paths into native facades at startup by setting an
 * informers callback, the default storage path, and the user home and downloads folders.
 */
package ru.gardetra

import android.content.Context
import ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated.StorageInfoProviderFacade
import ru.gardetra.sbis.mobile.informers.generated.InformersFacade
import ru.gardetra.sbis.mobile.platform.generated.PlatformDirs
import ru.gardetra.sbis.zenronia.informers.DeviceInfoCallBack
import ru.gardetra.sbis.zenronia.platform.PlatformDirsUtils

/**
 * Точка входа в модуль ZenroNia
 */

class ModuleZenroNiaInitializer {

    companion object {
        /**
         * Both facades live in lateinit fields, so reading either before init runs throws
         * UninitializedPropertyAccessException.
         */
        @JvmStatic
        lateinit var informersFacade: InformersFacade
        @JvmStatic
        lateinit var storageInfoProviderFacade: StorageInfoProviderFacade

        /**
         * Инициализация колбеков для списка информеров и путей к хранилищу
         */
        @JvmStatic
        fun init(context: Context) {
            informersFacade = InformersFacade.instance()
            informersFacade.setInformersCallback(DeviceInfoCallBack(context))

            storageInfoProviderFacade = StorageInfoProviderFacade.instance()
            storageInfoProviderFacade.setDefaultStoragePath(PlatformDirsUtils.getExternalStorageDir())

            val platformDirs = PlatformDirs.instance()
            // The home folder uses the same external storage directory as the default storage path
            // set above.
            platformDirs.setUserHomeFolderPath(PlatformDirsUtils.getExternalStorageDir())
            platformDirs.setUserDownloadsPath(PlatformDirsUtils.getUserDownloadsDir())

        }
    }


}
