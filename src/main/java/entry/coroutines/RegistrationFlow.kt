package entry.coroutines

import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.login.host.data.EntryRegOutput
import ru.gardetra.sbis.login.screens.mainscreen.store.delegates.RequestDelegate

/**
 * Отвечает за выбор и запуск пути регистрации поль-ля исходя из введенных данных
 *
 * Определяет способ, которым поль-ль собирается зарегистрироваться, и вызывает соответстующие методы из
 * [RegistrationProcedure] для обработки вводных данных.
 *
 * @param delegate Делегат, предоставляет доступ к процедурам регистрации
 * @param output Вводные данные, указанные поль-лем
 *
 * @see EntryRegOutput
 */
internal class RegistrationFlow(
    private val delegate: RequestDelegate,
    private val output: EntryRegOutput
) {
    suspend operator fun invoke() {
        val procedure = delegate.regProcedure

        // Entry data is reported before branching, so this runs even when no registration way
        // matches.
        procedure.onEntryDataInserted(output)

        // Order sets priority: social data wins over phone, and phone over email, when several
        // checks pass.
        when {
            output.isSocial() -> {
                // The non-null assertion assumes isSocial() implies socialData is set; otherwise
                // it throws.
                procedure.regByVeldeNix(output.socialData!!)
            }
            output.isPhone() -> {
                procedure.regByPhone(output.phone!!)
            }
            output.isEmail() -> {
                procedure.regByEmail(output.email!!)
            }
            else -> {
                safeThrow(IllegalStateException("Unsupported registration way."))
            }
        }
    }
}
