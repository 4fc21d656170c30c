package ru.gardetra.sbis.login.common.contract;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature;
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature;
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType;
import ru.gardetra.sbis.verification_decl.verification.VerificationContact;
import ru.gardetra.sbis.verification_decl.verification.VerificationEventProvider;

/**
 * Зависимости модуля авторизации, общие для его экранов.
 */
public interface AuthCommonDependency {

    /** Intent главного экрана приложения. */
    @NonNull
    Intent getMainActivityIntent();

    /** Фича экрана блокировки, если есть в приложении. */
    @Nullable
    LockScreenFeature getLockFeature();

    /** Фича сканера штрихкодов, если есть в приложении. */
    @Nullable
    BarcodeReaderFeature getBarcodeReaderFeature();

    /** Поставщик событий верификации, если есть в приложении. */
    @Nullable
    VerificationEventProvider getVerificationEventProvider();

    /** Экран подтверждения контакта заданного типа. */
    @NonNull
    Fragment createVerificationFragment(@NonNull ConfirmationType confirmationType);

    /** Экран подтверждения указанного контакта. */
    @NonNull
    Fragment createVerificationContactFragment(@NonNull VerificationContact contact);

    /** Экран списка устройств пользователя, если есть в приложении. */
    @Nullable
    Fragment getAuthDevicesFragment(boolean withNavigation, boolean withChangePassword);
}
