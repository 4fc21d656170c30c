/*
 * Serves as the version-checking singleton component and as the code-request component, answering
 * each call from public fields that other code fills before use. The getters either ask a stored
 * provider, return a stored object, or build a new object from them. The two update-screen
 * factories and the debug factory read from the component stored in singletonComponent, not from
 * this instance, so that field must hold a fully filled VersioningSingletonComponentImpl.
 */
package app.di;

import android.app.Application;

import app.debugupdate.DebugUpdateFragmentComponentImpl;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import ru.gardetra.sbis.auth_request_code.code.di.RequestCodeComponent;
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.RequestCodeViewModel;
import ru.gardetra.sbis.version_checker.analytics.Analytics;
import ru.gardetra.sbis.version_checker.analytics.Analytics_Factory;
import ru.gardetra.sbis.version_checker.contract.VersioningDependency;
import ru.gardetra.sbis.version_checker.data.VersioningSettingsHolder;
import ru.gardetra.sbis.version_checker.di.singleton.VersioningSingletonComponent;
import ru.gardetra.sbis.version_checker.di.singleton.VersioningSingletonModule_ProvideAppNameFactory;
import ru.gardetra.sbis.version_checker.di.subcomponents.DebugUpdateFragmentComponent;
import ru.gardetra.sbis.version_checker.di.subcomponents.RecommendedUpdateFragmentComponent;
import ru.gardetra.sbis.version_checker.di.subcomponents.RequiredUpdateFragmentComponent;
import ru.gardetra.sbis.version_checker.domain.InstallerManager;
import ru.gardetra.sbis.version_checker.domain.VersionManager;
import ru.gardetra.sbis.version_checker.domain.source.UpdateCommandFactory;
import ru.gardetra.sbis.version_checker.domain.source.UpdateCommandFactory_Factory;
import ru.gardetra.sbis.version_checker.domain.source.UpdateSourceDetector;
import ru.gardetra.sbis.version_checker.ui.mandatory.RequiredUpdatePresenter_Factory;
import ru.gardetra.sbis.version_checker.ui.recommended.RecommendedUpdatePresenter_Factory;

public final class VersioningSingletonComponentImpl implements VersioningSingletonComponent, RequestCodeComponent {

	public dagger.internal.Factory applicationInstanceFactory;

	/**
	 * Read twice in getCommandFactory; it must yield a VersioningSettingsHolder.
	 */
	public Provider settingsHolderProvider;

	public Provider ioDispatcherProvider;

	public Provider defaultDispatcherProvider;

	public Provider dispatchersProvider;

	public Provider updateSourceDetectorProvider;

	public Provider analyticsProvider;

	public Provider recommendedPresenterDependencyProvider;

	public Provider versionManagerProvider;

	public Provider installerManagerProvider;

	public Provider versionMapperProvider, provideApiServiceProvider, provideNetworkUtilsProvider, versionServiceCheckerProvider, inAppUpdateCheckerProvider, debugStateHolderProvider, provideSharedPreferencesProvider, versioningLocalCacheProvider;

	/**
	 * Must be an Application, because getCommandFactory casts it before passing it to the detector
	 * and to the command factory.
	 */
	public Object application;

	/**
	 * Returned as-is by getVersionDependency and passed into each command factory, so it must
	 * implement VersioningDependency.
	 */
	public Object versioningDependency;

	/**
	 * The component factories read their providers from this object, so it must be a
	 * VersioningSingletonComponentImpl or their casts fail.
	 */
	public Object singletonComponent;

	public Provider requestCodeRepositoryProvider;

	public Provider requestCodeInteractorProvider;

	public dagger.internal.Factory dependencyInstanceFactory;

	/**
	 * recommendedComponentFactory and requiredComponentFactory cast this field to
	 * UpdateCommandFactory_Factory.
	 */
	public dagger.internal.Factory commandFactoryFactory;

	// Serves as the app name factory for the update presenters and as the view model provider for the code request
	public Provider appNameOrViewModelProvider;

	// Providers of the code request graph that RequestCodeComponentFactory builds on this class
	public Provider provideFragmentProvider, provideCommandRunnerProvider, authRequestRouterProvider, authPrefsProvider, contextProvider, pinCodePrefsProvider, basePinCodeRepositoryProvider, providePinCodeRepositoryProvider, updateDetectorProvider, requestCodeRouterProvider, finishActionProvider, provideSecondsTimerProvider, stateSwitcherProvider, automateProvider, resourceProvider, keyboardHidingProvider, requestCodeViewModelFactoryProvider;

	@Override // ru.gardetra.sbis.version_checker.di.singleton.VersioningSingletonComponent
	public DebugUpdateFragmentComponent debugComponentFactory() {
		// Each call returns a new debug component built on the stored singleton component.
		DebugUpdateFragmentComponentImpl debugUpdateFragmentComponentImpl = new DebugUpdateFragmentComponentImpl((VersioningSingletonComponentImpl) this.singletonComponent, 1);
		return debugUpdateFragmentComponentImpl;
	}

	@Override
	public Analytics getAnalytics() {
		// A new Analytics is created on each call; analyticsProvider is not consulted.
		return new Analytics();
	}

	@Override
	public UpdateCommandFactory getCommandFactory() {
		VersioningSettingsHolder settingsHolder = (VersioningSettingsHolder) this.settingsHolderProvider.get();
		// The settings holder is requested twice, once for the factory and once for the detector;
		// whether both are the same object depends on how the provider is scoped.
		VersioningSettingsHolder detectorSettingsHolder = (VersioningSettingsHolder) this.settingsHolderProvider.get();
		Application app = (Application) this.application;
		UpdateSourceDetector detector = new UpdateSourceDetector(app, detectorSettingsHolder);
		VersioningDependency dependency = (VersioningDependency) this.versioningDependency;
		// Each call builds a new UpdateCommandFactory from these parts and does not use
		// commandFactoryFactory.
		return new UpdateCommandFactory(app, settingsHolder, detector, dependency);
	}

	@Override // ru.gardetra.sbis.version_checker.di.singleton.VersioningSingletonComponent
	public InstallerManager getInstallerManager() {
		return (InstallerManager) this.installerManagerProvider.get();
	}

	@Override // ru.gardetra.sbis.version_checker.di.singleton.VersioningSingletonComponent
	public VersioningDependency getVersionDependency() {
		return (VersioningDependency) this.versioningDependency;
	}

	@Override // ru.gardetra.sbis.version_checker.di.singleton.VersioningSingletonComponent
	public VersionManager getVersionManager() {
		return (VersionManager) this.versionManagerProvider.get();
	}

	@Override // ru.gardetra.sbis.version_checker.di.singleton.VersioningSingletonComponent
	public RecommendedUpdateFragmentComponent recommendedComponentFactory() {
		// Each call yields a new injector. Because the presenter provider is wrapped in
		// DoubleCheck, fragments injected through one injector share a presenter, while separate
		// calls give separate presenters.
		UpdateFragmentInjector updateFragmentInjector = new UpdateFragmentInjector();
		VersioningSingletonComponentImpl component = (VersioningSingletonComponentImpl) this.singletonComponent;
		// This cast requires appNameOrViewModelProvider to hold the app name factory on the stored
		// component. The dependency provider and a new Analytics factory supply the other
		// presenter inputs.
		updateFragmentInjector.provider = DoubleCheck.provider(RecommendedUpdatePresenter_Factory.create((VersioningSingletonModule_ProvideAppNameFactory) component.appNameOrViewModelProvider, (UpdateCommandFactory_Factory) component.commandFactoryFactory, component.recommendedPresenterDependencyProvider, Analytics_Factory.create()));
		return updateFragmentInjector;
	}

	@Override // ru.gardetra.sbis.version_checker.di.singleton.VersioningSingletonComponent
	public RequiredUpdateFragmentComponent requiredComponentFactory() {
		UpdateFragmentInjector updateFragmentInjector = new UpdateFragmentInjector();
		VersioningSingletonComponentImpl component = (VersioningSingletonComponentImpl) this.singletonComponent;
		// Same setup as the recommended screen but without the dependency provider, and with the
		// same requirement on appNameOrViewModelProvider.
		updateFragmentInjector.provider = DoubleCheck.provider(RequiredUpdatePresenter_Factory.create((VersioningSingletonModule_ProvideAppNameFactory) component.appNameOrViewModelProvider, (UpdateCommandFactory_Factory) component.commandFactoryFactory, Analytics_Factory.create()));
		return updateFragmentInjector;
	}

	@Override // ru.gardetra.sbis.auth_request_code.code.di.RequestCodeComponent
	public RequestCodeViewModel viewModel() {
		// On this path the shared provider must yield a RequestCodeViewModel; an app name factory
		// stored there would fail this cast.
		return (RequestCodeViewModel) this.appNameOrViewModelProvider.get();
	}
}
