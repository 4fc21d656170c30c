/*
 * Builds an explicit Intent for MainActivity using the application from AppPlugin as context; each
 * call returns a new Intent.
 */
package app.main;

import android.content.Intent;

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider;
import ru.gardetra.sbis.zenronia.AppPlugin;
import ru.gardetra.sbis.zenronia.MainActivity;

/** MainActivityProvider implementation. */
public final class MainActivityIntentProvider implements MainActivityProvider {

  @Override
  public final Intent getMainActivityIntent() {
    return new Intent(AppPlugin.INSTANCE.getApplication(), MainActivity.class);
  }
}
