package app.logpackage

import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.crud3.view.StubFactoryOneForAll
import ru.gardetra.sbis.logging.settings.view.LogSettingsSelectionFragment
import ru.gardetra.sbis.login.lock.screens.allusers.store.data.AllUsersCase
import ru.gardetra.sbis.login.lock.screens.allusers.ui.AllUsersCaseViews
import ru.gardetra.sbis.login.lock.screens.allusers.ui.AllUsersViewImpl
import ru.gardetra.sbis.login.lock.screens.main.ui.MainLockViewImpl

/**
 * Поставщик значений для разных экранов, вариант выбирается по [variant].
 */
class ProviderLambda<T : Any> (
    private val self: T,
    private val variant: Int
) : () -> Any? {

    /**
     * self must be the type that the chosen variant casts to; otherwise the cast throws
     * ClassCastException.
     */
    override fun invoke() =
        when (variant) {
            // Only the variants whose screens compile are kept here; the version and
            // translation screens compute their values in their own classes.
            0 -> StubFactoryOneForAll(self.uncheckedCast())
            // After the cast, self is smart-cast, so self.context works without a second cast.
            1 -> DeviceConfigurationUtils.isTablet((self as AllUsersCaseViews).context) &&
                DeviceConfigurationUtils.isLandscape(self.context)
            2 -> (self as AllUsersViewImpl).let { it.compositeBinding.isTabletLandscape && it.useCase == AllUsersCase.INTERNAL }
            3 -> {
                (self as LogSettingsSelectionFragment).onBackPressed()
                // Unit is returned so that the onBackPressed() result is not passed on to the
                // caller.
                Unit
            }
            else -> DeviceConfigurationUtils.isLandscape((self as MainLockViewImpl).binding.root.context)
        }
}

/**
 * Приводит значение к типу, ожидаемому в месте вызова.
 */
@Suppress("UNCHECKED_CAST")
private fun <R> Any.uncheckedCast(): R = this as R
