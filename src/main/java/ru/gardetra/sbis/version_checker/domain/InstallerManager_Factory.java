/*
 * Dagger factory for InstallerManager that wires in the QR code link converter, the update command
 * factory and the analytics. The providers are stored at construction and queried only in get(),
 * so each get() fetches all three dependencies again and builds a new manager. newInstance does
 * the same from ready values, without providers.
 */
package ru.gardetra.sbis.version_checker.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.gardetra.sbis.version_checker.analytics.Analytics;
import ru.gardetra.sbis.version_checker.data.QrCodeLinkConverter;
import ru.gardetra.sbis.version_checker.domain.source.UpdateCommandFactory;

@DaggerGenerated
public final class InstallerManager_Factory implements Factory<InstallerManager> {
  private final Provider<QrCodeLinkConverter> qrCodeLinkConverterProvider;

  private final Provider<UpdateCommandFactory> commandFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public InstallerManager_Factory(Provider<QrCodeLinkConverter> qrCodeLinkConverterProvider, Provider<UpdateCommandFactory> commandFactoryProvider, Provider<Analytics> analyticsProvider) {
    this.qrCodeLinkConverterProvider = qrCodeLinkConverterProvider;
    this.commandFactoryProvider = commandFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InstallerManager get() {
    // The argument order must match InstallerManager's constructor: link converter, command
    // factory, analytics.
    return newInstance(qrCodeLinkConverterProvider.get(), commandFactoryProvider.get(), analyticsProvider.get());
  }

  public static InstallerManager_Factory create(Provider<QrCodeLinkConverter> qrCodeLinkConverterProvider, Provider<UpdateCommandFactory> commandFactoryProvider, Provider<Analytics> analyticsProvider) {
    return new InstallerManager_Factory(qrCodeLinkConverterProvider, commandFactoryProvider, analyticsProvider);
  }

  public static InstallerManager newInstance(QrCodeLinkConverter qrCodeLinkConverter, UpdateCommandFactory commandFactory, Analytics analytics) {
    return new InstallerManager(qrCodeLinkConverter, commandFactory, analytics);
  }
}
