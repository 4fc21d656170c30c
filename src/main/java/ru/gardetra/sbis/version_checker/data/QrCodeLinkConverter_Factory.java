/*
 * Dagger factory for QrCodeLinkConverter. Each get call goes through newInstance and constructs a
 * new converter, while create hands out the INSTANCE field of QrCodeLinkConverterFactoryHolder
 * rather than building a factory.
 */
package ru.gardetra.sbis.version_checker.data;

import qrcodefactory.QrCodeLinkConverterFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QrCodeLinkConverter_Factory implements Factory<QrCodeLinkConverter> {
  @Override
  public QrCodeLinkConverter get() {
    return newInstance();
  }

  public static QrCodeLinkConverter_Factory create() {
    return QrCodeLinkConverterFactoryHolder.INSTANCE;
  }

  public static QrCodeLinkConverter newInstance() {
    return new QrCodeLinkConverter();
  }
}
