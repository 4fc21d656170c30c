/*
 * Holds one shared OnboardingTourModule_Companion_ProvideDispatcherProviderFactory instance,
 * created by the static initializer when the class is first initialized.
 */
package onboarding;

import ru.gardetra.sbis.onboarding_tour.di.OnboardingTourModule_Companion_ProvideDispatcherProviderFactory;

public abstract class OnboardingTourDispatcherHolder {
    public static final OnboardingTourModule_Companion_ProvideDispatcherProviderFactory dispatcherProviderFactory;

    static {
        dispatcherProviderFactory = new OnboardingTourModule_Companion_ProvideDispatcherProviderFactory();
    }
}
