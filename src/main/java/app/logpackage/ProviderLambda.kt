/*
 * Wraps one object and an integer variant as a no-argument function, so each call to invoke casts
 * the object to the type its variant expects and computes a value from it. The value may be a stub
 * factory, a tablet-landscape flag, a store, the input method service or a version manager.
 * Nothing is cached, so every call recomputes. Any variant without its own branch, 4 and negatives
 * included, takes the version-manager branch, and a variant that does not match the object's type
 * fails with ClassCastException.
 */
package app.logpackage

import android.content.Context
import android.view.inputmethod.InputMethodManager

import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.crud3.view.StubFactoryOneForAll
import ru.gardetra.sbis.logging.settings.view.LogSettingsSelectionFragment
import ru.gardetra.sbis.login.lock.screens.allusers.store.data.AllUsersCase
import ru.gardetra.sbis.login.lock.screens.allusers.ui.AllUsersCaseViews
import ru.gardetra.sbis.login.lock.screens.allusers.ui.AllUsersViewImpl
import ru.gardetra.sbis.login.lock.screens.main.ui.MainLockViewImpl
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.zenronia.impl.translation.store.TranslationStore
import ru.gardetra.sbis.zenronia.impl.translation.ui.TranslationFragment
import ru.gardetra.sbis.zenronia.impl.translation.ui.TranslationViewImpl
import ru.gardetra.sbis.version_checker.VersioningFeatureImpl
import storefactory.StoreFactoryFunction

/**
 * Поставщик значений для разных экранов, вариант выбирается по [variant].
 */
class ProviderLambda<T : Any> (
    private val self: T,
    private val variant: Int
) : () -> Any? {

    override fun invoke() =
        when (variant) {
            // The cast target is inferred from the factory's parameter and is not checked here.
            0 -> StubFactoryOneForAll(self.uncheckedCast())
            // Because of &&, the landscape check runs only on tablets; after the cast,
            // self.context compiles through a smart cast.
            1 -> DeviceConfigurationUtils.isTablet((self as AllUsersCaseViews).context) &&
                DeviceConfigurationUtils.isLandscape(self.context)
            // True only for a tablet-landscape binding with the INTERNAL use case.
            2 -> (self as AllUsersViewImpl).let { it.compositeBinding.isTabletLandscape && it.useCase == AllUsersCase.INTERNAL }
            3 -> {
                (self as LogSettingsSelectionFragment).onBackPressed()
                // The back press is the side effect, and Unit gives the branch a value to return.
                Unit
            }
            // Variant 4 (a version packed into a BigInteger) is left out: it reads androidx.window's
            // internal Version, which no served version of the library exposes.
            5 -> DeviceConfigurationUtils.isLandscape((self as MainLockViewImpl).binding.root.context)
            // The fragment and the number 5 are handed to StoreFactoryFunction, which builds the
            // TranslationStore.
            6 -> (self as TranslationFragment).provideStore(TranslationStore::class, StoreFactoryFunction(self, 5))
            // The service is looked up from the binding root view's context on each call.
            7 -> (self as TranslationViewImpl).binding.root.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            else -> (self as VersioningFeatureImpl).versioningComponent.getVersionManager()
        }
}

/**
 * Приводит значение к типу, ожидаемому в месте вызова.
 */
@Suppress("UNCHECKED_CAST")
private fun <R> Any.uncheckedCast(): R = this as R
