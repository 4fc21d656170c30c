/*
 * Keeps login-flow state in the app's private shared-preferences file auth_prefs as simple
 * key-value pairs, with the personal-accounts list stored as one Gson JSON string. Each setter
 * writes with apply(), so getters see the new value at once from memory while the disk write
 * finishes in the background. Keys that were never written read back as defaults: an empty string
 * for text, -1 for user ids, false for the authenticated flag and an empty list for accounts.
 */
package ru.gardetra.sbis.login.common.data.storage;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.gardetra.sbis.verification_decl.account.PersonalAccount;

/**
 * Данные аутентификации, сохраняемые в памяти устройства.
 */
public final class Prefs {

    private static final String PREFS_NAME = "auth_prefs";
    private static final String KEY_CONFIRMATION_ID = "current_confirmation_id";
    private static final String KEY_RES_ID = "current_res_id";
    private static final String KEY_TEMP_SID = "current_temp_sid";
    private static final String KEY_SELECTED_USER_ID = "selected_user_id";
    private static final String KEY_LAST_AUTHORIZED_USER_ID = "last_authorized_user_id";
    private static final String KEY_PERSON_ID = "person_id";
    private static final String KEY_AUTHENTICATED = "is_authenticated";
    private static final String KEY_PERSONAL_ACCOUNTS = "personal_accounts";

    private final SharedPreferences preferences;
    /**
     * One Gson instance both reads and writes the accounts list, so the JSON format stays the same
     * in both directions.
     */
    private final Gson gson = new Gson();

    @Inject
    public Prefs(Application context) {
        // The Application context ties the preferences to the process rather than to any screen,
        // and MODE_PRIVATE limits the file to this app.
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getCurrentConfirmationId() {
        return preferences.getString(KEY_CONFIRMATION_ID, "");
    }

    public void setCurrentConfirmationId(String value) {
        preferences.edit().putString(KEY_CONFIRMATION_ID, value).apply();
    }

    public String getCurrentResId() {
        return preferences.getString(KEY_RES_ID, "");
    }

    public void setCurrentResId(String value) {
        preferences.edit().putString(KEY_RES_ID, value).apply();
    }

    public String getCurrentTempSid() {
        return preferences.getString(KEY_TEMP_SID, "");
    }

    public void setCurrentTempSid(String value) {
        preferences.edit().putString(KEY_TEMP_SID, value).apply();
    }

    /** Идентификатор выбранного пользователя, -1 - не выбран. */
    public int getSelectedUserId() {
        return preferences.getInt(KEY_SELECTED_USER_ID, -1);
    }

    public void setSelectedUserId(int value) {
        preferences.edit().putInt(KEY_SELECTED_USER_ID, value).apply();
    }

    public int getLastAuthorizedUserId() {
        // Like the selected user id, this returns -1 until a value has been stored.
        return preferences.getInt(KEY_LAST_AUTHORIZED_USER_ID, -1);
    }

    public void setLastAuthorizedUserId(int value) {
        preferences.edit().putInt(KEY_LAST_AUTHORIZED_USER_ID, value).apply();
    }

    public String getPersonId() {
        return preferences.getString(KEY_PERSON_ID, "");
    }

    public void setPersonId(String value) {
        preferences.edit().putString(KEY_PERSON_ID, value).apply();
    }

    public boolean isAuthenticated() {
        return preferences.getBoolean(KEY_AUTHENTICATED, false);
    }

    public void setAuthenticated(boolean value) {
        preferences.edit().putBoolean(KEY_AUTHENTICATED, value).apply();
    }

    public List<PersonalAccount> getPersonalAccounts() {
        // The null default tells a key that was never written apart from stored JSON, and that
        // case yields a new empty list.
        String json = preferences.getString(KEY_PERSONAL_ACCOUNTS, null);
        if (json == null) {
            return new ArrayList<>();
        }
        // TypeToken keeps the element type, so Gson builds PersonalAccount objects instead of
        // generic maps.
        List<PersonalAccount> accounts = gson.fromJson(json, new TypeToken<List<PersonalAccount>>() {}.getType());
        // Gson returns null for the text "null", which toJson writes for a null list, and also for
        // an empty string; both cases become an empty list.
        return accounts != null ? accounts : new ArrayList<>();
    }

    public void setPersonalAccounts(List<PersonalAccount> value) {
        // Replaces the whole stored list; accounts saved earlier are not merged in.
        preferences.edit().putString(KEY_PERSONAL_ACCOUNTS, gson.toJson(value)).apply();
    }

    /** Удалить сохраненные данные аккаунтов. */
    public void clearAllData() {
        // Clears every key in auth_prefs, not only the accounts, so all ids, the authenticated
        // flag and the selected user go back to their defaults.
        preferences.edit().clear().apply();
    }
}
