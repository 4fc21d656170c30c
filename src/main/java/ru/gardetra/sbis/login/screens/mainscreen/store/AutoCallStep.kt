package ru.gardetra.sbis.login.screens.mainscreen.store

/**
 * Запускает наблюдение за автотестами и при автозвонке на переданный номер сразу переходит к следующему шагу.
 */
internal class AutoCallStep(private val executor: EntryStoreFactory.ExecutorImpl) : () -> Unit {
    override fun invoke() = with(executor) {
        observeAutoTests()
        // Autotest observation always starts; a null or blank phone skips the next step even with
        // autocall set.
        if (args.isAutoCalled && !args.phone.isNullOrBlank()) {
            requestDelegate.defineNextStep(args.phone)
        }
    }

}
