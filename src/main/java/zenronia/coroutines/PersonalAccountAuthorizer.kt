/*
 * Checks authorization on the IO dispatcher, then publishes the account to isUserAuthorized when
 * authorized and null otherwise.
 */
package zenronia.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel
import ru.gardetra.sbis.verification_decl.account.PersonalAccount

class PersonalAccountAuthorizer(
    private val model: ZenroNiaViewModel,
    private val account: PersonalAccount?
) {

    suspend fun authorize()
    {
        val authorized = withContext(Dispatchers.IO) { model.loginInterface?.isAuthorized() }
        // A null login interface yields a null result here, so null is published, the same as not
        // authorized.
        model.isUserAuthorized.emit(if (authorized == true) account else null)
    }
}
