package ru.gardetra.sbis.verification_decl;

public final class AppResources {

    /**
     * String resource ids for the social network labels. The values are consecutive and follow the
     * order of the names. The fields are static but not final, so callers read them at run time
     * instead of inlining a constant.
     */
    public static final class string {
        /** Social network Facebook. */
        public static int verification_decl_social_network_fb = 2132019379;
        /** Social network Google. */
        public static int verification_decl_social_network_google = 2132019380;
        /** Social network Gosuslugi. */
        public static int verification_decl_social_network_gosuslugi = 2132019381;
        /** Social network Mail.ru. */
        public static int verification_decl_social_network_mail_ru = 2132019382;
        /** Social network Odnoklassniki. */
        public static int verification_decl_social_network_ok = 2132019383;
        /** Social network Vkontakte. */
        public static int verification_decl_social_network_vk = 2132019384;
        /** Social network Yandex. */
        public static int verification_decl_social_network_yandex = 2132019385;
    }
}
