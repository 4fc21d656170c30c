package app.login;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.login.di.LoginSingletonComponent;

/**
 * Provider for login module's components.
 */
public final class LoginComponentProvider implements Provider {
    
    /**
     * Index of the dependency this provider returns.
     */
    public final int index;
    
    /**
     * Component the dependencies are taken from.
     */
    public final LoginSingletonComponent component;
    
    /**
     * @param component Component the dependencies are taken from.
     * @param index Index of the dependency this provider returns.
     */
    public LoginComponentProvider(final LoginSingletonComponent component, final int index) {
        
        this.index = index;
        this.component = component;
    }
    
    @Override
    public final Object get() {
        
        // Index 0 to 6 picks the dependency below. Any other index, negative ones too, returns the
        // session state controller.
        switch(index) {
            
            case 0:
                // checkNotNullFromComponent throws if the component returns null.
                return Preconditions.checkNotNullFromComponent(component.getConfig());
            
            case 1:
                return Preconditions.checkNotNullFromComponent(component.getContext());
            
            case 2:
                return Preconditions.checkNotNullFromComponent(component.getDependency());
            
            case 3:
                return Preconditions.checkNotNullFromComponent(component.getHostInteractor());
            
            case 4:
                // The only case without a null check, so it may return null.
                return component.getLoginExtrasManager();
            
            case 5:
                return Preconditions.checkNotNullFromComponent(component.getNavigationSubject());
            
            case 6:
                return Preconditions.checkNotNullFromComponent(component.getPrefs());
            
            default:
                return Preconditions.checkNotNullFromComponent(component.getSessionStateController());
        }
    }
}
