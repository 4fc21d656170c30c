package qrcodefactory;

import ru.gardetra.sbis.version_checker.data.QrCodeLinkConverter_Factory;

/**
 * Holds the single stateless factory of QrCodeLinkConverter.
 */
public final class QrCodeLinkConverterFactoryHolder {

    public static final QrCodeLinkConverter_Factory INSTANCE = new QrCodeLinkConverter_Factory();

    private QrCodeLinkConverterFactoryHolder() {
    }
}
