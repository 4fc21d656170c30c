/*
 * Stateless PageRequiredCallback whose invoke returns Boolean.TRUE on every call, so the single
 * shared instance can be reused anywhere.
 */
package app.onboarding.tour;

import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.PageRequiredCallback;

/**
 * Колбэк, возвращающий всегда показывать слайды
 */
public final class AlwaysTrueCallback implements PageRequiredCallback {

    public static final AlwaysTrueCallback instance = new AlwaysTrueCallback();

    @Override
    public final Boolean invoke() {
        return Boolean.TRUE;
    }
}
