package auth.social.init;

import ru.gardetra.sbis.auth_social.SocialFeatureImpl_Factory;

/** Holder of a shared {@link SocialFeatureImpl_Factory}. */
public abstract class SocialFeatureHolder {

    /**
     * Created once when the class loads and shared by every caller.
     */
    public static final SocialFeatureImpl_Factory socialFeatureFactory = new SocialFeatureImpl_Factory();
}
