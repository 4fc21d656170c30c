/*
 * Supplies CookieManagerCleaner instances for injection. create() reuses the factory in the
 * holder's static INSTANCE field, while get() and newInstance() build a new cleaner on each call.
 */
package ru.gardetra.sbis.login.common.utils.web;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import deferred.CookieManagerCleanerHolder;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CookieManagerCleaner_Factory implements Factory<CookieManagerCleaner> {
    public static CookieManagerCleaner_Factory create() {
        return CookieManagerCleanerHolder.INSTANCE;
    }

    public static CookieManagerCleaner newInstance() {
        return new CookieManagerCleaner();
    }

    @Override
    public CookieManagerCleaner get() {
        return newInstance();
    }
}
