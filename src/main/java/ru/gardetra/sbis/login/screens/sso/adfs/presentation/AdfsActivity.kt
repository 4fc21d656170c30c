/*
 * Hosts the fragment from AdfsFragmentCreator as the single content of an entry-point activity,
 * with the AuthAware check strategy set to Skip.
 */
package ru.gardetra.sbis.login.screens.sso.adfs.presentation

import ru.gardetra.sbis.base_components.activity.AloneFragmentEntryPointActivity
import ru.gardetra.sbis.base_components.activity.content.AloneFragmentContentFactory
import ru.gardetra.sbis.base_components.util.authAware
import ru.gardetra.sbis.verification_decl.auth.AuthAware

internal class AdfsActivity : AloneFragmentEntryPointActivity<AdfsActivity>(
        AloneFragmentContentFactory(AdfsFragmentCreator),
), AuthAware by authAware(AuthAware.CheckAuthStrategy.Skip)
