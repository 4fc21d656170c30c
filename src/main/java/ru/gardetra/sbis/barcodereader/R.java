package ru.gardetra.sbis.barcodereader;

public final class R {
  public static final class attr {
    public static int barcodereaderEditTextStyle = 2130969162;

    public static int barcodereaderInputLayoutErrorTextAppearance = 2130969163;

    public static int barcodereaderInputLayoutHintTextAppearance = 2130969164;

    public static int barcodereaderTheme = 2130969165;

    /**
     * Прозрачность края границы
     */
    public static int borderAlpha = 2130969201;

    /**
     * цвет рамки границы
     */
    public static int borderColor = 2130969202;

    /**
     * длина рамки границы
     */
    public static int borderLength = 2130969205;

    /**
     * ширина рамки границы
     */
    public static int borderWidth = 2130969221;

    /**
     * параметр для отрисовки скруглений
     */
    public static int cornerRadius = 2130969483;

    public static int finderOffset = 2130969728;

    public static int laserColor = 2130970364;

    public static int laserEnabled = 2130970365;

    /**
     * цвет заливки "маски" (фона) за границей
     */
    public static int maskColor = 2130970547;

    /**
     * включение отрисовки закруглений
     */
    public static int roundedCorner = 2130971027;

    public static int shouldScaleToFill = 2130971198;

    public static int squaredFinder = 2130971261;
  }

  public static final class color {
    public static int barcodereader_camera_mask_color = 2131099699;

    public static int barcodereader_colorAccent = 2131099700;

    public static int barcodereader_colorPrimary = 2131099701;

    public static int barcodereader_colorPrimaryDark = 2131099702;

    public static int barcodereader_stub_background = 2131099703;
  }

  public static final class dimen {
    public static int barcodereader_debug_title_padding = 2131165310;

    public static int barcodereader_debug_title_text_size = 2131165311;

    public static int barcodereader_done_button_elevation = 2131165312;

    public static int barcodereader_done_button_gone_padding = 2131165313;

    public static int barcodereader_edit_text_cursor_width = 2131165314;

    public static int barcodereader_edit_text_inset_bottom_material = 2131165315;

    public static int barcodereader_edit_text_inset_horizontal_material = 2131165316;

    public static int barcodereader_edit_text_inset_top_material = 2131165317;

    public static int barcodereader_edit_text_padding = 2131165318;

    public static int barcodereader_floating_button_corner_radius = 2131165319;

    public static int barcodereader_floating_button_size = 2131165320;

    public static int barcodereader_manual_input_accept_size = 2131165321;

    public static int barcodereader_qr_code_corner_radius = 2131165322;

    public static int barcodereader_qr_code_outer_padding = 2131165323;

    public static int barcodereader_qr_code_outer_stroke_radius = 2131165324;

    public static int barcodereader_qr_code_outer_stroke_width = 2131165325;

    public static int barcodereader_qr_code_stroke_dash_gap = 2131165326;

    public static int barcodereader_qr_code_stroke_dash_width = 2131165327;

    public static int barcodereader_qr_code_stroke_width = 2131165328;

    public static int barcodereader_qr_code_zone_size = 2131165329;

    public static int barcodereader_red_line_height = 2131165330;
  }

  public static final class drawable {
    public static int barcodereader_abc_text_field_activated = 2131230886;

    public static int barcodereader_abc_text_field_default = 2131230887;

    public static int barcodereader_action_button_bg = 2131230888;

    public static int barcodereader_action_button_shot = 2131230889;

    public static int barcodereader_default_cursor_drawable = 2131230890;

    public static int barcodereader_edit_text_bottom_border = 2131230891;

    public static int barcodereader_ic_arrow_back = 2131230892;

    public static int barcodereader_ic_done = 2131230893;

    public static int barcodereader_qr_scanner_view_zone = 2131230894;

    public static int barcodereader_square_rounded_fill_dark_floating_button_bg = 2131230895;
  }

  public static final class id {
    public static int barcode_reader_close = 2131362174;

    public static int barcode_reader_container = 2131362175;

    public static int barcode_reader_default_content = 2131362176;

    public static int barcode_reader_finish = 2131362177;

    public static int barcode_reader_flash = 2131362178;

    public static int barcode_reader_gallery = 2131362179;

    public static int barcode_reader_manual_input = 2131362180;

    public static int barcode_reader_manual_input_title = 2131362181;

    public static int barcode_reader_parent_container = 2131362182;

    public static int barcode_reader_qr_content = 2131362183;

    public static int barcode_reader_settings = 2131362184;

    public static int barcode_reader_settings_debug_title = 2131362185;

    public static int barcode_reader_stub_access_container = 2131362186;

    public static int barcode_reader_stub_access_title = 2131362187;

    public static int barcode_reader_stub_access_to_settings = 2131362188;

    public static int barcode_reader_stub_container = 2131362189;

    public static int barcode_reader_stub_title = 2131362190;

    public static int barcode_reader_toolbar = 2131362191;

    public static int barcode_reader_toolbar_title = 2131362192;

    public static int barcode_reader_top_message = 2131362193;

    public static int barcodereader_qr_bottom_message = 2131362194;

    public static int barcodereader_qr_description_text = 2131362195;

    public static int barcodereader_qr_root = 2131362196;

    public static int barcodereader_qr_top_message = 2131362197;

    public static int barcodereader_scanner_bottom_padding = 2131362198;

    public static int barcodereader_scanner_end_padding = 2131362199;

    public static int barcodereader_scanner_start_padding = 2131362200;

    public static int barcodereader_scanner_top_padding = 2131362201;

    public static int barcodereader_scanner_zone = 2131362202;

    public static int center_view = 2131362311;

    public static int fragment_container = 2131362602;

    public static int rb_af_compat = 2131363039;

    public static int rb_af_continuous = 2131363040;

    public static int rb_mlkit = 2131363041;

    public static int rb_zxing = 2131363042;

    public static int receipt_editor_container = 2131363043;

    public static int receipt_editor_multipicker = 2131363044;

    public static int receipt_manual_input_date = 2131363045;

    public static int receipt_manual_input_date_container = 2131363046;

    public static int receipt_manual_input_fd = 2131363047;

    public static int receipt_manual_input_fd_container = 2131363048;

    public static int receipt_manual_input_fn = 2131363049;

    public static int receipt_manual_input_fn_container = 2131363050;

    public static int receipt_manual_input_fp = 2131363051;

    public static int receipt_manual_input_fp_container = 2131363052;

    public static int receipt_manual_input_panel_accept_button = 2131363053;

    public static int receipt_manual_input_panel_title = 2131363054;

    public static int receipt_manual_input_root_layout = 2131363055;

    public static int receipt_manual_input_sum = 2131363056;

    public static int receipt_manual_input_sum_container = 2131363057;

    public static int receipt_manual_input_toolbar_divider = 2131363058;

    public static int rg_af = 2131363074;

    public static int rg_lib = 2131363075;

    public static int sbis_toolbar = 2131363387;

    public static int settings_toolbar = 2131363442;

    public static int sv_settings = 2131363501;

    public static int sw_auto_flash = 2131363502;

    public static int top_panel = 2131363680;

    public static int tv_af_continuous_hint = 2131363695;

    public static int tv_af_hint = 2131363696;

    public static int tv_af_title = 2131363697;

    public static int tv_auto_flash_title = 2131363698;

    public static int tv_lib_title = 2131363699;

    public static int tv_mlkit_hint = 2131363700;

    public static int tv_zxing_hint = 2131363701;
  }

  public static final class layout {
    public static int barcodereader_capture = 2131558521;

    public static int barcodereader_capture_activity = 2131558522;

    public static int barcodereader_capture_default = 2131558523;

    public static int barcodereader_default_content = 2131558524;

    public static int barcodereader_manual_input_multipicker_content = 2131558525;

    public static int barcodereader_manual_input_multipicker_header_panel = 2131558526;

    public static int barcodereader_qr_content = 2131558527;

    public static int barcodereader_receipt_manual_input_fragment = 2131558528;

    public static int barcodereader_scanner_settings = 2131558529;
  }

  public static final class string {
    public static int barcode_reader_finish = 2132017514;

    public static int barcodereader_af_compat_hint = 2132017515;

    public static int barcodereader_af_compat_title = 2132017516;

    public static int barcodereader_af_continuous_hint = 2132017517;

    public static int barcodereader_af_continuous_title = 2132017518;

    public static int barcodereader_app_name = 2132017519;

    public static int barcodereader_auto_flash_title = 2132017520;

    public static int barcodereader_autofocus_title = 2132017521;

    public static int barcodereader_burst_scan = 2132017522;

    public static int barcodereader_debug_title = 2132017523;

    public static int barcodereader_flash_off = 2132017524;

    public static int barcodereader_gallery_scan_error = 2132017525;

    public static int barcodereader_lib_title = 2132017526;

    public static int barcodereader_manual_input = 2132017527;

    public static int barcodereader_manual_input_receipt = 2132017528;

    public static int barcodereader_mlkit_hint = 2132017529;

    public static int barcodereader_mlkit_not_supported_hint = 2132017530;

    public static int barcodereader_mlkit_title = 2132017531;

    public static int barcodereader_qr_help_link = 2132017532;

    public static int barcodereader_qr_help_link_text = 2132017533;

    public static int barcodereader_qr_help_text = 2132017534;

    public static int barcodereader_qr_top_description_v1 = 2132017535;

    public static int barcodereader_qr_top_message = 2132017536;

    public static int barcodereader_receipt_manual_input_date_hint = 2132017537;

    public static int barcodereader_receipt_manual_input_fd_hint = 2132017538;

    public static int barcodereader_receipt_manual_input_fn_hint = 2132017539;

    public static int barcodereader_receipt_manual_input_fs_hint = 2132017540;

    public static int barcodereader_receipt_manual_input_multi_picker_today_title = 2132017541;

    public static int barcodereader_receipt_manual_input_sum_hint = 2132017542;

    public static int barcodereader_receipt_manual_input_toolbar_title = 2132017543;

    public static int barcodereader_settings = 2132017544;

    public static int barcodereader_settings_title = 2132017545;

    public static int barcodereader_single_scan = 2132017546;

    public static int barcodereader_slow_cpu_message = 2132017547;

    public static int barcodereader_stub_access_title = 2132017548;

    public static int barcodereader_stub_access_to_settings = 2132017549;

    public static int barcodereader_stub_title = 2132017550;

    public static int barcodereader_take_photo_receipt = 2132017551;

    public static int barcodereader_zxing_hint = 2132017552;

    public static int barcodereader_zxing_title = 2132017553;

    public static int default_web_client_id = 2132017801;

    public static int firebase_database_url = 2132018820;

    public static int gcm_defaultSenderId = 2132018821;

    public static int google_api_key = 2132018825;

    public static int google_app_id = 2132018826;

    public static int google_crash_reporting_api_key = 2132018827;

    public static int google_storage_bucket = 2132018828;

    public static int project_id = 2132019090;
  }

  public static final class style {
    public static int BarcodeReaderFloatingButton_Container_AlphaBlack = 2132082751;

    public static int BarcodeReaderFloatingButton_Text_WhiteOnly = 2132082752;

    public static int BarcodeReaderTheme = 2132082753;

    public static int BarcodeReader_ContentContainer = 2132082739;

    public static int BarcodeReader_EditTextLayout = 2132082740;

    public static int BarcodeReader_EditTextLayoutTheme = 2132082742;

    public static int BarcodeReader_EditTextLayout_InputEditText = 2132082741;

    public static int BarcodeReader_Icon = 2132082743;

    public static int BarcodeReader_InputErrorLabelAppearance = 2132082744;

    public static int BarcodeReader_InputLabelAppearance = 2132082745;

    public static int BarcodeReader_MultiPicker_Item = 2132082746;

    public static int BarcodeReader_MultiPicker_Title = 2132082747;

    public static int BarcodeReader_SelectionWindowAcceptButton = 2132082748;

    public static int BarcodeReader_Stub_Title = 2132082749;

    public static int BarcodeReader_Stub_ToSettings = 2132082750;
  }

  public static final class styleable {
    public static int[] BarcodeScannerView = {
      2130969201, 2130969202, 2130969205, 2130969221,
      2130969483, 2130969728, 2130970364, 2130970365,
      2130970547, 2130971027, 2130971198, 2130971261
    };

    public static int BarcodeScannerView_borderAlpha;

    public static int BarcodeScannerView_borderColor = 1;

    public static int BarcodeScannerView_borderLength = 2;

    public static int BarcodeScannerView_borderWidth = 3;

    public static int BarcodeScannerView_cornerRadius = 4;

    public static int BarcodeScannerView_finderOffset = 5;

    public static int BarcodeScannerView_laserColor = 6;

    public static int BarcodeScannerView_laserEnabled = 7;

    public static int BarcodeScannerView_maskColor = 8;

    public static int BarcodeScannerView_roundedCorner = 9;

    public static int BarcodeScannerView_shouldScaleToFill = 10;

    public static int BarcodeScannerView_squaredFinder = 11;
  }
}
