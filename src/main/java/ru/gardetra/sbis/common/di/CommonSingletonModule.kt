/*
 * Holds the factory functions that build each shared dependency of CommonSingletonComponent,
 * mostly from a Context; the CommonSingletonModule_*Factory classes call these functions.
 * Functions that construct a class return a new instance per call. provideAppLifecycleTracker,
 * provideDateFormatUtils and provideDeviceUtils instead return an object declaration, the same
 * instance every time.
 */
package ru.gardetra.sbis.common.di

import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager
import androidx.preference.PreferenceManager
import ru.gardetra.sbis.common.feature.AndroidSystem
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.AlternativeNetworkUtils
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.StringProvider
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.common.util.uri.UriWrapper

/**
 * Модуль общего синглтон-компонента.
 */
class CommonSingletonModule {
    fun provideAlternativeNetworkUtils(context: Context) = AlternativeNetworkUtils(context)
    /**
     * Takes three resources that this module also supplies, rather than a Context directly.
     */
    fun provideAndroidSystem(contentResolver: ContentResolver, assetManager: AssetManager, preferences: SharedPreferences) =
        AndroidSystem(contentResolver, assetManager, preferences)
    fun provideAppLifecycleTracker() = AppLifecycleTracker
    fun provideAssetManager(context: Context): AssetManager = context.assets
    fun provideClipboardManager(context: Context) = ClipboardManager(context)
    fun provideContentResolver(context: Context): ContentResolver = context.contentResolver
    fun provideDateFormatUtils() = DateFormatUtils
    /**
     * Reads the default SharedPreferences file of the given context through androidx
     * PreferenceManager.
     */
    fun provideDefaultSharedPreferences(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    fun provideDeviceUtils(context: Context) = DeviceUtils
    fun provideFileUriUtil(context: Context) = FileUriUtil(context)
    fun provideNetworkUtils(context: Context) = NetworkUtils(context)
    fun provideResourceProvider(context: Context) = ResourceProvider(context)
    fun provideRxBus() = RxBus()
    fun provideScrollEvent(context: Context) = ScrollHelper()
    fun provideStringProvider(context: Context) = StringProvider(context)
    fun provideUriWrapper(context: Context) = UriWrapper(context)
}
