package com.jaldarix.geniusjobs;

public final class R {
    private R() {}

    public static final class color {
        public static int appBlue = 0x7f05001d;
        public static int black = 0x7f050022;
        public static int green = 0x7f05005f;
        public static int ic_launcher_background = 0x7f050062;
        public static int lightBackground = 0x7f050063;
        public static int my_custom_unfocused_hint_color = 0x7f0502ef;
        public static int orange = 0x7f0502f2;
        public static int text_input_layout_outline_color = 0x7f050307;
        public static int white = 0x7f050323;
        private color() {}
    }

    public static final class dimen {
        public static int my_value = 0x7f060305;
        private dimen() {}
    }

    public static final class drawable {
        public static int already_job_save = 0x7f070078;
        public static int back_arrow = 0x7f07007b;
        public static int background = 0x7f07007c;
        public static int background_1 = 0x7f07007d;
        public static int background_3 = 0x7f07007e;
        public static int background_4 = 0x7f07007f;
        public static int background_5 = 0x7f070080;
        public static int button_background_1 = 0x7f070089;
        public static int button_background_2 = 0x7f07008a;
        public static int button_background_3 = 0x7f07008b;
        public static int button_background_4 = 0x7f07008c;
        public static int button_navigation_background = 0x7f07008d;
        public static int camara_2 = 0x7f07008e;
        public static int card_background = 0x7f07008f;
        public static int categories = 0x7f070090;
        public static int category_1 = 0x7f070091;
        public static int certificate = 0x7f070092;
        public static int checked = 0x7f070093;
        public static int circle_background = 0x7f070094;
        public static int circle_background_2 = 0x7f070095;
        public static int circle_background_3 = 0x7f070096;
        public static int circle_whirte_background = 0x7f070097;
        public static int close = 0x7f070098;
        public static int delete = 0x7f070099;
        public static int diploma = 0x7f07009f;
        public static int docs = 0x7f0700a0;
        public static int dots = 0x7f0700a1;
        public static int download = 0x7f0700a2;
        public static int duplicate = 0x7f0700a3;
        public static int edit_text_background = 0x7f0700a4;
        public static int exit = 0x7f0700a5;
        public static int filter = 0x7f0700a6;
        public static int gallery_3 = 0x7f0700a7;
        public static int gender = 0x7f0700a8;
        public static int genius = 0x7f0700a9;
        public static int genius_logo = 0x7f0700aa;
        public static int good_job = 0x7f0700ab;
        public static int group = 0x7f0700ac;
        public static int group_12 = 0x7f0700ad;
        public static int group_2 = 0x7f0700ae;
        public static int hand = 0x7f0700af;
        public static int home = 0x7f0700b0;
        public static int ic_drop_down = 0x7f0700b4;
        public static int ic_launcher_background = 0x7f0700b6;
        public static int ic_launcher_foreground = 0x7f0700b7;
        public static int location = 0x7f0700c2;
        public static int mail = 0x7f0700ce;
        public static int manufacturing = 0x7f0700cf;
        public static int mob_person = 0x7f0700da;
        public static int next = 0x7f070101;
        public static int outline_blue_ovel_background = 0x7f07010e;
        public static int padlock = 0x7f07010f;
        public static int paper = 0x7f070110;
        public static int pen = 0x7f070111;
        public static int phone = 0x7f070112;
        public static int plus = 0x7f070113;
        public static int portfolio = 0x7f070114;
        public static int rectangle = 0x7f070115;
        public static int removebg_preview = 0x7f070116;
        public static int resize_cancel_icon = 0x7f070117;
        public static int resize_category_icon = 0x7f070118;
        public static int resize_certificate_icon = 0x7f070119;
        public static int resize_double_user_icon = 0x7f07011a;
        public static int resize_experience_icon = 0x7f07011b;
        public static int resize_gender_icon = 0x7f07011c;
        public static int resize_location_icon = 0x7f07011d;
        public static int resize_mail_icon = 0x7f07011e;
        public static int resize_manufacturing_icon = 0x7f07011f;
        public static int resize_password_icon = 0x7f070120;
        public static int resize_phone_icon = 0x7f070121;
        public static int resize_similar_jobs_icon = 0x7f070122;
        public static int resize_skill_icon = 0x7f070123;
        public static int resize_user_icon = 0x7f070124;
        public static int resize_wallet_icon = 0x7f070125;
        public static int ribbon_badge = 0x7f070126;
        public static int save = 0x7f070127;
        public static int save_instagram = 0x7f070128;
        public static int search_24 = 0x7f070129;
        public static int send_message = 0x7f07012a;
        public static int share = 0x7f07012b;
        public static int shield = 0x7f07012c;
        public static int skill = 0x7f07012d;
        public static int square_background = 0x7f07012e;
        public static int star = 0x7f07012f;
        public static int updating = 0x7f070146;
        public static int user = 0x7f070147;
        public static int user_1 = 0x7f070148;
        public static int user_2 = 0x7f070149;
        public static int wallet = 0x7f07014a;
        private drawable() {}
    }

    public static final class font {
        public static int merriweather_bold = 0x7f080000;
        private font() {}
    }

    public static final class id {
        public static int acCategory = 0x7f09000e;
        public static int acExperience = 0x7f09000f;
        public static int acGender = 0x7f090010;
        public static int acIndustry = 0x7f090011;
        public static int acLocation = 0x7f090012;
        public static int acQualification = 0x7f090013;
        public static int acSearchLocation = 0x7f090014;
        public static int acSkill = 0x7f090015;
        public static int action_homeFragment_to_appliedFragment = 0x7f090045;
        public static int action_homeFragment_to_searchFragment = 0x7f090046;
        public static int appliedFragment = 0x7f09005b;
        public static int ckRemember = 0x7f09007f;
        public static int clRecommendedJobSection = 0x7f090080;
        public static int clResumeUpload = 0x7f090081;
        public static int clSearch = 0x7f090082;
        public static int clSearchResult = 0x7f090083;
        public static int clYouMayLikeSection = 0x7f090084;
        public static int constraintLayout = 0x7f09008e;
        public static int constraintLayout2 = 0x7f09008f;
        public static int constraintLayout3 = 0x7f090090;
        public static int constraintLayout4 = 0x7f090091;
        public static int cvFilter = 0x7f0900a1;
        public static int drawerMenu = 0x7f0900bf;
        public static int editText = 0x7f0900c6;
        public static int edtJobType = 0x7f0900c8;
        public static int edtPhone = 0x7f0900c9;
        public static int expandableLayout = 0x7f0900d2;
        public static int frameLayout = 0x7f0900e3;
        public static int frameLayout2 = 0x7f0900e4;
        public static int homeFragment = 0x7f0900f3;
        public static int imageView = 0x7f0900fc;
        public static int imageView2 = 0x7f0900fd;
        public static int imageView3 = 0x7f0900fe;
        public static int imageView4 = 0x7f0900ff;
        public static int imageView5 = 0x7f090100;
        public static int imageView6 = 0x7f090101;
        public static int img1 = 0x7f090107;
        public static int img2 = 0x7f090108;
        public static int imgAdd = 0x7f090109;
        public static int imgClose = 0x7f09010a;
        public static int imgLogo = 0x7f09010b;
        public static int imgSendEmail = 0x7f09010c;
        public static int imgShare = 0x7f09010d;
        public static int ivApply = 0x7f090116;
        public static int ivBack = 0x7f090117;
        public static int ivFilter = 0x7f090118;
        public static int ivHome = 0x7f090119;
        public static int ivMenu = 0x7f09011a;
        public static int ivSaveJobs = 0x7f09011b;
        public static int ivSearch = 0x7f09011c;
        public static int ivSearchClose = 0x7f09011d;
        public static int linearLayout = 0x7f09012b;
        public static int linearLayout2 = 0x7f09012c;
        public static int linearLayout3 = 0x7f09012d;
        public static int linearLayout4 = 0x7f09012e;
        public static int linearLayout5 = 0x7f09012f;
        public static int linearLayout6 = 0x7f090130;
        public static int linearLayout7 = 0x7f090131;
        public static int ll1 = 0x7f090134;
        public static int llApplied = 0x7f090135;
        public static int llButton = 0x7f090136;
        public static int llCamara = 0x7f090137;
        public static int llDeleteJob = 0x7f090138;
        public static int llDetails = 0x7f090139;
        public static int llDownloadResume = 0x7f09013a;
        public static int llDrawerPane = 0x7f09013b;
        public static int llGallery = 0x7f09013c;
        public static int llHome = 0x7f09013d;
        public static int llLoading = 0x7f09013e;
        public static int llLogout = 0x7f09013f;
        public static int llMainLayout = 0x7f090140;
        public static int llMenu = 0x7f090141;
        public static int llMyProfile = 0x7f090142;
        public static int llNoDataFound = 0x7f090143;
        public static int llRecommendedJobs = 0x7f090144;
        public static int llSavedJobs = 0x7f090145;
        public static int llScreenSort = 0x7f090146;
        public static int llSearch = 0x7f090147;
        public static int llSearchFilter = 0x7f090148;
        public static int llSearchJobs = 0x7f090149;
        public static int llUpdateResume = 0x7f09014a;
        public static int llViewAll = 0x7f09014b;
        public static int llWelcome = 0x7f09014c;
        public static int lnAccess = 0x7f09014d;
        public static int main = 0x7f090153;
        public static int menu = 0x7f09016d;
        public static int nav_graph = 0x7f090193;
        public static int profileImage = 0x7f0901cc;
        public static int rvAppliedJob = 0x7f0901dc;
        public static int rvRecommendedJobs = 0x7f0901dd;
        public static int rvSaveJobs = 0x7f0901de;
        public static int rvSearchJob = 0x7f0901df;
        public static int rvSimilarJob = 0x7f0901e0;
        public static int rvYouMayLike = 0x7f0901e1;
        public static int searchFragment = 0x7f0901ed;
        public static int spCategory = 0x7f09020c;
        public static int spGender = 0x7f09020d;
        public static int spIndustry = 0x7f09020e;
        public static int spJobType = 0x7f09020f;
        public static int spLocation = 0x7f090210;
        public static int spQualification = 0x7f090211;
        public static int textView = 0x7f090241;
        public static int textView2 = 0x7f090242;
        public static int textView3 = 0x7f090243;
        public static int textView4 = 0x7f090244;
        public static int tieEmail = 0x7f090252;
        public static int tieExperience = 0x7f090253;
        public static int tieFullName = 0x7f090254;
        public static int tieMobile = 0x7f090255;
        public static int tiePassword = 0x7f090256;
        public static int tieSkill = 0x7f090257;
        public static int tilCategory = 0x7f090258;
        public static int tilConfirmPassword = 0x7f090259;
        public static int tilEmail = 0x7f09025a;
        public static int tilExp = 0x7f09025b;
        public static int tilExperience = 0x7f09025c;
        public static int tilFullName = 0x7f09025d;
        public static int tilGender = 0x7f09025e;
        public static int tilJobType = 0x7f09025f;
        public static int tilLocation = 0x7f090260;
        public static int tilMobile = 0x7f090261;
        public static int tilSPassword = 0x7f090262;
        public static int tilSearchLocation = 0x7f090263;
        public static int tilSearchSkill = 0x7f090264;
        public static int tilSkill = 0x7f090265;
        public static int tvBack = 0x7f090278;
        public static int tvCamera = 0x7f090279;
        public static int tvDocumentName = 0x7f09027a;
        public static int tvExperience = 0x7f09027b;
        public static int tvFilterJob = 0x7f09027c;
        public static int tvHeading = 0x7f09027d;
        public static int tvItemName = 0x7f09027e;
        public static int tvJobLocation = 0x7f09027f;
        public static int tvJobPostDays = 0x7f090280;
        public static int tvJobTitle = 0x7f090281;
        public static int tvLogin = 0x7f090282;
        public static int tvOk = 0x7f090283;
        public static int tvPassword = 0x7f090284;
        public static int tvRecommendedJobs = 0x7f090285;
        public static int tvRegister = 0x7f090286;
        public static int tvSearchJob = 0x7f090287;
        public static int tvSearchSkill = 0x7f090288;
        public static int tvSkill = 0x7f090289;
        public static int tvTextFirst = 0x7f09028a;
        public static int tvUpload = 0x7f09028b;
        public static int tvYouMayLike = 0x7f09028c;
        public static int txtApplyNow = 0x7f09028d;
        public static int txtCTC = 0x7f09028e;
        public static int txtCV = 0x7f09028f;
        public static int txtCategory = 0x7f090290;
        public static int txtCity = 0x7f090291;
        public static int txtDocument = 0x7f090292;
        public static int txtEditProfile = 0x7f090293;
        public static int txtEmail = 0x7f090294;
        public static int txtExpYear = 0x7f090295;
        public static int txtForgotPassword = 0x7f090296;
        public static int txtHeader = 0x7f090297;
        public static int txtItem = 0x7f090298;
        public static int txtJobDescription = 0x7f090299;
        public static int txtJobTitle = 0x7f09029a;
        public static int txtKeySkill = 0x7f09029b;
        public static int txtLocation = 0x7f09029c;
        public static int txtLogin = 0x7f09029d;
        public static int txtMessage = 0x7f09029e;
        public static int txtMinMax = 0x7f09029f;
        public static int txtMobile = 0x7f0902a0;
        public static int txtName = 0x7f0902a1;
        public static int txtPasswordLabel = 0x7f0902a2;
        public static int txtPermanentTemporary = 0x7f0902a3;
        public static int txtQualification = 0x7f0902a4;
        public static int txtRequiredSkills = 0x7f0902a5;
        public static int txtSimilarJob = 0x7f0902a6;
        public static int txtUpdateResume = 0x7f0902a7;
        public static int txtViewProfile = 0x7f0902a8;
        public static int typeWriterView = 0x7f0902a9;
        private id() {}
    }

    public static final class layout {
        public static int activity_home = 0x7f0c001c;
        public static int activity_job_description = 0x7f0c001d;
        public static int activity_login = 0x7f0c001e;
        public static int activity_login_dashboard = 0x7f0c001f;
        public static int activity_login_dashboard_2 = 0x7f0c0020;
        public static int activity_main = 0x7f0c0021;
        public static int activity_profile = 0x7f0c0022;
        public static int activity_recommended_jobs = 0x7f0c0023;
        public static int activity_register = 0x7f0c0024;
        public static int activity_save_jobs = 0x7f0c0025;
        public static int activity_search_job = 0x7f0c0026;
        public static int activity_similar_jobs = 0x7f0c0027;
        public static int activity_splash_screen = 0x7f0c0028;
        public static int activity_update_profile = 0x7f0c0029;
        public static int custom_spinner_list = 0x7f0c002b;
        public static int document_select_layout = 0x7f0c003c;
        public static int drawer_layout = 0x7f0c003d;
        public static int forgot_password_layout = 0x7f0c003e;
        public static int fragment_applied = 0x7f0c003f;
        public static int fragment_home = 0x7f0c0040;
        public static int fragment_search = 0x7f0c0041;
        public static int fragment_search_job = 0x7f0c0042;
        public static int job_apply_success_layout = 0x7f0c0043;
        public static int list_item = 0x7f0c0044;
        public static int permission_requried_layout = 0x7f0c007e;
        public static int recommended_job_item = 0x7f0c007f;
        public static int search_job_item = 0x7f0c0080;
        public static int success_dialog_layout = 0x7f0c0084;
        private layout() {}
    }

    public static final class menu {
        public static int bottom_nav_menu = 0x7f0e0000;
        private menu() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0f0000;
        public static int ic_launcher_foreground = 0x7f0f0001;
        public static int ic_launcher_round = 0x7f0f0002;
        private mipmap() {}
    }

    public static final class navigation {
        public static int nav_graph = 0x7f100000;
        private navigation() {}
    }

    public static final class string {
        public static int app_name = 0x7f12001d;
        public static int hello_blank_fragment = 0x7f120035;
        private string() {}
    }

    public static final class style {
        public static int Base_Theme_GeniusJobs = 0x7f130059;
        public static int BottomNavigationTextStyle = 0x7f130120;
        public static int CustomDialogNew = 0x7f130124;
        public static int CustomDialogNew2 = 0x7f130125;
        public static int HintTextAppearance = 0x7f130127;
        public static int MyTextInputLayout = 0x7f13013c;
        public static int Theme_GeniusJobs = 0x7f13022e;
        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 0x7f150000;
        public static int data_extraction_rules = 0x7f150001;
        private xml() {}
    }
}
