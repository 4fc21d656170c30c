/*
 * Supplies SendCodeValidator objects for Dagger injection; the factory needs no inputs, and each
 * get call builds a new validator rather than caching one.
 */
package ru.gardetra.sbis.login.common.utils.validators;

import app.login.SendCodeValidators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SendCodeValidator_Factory implements Factory<SendCodeValidator> {
    public static SendCodeValidator_Factory create() {
        // Returns the factory held in SendCodeValidators instead of allocating a new one.
        return SendCodeValidators.factory;
    }

    public static SendCodeValidator newInstance() {
        return new SendCodeValidator();
    }

    @Override
    public SendCodeValidator get() {
        return newInstance();
    }
}
