/*
 * Holds integer resource ids for raw entries under this module's package, with each field public,
 * static and assignable.
 */
package ru.gardetra.sbis.network_native;

public final class AppResources {

    /**
     * Callers read these ids directly by field name.
     */
    public static final class raw {
        public static int alphasslcasha256g4                              = 0x7f130001;
        public static int cert_ca                                         = 0x7f130003;
        public static int russian_trusted_root_ca                         = 0x7f1301fe;
        public static int russian_trusted_sub_ca                          = 0x7f1301ff;
        public static int sectigo_rsa_organization_validation_secure_server_ca = 0x7f130202;
    }
}
