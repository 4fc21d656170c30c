package ru.gardetra.sbis.design.whats_new;

/**
 * Ресурсы модуля what's new
 */
public final class WhatsNewResources {

    /**
     * Ресурсы необходимые для работы темизации whats_new
     */
    public static final class attr {
        /**
         * Базовый стиль фрагментов "Что нового"
         */
        public static int sbisWhatsNewTheme = 2130971114;

        /**
         * Стиль заголовка
         */
        public static int sbisWhatsNewTitleStyle = 2130971115;

        /**
         * Стиль описания
         */
        public static int sbisWhatsNewDescriptionStyle = 2130971112;

        /**
         * Ширина экрана, меньше которой изображение скрывается
         */
        public static int sbisWhatsNewHideImageBeforeWidth = 2130971113;
    }

    /**
     * Все id всех используемых view в шаблоне
     */
    public static final class ViewIds {
        /**
         * Контейнер приветствия
         */
        public static int whats_new_container = 2131363748;

        /**
         * Логотип на экране что нового
         */
        public static int whats_new_logo = 2131363755;

        /**
         * Текст заголовок на экране что нового
         */
        public static int whats_new_title = 2131363756;

        /**
         * Текст описания на экране что нового
         */
        public static int whats_new_description_text_id = 2131363751;

        /**
         * Основная кнопка на экране что нового
         */
        public static int whats_new_button_start = 2131363747;

        /**
         * Круглая кнопка закрытия экрана что нового
         */
        public static int whats_new_button_close = 2131363746;

        /**
         * Изображение на экране что нового
         */
        public static int whats_new_image = 2131363754;

        /**
         * Контейнер, содержащий основной текст
         */
        public static int whats_new_description_container = 2131363749;

        /**
         * Направляющая разметки на экране что нового
         */
        public static int whats_new_guide = 2131363753;

        /**
         * Градиент на экране что нового
         */
        public static int whats_new_gradient = 2131363752;

        /**
         * Внутренний контейнер на экране что нового
         */
        public static int whats_new_description_container_inner = 2131363750;
    }

    /**
     * Ссылки на все используемые drawables в шаблоне
     */
    public static final class drawable {
        /**
         * Изображение на экране что нового
         */
        public static int whats_new_image = 2131231344;
    }

    /**
     * Все используемые измерения в шаблоне
     */
    public static final class dimen {
        /**
         * Максимальная ширина изображения
         */
        public static int whats_new_image_max_width = 2131166875;
    }

    /**
     * Ссылки на все используемые строковые ресурсы в шаблоне
     */
    public static final class string {
        /**
         * Основной заголовок экрана
         */
        public static int whats_new_fragment_title = 2132019407;

        /**
         * Логотип saby
         */
        public static int whats_new_logo_saby = 2132019409;

        /**
         * Логотип sbis
         */
        public static int whats_new_logo_sbis = 2132019410;

        /**
         * Заголовок на кнопке на экране что нового
         */
        public static int whats_new_start_button_title = 2132019412;

        /**
         * Строка изображения телефона
         */
        public static int whats_new_phone_image = 2132019411;
    }

    /**
     * Все используемые стили в шаблоне
     */
    public static final class style {
        /**
         * Стиль с настройками по умолчанию
         */
        public static int SbisWhatsNewDefaultTheme = 2132083530;

        /**
         * Стиль заголовка
         */
        public static int SbisWhatsNewTitleDefaultStyle = 2132083533;

        /**
         * Стиль текста описания на экране что нового
         */
        public static int SbisWhatsNewDescriptionDefaultStyle = 2132083531;

        /**
         * Стиль логотипа на экране что нового
         */
        public static int SbisWhatsNewLogoStyle = 2132083532;
    }

    /**
     * Все используемые layout-ы в шаблоне
     */
    public static final class layout {
        /**
         * Разметка фрагмента "Что нового"
         */
        public static int sbis_whats_new_fragment = 2131558805;
    }

}
