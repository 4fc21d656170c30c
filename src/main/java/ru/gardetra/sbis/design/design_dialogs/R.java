package ru.gardetra.sbis.design.design_dialogs;

/**
 * Идентификаторы ресурсов модуля design_dialogs.
 */
public final class R {

    /**
     * Ресурсы-анимации.
     */
    public static final class anim {
        /**
         * Анимация появления всплывающего меню.
         */
        public static int popup_fade_in = 2130772033;
        /**
         * Анимация скрытия всплывающего меню.
         */
        public static int popup_fade_out = 2130772034;
    }

    /**
     * Аттрибуты.
     */
    public static final class attr {
        /**
         * Тема подвижной панели.
         */
        public static int MovablePanelTheme = 2130968622;
        /**
         * Бэкграунд подвижной панели.
         */
        public static int MovablePanel_background = 2130968623;
        /**
         * Идентификатор контейнера контента подвижной панели.
         */
        public static int MovablePanel_contentContainerId = 2130968624;
        /**
         * Отступ для заголовка подвижной панели включен.
         */
        public static int MovablePanel_defaultHeaderPaddingEnabled = 2130968625;
        /**
         * Цвет грид-обода.
         */
        public static int MovablePanel_gripColor = 2130968626;
        /**
         * Видимость тени грид-обода.
         */
        public static int MovablePanel_gripShadowVisible = 2130968627;
        /**
         * Ширина подвижной панели.
         */
        public static int MovablePanel_panelWidth = 2130968628;
        /**
         * Флаг сохранения текущей позиции на скроле контента.
         */
        public static int MovablePanel_saveScrollState = 2130968629;
        /**
         * Задний фон тени подвижной панели.
         */
        public static int MovablePanel_shadowBackgroundColor = 2130968630;
        /**
         * Флаг включения заднего фона тени подвижной панели.
         */
        public static int MovablePanel_shadowBackgroundEnabled = 2130968631;
        /**
         * Длительность появления подвижной панели.
         */
        public static int MovablePanel_showing_duration = 2130968632;
        /**
         * Флаг направления подвижной панели сверху вниз.
         */
        public static int MovablePanel_topDownDirection = 2130968633;
        /**
         * Верхняя граница подвижной панели.
         */
        public static int MovablePanel_topOffset = 2130968634;
        /**
         * Флаг возможности скрытия кастомного боттомшита.
         */
        public static int behavior_hideable = 2130969182;
        /**
         * Значение высоты кастомного боттомшита.
         */
        public static int behavior_peekHeight = 2130969184;
        /**
         * Флаг пропуска состояния свернутости кастомного боттомшита при скрытии.
         */
        public static int behavior_skipCollapsed = 2130969187;
        /**
         * Тема кастомного боттомшита.
         */
        public static int customBottomSheetTheme = 2130969535;
        /**
         * Тема кастомного боттомшита без полноразмерности в лэндскейпе.
         */
        public static int customBottomSheetThemeNoFullscreenInLandscape = 2130969536;
    }

    /**
     * Ресурсы-цвета.
     */
    public static final class color {
        /**
         * Цвет текста кнопки для AlertDialog.
         */
        public static int alert_dialog_btn_text_color = 2131099676;
        /**
         * Задний фон тени подвижной панели.
         */
        public static int movable_panel_shadow_background = 2131100566;
    }

    /**
     * Ресурсы-размеры.
     */
    public static final class dimen {

        /**
         * Порог прокрутки для скрытия кастомного боттомшита.
         */
        public static int custom_bottom_sheet_behavior_hide_scroll_amount_threshold = 2131165419;
        /**
         * Минимальная высота кастомного боттомшита в свёрнутом состоянии.
         */
        public static int custom_bottom_sheet_peek_height_min = 2131165420;
        /**
         * Радиус закругления контента таблетного контейнера.
         */
        public static int design_dialogs_tablet_container_content_corner_radius = 2131165458;
        /**
         * Вертикальный отступ контента таблетного контейнера.
         */
        public static int design_dialogs_tablet_container_content_vertical_spacing = 2131165459;
        /**
         * Минимальная ширина диалога таблетного контейнера по умолчанию.
         */
        public static int design_dialogs_tablet_container_dialog_default_min_width = 2131165460;
        /**
         * Размер текста больших нижних диалогов.
         */
        public static int design_dialogs_text_size_big_bottom_dialogs = 2131165461;
        /**
         * Дофолтная высота хэдера подвижной панели.
         */
        public static int movable_panel_default_header_height = 2131166229;
        /**
         * Высота грид-обода.
         */
        public static int movable_panel_grip_height = 2131166230;
        /**
         * Радиус грид-обода.
         */
        public static int movable_panel_grip_radius = 2131166231;
        /**
         * Ширина грид-обода.
         */
        public static int movable_panel_grip_width = 2131166232;
        /**
         * Дефолтная высота inset-вью подвижной панели.
         */
        public static int movable_panel_inset_view_default_height = 2131166233;
        /**
         * Оффсет 1 для лэйаута подвижной панели.
         */
        public static int movable_panel_layout_offset_1 = 2131166234;
        /**
         * Оффсет 10 для лэйаута подвижной панели.
         */
        public static int movable_panel_layout_offset_10 = 2131166235;
        /**
         * Оффсет 12 для лэйаута подвижной панели.
         */
        public static int movable_panel_layout_offset_12 = 2131166236;
        /**
         * Оффсет 6 для лэйаута подвижной панели.
         */
        public static int movable_panel_layout_offset_6 = 2131166237;
        /**
         * Оффсет 8 для лэйаута подвижной панели.
         */
        public static int movable_panel_layout_offset_8 = 2131166238;
        /**
         * Высота фона счетчика страниц подвижной панели.
         */
        public static int movable_panel_page_counter_background_height = 2131166239;
        /**
         * Высота контейнера счетчика страниц подвижной панели.
         */
        public static int movable_panel_page_counter_container_height = 2131166240;
        /**
         * Высота градиента для счетчика страниц подвижной панели.
         */
        public static int movable_panel_page_counter_gradient_height = 2131166241;
        /**
         * Высота счетчика страниц подвижной панели.
         */
        public static int movable_panel_page_counter_height = 2131166242;
        /**
         * Высота подсветки выбранной вкладки для счетчика страниц подвижной панели.
         */
        public static int movable_panel_page_counter_selected_tab_height = 2131166243;
        /**
         * Радиус подсветки выбранной вкладки для счетчика страниц подвижной панели.
         */
        public static int movable_panel_page_counter_selected_tab_radius = 2131166244;
        /**
         * Размер шрифта текста для счетчика страниц подвижной панели.
         */
        public static int movable_panel_page_counter_text_size = 2131166245;
        /**
         * Радиус закругления 14 для подвижной панели.
         */
        public static int movable_panel_radius_14 = 2131166246;
        /**
         * Отступ секции элемента мультипикера.
         */
        public static int multi_picker_item_section_margin = 2131166445;
        /**
         * Размер текста элемента мультипикера.
         */
        public static int multi_picker_item_text_size = 2131166446;
        /**
         * Левый отступ лэйаута мультипикера.
         */
        public static int multi_picker_layout_padding_left = 2131166447;
        /**
         * Правый отступ лэйаута мультипикера.
         */
        public static int multi_picker_layout_padding_right = 2131166448;
        /**
         * Нижний отступ правого текста мультипикера.
         */
        public static int multi_picker_right_text_margin_bottom = 2131166449;
        /**
         * Размер собственной тени всплывающего меню.
         */
        public static int popup_menu_innate_shadow = 2131166512;
        /**
         * Высота элемента всплывающего меню.
         */
        public static int popup_menu_item_height = 2131166513;
        /**
         * Отступ элемента всплывающего меню.
         */
        public static int popup_menu_item_margin = 2131166514;
        /**
         * Правый отступ всплывающего меню.
         */
        public static int popup_menu_right_margin = 2131166515;
        /**
         * Правое смещение всплывающего меню.
         */
        public static int popup_menu_right_offset = 2131166516;
    }

    /**
     * Ресурсы-рисунки.
     */
    public static final class drawable {
        /**
         * Ресурс для отрисовки грид-обода.
         */
        public static int movable_panel_grip_drawable = 2131231188;
        /**
         * Ресурс для отрисовки фонового градиента счетчика страниц.
         */
        public static int movable_panel_page_counter_gradient = 2131231189;
        /**
         * Ресурс для отрисовки подсветки выбранной вкладки счетчика страниц.
         */
        public static int movable_panel_page_counter_selected_tab = 2131231190;
    }

    /**
     * Идентификаторы.
     */
    public static final class ResourceIds {
        /**
         * Метка позиции на таблетном контейнере - центр.
         */
        public static int CENTER_HALF = 2131361795;
        /**
         * Метка позиции на таблетном контейнере - конец.
         */
        public static int END_HALF = 2131361799;
        /**
         * Метка позиции на таблетном контейнере - матч_парент.
         */
        public static int MATCH_PARENT = 2131361802;
        /**
         * Метка позиции на таблетном контейнере - старт.
         */
        public static int START_HALF = 2131361809;
        /**
         * Идентификатор кнопки закрытия нижней панели.
         */
        public static int bottom_panel_close = 2131362265;
        /**
         * Идентификатор иконки закрытия нижней панели.
         */
        public static int bottom_panel_close_icon = 2131362266;
        /**
         * Идентификатор текста закрытия нижней панели.
         */
        public static int bottom_panel_close_text = 2131362267;
        /**
         * Идентификатор списка нижней панели.
         */
        public static int bottom_panel_list = 2131362268;
        /**
         * Идентификатор контейнера боттомшита.
         */
        public static int design_bottom_sheet = 2131362441;
        /**
         * Идентификатор контейнера для блока значка закрытия.
         */
        public static int design_dialogs_close_area = 2131362450;
        /**
         * Идентификатор иконки закрытия.
         */
        public static int design_dialogs_close_icon = 2131362451;
        /**
         * Идентификатор текста закрытия.
         */
        public static int design_dialogs_close_text = 2131362452;
        /**
         * Идентификатор контейнера диалогов.
         */
        public static int design_dialogs_container = 2131362453;
        /**
         * Идентификатор вью контейнера диалогов.
         */
        public static int design_dialogs_container_view = 2131362454;
        /**
         * Идентификатор координатора диалогов.
         */
        public static int design_dialogs_coordinator = 2131362455;
        /**
         * Идентификатор разделителя.
         */
        public static int design_dialogs_divider = 2131362456;
        /**
         * Идентификатор контейнера для фрагмента.
         */
        public static int design_dialogs_fragment_container = 2131362457;
        /**
         * Идентификатор иконки меню.
         */
        public static int design_dialogs_menu_icon = 2131362458;
        /**
         * Идентификатор текстовой вью для элемента всплывающего меню.
         */
        public static int design_dialogs_menu_item_text = 2131362459;
        /**
         * Идентификатор текста меню.
         */
        public static int design_dialogs_menu_text = 2131362460;
        /**
         * Идентификатор вью для кнопки закрытия подвижной панели.
         */
        public static int design_dialogs_movable_panel_close_button_id = 2131362461;
        /**
         * Идентификатор вью контейнера рут контента подвижной панели.
         */
        public static int design_dialogs_movable_panel_content_root_container_id = 2131362462;
        /**
         * Идентификатор вью координатора подвижной панели.
         */
        public static int design_dialogs_movable_panel_coordinador_id = 2131362463;
        /**
         * Идентификатор вью грид-обода подвижной панели.
         */
        public static int design_dialogs_movable_panel_grip_id = 2131362464;
        /**
         * Идентификатор inset-вью подвижной панели.
         */
        public static int design_dialogs_movable_panel_inset_id = 2131362465;
        /**
         * Идентификатор вью тень подвижной панели.
         */
        public static int design_dialogs_movable_panel_shadow_id = 2131362466;
        /**
         * Идентификатор контейнера фона единственного контента подвижной панели.
         */
        public static int design_dialogs_movable_panel_single_content_background_container_id = 2131362467;
        /**
         * Идентификатор списка опций для добавления контакта.
         */
        public static int design_dialogs_options_list_for_add_contact = 2131362468;
        /**
         * Идентификатор контейнера пикеров.
         */
        public static int design_dialogs_pickers_container = 2131362469;
        /**
         * Идентификатор RecyclerView для всплывающего меню.
         */
        public static int design_dialogs_popup_menu_recycler = 2131362470;
        /**
         * Идентификатор корневого элемента.
         */
        public static int design_dialogs_root_of_element = 2131362471;
        /**
         * Идентификатор таблетного контейнера.
         */
        public static int design_dialogs_tablet_container = 2131362472;
        /**
         * Идентификатор вьюшки с заголовком.
         */
        public static int design_dialogs_title = 2131362473;
        /**
         * Идентификатор контейнера для контента подвижной панели.
         */
        public static int movable_panel_content_container_id = 2131362858;
        /**
         * Идентификатор области за пределами вьюшки.
         */
        public static int touch_outside = 2131363681;
    }

    /**
     * Лэяуты.
     */
    public static final class layout {
        /**
         * Лэйаут элемента панели опций нижнего диалога.
         */
        public static int design_dialogs_bottom_dialog_option_item = 2131558574;
        /**
         * Лэйаут элемента с иконкой панели опций нижнего диалога.
         */
        public static int design_dialogs_bottom_dialog_option_with_icon_item = 2131558575;
        /**
         * Лэйаут панели опций нижнего диалога.
         */
        public static int design_dialogs_bottom_dialog_options_panel = 2131558576;
        /**
         * Вью лэйаута для добавления списка в панели.
         */
        public static int design_dialogs_bottom_panel_with_list = 2131558577;
        /**
         * Лэйаут контейнера боттомшита.
         */
        public static int design_dialogs_bottom_sheet_container = 2131558578;
        /**
         * Вью лэйаута для диалогов выбора значения.
         */
        public static int design_dialogs_bottom_sheet_selection_dialog = 2131558579;
        /**
         * Вью лэйаута для элемента диалога выбора значения.
         */
        public static int design_dialogs_bottom_sheet_selection_item = 2131558580;
        /**
         * Вью лэйаута для диалогов.
         */
        public static int design_dialogs_custom_design_bottom_sheet_dialog = 2131558581;
        /**
         * Вью лэйаута для диалогов выбора значений.
         */
        public static int design_dialogs_multi_picker_container = 2131558582;
        /**
         * Вью лэйаута всплывающего меню.
         */
        public static int design_dialogs_popup_menu = 2131558583;
        /**
         * Вью лэйаута всплывающего меню c RecyclerView.
         */
        public static int design_dialogs_popup_menu_with_recyclerview = 2131558584;
        /**
         * Обычный контейнер диалога.
         */
        public static int design_dialogs_simple_container = 2131558585;
        /**
         * Таблетный контейнер диалога.
         */
        public static int design_dialogs_tablet_container = 2131558586;
    }

    /**
     * Шаблоны строк.
     */
    public static final class string {
        /**
         * Сообщение об попытке добавить файл, который уже был добавлен.
         */
        public static int design_dialogs_file_already_attached = 2132017835;
        /**
         * Сообщение об ограничении выбора максимум числа получателей.
         */
        public static int design_dialogs_recipients_max_count_restriction = 2132017836;
        /**
         * Сообщение об ограничении выбора единственного получателя.
         */
        public static int design_dialogs_recipients_single_count_restriction = 2132017837;
    }

    /**
     * Ресурсы-стили.
     */
    public static final class style {
        /**
         * Стиль для AlertDialog.
         */
        public static int AlertDialog = 2132082692;
        /**
         * Стиль для кнопки AlertDialog.
         */
        public static int AlertDialog_Button = 2132082695;
        /**
         * Стиль для заголовка AlertDialog.
         */
        public static int AlertDialog_Title = 2132082696;
        /**
         * Базовая тема боттомшита.
         */
        public static int BaseBottomSheetTheme = 2132083032;
        /**
         * Базовая тема боттомшита-контейнера.
         */
        public static int BaseContainerBottomSheetTheme = 2132083033;
        /**
         * Анимация боттомшита без анимации появления.
         */
        public static int BottomSheetAnimationNoEnter = 2132083041;
        /**
         * Тема по умолчанию для кастомного контейнера.
         */
        public static int ContainerBottomSheetTheme = 2132083073;
        /**
         * Тема кастомного контейнера без полноразмерности в лэндскейпе.
         */
        public static int ContainerBottomSheetThemeNoFullscreenInLandscape = 2132083074;
        /**
         * Тема для кастомных диалогов.
         */
        public static int CustomBottomSheetDialogTheme = 2132083099;
        /**
         * Тема для кастомных боттомшитов.
         */
        public static int CustomBottomSheetStyle = 2132083100;
        /**
         * Тема для кастомных диалогов.
         */
        public static int CustomBottomSheetTheme = 2132083101;
        /**
         * Плавно закрывающийся аниматор.
         */
        public static int FadeOutBottomSheetAnimation = 2132083136;
        /**
         * Стиль для опасной подвижной панели.
         */
        public static int MovablePanelDangerTheme = 2132083215;
        /**
         * Тема по умолчанию для подвижной панели.
         */
        public static int MovablePanelDefaultTheme = 2132083216;
        /**
         * Стиль элемента мультипикера.
         */
        public static int MultiPicker_Item = 2132083217;
        /**
         * Стиль для непрозрачного бэкграунда.
         */
        public static int OpaqueBottomSheetStyle = 2132083247;
        /**
         * Стиль для всплывающего меню.
         */
        public static int PopupMenuAppearance = 2132083265;
        /**
         * Тема диалога с поддержкой алерта.
         */
        public static int SbisAlertDialogTheme = 2132083363;
        /**
         * Тему анимации таблетного диалогового контейнера.
         */
        public static int TabletContainerDialogAnimationStyle = 2132083639;
        /**
         * Базовая тема таблетного диалогового контейнера.
         */
        public static int TabletContainerDialogStyle = 2132083640;
        /**
         * Стиль таблетного диалога без его заголовка.
         */
        public static int TabletContainerDialogStyle_NoTitle = 2132083641;
        /**
         * Стили для кнопок AlertDialog.
         */
        public static int TextAppearance_AlertDialog_Button = 2132083642;
        /**
         * Стили для заголовков AlertDialog.
         */
        public static int TextAppearance_AlertDialog_Title = 2132083643;
        /**
         * Стиль для прозрачного бэкграунда.
         */
        public static int TransparentBottomSheetStyle = 2132084002;
        /**
         * Тема для прозрачного бэкграунда.
         */
        public static int TransparentBottomSheetTheme = 2132084003;
    }

    /**
     * Стилизуемые аттрибуты.
     */
    public static final class styleable {
        /**
         * Стилизуемый набор аттрибутов для кастомного BottomSheetBehavior.
         */
        public static int[] CustomBottomSheetBehavior_Layout = {2130969182, 2130969184, 2130969187};
        /**
         * Аттрибут, определяющий возможность скрытия кастомного боттомшита.
         */
        public static int CustomBottomSheetBehavior_Layout_behavior_hideable = 0;
        /**
         * Аттрибут, задающий высоту панели в свёрнутовм состоянии кастомному боттомшиту.
         */
        public static int CustomBottomSheetBehavior_Layout_behavior_peekHeight = 1;
        /**
         * Аттрибут, определяющий пропуск свёрнутого состояния боттомшита при скрытии.
         */
        public static int CustomBottomSheetBehavior_Layout_behavior_skipCollapsed = 2;
        /**
         * Стилизуемый набор аттрибутов для кастомной подвижной панели.
         */
        public static int[] MovablePanelStyle = {2130968623, 2130968624, 2130968625, 2130968626, 2130968627, 2130968628,
                2130968629, 2130968630, 2130968631, 2130968632, 2130968633, 2130968634};
        /**
         * Аттрибут, задающий бэкграунд контейнера подвижной панели.
         */
        public static int MovablePanelStyle_MovablePanel_background = 0;
        /**
         * Аттрибут, отвечающий за идентификатор контейнера, в который будет помещен контент подвижной панели.
         */
        public static int MovablePanelStyle_MovablePanel_contentContainerId = 1;
        /**
         * Определяет необходимость отображения отступов для хэдеров.
         */
        public static int MovablePanelStyle_MovablePanel_defaultHeaderPaddingEnabled = 2;
        /**
         * Аттрибут, отвечающий за цвет грид-обода.
         */
        public static int MovablePanelStyle_MovablePanel_gripColor = 3;
        /**
         * Аттрибут, отвечающий за показ тени грид-обода.
         */
        public static int MovablePanelStyle_MovablePanel_gripShadowVisible = 4;
        /**
         * Аттрибут, отвечающий за установку ширины подвижной панели.
         */
        public static int MovablePanelStyle_MovablePanel_panelWidth = 5;
        /**
         * Аттрибут, отвечающий за сохранение текущей позиции скрола контента.
         */
        public static int MovablePanelStyle_MovablePanel_saveScrollState = 6;
        /**
         * Аттрибут, отвечающий за задний фон тени подвижной панели.
         */
        public static int MovablePanelStyle_MovablePanel_shadowBackgroundColor = 7;
        /**
         * Аттрибут, отвечающий за включение заднего фона тени подвижной панели.
         */
        public static int MovablePanelStyle_MovablePanel_shadowBackgroundEnabled = 8;
        /**
         * Длительность появления подвижной панели.
         */
        public static int MovablePanelStyle_MovablePanel_showing_duration = 9;
        /**
         * Аттрибут, отвечающий за направление подвижной панели сверху вниз.
         */
        public static int MovablePanelStyle_MovablePanel_topDownDirection = 10;
        /**
         * Аттрибут, устанавлиилает верхнюю границу подвижной панели.
         */
        public static int MovablePanelStyle_MovablePanel_topOffset = 11;
    }
}
