/*
 * Function object with two modes chosen by constructor: FILTER handles a collection filter switch,
 * and PREFERENCE handles a settings switcher. The untyped command and target fields hold the
 * repository and filter provider in FILTER mode, and the preference command and switcher view in
 * PREFERENCE mode, so invoke casts them back according to the mode. Only PREFERENCE uses the
 * invoke argument, which must be a Context.
 */
package list.paging

import android.content.Context
import ru.gardetra.sbis.common.util.SharedPreferencesUtils
import ru.gardetra.sbis.list.base.data.ObservableCollectionRepository
import ru.gardetra.sbis.list.base.data.filter.FilterAndPageProvider
import ru.gardetra.sbis.settings_screen_common.content.switcher.PreferenceClickCommand
import ru.gardetra.sbis.settings_screen_decl.view.SwitcherView

/**
 * Обработчик переключения: свитчера настройки или фильтра коллекции.
 */
internal class PreferenceSwitchHandler private constructor(private val mode: Mode, private val checked: Boolean,
                                                           private val command: Any, private val target: Any) : (Any?) -> Unit {

    constructor(checked: Boolean, repository: ObservableCollectionRepository, filterProvider: FilterAndPageProvider)
            : this(Mode.FILTER, checked, repository, filterProvider)

    constructor(command: PreferenceClickCommand, checked: Boolean, switcherView: SwitcherView)
            : this(Mode.PREFERENCE, checked, command, switcherView)

    override fun invoke(data: Any?) {
        when(mode) {
            Mode.FILTER -> {
                val repository = command as ObservableCollectionRepository
                val filterProvider = target as FilterAndPageProvider

                // When checked, a disposable is created for the filter provider; when unchecked,
                // the provider's service filter is set on the repository's collection.
                if (checked) {
                    repository.createDisposable(filterProvider)
                } else {
                    repository.serviceWrapper.setFilter(repository.collection, filterProvider.serviceFilter)
                }
            }

            Mode.PREFERENCE -> {
                val context = data as Context
                val preferenceCommand = command as PreferenceClickCommand
                val key = preferenceCommand.key
                // The value is saved before the view is updated, and the callback, if set,
                // receives the same flag.
                SharedPreferencesUtils.setBooleanValue(context, key, checked)
                (target as SwitcherView).setChecked(checked)
                preferenceCommand.callback?.invoke(checked)
            }
        }
    }

    /**
     * enum-режим работы.
     */
    private enum class Mode {
        FILTER,
        PREFERENCE
    }
}
