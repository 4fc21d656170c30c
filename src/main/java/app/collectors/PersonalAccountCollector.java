/*
 * Updates the main fragment's client header from the emitted PersonalAccount, which may be null. A
 * null account shows the not-authorized layout, hides the authorized one and passes null photo
 * data, name and company. A present account does the reverse and fills the photo, full name and
 * company from the account. The binding is fetched through the fragment's accessor on each use.
 */
package app.collectors;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import ru.gardetra.sbis.design.profile.person.BindingKt;
import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData;
import ru.gardetra.sbis.design.profile_decl.person.PersonData;
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaClientIsAuthorizedLayoutBinding;
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaMainFragment;
import ru.gardetra.sbis.verification_decl.account.PersonalAccount;

import util.StringFormatter;

public final class PersonalAccountCollector implements FlowCollector {
    public final ZenroNiaMainFragment fragment;

    public PersonalAccountCollector(ZenroNiaMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        PersonalAccount myAccount = (PersonalAccount) value;

        ZenroNiaMainFragment mainFragment = fragment;

        // isAuthorized and empty always end up opposite, so exactly one of the two layouts is
        // VISIBLE and the other is GONE.
        boolean isAuthorized = true;
        boolean empty = true;

        if (myAccount == null) {
            isAuthorized = false;
        } else {
            empty = false;
        }

        ZenroNiaMainFragment._access$getBinding(mainFragment).zenroniaClientNotAuthorizedLayout.getRoot()
                .setVisibility(empty ? View.VISIBLE : View.GONE);
        int visibility = View.GONE;

        if (isAuthorized) {
            visibility = View.VISIBLE;
        }

        ZenroNiaMainFragment._access$getBinding(mainFragment).zenroniaClientIsAuthorizedLayout.getRoot()
                .setVisibility(visibility);

        ZenroniaClientIsAuthorizedLayoutBinding authorizedClientLayout = ZenroNiaMainFragment._access$getBinding(mainFragment).zenroniaClientIsAuthorizedLayout;

        PersonView clientPhoto = authorizedClientLayout.zenroniaClientPhoto;
        PersonData personData = null;

        if (myAccount != null) {
            String surnameInitialsChar;
            String nameInitialsChar;

            // A null surname or name becomes an empty string before the initials are built; for
            // example, a present surname with a null name gives createByNameParts(surname, "").
            String surname = myAccount.getSurname();
            if (surname == null) {
                surnameInitialsChar = "";
            } else {
                surnameInitialsChar = surname;
            }
            String name = myAccount.getName();
            if (name == null) {
                nameInitialsChar = "";
            } else {
                nameInitialsChar = name;
            }

            // The first PersonData argument is null, and the photo URL is passed exactly as the
            // account returns it.
            personData = new PersonData(null,
                                        myAccount.getPhotoUrl(),
                                        InitialsStubData.InitialsHelper.createByNameParts(surnameInitialsChar, nameInitialsChar));
        }

        BindingKt.setDataOrGone(clientPhoto, personData);

        String nameSeparator = " ";

        String clientNameText = null;
        if (myAccount != null) {
            // The name text is the surname, a single space, then the name, joined by
            // StringFormatter.concat from the account's raw values.
            clientNameText = StringFormatter.concat(myAccount.getSurname(), nameSeparator, myAccount.getName());
        }

        authorizedClientLayout.zenroniaClientName.setText(clientNameText);

        // Company text is set to null when there is no account.
        authorizedClientLayout.zenroniaClientTitleCompany.setText(myAccount != null ? myAccount.getWorkCompany() : null);

        return Unit.INSTANCE;
    }
}
