/*
 * Declares the application-wide bundle that other components depend on: the application context
 * and its themed variant, Android system handles, and shared utilities such as networking,
 * preferences, clipboard and an RxBus. CommonSingletonComponentInitializer.init returns an
 * implementation of it, and BaseSingletonComponentInitializer.init passes it to createComponent so
 * that feature components are built on top of it. It extends Feature, so it can be handed to code
 * that accepts a Feature.
 */
package ru.gardetra.sbis.common.di

import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager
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
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Общий синглтон-компонент: контексты приложения и общие утилиты.
 */
interface CommonSingletonComponent : Feature {
    val context: Context
    /**
     * Themed counterpart of context, supplied separately to
     * CommonSingletonComponentInitializer.init.
     */
    val themedContext: SbisThemedContext
    val androidSystem: AndroidSystem
    val appLifecycleTracker: AppLifecycleTracker
    val assetManager: AssetManager
    val clipboardManager: ClipboardManager
    val contentResolver: ContentResolver
    val dateFormatUtils: DateFormatUtils
    val deviceUtils: DeviceUtils
    val fileUriUtil: FileUriUtil
    val alternativeNetworkUtils: AlternativeNetworkUtils
    val networkUtils: NetworkUtils
    val resourceProvider: ResourceProvider
    val rxBus: RxBus
    val scrollHelper: ScrollHelper
    val sharedPreferences: SharedPreferences
    val stringProvider: StringProvider
    val uriWrapper: UriWrapper
}
