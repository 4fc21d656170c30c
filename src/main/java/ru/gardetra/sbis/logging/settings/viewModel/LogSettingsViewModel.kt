/*
 * Drives the log settings screen as a stack of levels over one config held in localConfig. The
 * view model starts one SettingsLoadCoroutine when it is created, and items is recomputed by
 * SettingsErrorHandler(1) each time localConfig is set. parentCategory is the open-category stack:
 * openCategory and onBackPressed change it, then call rollback to re-emit the same config so the
 * list is rebuilt. Choices become numeric kind codes, and update launches a
 * SettingsUpdateCoroutine with them on the interactor.
 */
package ru.gardetra.sbis.logging.settings.viewModel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import logsettings.BooleanUpdateCoroutine
import logsettings.OptionUpdateCoroutine
import logsettings.SettingsErrorHandler
import logsettings.SettingsLoadCoroutine
import logsettings.SettingsUpdateCoroutine
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.logging.R
import ru.gardetra.sbis.logging.data.LoggingConfigLocal
import ru.gardetra.sbis.logging.log_packages.domain.LogDeliveryInteractor
import ru.gardetra.sbis.logging.settings.model.CategoryVm
import ru.gardetra.sbis.logging.settings.model.Delay
import ru.gardetra.sbis.logging.settings.model.DiagnosticSettings
import ru.gardetra.sbis.logging.settings.model.Level
import ru.gardetra.sbis.logging.settings.model.LogBinaryOption
import ru.gardetra.sbis.logging.settings.model.OptionVm
import ru.gardetra.sbis.logging.settings.model.StorageInterval

/**
 * Модель экрана настроек логов: корневой список категорий и флагов, внутри категории - её варианты.
 * Настройки читаются из ядра при создании и пишутся в ядро при каждом выборе.
 */
class LogSettingsViewModel(val interactor: LogDeliveryInteractor) : ViewModel() {

    /** Настройки, последние прочитанные из ядра или записанные в него. */
    val localConfig = MutableLiveData<LoggingConfigLocal>()

    val toastMsg = SingleLiveEvent<String>()

    /** Настройка записана. */
    val successUpdateOption = SingleLiveEvent<Unit>()

    /** Открытые категории, последняя - текущая. */
    val parentCategory = mutableListOf<CategoryVm>()

    /**
     * The failure and success consumers both use SettingsErrorHandler and differ only in the code:
     * 0 here, 2 below.
     */
    val errorUpdateConsumer: (Throwable) -> Unit = { SettingsErrorHandler(0, this)(it) }

    val successUpdateConsumer: (LoggingConfigLocal) -> Unit = { SettingsErrorHandler(2, this)(it) }

    /** Элементы текущего уровня: [CategoryVm] и [LogBinaryOption] на корне, [OptionVm] в категории. */
    val items: LiveData<List<Any>> = localConfig.map {
        // Runs on every set of localConfig, including the re-emit in rollback. If the handler
        // returns anything other than a List, the unchecked cast throws ClassCastException.
        @Suppress("UNCHECKED_CAST")
        SettingsErrorHandler(1, this)(it) as List<Any>
    }

    init {
        // Runs once per view model instance and is cancelled with viewModelScope.
        viewModelScope.launch(block = SettingsLoadCoroutine(this))
    }

    /**
     * Always seven items in a fixed order: four categories, then three toggles with kinds 0, 1 and
     * 2, which BooleanUpdateCoroutine receives. For example, the logcat toggle sends kind 1.
     */
    fun mapToRootVm(config: LoggingConfigLocal): List<Any> = listOf(
        Level(config.logLevelOption),
        Delay(config.logDelayOption),
        StorageInterval(config.logStorageIntervalOption),
        DiagnosticSettings(config.diagnosticOption),
        binaryOption(R.string.logging_settings_log_query_to_db, config.logQueryPlan, 0),
        binaryOption(R.string.logging_settings_log_to_logcat, config.logcatPrintEnabled, 1),
        binaryOption(R.string.logging_settings_wifi_label, config.logUploadWifiOnlyOption, 2)
    )

    /** Открыть категорию. */
    fun openCategory(category: CategoryVm) {
        parentCategory.add(category)
        // If the config has not loaded yet, nothing is re-emitted, and the pushed category waits
        // for the first value.
        rollback()
    }

    /** Выбрать вариант текущей категории: пишется в ядро, экран возвращается к родителю. */
    fun selectOption(option: OptionVm) {
        // The when has no else, so a new OptionVm subtype needs a branch here with its own code.
        // For example, a Level option sends kind 2.
        val (kind, value) = when (option) {
            is OptionVm.Delay -> 0 to option.option
            is OptionVm.DiagnosticSettings -> 1 to option.option
            is OptionVm.Level -> 2 to option.option
            is OptionVm.StorageInterval -> 3 to option.option
        }
        // There is no rollback here, so the list moves to the parent level only when localConfig
        // next changes.
        parentCategory.removeLastOrNull()
        update({ arg -> OptionUpdateCoroutine(kind).invoke(this, arg) as LoggingConfigLocal }, value)
    }

    /** Назад: из категории к родителю; false - если открыт корень. */
    fun onBackPressed(): Boolean {
        // Returning false at the root lets the caller handle back itself.
        if (parentCategory.isEmpty()) return false
        parentCategory.removeAt(parentCategory.lastIndex)
        rollback()
        return true
    }

    /** Заново показать текущий уровень по [localConfig]. */
    fun rollback() {
        // LiveData does not skip equal values, so setting the same object notifies observers
        // again.
        localConfig.value?.let { localConfig.value = it }
    }

    private fun binaryOption(title: Int, value: Boolean, kind: Int) = LogBinaryOption(
        object : SbisString {
            // The title is resolved from the Context passed at display time, not when the item is
            // built.
            override fun getCharSequence(context: Context): CharSequence = context.getText(title)
        },
        value
    ) { enabled ->
        update({ arg -> BooleanUpdateCoroutine(kind).invoke(this, arg as Boolean) as LoggingConfigLocal }, enabled)
    }

    private fun update(block: suspend LogDeliveryInteractor.(Any?) -> LoggingConfigLocal, argument: Any?) {
        // Each call starts its own coroutine, and nothing here orders two updates that overlap.
        viewModelScope.launch(block = SettingsUpdateCoroutine(this, block, argument))
    }
}
