package com.telleza.onboarding;

public final class R {
    private R() {}

    public static final class anim {
        public static final int slide_in_right = 2130837560;
        public static final int slide_out_left = 2130837561;

        private anim() {}
    }

    public static final class color {
        public static final int background_app_bar_step_disabled = 2131099678;
        public static final int background_app_bar_step_enabled = 2131099679;
        public static final int background_scanning_app_bar = 2131099684;
        public static final int bitter_sweet = 2131099686;
        public static final int black = 2131099687;
        public static final int boulder = 2131099689;
        public static final int dark_color_background = 2131099791;
        public static final int dark_color_error = 2131099792;
        public static final int dark_color_on_background = 2131099793;
        public static final int dark_color_on_primary = 2131099794;
        public static final int dark_color_on_surface = 2131099795;
        public static final int dark_color_primary = 2131099796;
        public static final int dark_color_primary_variant = 2131099797;
        public static final int dark_color_secondary = 2131099798;
        public static final int dark_color_surface = 2131099799;
        public static final int dark_gray = 2131099800;
        public static final int dark_gray_alpha_80 = 2131099801;
        public static final int dark_gray_disable = 2131099802;
        public static final int dark_green = 2131099803;
        public static final int dark_green_pressed = 2131099804;
        public static final int dark_status_bar = 2131099805;
        public static final int deep_dark_green = 2131099806;
        public static final int deep_dark_green_alpha_80 = 2131099807;
        public static final int dot_document_auto_capture_instruction_background = 2131099854;
        public static final int dot_document_auto_capture_instruction_candidate_selection_background = 2131099855;
        public static final int dot_document_auto_capture_instruction_text = 2131099856;
        public static final int dot_document_auto_capture_overlay = 2131099857;
        public static final int dot_document_auto_capture_placeholder = 2131099858;
        public static final int dot_face_auto_capture_background_overlay = 2131099864;
        public static final int dot_face_auto_capture_instruction_text = 2131099866;
        public static final int dot_face_auto_capture_instruction_text_background = 2131099867;
        public static final int dot_face_auto_capture_instruction_text_background_stay_still = 2131099868;
        public static final int dot_face_auto_capture_instruction_text_stay_still = 2131099869;
        public static final int light_color_background = 2131099887;
        public static final int light_color_error = 2131099888;
        public static final int light_color_on_background = 2131099889;
        public static final int light_color_on_primary = 2131099890;
        public static final int light_color_on_surface = 2131099891;
        public static final int light_color_primary = 2131099892;
        public static final int light_color_primary_variant = 2131099893;
        public static final int light_color_secondary = 2131099894;
        public static final int light_color_surface = 2131099895;
        public static final int light_status_bar = 2131099898;
        public static final int medium_gray = 2131100498;
        public static final int medium_green = 2131100499;
        public static final int oslo_gray_alpha_20 = 2131100565;
        public static final int pink = 2131100567;
        public static final int pink_gradient_end = 2131100568;
        public static final int pink_gradient_pressed_end = 2131100569;
        public static final int pink_gradient_pressed_start = 2131100570;
        public static final int pink_gradient_start = 2131100571;
        public static final int screen_overlay_color = 2131100584;
        public static final int soft_gray = 2131100599;
        public static final int soft_green = 2131100600;
        public static final int warning_red = 2131100616;
        public static final int white = 2131100617;
        public static final int white_gradient_end = 2131100618;
        public static final int white_gradient_start = 2131100619;
        public static final int grey900 = 2131100059;
        public static final int error100 = 2131100058;
        public static final int orange95 = 2131100060;

        private color() {}
    }

    public static final class drawable {
        public static final int gradient_bottom = 2131231093;
        public static final int gradient_top = 2131231094;
        public static final int ic_back = 2131231128;
        public static final int ic_biometry = 2131231140;
        public static final int ic_calendar = 2131231150;
        public static final int ic_close_orange_gradient = 2131231201;
        public static final int ic_close_white = 2131231202;
        public static final int ic_down_arrow = 2131231222;
        public static final int ic_edit = 2131231225;
        public static final int ic_fail = 2131231237;
        public static final int ic_id_card = 2131231270;
        public static final int ic_info = 2131231275;
        public static final int ic_success = 2131231414;
        public static final int ic_user = 2131231426;
        public static final int img_id_card = 2131231451;
        public static final int tips = 2131231256;
        public static final int chevron_down_24 = 2131230824;
        public static final int calendar_24 = 2131230819;

        private drawable() {}
    }

    public static final class font {
        public static final int dosis_bold = 2131296256;
        public static final int dosis_extra_bold = 2131296257;
        public static final int dosis_extra_light = 2131296258;
        public static final int dosis_light = 2131296259;
        public static final int dosis_medium = 2131296260;
        public static final int dosis_regular = 2131296261;
        public static final int dosis_semi_bold = 2131296262;
        public static final int open_sans_bold = 2131296263;
        public static final int open_sans_extra_bold = 2131296264;
        public static final int open_sans_light = 2131296265;
        public static final int open_sans_medium = 2131296266;
        public static final int open_sans_regular = 2131296267;
        public static final int open_sans_semi_bold = 2131296268;

        private font() {}
    }

    public static final class id {
        public static final int agreementFragment = 2131361995;
        public static final int allowedIdsFragment = 2131362000;
        public static final int app_bar = 2131362018;
        public static final int backIdConfirmationFragment = 2131362034;
        public static final int backIdFragment = 2131362035;
        public static final int biometryInfoFragment = 2131362048;
        public static final int editAddressDataFragment = 2131362358;
        public static final int editIdCardDataFragment = 2131362359;
        public static final int editPersonalDataFragment = 2131362360;
        public static final int faceFragment = 2131362398;
        public static final int faceScanBiometricsFailedFragment = 2131362399;
        public static final int faceScanNetworkFailedFragment = 2131362400;
        public static final int faceScanSuccessFragment = 2131362401;
        public static final int face_scanner = 2131362402;
        public static final int fragment_navigation_host = 2131362761;
        public static final int frontIdConfirmationFragment = 2131362994;
        public static final int frontIdFragment = 2131362995;
        public static final int gradient_bottom = 2131363002;
        public static final int gradient_top = 2131363003;
        public static final int idScanNetworkFailedFragment = 2131363037;
        public static final int idScanOcrFailedFragment = 2131363038;
        public static final int idScanSuccessFragment = 2131363039;
        public static final int id_overlay = 2131363040;
        public static final int id_scanner = 2131363041;
        public static final int instruction = 2131363063;
        public static final int instruction_image = 2131363064;
        public static final int instruction_text = 2131363065;
        public static final int instructions = 2131363066;
        public static final int introFragment = 2131363076;
        public static final int layout_face_scan = 2131363552;
        public static final int layout_id_scan = 2131363553;
        public static final int loading = 2131363571;
        public static final int onboarding_nav_graph = 2131363711;
        public static final int postBoardingSuccessFragment = 2131363777;
        public static final int preview = 2131363784;
        public static final int preview_overlay = 2131363785;
        public static final int summaryFragment = 2131363975;

        private id() {}
    }

    public static final class layout {
        public static final int activity_onboarding = 2131558439;
        public static final int fragment_face = 2131558541;
        public static final int fragment_id = 2131558546;
        public static final int fragment_document_auto_capture = 2131558535;
        public static final int fragment_face_auto_capture = 2131558542;

        private layout() {}
    }

    public static final class navigation {
        public static final int onboarding_nav_graph = 2131820548;

        private navigation() {}
    }

    public static final class string {
        public static final int dialog_cancel_face_scan_body = 2132018073;
        public static final int dialog_cancel_face_scan_headline = 2132018074;
        public static final int dialog_cancel_face_scan_negative_button_text = 2132018075;
        public static final int dialog_cancel_face_scan_positive_button_text = 2132018076;
        public static final int dialog_cancel_id_scan_body = 2132018077;
        public static final int dialog_cancel_id_scan_headline = 2132018078;
        public static final int dialog_cancel_id_scan_negative_button_text = 2132018079;
        public static final int dialog_cancel_id_scan_positive_button_text = 2132018080;
        public static final int dialog_cancel_summary_body = 2132018081;
        public static final int dialog_cancel_summary_headline = 2132018082;
        public static final int dialog_cancel_summary_negative_button_text = 2132018083;
        public static final int dialog_cancel_summary_positive_button_text = 2132018084;
        public static final int screen_agreement_body_1 = 2132020005;
        public static final int screen_agreement_body_2 = 2132020006;
        public static final int screen_agreement_headline = 2132020007;
        public static final int screen_agreement_subtitle = 2132020008;
        public static final int screen_allowed_ids_body_bold_part = 2132020009;
        public static final int screen_allowed_ids_body_first_part = 2132020010;
        public static final int screen_allowed_ids_button_continue = 2132020011;
        public static final int screen_allowed_ids_description_continue = 2132020012;
        public static final int screen_allowed_ids_headline = 2132020013;
        public static final int screen_back_id_confirmation_button_confirm = 2132020014;
        public static final int screen_back_id_confirmation_button_try_again = 2132020015;
        public static final int screen_back_id_confirmation_instructions = 2132020016;
        public static final int screen_back_id_confirmation_title = 2132020017;
        public static final int screen_back_id_instructions = 2132020018;
        public static final int screen_back_id_title = 2132020019;
        public static final int screen_biometry_info_body1 = 2132020020;
        public static final int screen_biometry_info_body2 = 2132020021;
        public static final int screen_biometry_info_button_continue = 2132020022;
        public static final int screen_biometry_info_headline = 2132020023;
        public static final int screen_edit_address_confirmation_button_confirm = 2132020024;
        public static final int screen_edit_address_data_body = 2132020025;
        public static final int screen_edit_address_data_headline = 2132020026;
        public static final int screen_edit_id_card_body = 2132020027;
        public static final int screen_edit_id_card_confirmation_button_confirm = 2132020028;
        public static final int screen_edit_id_card_headline = 2132020029;
        public static final int screen_edit_item_address_bottom_row = 2132020030;
        public static final int screen_edit_item_address_top_row = 2132020031;
        public static final int screen_edit_item_birth_id_number = 2132020032;
        public static final int screen_edit_item_birth_surname = 2132020033;
        public static final int screen_edit_item_date_of_birth = 2132020034;
        public static final int screen_edit_item_datepicker_content_description = 2132020035;
        public static final int screen_edit_item_error = 2132020036;
        public static final int screen_edit_item_gender = 2132020037;
        public static final int screen_edit_item_gender_female = 2132020038;
        public static final int screen_edit_item_gender_male = 2132020039;
        public static final int screen_edit_item_id_card_date_expire = 2132020040;
        public static final int screen_edit_item_id_card_date_issue = 2132020041;
        public static final int screen_edit_item_id_card_issued_by = 2132020042;
        public static final int screen_edit_item_id_card_number = 2132020043;
        public static final int screen_edit_item_name = 2132020044;
        public static final int screen_edit_item_nationality = 2132020045;
        public static final int screen_edit_item_place_of_birth = 2132020046;
        public static final int screen_edit_item_surname = 2132020047;
        public static final int screen_edit_personal_data_body = 2132020048;
        public static final int screen_edit_personal_data_confirmation_button_confirm = 2132020049;
        public static final int screen_edit_personal_data_headline = 2132020050;
        public static final int screen_face_instructions_body = 2132020051;
        public static final int screen_face_instructions_headline = 2132020052;
        public static final int screen_face_scan_failure_body = 2132020053;
        public static final int screen_face_scan_failure_button_continue = 2132020054;
        public static final int screen_face_scan_failure_headline = 2132020055;
        public static final int screen_face_scan_failure_info_biometrics_failed = 2132020056;
        public static final int screen_face_scan_failure_info_network_failed = 2132020057;
        public static final int screen_face_scan_success_body = 2132020058;
        public static final int screen_face_scan_success_button_continue = 2132020059;
        public static final int screen_face_scan_success_headline = 2132020060;
        public static final int screen_face_title = 2132020061;
        public static final int screen_front_id_confirmation_button_confirm = 2132020062;
        public static final int screen_front_id_confirmation_button_try_again = 2132020063;
        public static final int screen_front_id_confirmation_instructions = 2132020064;
        public static final int screen_front_id_confirmation_title = 2132020065;
        public static final int screen_front_id_instructions = 2132020066;
        public static final int screen_front_id_title = 2132020067;
        public static final int screen_id_scan_failure_body = 2132020068;
        public static final int screen_id_scan_failure_button_continue = 2132020069;
        public static final int screen_id_scan_failure_headline = 2132020070;
        public static final int screen_id_scan_failure_info_network_failed = 2132020071;
        public static final int screen_id_scan_failure_info_ocr_failed = 2132020072;
        public static final int screen_id_scan_success_body = 2132020073;
        public static final int screen_id_scan_success_button_continue = 2132020074;
        public static final int screen_id_scan_success_headline = 2132020075;
        public static final int screen_intro_agreement_first_part = 2132020076;
        public static final int screen_intro_agreement_hypertext_part = 2132020077;
        public static final int screen_intro_agreement_second_part = 2132020078;
        public static final int screen_intro_body = 2132020079;
        public static final int screen_intro_button_start = 2132020080;
        public static final int screen_intro_card_prepare_id_card = 2132020081;
        public static final int screen_intro_headline = 2132020082;
        public static final int screen_loading_face_description = 2132020083;
        public static final int screen_loading_id_card_description = 2132020084;
        public static final int screen_onboarding_done_body = 2132020086;
        public static final int screen_onboarding_done_button_continue = 2132020087;
        public static final int screen_onboarding_done_headline = 2132020088;
        public static final int screen_summary_address_data_section_headline = 2132020089;
        public static final int screen_summary_body = 2132020090;
        public static final int screen_summary_button_continue = 2132020091;
        public static final int screen_summary_edit_button_text = 2132020092;
        public static final int screen_summary_headline = 2132020093;
        public static final int screen_summary_id_card_section_headline = 2132020094;
        public static final int screen_summary_item_address = 2132020095;
        public static final int screen_summary_item_birth_id_number = 2132020096;
        public static final int screen_summary_item_birth_surname = 2132020097;
        public static final int screen_summary_item_date_of_birth = 2132020098;
        public static final int screen_summary_item_gender = 2132020099;
        public static final int screen_summary_item_id_card_date_expire = 2132020100;
        public static final int screen_summary_item_id_card_date_issue = 2132020101;
        public static final int screen_summary_item_id_card_issued_by = 2132020102;
        public static final int screen_summary_item_id_card_number = 2132020103;
        public static final int screen_summary_item_name = 2132020104;
        public static final int screen_summary_item_nationality = 2132020105;
        public static final int screen_summary_item_place_of_birth = 2132020106;
        public static final int screen_summary_item_surname = 2132020107;
        public static final int screen_summary_personal_data_section_headline = 2132020108;
        public static final int screen_summary_progress_indicator_body = 2132020109;
        public static final int symbol_required = 2132020384;
        public static final int dot_document_auto_capture_instruction_brightness_too_high = 2132018189;
        public static final int dot_document_auto_capture_instruction_brightness_too_low = 2132018190;
        public static final int dot_document_auto_capture_instruction_candidate_selection = 2132018191;
        public static final int dot_document_auto_capture_instruction_document_centering = 2132018192;
        public static final int dot_document_auto_capture_instruction_document_not_present = 2132018193;
        public static final int dot_document_auto_capture_instruction_document_too_far = 2132018194;
        public static final int dot_document_auto_capture_instruction_hotspots_present = 2132018195;
        public static final int dot_document_auto_capture_instruction_mrz_not_valid = 2132018196;
        public static final int dot_document_auto_capture_instruction_sharpness_too_low = 2132018197;
        public static final int dot_face_auto_capture_instruction_background_nonuniform = 2132018203;
        public static final int dot_face_auto_capture_instruction_candidate_selection = 2132018204;
        public static final int dot_face_auto_capture_instruction_eye_status_low = 2132018205;
        public static final int dot_face_auto_capture_instruction_face_centering = 2132018206;
        public static final int dot_face_auto_capture_instruction_face_too_close = 2132018207;
        public static final int dot_face_auto_capture_instruction_face_too_far = 2132018208;
        public static final int dot_face_auto_capture_instruction_glasses_present = 2132018209;
        public static final int dot_face_auto_capture_instruction_lighting = 2132018210;
        public static final int dot_face_auto_capture_instruction_mask_present = 2132018211;
        public static final int dot_face_auto_capture_instruction_mouth_status_low = 2132018212;
        public static final int dot_face_auto_capture_instruction_pitch_too_high = 2132018213;
        public static final int dot_face_auto_capture_instruction_pitch_too_low = 2132018214;
        public static final int dot_face_auto_capture_instruction_yaw_too_left = 2132018215;
        public static final int dot_face_auto_capture_instruction_yaw_too_right = 2132018216;
        public static final int fail_headline = 2132019455;
        public static final int fail_body = 2132019453;
        public static final int fail_button_text = 2132019454;
        public static final int fail_mock_reason_text = 2132019456;
        public static final int scanning_app_bar_title_front = 2132019463;
        public static final int cancel_onboarding = 2132019452;
        public static final int kes_helper_card_description = 2132019457;
        public static final int page_choose_method_header = 2132019459;
        public static final int page_choose_method_message = 2132019460;
        public static final int paper_id_scan_front_title = 2132019461;
        public static final int paper_id_scan_message = 2132019462;
        public static final int lorem4 = 2132019458;
        public static final int screen_summary_submit_button_text = 2132019464;

        private string() {}
    }

    public static final class style {
        public static final int AppTheme = 2132082702;
        public static final int TextAppearance_Dot_Medium_DocumentAutoCaptureInstruction = 2132083235;
        public static final int TextAppearance_Onboarding_Toolbar_Title = 2132083289;

        private style() {}
    }
}
