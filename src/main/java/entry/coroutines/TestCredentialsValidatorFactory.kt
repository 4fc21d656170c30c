/*
 * Supplies a new TestCredentialsValidator on each call, so the shared instance is the factory and
 * not a validator.
 */
package entry.coroutines

import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.apihost.TestCredentialsValidator

/**
 * Создает [TestCredentialsValidator].
 */
internal class TestCredentialsValidatorFactory : Function0<TestCredentialsValidator> {
    override fun invoke(): TestCredentialsValidator = TestCredentialsValidator()

    companion object {
        val instance = TestCredentialsValidatorFactory()
    }
}
