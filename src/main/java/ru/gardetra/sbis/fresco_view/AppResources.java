/*
 * Resource identifiers used by the shaped drawee views: attributes, the mask drawable, the
 * styleable set and a tag key.
 */
package ru.gardetra.sbis.fresco_view;

/**
 * Идентификаторы ресурсов модуля.
 */
public final class AppResources {

    public static final class attr {
        public static int maskShape = 2130970549;
        public static int shapeBackgroundColor = 2130971192;
    }

    public static final class drawable {
        public static int fresco_view_super_ellipse_vector_mask = 2131231025;
    }

    public static final class styleable {
        /**
         * Holds the maskShape and shapeBackgroundColor ids in this order, so the index constants
         * below must stay 0 and 1.
         */
        public static int[] FrescoViewShapedDraweeView = {2130970549, 2130971192};
        public static int FrescoViewShapedDraweeView_maskShape = 0;
        public static int FrescoViewShapedDraweeView_shapeBackgroundColor = 1;
    }

    public static final class id {
        public static int fresco_view_drawee_view_state_tag_key = 2131362606;
    }
}
