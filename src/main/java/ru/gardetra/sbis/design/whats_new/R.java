package ru.gardetra.sbis.design.whats_new;

/**
 * R of the what's new module for its Kotlin views: the ids and dimensions of {@link WhatsNewResources}
 * (the module's resource class, which its fragment and binding call by that name).
 */
public final class R {

    public static final class id {
        public static int whats_new_gradient = WhatsNewResources.ViewIds.whats_new_gradient;
        public static int whats_new_title = WhatsNewResources.ViewIds.whats_new_title;
        public static int whats_new_logo = WhatsNewResources.ViewIds.whats_new_logo;
        public static int whats_new_image = WhatsNewResources.ViewIds.whats_new_image;
        public static int whats_new_description_container = WhatsNewResources.ViewIds.whats_new_description_container;
        public static int whats_new_button_start = WhatsNewResources.ViewIds.whats_new_button_start;
        public static int whats_new_button_close = WhatsNewResources.ViewIds.whats_new_button_close;
    }

    public static final class dimen {
        public static int whats_new_image_max_width = WhatsNewResources.dimen.whats_new_image_max_width;
    }
}
