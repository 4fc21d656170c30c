/*
 * Injects one dependency into a recommended-update, required-update or flash-call fragment,
 * depending on which inject overload is called. Each overload takes a value from the single
 * provider field and casts it to the type that fragment needs, so an instance only works for
 * fragments that match what its provider yields. VersioningSingletonComponentImpl builds instances
 * for the two update screens and sets the provider to a double-checked presenter provider.
 */
package app.di;

import dagger.internal.Provider;

import ru.gardetra.sbis.login.common_screens.flash_call.screen.di.FlashCallAssistedFactory;
import ru.gardetra.sbis.login.common_screens.flash_call.screen.di.FlashCallComponent;
import ru.gardetra.sbis.login.common_screens.flash_call.screen.ui.FlashCallFragment;
import ru.gardetra.sbis.login.common_screens.flash_call.screen.ui.FlashCallFragment_MembersInjector;
import ru.gardetra.sbis.version_checker.di.subcomponents.RecommendedUpdateFragmentComponent;
import ru.gardetra.sbis.version_checker.di.subcomponents.RequiredUpdateFragmentComponent;
import ru.gardetra.sbis.version_checker.ui.mandatory.RequiredUpdateFragment;
import ru.gardetra.sbis.version_checker.ui.mandatory.RequiredUpdateFragment_MembersInjector;
import ru.gardetra.sbis.version_checker.ui.mandatory.RequiredUpdatePresenter;
import ru.gardetra.sbis.version_checker.ui.recommended.RecommendedUpdateFragment;
import ru.gardetra.sbis.version_checker.ui.recommended.RecommendedUpdateFragment_MembersInjector;
import ru.gardetra.sbis.version_checker.ui.recommended.RecommendedUpdatePresenter;

public final class UpdateFragmentInjector implements RecommendedUpdateFragmentComponent, RequiredUpdateFragmentComponent, FlashCallComponent {

	/**
	 * Must be set before any inject call, or inject fails on null. A provider of the wrong type
	 * fails the cast with ClassCastException. With a DoubleCheck provider, repeated inject calls
	 * on one instance receive the same presenter.
	 */
	public Provider provider;

	@Override // ru.gardetra.sbis.version_checker.di.subcomponents.RequiredUpdateFragmentComponent
	public void inject(RequiredUpdateFragment requiredUpdateFragment) {
		RequiredUpdateFragment_MembersInjector.injectRequiredPresenter(requiredUpdateFragment, (RequiredUpdatePresenter) this.provider.get());
	}

	@Override // ru.gardetra.sbis.login.common_screens.flash_call.screen.di.FlashCallComponent
	public void inject(FlashCallFragment flashCallFragment) {
		FlashCallFragment_MembersInjector.injectControllerFactory(flashCallFragment, (FlashCallAssistedFactory) this.provider.get());
	}

	@Override // ru.gardetra.sbis.version_checker.di.subcomponents.RecommendedUpdateFragmentComponent
	public void inject(RecommendedUpdateFragment recommendedUpdateFragment) {
		RecommendedUpdateFragment_MembersInjector.injectPresenter(recommendedUpdateFragment, (RecommendedUpdatePresenter) this.provider.get());
	}
}
