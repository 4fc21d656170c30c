/*
 * Holds the integer id of a style resource.
 */
package com.vk.id;

public final class AppResources {

    public static final class style {
        public static int VKID_Light_Transparent = 2132084005;
    }
}
