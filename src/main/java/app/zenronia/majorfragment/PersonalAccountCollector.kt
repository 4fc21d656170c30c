package app.zenronia.majorfragment

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.MajorFragmentExecutor
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.Message

/**
 * Аватар текущего пользователя для главного экрана: фото, а без фото - инициалы.
 */
internal class PersonalAccountCollector(private val executor: MajorFragmentExecutor) : FlowCollector<PersonalAccount> {
    override suspend fun emit(value: PersonalAccount) {
        executor.dispatch(
            Message.LoadUserPhotoOrPlaceholderMessage(
                PersonData(
                    avatarUrl = value.photoUrl.takeUnless { value.isPhotoEmpty || it.isEmpty() },
                    initials = InitialsStubData.InitialsHelper.createByNameParts(value.surname, value.name)
                )
            )
        )
    }
}
