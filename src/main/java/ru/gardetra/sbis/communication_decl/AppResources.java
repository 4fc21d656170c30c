/*
 * Holds integer Android resource ids for the string resources used by conversation information
 * filters, recipient selection filters and blocked user content. The fields are static but not
 * final, so they are not compile-time constants and cannot serve as switch case labels.
 */
package ru.gardetra.sbis.communication_decl;

public final class AppResources {

    public static final class string {

        public static int communication_decl_conversation_information_filter_all = 2132017770;

        public static int communication_decl_conversation_information_filter_images = 2132017773;

        public static int communication_decl_conversation_information_filter_audio_video = 2132017771;

        public static int communication_decl_conversation_information_filter_docs = 2132017772;

        public static int communication_decl_recipient_selection_filter_all_company = 2132017774;

        public static int communication_decl_recipient_selection_filter_all_legal_entities = 2132017775;

        public static int communication_decl_blocked_user_content_text = 2132017769;
    }
}
