/*
 * Mirrors entries of the generated R.id class as public static int fields with the same names, so
 * other code can refer to view IDs through ViewIds instead of R.id. The fields come in two kinds.
 * Most take their value from an initializer on the declaration. The rest are blank finals, given
 * their values by the static block at the end of the class. All fields are final and nothing
 * changes them after class initialization, so callers only read them. Which kind a field is
 * decides whether callers can use it where Java needs a compile-time constant, such as a switch
 * case label.
 */
package app.quiz.callbacks;

import quiz.game.show.earn.money.online.R;

/**
 * Constants for the app's view IDs.
 */
public final class ViewIds {

    /**
     * This is a declaration-initialized field. Under Java rules, if R.id.ALT is a static final int
     * with a constant initializer, then ALT is also a constant variable. Its value is then copied
     * into each caller at compile time, and callers never read this field at run time. If R.id.ALT
     * is not a constant, ALT is an ordinary static field read through this class. Each field in
     * this class that is initialized on its declaration follows the same rule.
     */
    public static final int ALT = R.id.ALT;

    /**
     * BOTTOM_END and BOTTOM_START are separate fields, each copying the R.id entry of the
     * identical name. Their values are whatever R.id assigns, and the pairing of the names places
     * no relation between them.
     */
    public static final int BOTTOM_END = R.id.BOTTOM_END;

    public static final int BOTTOM_START = R.id.BOTTOM_START;

    public static final int CTRL = R.id.CTRL;

    public static final int FUNCTION = R.id.FUNCTION;

    public static final int META = R.id.META;

    public static final int NO_DEBUG = R.id.NO_DEBUG;

    public static final int SHIFT = R.id.SHIFT;

    public static final int SHOW_ALL = R.id.SHOW_ALL;

    public static final int SHOW_PATH = R.id.SHOW_PATH;

    public static final int SHOW_PROGRESS = R.id.SHOW_PROGRESS;

    public static final int SYM = R.id.SYM;

    public static final int TOP_END = R.id.TOP_END;

    public static final int TOP_START = R.id.TOP_START;

    /**
     * The lower-case names start here. In character order every upper-case letter sorts before
     * every lower-case one, which is why ALT through TOP_START come before accelerate.
     */
    public static final int accelerate = R.id.accelerate;

    public static final int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;

    /**
     * accessibility_custom_action_0 through accessibility_custom_action_31 form a run of 32
     * declaration-initialized fields. The class offers no array or method to pick one by number,
     * so code that needs the Nth entry has to name the field itself.
     */
    public static final int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;

    public static final int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;

    /**
     * The numbers in this run follow character order, not numeric order. After 1 come 10 through
     * 19, then 2 and 20 through 29, then 3, 30 and 31, and finally 4 through 9. To keep that
     * order, place a new index by its characters, not by its value.
     */
    public static final int accessibility_custom_action_10 = R.id.accessibility_custom_action_10;

    public static final int accessibility_custom_action_11 = R.id.accessibility_custom_action_11;

    public static final int accessibility_custom_action_12 = R.id.accessibility_custom_action_12;

    public static final int accessibility_custom_action_13 = R.id.accessibility_custom_action_13;

    public static final int accessibility_custom_action_14 = R.id.accessibility_custom_action_14;

    public static final int accessibility_custom_action_15 = R.id.accessibility_custom_action_15;

    public static final int accessibility_custom_action_16 = R.id.accessibility_custom_action_16;

    public static final int accessibility_custom_action_17 = R.id.accessibility_custom_action_17;

    public static final int accessibility_custom_action_18 = R.id.accessibility_custom_action_18;

    public static final int accessibility_custom_action_19 = R.id.accessibility_custom_action_19;

    public static final int accessibility_custom_action_2 = R.id.accessibility_custom_action_2;

    public static final int accessibility_custom_action_20 = R.id.accessibility_custom_action_20;

    public static final int accessibility_custom_action_21 = R.id.accessibility_custom_action_21;

    public static final int accessibility_custom_action_22 = R.id.accessibility_custom_action_22;

    public static final int accessibility_custom_action_23 = R.id.accessibility_custom_action_23;

    public static final int accessibility_custom_action_24 = R.id.accessibility_custom_action_24;

    public static final int accessibility_custom_action_25 = R.id.accessibility_custom_action_25;

    public static final int accessibility_custom_action_26 = R.id.accessibility_custom_action_26;

    public static final int accessibility_custom_action_27 = R.id.accessibility_custom_action_27;

    public static final int accessibility_custom_action_28 = R.id.accessibility_custom_action_28;

    public static final int accessibility_custom_action_29 = R.id.accessibility_custom_action_29;

    public static final int accessibility_custom_action_3 = R.id.accessibility_custom_action_3;

    public static final int accessibility_custom_action_30 = R.id.accessibility_custom_action_30;

    public static final int accessibility_custom_action_31 = R.id.accessibility_custom_action_31;

    public static final int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;

    public static final int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;

    public static final int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;

    public static final int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;

    public static final int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;

    public static final int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;

    public static final int action0 = R.id.action0;

    /**
     * actionBtn is the first of the blank finals. It has no initializer, so it is never a constant
     * variable, whatever R.id.actionBtn holds. Calling code cannot use it as a switch case label
     * or as an annotation element, but comparing it with == still works. It gets its value in the
     * static block, so reading it from another class first runs the initialization of ViewIds.
     */
    public static final int actionBtn;

    /**
     * The fields from action_bar to action_mode_close_button are declaration-initialized. Unlike
     * actionBtn just above, they can serve as case labels whenever their R.id entries are
     * constants. A switch that tries to use both kinds as labels fails to compile at the
     * blank-final ones.
     */
    public static final int action_bar = R.id.action_bar;

    public static final int action_bar_activity_content = R.id.action_bar_activity_content;

    public static final int action_bar_container = R.id.action_bar_container;

    public static final int action_bar_root = R.id.action_bar_root;

    public static final int action_bar_spinner = R.id.action_bar_spinner;

    public static final int action_bar_subtitle = R.id.action_bar_subtitle;

    public static final int action_bar_title = R.id.action_bar_title;

    public static final int action_container = R.id.action_container;

    public static final int action_context_bar = R.id.action_context_bar;

    public static final int action_divider = R.id.action_divider;

    public static final int action_image = R.id.action_image;

    public static final int action_menu_divider = R.id.action_menu_divider;

    public static final int action_menu_presenter = R.id.action_menu_presenter;

    public static final int action_mode_bar = R.id.action_mode_bar;

    public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;

    public static final int action_mode_close_button = R.id.action_mode_close_button;

    public static final int action_text = R.id.action_text;

    public static final int actions = R.id.actions;

    public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;

    /**
     * ad and adContainer are blank finals, assigned near the top of the static block. If a blank
     * final is declared here without a matching assignment there, the class fails
     * definite-assignment checking and does not compile.
     */
    public static final int ad;

    public static final int adContainer;

    public static final int adapter_info_layout = R.id.adapter_info_layout;

    public static final int add = R.id.add;

    public static final int adjust_height = R.id.adjust_height;

    public static final int adjust_width = R.id.adjust_width;

    public static final int alertTitle = R.id.alertTitle;

    public static final int aligned = R.id.aligned;

    public static final int all = R.id.all;

    public static final int always = R.id.always;

    /**
     * amount and amountType are both blank finals. They read their R.id entries when the class
     * initializes, not at compile time.
     */
    public static final int amount;

    public static final int amountType;

    public static final int animateToEnd = R.id.animateToEnd;

    public static final int animateToStart = R.id.animateToStart;

    /**
     * answerList is declaration-initialized, but answers two lines below is a blank final. Similar
     * names say nothing about which kind a field is, so check its declaration before using it in a
     * case label.
     */
    public static final int answerList = R.id.answerList;

    public static final int answers;

    public static final int appBar = R.id.appBar;

    public static final int asConfigured = R.id.asConfigured;

    public static final int async = R.id.async;

    public static final int auto = R.id.auto;

    public static final int autoComplete = R.id.autoComplete;

    public static final int autoCompleteToEnd = R.id.autoCompleteToEnd;

    public static final int autoCompleteToStart = R.id.autoCompleteToStart;

    public static final int automatic = R.id.automatic;

    public static final int backBtn;

    public static final int background;

    /**
     * balance is declaration-initialized, while bonusBalance, coinBalance, gameBalance and
     * referBalance are blank finals set in the static block. In a switch over these balance IDs,
     * balance is the only one that can possibly be a case label, and only if R.id.balance is a
     * constant.
     */
    public static final int balance = R.id.balance;

    /**
     * The banner_ entries, from banner_body to banner_window_y_label, are 26 consecutive
     * declaration-initialized fields. Each copies the R.id entry of the same name and has no link
     * to the others.
     */
    public static final int banner_body = R.id.banner_body;

    public static final int banner_btn = R.id.banner_btn;

    public static final int banner_content_root = R.id.banner_content_root;

    public static final int banner_control_layout = R.id.banner_control_layout;

    public static final int banner_image = R.id.banner_image;

    public static final int banner_radiogroup = R.id.banner_radiogroup;

    public static final int banner_root = R.id.banner_root;

    public static final int banner_spinner = R.id.banner_spinner;

    public static final int banner_title = R.id.banner_title;

    public static final int banner_view = R.id.banner_view;

    public static final int banner_view_layout = R.id.banner_view_layout;

    public static final int banner_view_radiobutton = R.id.banner_view_radiobutton;

    public static final int banner_window_buttons = R.id.banner_window_buttons;

    public static final int banner_window_height_input = R.id.banner_window_height_input;

    public static final int banner_window_height_label = R.id.banner_window_height_label;

    public static final int banner_window_layout = R.id.banner_window_layout;

    public static final int banner_window_position_spinner = R.id.banner_window_position_spinner;

    public static final int banner_window_radiobutton = R.id.banner_window_radiobutton;

    public static final int banner_window_spinner_layout = R.id.banner_window_spinner_layout;

    public static final int banner_window_type_spinner = R.id.banner_window_type_spinner;

    public static final int banner_window_width_input = R.id.banner_window_width_input;

    public static final int banner_window_width_label = R.id.banner_window_width_label;

    public static final int banner_window_x_input = R.id.banner_window_x_input;

    public static final int banner_window_x_label = R.id.banner_window_x_label;

    public static final int banner_window_y_input = R.id.banner_window_y_input;

    public static final int banner_window_y_label = R.id.banner_window_y_label;

    /**
     * barrier, baseline and the fields down to body_scroll are declaration-initialized and follow
     * the same constant-variable rule described at the top of the list.
     */
    public static final int barrier = R.id.barrier;

    public static final int baseline = R.id.baseline;

    public static final int beginOnFirstDraw = R.id.beginOnFirstDraw;

    public static final int beginning = R.id.beginning;

    public static final int blocking = R.id.blocking;

    public static final int body_scroll = R.id.body_scroll;

    /**
     * bonusBalance and bonusWalletBtn are blank finals. Their values are available only after the
     * static block has run.
     */
    public static final int bonusBalance;

    public static final int bonusWalletBtn;

    public static final int bottom = R.id.bottom;

    /**
     * bottomNavigationView is a blank final, set by the static block. Because it is not a constant
     * expression, a caller has to compare it with == rather than use it as a case label.
     */
    public static final int bottomNavigationView;

    public static final int bounce = R.id.bounce;

    public static final int box_count = R.id.box_count;

    public static final int brandName;

    /**
     * The five browser_actions_ fields are declaration-initialized, one per R.id entry of the same
     * name.
     */
    public static final int browser_actions_header_text = R.id.browser_actions_header_text;

    public static final int browser_actions_menu_item_icon = R.id.browser_actions_menu_item_icon;

    public static final int browser_actions_menu_item_text = R.id.browser_actions_menu_item_text;

    public static final int browser_actions_menu_items = R.id.browser_actions_menu_items;

    public static final int browser_actions_menu_view = R.id.browser_actions_menu_view;

    public static final int button = R.id.button;

    public static final int buttonPanel = R.id.buttonPanel;

    public static final int cancel_action = R.id.cancel_action;

    public static final int cancel_button = R.id.cancel_button;

    public static final int card_content_root = R.id.card_content_root;

    public static final int card_root = R.id.card_root;

    public static final int center = R.id.center;

    public static final int center_horizontal = R.id.center_horizontal;

    public static final int center_vertical = R.id.center_vertical;

    public static final int chain = R.id.chain;

    public static final int chains = R.id.chains;

    /**
     * checkIcon is a blank final, and the next two names, checkbox and checked, are
     * declaration-initialized. checklist after them is a blank final again, so adjacent fields can
     * differ in kind.
     */
    public static final int checkIcon;

    public static final int checkbox = R.id.checkbox;

    public static final int checked = R.id.checked;

    public static final int checklist;

    public static final int chip = R.id.chip;

    public static final int chip1 = R.id.chip1;

    public static final int chip2 = R.id.chip2;

    public static final int chip3 = R.id.chip3;

    public static final int chip_group = R.id.chip_group;

    public static final int chronometer = R.id.chronometer;

    /**
     * claimBtn and claimBtn1 are separate blank finals that copy separate R.id entries. The
     * numeric suffix does not tie their values together, and they are equal only if R.id gives
     * both names the same number.
     */
    public static final int claimBtn;

    public static final int claimBtn1;

    public static final int clear_text = R.id.clear_text;

    public static final int clip_horizontal = R.id.clip_horizontal;

    public static final int clip_vertical = R.id.clip_vertical;

    /**
     * closeBtn and closeDialog are blank finals, while close_spotlight and close_target just below
     * are declaration-initialized. Only the latter two can be case labels.
     */
    public static final int closeBtn;

    public static final int closeDialog;

    public static final int close_spotlight = R.id.close_spotlight;

    public static final int close_target = R.id.close_target;

    public static final int code;

    public static final int coinBalance;

    public static final int collapseActionView = R.id.collapseActionView;

    public static final int collapse_button = R.id.collapse_button;

    /**
     * The ten com_facebook_ prefixed fields are declaration-initialized. They depend only on R.id
     * containing those exact names, and compilation fails here if any of them is no longer
     * generated.
     */
    public static final int com_facebook_body_frame = R.id.com_facebook_body_frame;

    public static final int com_facebook_button_xout = R.id.com_facebook_button_xout;

    public static final int com_facebook_device_auth_instructions = R.id.com_facebook_device_auth_instructions;

    public static final int com_facebook_fragment_container = R.id.com_facebook_fragment_container;

    public static final int com_facebook_login_fragment_progress_bar = R.id.com_facebook_login_fragment_progress_bar;

    public static final int com_facebook_smart_instructions_0 = R.id.com_facebook_smart_instructions_0;

    public static final int com_facebook_smart_instructions_or = R.id.com_facebook_smart_instructions_or;

    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = R.id.com_facebook_tooltip_bubble_view_bottom_pointer;

    public static final int com_facebook_tooltip_bubble_view_text_body = R.id.com_facebook_tooltip_bubble_view_text_body;

    public static final int com_facebook_tooltip_bubble_view_top_pointer = R.id.com_facebook_tooltip_bubble_view_top_pointer;

    /**
     * completedContainer is a blank final. It is unrelated to task_completed_container further
     * down, which is a separate blank final with its own R.id entry.
     */
    public static final int completedContainer;

    public static final int confirm_button = R.id.confirm_button;

    public static final int confirmation_code = R.id.confirmation_code;

    public static final int container;

    public static final int content = R.id.content;

    public static final int contentPanel = R.id.contentPanel;

    public static final int coordinator = R.id.coordinator;

    /**
     * copyBtn is initialized on its declaration. Most camel-case ...Btn fields here, such as
     * claimBtn or shareBtn, are blank finals, so copyBtn alone among them can be a constant.
     */
    public static final int copyBtn = R.id.copyBtn;

    public static final int cos = R.id.cos;

    public static final int cta;

    public static final int ctaContainer = R.id.ctaContainer;

    public static final int custom = R.id.custom;

    public static final int customPanel = R.id.customPanel;

    public static final int custom_text = R.id.custom_text;

    public static final int cut = R.id.cut;

    /**
     * dailyMissionBadge, dailyMissionBadgeText and dailyMissionBtn are three consecutive blank
     * finals, assigned in the same order in the static block.
     */
    public static final int dailyMissionBadge;

    public static final int dailyMissionBadgeText;

    public static final int dailyMissionBtn;

    public static final int dark = R.id.dark;

    /**
     * darkModeSwitch and date are blank finals. dark, just above them, is declaration-initialized.
     */
    public static final int darkModeSwitch;

    public static final int date;

    public static final int date_picker_actions = R.id.date_picker_actions;

    /**
     * The seven debugger_ fields, from debugger_content_container to debugger_nav_container, are
     * all declaration-initialized.
     */
    public static final int debugger_content_container = R.id.debugger_content_container;

    public static final int debugger_info_listview = R.id.debugger_info_listview;

    public static final int debugger_info_title = R.id.debugger_info_title;

    public static final int debugger_log_container = R.id.debugger_log_container;

    public static final int debugger_log_listview = R.id.debugger_log_listview;

    public static final int debugger_log_title = R.id.debugger_log_title;

    public static final int debugger_nav_container = R.id.debugger_nav_container;

    public static final int decelerate = R.id.decelerate;

    public static final int decelerateAndComplete = R.id.decelerateAndComplete;

    public static final int decor_content_parent = R.id.decor_content_parent;

    public static final int default_activity_button = R.id.default_activity_button;

    public static final int deltaRelative = R.id.deltaRelative;

    /**
     * description is a blank final. The design_ fields after it are declaration-initialized.
     */
    public static final int description;

    public static final int design_bottom_sheet = R.id.design_bottom_sheet;

    public static final int design_menu_item_action_area = R.id.design_menu_item_action_area;

    public static final int design_menu_item_action_area_stub = R.id.design_menu_item_action_area_stub;

    public static final int design_menu_item_text = R.id.design_menu_item_text;

    public static final int design_navigation_view = R.id.design_navigation_view;

    /**
     * destroy_banner_btn, destroy_banner_window_btn and destroy_native_btn are
     * declaration-initialized. They match the load_ and show_ button fields further down by name
     * only, and nothing here links their values.
     */
    public static final int destroy_banner_btn = R.id.destroy_banner_btn;

    public static final int destroy_banner_window_btn = R.id.destroy_banner_window_btn;

    public static final int destroy_native_btn = R.id.destroy_native_btn;

    public static final int dialog_button = R.id.dialog_button;

    /**
     * The eleven dialog_rating_ fields, from dialog_rating_button_feedback_cancel to
     * dialog_rating_title, are declaration-initialized.
     */
    public static final int dialog_rating_button_feedback_cancel = R.id.dialog_rating_button_feedback_cancel;

    public static final int dialog_rating_button_feedback_submit = R.id.dialog_rating_button_feedback_submit;

    public static final int dialog_rating_button_negative = R.id.dialog_rating_button_negative;

    public static final int dialog_rating_button_positive = R.id.dialog_rating_button_positive;

    public static final int dialog_rating_buttons = R.id.dialog_rating_buttons;

    public static final int dialog_rating_feedback = R.id.dialog_rating_feedback;

    public static final int dialog_rating_feedback_buttons = R.id.dialog_rating_feedback_buttons;

    public static final int dialog_rating_feedback_title = R.id.dialog_rating_feedback_title;

    public static final int dialog_rating_icon = R.id.dialog_rating_icon;

    public static final int dialog_rating_rating_bar = R.id.dialog_rating_rating_bar;

    public static final int dialog_rating_title = R.id.dialog_rating_title;

    public static final int dimensions = R.id.dimensions;

    public static final int direct = R.id.direct;

    public static final int disableHome = R.id.disableHome;

    public static final int disablePostScroll = R.id.disablePostScroll;

    public static final int disableScroll = R.id.disableScroll;

    public static final int display_always = R.id.display_always;

    /**
     * The six drag fields (dragDown, dragEnd, dragLeft, dragRight, dragStart, dragUp) are
     * declaration-initialized.
     */
    public static final int dragDown = R.id.dragDown;

    public static final int dragEnd = R.id.dragEnd;

    public static final int dragLeft = R.id.dragLeft;

    public static final int dragRight = R.id.dragRight;

    public static final int dragStart = R.id.dragStart;

    public static final int dragUp = R.id.dragUp;

    public static final int dropdown_menu = R.id.dropdown_menu;

    /**
     * earnCoin is a blank final placed among declaration-initialized names.
     */
    public static final int earnCoin;

    public static final int easeIn = R.id.easeIn;

    public static final int easeInOut = R.id.easeInOut;

    public static final int easeOut = R.id.easeOut;

    public static final int edit_query = R.id.edit_query;

    public static final int end = R.id.end;

    public static final int end_padder = R.id.end_padder;

    public static final int enterAlways = R.id.enterAlways;

    public static final int enterAlwaysCollapsed = R.id.enterAlwaysCollapsed;

    /**
     * entreeFee is a blank final named exactly as its R.id entry, spelling included. Renaming
     * either side alone breaks the assignment in the static block.
     */
    public static final int entreeFee;

    public static final int eventList = R.id.eventList;

    public static final int exitUntilCollapsed = R.id.exitUntilCollapsed;

    public static final int expand_activities_button = R.id.expand_activities_button;

    public static final int expanded_menu = R.id.expanded_menu;

    /**
     * exploreAppBtn, facebookBtn and fbBtn are blank finals. facebookBtn and fbBtn are distinct
     * fields reading distinct R.id entries, and nothing here makes one an alias of the other.
     */
    public static final int exploreAppBtn;

    public static final int facebookBtn;

    public static final int fade = R.id.fade;

    /**
     * faqList is a blank final, but faqTitle on the next declaration is initialized in place.
     */
    public static final int faqList;

    public static final int faqTitle = R.id.faqTitle;

    public static final int fbBtn;

    public static final int fill = R.id.fill;

    public static final int fill_horizontal = R.id.fill_horizontal;

    public static final int fill_vertical = R.id.fill_vertical;

    public static final int filled = R.id.filled;

    public static final int fitToContents = R.id.fitToContents;

    public static final int fixed = R.id.fixed;

    public static final int flip = R.id.flip;

    public static final int floating = R.id.floating;

    public static final int forever = R.id.forever;

    public static final int fragment_container_view_tag = R.id.fragment_container_view_tag;

    /**
     * freeCoinGameRowList is a blank final, set once in the static block.
     */
    public static final int freeCoinGameRowList;

    public static final int fullscreen_checkbox = R.id.fullscreen_checkbox;

    /**
     * gameBalance is a blank final. gameContainer, gameOverScore, gameOverScreen and gameTitle
     * after it are declaration-initialized, and gameWalletBtn is a blank final again.
     */
    public static final int gameBalance;

    public static final int gameContainer = R.id.gameContainer;

    public static final int gameOverScore = R.id.gameOverScore;

    public static final int gameOverScreen = R.id.gameOverScreen;

    public static final int gameTitle = R.id.gameTitle;

    public static final int gameWalletBtn;

    public static final int ghost_view = R.id.ghost_view;

    public static final int ghost_view_holder = R.id.ghost_view_holder;

    public static final int giftBox = R.id.giftBox;

    public static final int glide_custom_view_target_tag = R.id.glide_custom_view_target_tag;

    public static final int gone = R.id.gone;

    public static final int graph = R.id.graph;

    public static final int graph_wrap = R.id.graph_wrap;

    public static final int group_divider = R.id.group_divider;

    public static final int groups = R.id.groups;

    /**
     * handleContainer is a blank final. The fields around it are declaration-initialized.
     */
    public static final int handleContainer;

    public static final int hardware = R.id.hardware;

    public static final int header = R.id.header;

    public static final int hide_banner_window_btn = R.id.hide_banner_window_btn;

    public static final int hideable = R.id.hideable;

    public static final int home = R.id.home;

    public static final int homeAsUp = R.id.homeAsUp;

    public static final int honorRequest = R.id.honorRequest;

    /**
     * icon and iconContainer are blank finals, while icon_group and icon_only are
     * declaration-initialized. The four names are unrelated fields.
     */
    public static final int icon;

    public static final int iconContainer;

    public static final int icon_group = R.id.icon_group;

    public static final int icon_only = R.id.icon_only;

    public static final int ifRoom = R.id.ifRoom;

    public static final int ignore = R.id.ignore;

    public static final int ignoreRequest = R.id.ignoreRequest;

    public static final int image = R.id.image;

    public static final int image_content_root = R.id.image_content_root;

    public static final int image_root = R.id.image_root;

    public static final int image_view = R.id.image_view;

    public static final int info = R.id.info;

    public static final int inline = R.id.inline;

    public static final int inside = R.id.inside;

    /**
     * instagramBtn is a blank final. interstitials_btn, two lines below, is
     * declaration-initialized.
     */
    public static final int instagramBtn;

    public static final int interstitials_btn = R.id.interstitials_btn;

    public static final int invisible = R.id.invisible;

    public static final int italic = R.id.italic;

    public static final int item_button = R.id.item_button;

    public static final int item_edittext = R.id.item_edittext;

    public static final int item_spinner = R.id.item_spinner;

    public static final int item_text = R.id.item_text;

    public static final int item_title = R.id.item_title;

    public static final int item_toggle = R.id.item_toggle;

    public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;

    public static final int jumpToEnd = R.id.jumpToEnd;

    public static final int jumpToStart = R.id.jumpToStart;

    public static final int key_text_item = R.id.key_text_item;

    public static final int keyvalue_layout = R.id.keyvalue_layout;

    public static final int labeled = R.id.labeled;

    public static final int large = R.id.large;

    public static final int largeLabel = R.id.largeLabel;

    public static final int layout = R.id.layout;

    public static final int lblListHeader = R.id.lblListHeader;

    public static final int lblListItem = R.id.lblListItem;

    public static final int left = R.id.left;

    public static final int light = R.id.light;

    public static final int line1 = R.id.line1;

    public static final int line3 = R.id.line3;

    public static final int linear = R.id.linear;

    public static final int linescroll = R.id.linescroll;

    /**
     * listItem and list_item are two different fields mirroring two different R.id names. listItem
     * is a blank final and list_item is declaration-initialized. listView, between them, is also a
     * blank final.
     */
    public static final int listItem;

    public static final int listMode = R.id.listMode;

    public static final int listView;

    public static final int list_item = R.id.list_item;

    /**
     * The six load_ fields, from load_banner_btn to load_video_btn, are declaration-initialized.
     */
    public static final int load_banner_btn = R.id.load_banner_btn;

    public static final int load_banner_window_btn = R.id.load_banner_window_btn;

    public static final int load_native_btn = R.id.load_native_btn;

    public static final int load_rewardedvideo_btn = R.id.load_rewardedvideo_btn;

    public static final int load_static_btn = R.id.load_static_btn;

    public static final int load_video_btn = R.id.load_video_btn;

    /**
     * loadingContainer, loadingScreen, loadingText, lockContainer and logo are five consecutive
     * blank finals.
     */
    public static final int loadingContainer;

    public static final int loadingScreen;

    public static final int loadingText;

    public static final int lockContainer;

    public static final int logo;

    public static final int lottie_layer_name = R.id.lottie_layer_name;

    /**
     * mLanguageList through mToolbar are ten consecutive blank finals, all assigned together in
     * the static block.
     */
    public static final int mLanguageList;

    public static final int mQuestionIndexText;

    public static final int mRank;

    public static final int mScore;

    public static final int mScoreText;

    public static final int mStrikeCongratulationText;

    public static final int mStrikePoint;

    public static final int mStrikePointDescription;

    public static final int mTitle;

    public static final int mToolbar;

    /**
     * mainLayout and the fields down to messenger_send_button are declaration-initialized.
     */
    public static final int mainLayout = R.id.mainLayout;

    public static final int masked = R.id.masked;

    public static final int media_actions = R.id.media_actions;

    public static final int message = R.id.message;

    public static final int message_body = R.id.message_body;

    public static final int message_title = R.id.message_title;

    public static final int messenger_send_button = R.id.messenger_send_button;

    public static final int middle = R.id.middle;

    public static final int mini = R.id.mini;

    /**
     * The mintegral_ prefixed fields, from mintegral_bt_container to mintegral_windwv_content_rl,
     * are 48 declaration-initialized entries. Their names are copied exactly from R.id, including
     * their abbreviations and spellings.
     */
    public static final int mintegral_bt_container = R.id.mintegral_bt_container;

    public static final int mintegral_bt_container_root = R.id.mintegral_bt_container_root;

    public static final int mintegral_iv_adbanner = R.id.mintegral_iv_adbanner;

    public static final int mintegral_iv_appicon = R.id.mintegral_iv_appicon;

    public static final int mintegral_iv_close = R.id.mintegral_iv_close;

    public static final int mintegral_iv_hottag = R.id.mintegral_iv_hottag;

    public static final int mintegral_iv_icon = R.id.mintegral_iv_icon;

    public static final int mintegral_iv_iconbg = R.id.mintegral_iv_iconbg;

    public static final int mintegral_iv_vastclose = R.id.mintegral_iv_vastclose;

    public static final int mintegral_iv_vastok = R.id.mintegral_iv_vastok;

    public static final int mintegral_jscommon_checkBox = R.id.mintegral_jscommon_checkBox;

    public static final int mintegral_jscommon_okbutton = R.id.mintegral_jscommon_okbutton;

    public static final int mintegral_jscommon_webcontent = R.id.mintegral_jscommon_webcontent;

    public static final int mintegral_ll_bottomlayout = R.id.mintegral_ll_bottomlayout;

    public static final int mintegral_playercommon_ll_loading = R.id.mintegral_playercommon_ll_loading;

    public static final int mintegral_playercommon_ll_sur_container = R.id.mintegral_playercommon_ll_sur_container;

    public static final int mintegral_playercommon_rl_root = R.id.mintegral_playercommon_rl_root;

    public static final int mintegral_rl_bodycontainer = R.id.mintegral_rl_bodycontainer;

    public static final int mintegral_rl_bottomcontainer = R.id.mintegral_rl_bottomcontainer;

    public static final int mintegral_rl_content = R.id.mintegral_rl_content;

    public static final int mintegral_rl_playing_close = R.id.mintegral_rl_playing_close;

    public static final int mintegral_rl_topcontainer = R.id.mintegral_rl_topcontainer;

    public static final int mintegral_sound_switch = R.id.mintegral_sound_switch;

    public static final int mintegral_sv_starlevel = R.id.mintegral_sv_starlevel;

    public static final int mintegral_temp_container = R.id.mintegral_temp_container;

    public static final int mintegral_tv_adtag = R.id.mintegral_tv_adtag;

    public static final int mintegral_tv_appdesc = R.id.mintegral_tv_appdesc;

    public static final int mintegral_tv_apptitle = R.id.mintegral_tv_apptitle;

    public static final int mintegral_tv_cta = R.id.mintegral_tv_cta;

    public static final int mintegral_tv_desc = R.id.mintegral_tv_desc;

    public static final int mintegral_tv_install = R.id.mintegral_tv_install;

    public static final int mintegral_tv_sound = R.id.mintegral_tv_sound;

    public static final int mintegral_tv_vasttag = R.id.mintegral_tv_vasttag;

    public static final int mintegral_tv_vasttitle = R.id.mintegral_tv_vasttitle;

    public static final int mintegral_vfpv = R.id.mintegral_vfpv;

    public static final int mintegral_video_common_alertview_cancel_button = R.id.mintegral_video_common_alertview_cancel_button;

    public static final int mintegral_video_common_alertview_confirm_button = R.id.mintegral_video_common_alertview_confirm_button;

    public static final int mintegral_video_common_alertview_contentview = R.id.mintegral_video_common_alertview_contentview;

    public static final int mintegral_video_common_alertview_titleview = R.id.mintegral_video_common_alertview_titleview;

    public static final int mintegral_video_templete_container = R.id.mintegral_video_templete_container;

    public static final int mintegral_video_templete_progressbar = R.id.mintegral_video_templete_progressbar;

    public static final int mintegral_video_templete_videoview = R.id.mintegral_video_templete_videoview;

    public static final int mintegral_video_templete_webview_parent = R.id.mintegral_video_templete_webview_parent;

    public static final int mintegral_view_bottomline = R.id.mintegral_view_bottomline;

    public static final int mintegral_view_shadow = R.id.mintegral_view_shadow;

    public static final int mintegral_viewgroup_ctaroot = R.id.mintegral_viewgroup_ctaroot;

    public static final int mintegral_windwv_close = R.id.mintegral_windwv_close;

    public static final int mintegral_windwv_content_rl = R.id.mintegral_windwv_content_rl;

    public static final int modal_content_root = R.id.modal_content_root;

    public static final int modal_root = R.id.modal_root;

    public static final int month_grid = R.id.month_grid;

    public static final int month_navigation_bar = R.id.month_navigation_bar;

    public static final int month_navigation_fragment_toggle = R.id.month_navigation_fragment_toggle;

    public static final int month_navigation_next = R.id.month_navigation_next;

    public static final int month_navigation_previous = R.id.month_navigation_previous;

    public static final int month_title = R.id.month_title;

    public static final int motion_base = R.id.motion_base;

    /**
     * The 21 mtrl_ fields, from mtrl_calendar_day_selector_frame to mtrl_picker_title_text, are
     * declaration-initialized.
     */
    public static final int mtrl_calendar_day_selector_frame = R.id.mtrl_calendar_day_selector_frame;

    public static final int mtrl_calendar_days_of_week = R.id.mtrl_calendar_days_of_week;

    public static final int mtrl_calendar_frame = R.id.mtrl_calendar_frame;

    public static final int mtrl_calendar_main_pane = R.id.mtrl_calendar_main_pane;

    public static final int mtrl_calendar_months = R.id.mtrl_calendar_months;

    public static final int mtrl_calendar_selection_frame = R.id.mtrl_calendar_selection_frame;

    public static final int mtrl_calendar_text_input_frame = R.id.mtrl_calendar_text_input_frame;

    public static final int mtrl_calendar_year_selector_frame = R.id.mtrl_calendar_year_selector_frame;

    public static final int mtrl_card_checked_layer_id = R.id.mtrl_card_checked_layer_id;

    public static final int mtrl_child_content_container = R.id.mtrl_child_content_container;

    public static final int mtrl_internal_children_alpha_tag = R.id.mtrl_internal_children_alpha_tag;

    public static final int mtrl_motion_snapshot_view = R.id.mtrl_motion_snapshot_view;

    public static final int mtrl_picker_fullscreen = R.id.mtrl_picker_fullscreen;

    public static final int mtrl_picker_header = R.id.mtrl_picker_header;

    public static final int mtrl_picker_header_selection_text = R.id.mtrl_picker_header_selection_text;

    public static final int mtrl_picker_header_title_and_selection = R.id.mtrl_picker_header_title_and_selection;

    public static final int mtrl_picker_header_toggle = R.id.mtrl_picker_header_toggle;

    public static final int mtrl_picker_text_input_date = R.id.mtrl_picker_text_input_date;

    public static final int mtrl_picker_text_input_range_end = R.id.mtrl_picker_text_input_range_end;

    public static final int mtrl_picker_text_input_range_start = R.id.mtrl_picker_text_input_range_start;

    public static final int mtrl_picker_title_text = R.id.mtrl_picker_title_text;

    public static final int multiply = R.id.multiply;

    /**
     * name is a blank final. The native_ fields that follow are declaration-initialized.
     */
    public static final int name;

    public static final int native_btn = R.id.native_btn;

    public static final int native_btn_layout = R.id.native_btn_layout;

    public static final int native_container = R.id.native_container;

    /**
     * Of the eleven nav_ fields, nav_coin, nav_daily_task, nav_main_wallet and nav_refer are blank
     * finals, and the other seven are declaration-initialized. A switch over navigation IDs can
     * use only those seven as case labels, and needs == comparisons for the four blank finals.
     */
    public static final int nav_account = R.id.nav_account;

    public static final int nav_coin;

    public static final int nav_controller_view_tag = R.id.nav_controller_view_tag;

    public static final int nav_daily_task;

    public static final int nav_free_coin = R.id.nav_free_coin;

    public static final int nav_home = R.id.nav_home;

    public static final int nav_host_fragment = R.id.nav_host_fragment;

    public static final int nav_host_fragment_container = R.id.nav_host_fragment_container;

    public static final int nav_main_wallet;

    public static final int nav_refer;

    public static final int nav_task = R.id.nav_task;

    public static final int navigation_header_container = R.id.navigation_header_container;

    public static final int never = R.id.never;

    public static final int never_display = R.id.never_display;

    public static final int noScroll = R.id.noScroll;

    public static final int none = R.id.none;

    public static final int normal = R.id.normal;

    public static final int notification_background = R.id.notification_background;

    public static final int notification_main_column = R.id.notification_main_column;

    public static final int notification_main_column_container = R.id.notification_main_column_container;

    public static final int off = R.id.off;

    public static final int on = R.id.on;

    public static final int open_graph = R.id.open_graph;

    public static final int outline = R.id.outline;

    public static final int outside = R.id.outside;

    public static final int packed = R.id.packed;

    public static final int page = R.id.page;

    public static final int parallax = R.id.parallax;

    public static final int parent = R.id.parent;

    public static final int parentPanel = R.id.parentPanel;

    public static final int parentRelative = R.id.parentRelative;

    public static final int parent_matrix = R.id.parent_matrix;

    public static final int password_toggle = R.id.password_toggle;

    public static final int path = R.id.path;

    public static final int pathRelative = R.id.pathRelative;

    /**
     * payout is a blank final, while paytm is declaration-initialized.
     */
    public static final int payout;

    public static final int paytm = R.id.paytm;

    public static final int peekHeight = R.id.peekHeight;

    /**
     * pendingTaskContainer and pendingTaskList are blank finals assigned next to each other in the
     * static block.
     */
    public static final int pendingTaskContainer;

    public static final int pendingTaskList;

    public static final int percent = R.id.percent;

    public static final int pin = R.id.pin;

    public static final int placement_input = R.id.placement_input;

    public static final int placement_txt = R.id.placement_txt;

    /**
     * playing is a blank final. position and postLayout after it are declaration-initialized.
     */
    public static final int playing;

    public static final int position = R.id.position;

    public static final int postLayout = R.id.postLayout;

    /**
     * ppBtn is a blank final. primary_button just after it is declaration-initialized.
     */
    public static final int ppBtn;

    public static final int primary_button = R.id.primary_button;

    /**
     * prize, prizeAmount, progressBar and progressText are blank finals, while progressBar1 and
     * progress_bar are declaration-initialized. These are unrelated fields despite their similar
     * names.
     */
    public static final int prize;

    public static final int prizeAmount;

    public static final int progressBar;

    public static final int progressBar1 = R.id.progressBar1;

    public static final int progressText;

    public static final int progress_bar = R.id.progress_bar;

    public static final int progress_circular = R.id.progress_circular;

    public static final int progress_horizontal = R.id.progress_horizontal;

    /**
     * questionList is a blank final, while questionText and questionThumbnail are
     * declaration-initialized.
     */
    public static final int questionList;

    public static final int questionText = R.id.questionText;

    public static final int questionThumbnail = R.id.questionThumbnail;

    /**
     * quizLayout, quizRuleBtn and quizTitle are three consecutive blank finals.
     */
    public static final int quizLayout;

    public static final int quizRuleBtn;

    public static final int quizTitle;

    public static final int radio = R.id.radio;

    /**
     * rankBreakupListView and rateBtn are blank finals. ratio between them and rectangles are
     * declaration-initialized.
     */
    public static final int rankBreakupListView;

    public static final int rateBtn;

    public static final int ratio = R.id.ratio;

    /**
     * recentPaymentList is a blank final. redeemButton and redeemTitle after it are
     * declaration-initialized.
     */
    public static final int recentPaymentList;

    public static final int rectangles = R.id.rectangles;

    public static final int redeemButton = R.id.redeemButton;

    public static final int redeemTitle = R.id.redeemTitle;

    /**
     * referAmount, referBalance, referDesc, referHandle and referWalletBtn are five consecutive
     * blank finals.
     */
    public static final int referAmount;

    public static final int referBalance;

    public static final int referDesc;

    public static final int referHandle;

    public static final int referWalletBtn;

    public static final int relativeLayout = R.id.relativeLayout;

    public static final int restart = R.id.restart;

    public static final int reverse = R.id.reverse;

    public static final int reverseSawtooth = R.id.reverseSawtooth;

    /**
     * reward and reward1 are separate blank finals, each copying its own R.id entry.
     */
    public static final int reward;

    public static final int reward1;

    public static final int rewardedvideo_header_lbl = R.id.rewardedvideo_header_lbl;

    public static final int rewardedvideo_interstitial_layout = R.id.rewardedvideo_interstitial_layout;

    public static final int right = R.id.right;

    public static final int right_icon = R.id.right_icon;

    public static final int right_side = R.id.right_side;

    /**
     * root is a blank final, set in the static block.
     */
    public static final int root;

    public static final int rounded = R.id.rounded;

    public static final int row_index_key = R.id.row_index_key;

    /**
     * saveButton is a blank final. save_non_transition_alpha and save_overlay_view are
     * declaration-initialized.
     */
    public static final int saveButton;

    public static final int save_non_transition_alpha = R.id.save_non_transition_alpha;

    public static final int save_overlay_view = R.id.save_overlay_view;

    public static final int sawtooth = R.id.sawtooth;

    public static final int scale = R.id.scale;

    /**
     * scoreIcon, scoreText and scoreValue are declaration-initialized. They are different fields
     * from the blank finals mScore and mScoreText above.
     */
    public static final int scoreIcon = R.id.scoreIcon;

    public static final int scoreText = R.id.scoreText;

    public static final int scoreValue = R.id.scoreValue;

    public static final int screen = R.id.screen;

    public static final int scroll = R.id.scroll;

    public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;

    public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;

    public static final int scrollView = R.id.scrollView;

    public static final int scrollable = R.id.scrollable;

    public static final int search_badge = R.id.search_badge;

    public static final int search_bar = R.id.search_bar;

    public static final int search_button = R.id.search_button;

    public static final int search_close_btn = R.id.search_close_btn;

    public static final int search_edit_frame = R.id.search_edit_frame;

    public static final int search_go_btn = R.id.search_go_btn;

    public static final int search_mag_icon = R.id.search_mag_icon;

    public static final int search_plate = R.id.search_plate;

    public static final int search_src_text = R.id.search_src_text;

    public static final int search_voice_btn = R.id.search_voice_btn;

    public static final int secondary_button = R.id.secondary_button;

    public static final int select_dialog_listview = R.id.select_dialog_listview;

    public static final int selected = R.id.selected;

    /**
     * shareBtn is a blank final. shareContainer after it is declaration-initialized.
     */
    public static final int shareBtn;

    public static final int shareContainer = R.id.shareContainer;

    public static final int shortDesc = R.id.shortDesc;

    public static final int shortcut = R.id.shortcut;

    public static final int showCustom = R.id.showCustom;

    public static final int showHome = R.id.showHome;

    public static final int showTitle = R.id.showTitle;

    public static final int show_banner_window_btn = R.id.show_banner_window_btn;

    public static final int show_native_btn = R.id.show_native_btn;

    public static final int show_rewardedvideo_btn = R.id.show_rewardedvideo_btn;

    public static final int show_static_btn = R.id.show_static_btn;

    public static final int show_video_btn = R.id.show_video_btn;

    /**
     * signInButton, similarQuizContainer and similarQuizList are blank finals.
     */
    public static final int signInButton;

    public static final int similarQuizContainer;

    public static final int similarQuizList;

    public static final int sin = R.id.sin;

    /**
     * skipBtn is a blank final. skipCollapsed after it is declaration-initialized.
     */
    public static final int skipBtn;

    public static final int skipCollapsed = R.id.skipCollapsed;

    public static final int slide = R.id.slide;

    public static final int small = R.id.small;

    public static final int smallLabel = R.id.smallLabel;

    public static final int snackbar_action = R.id.snackbar_action;

    public static final int snackbar_text = R.id.snackbar_text;

    public static final int snap = R.id.snap;

    public static final int snapMargins = R.id.snapMargins;

    public static final int software = R.id.software;

    public static final int spacer = R.id.spacer;

    public static final int spline = R.id.spline;

    public static final int split_action_bar = R.id.split_action_bar;

    public static final int spread = R.id.spread;

    public static final int spread_inside = R.id.spread_inside;

    public static final int square = R.id.square;

    public static final int src_atop = R.id.src_atop;

    public static final int src_in = R.id.src_in;

    public static final int src_over = R.id.src_over;

    public static final int standard = R.id.standard;

    public static final int start = R.id.start;

    public static final int startHorizontal = R.id.startHorizontal;

    public static final int startVertical = R.id.startVertical;

    public static final int staticLayout = R.id.staticLayout;

    public static final int staticPostLayout = R.id.staticPostLayout;

    public static final int static_header_lbl = R.id.static_header_lbl;

    public static final int static_interstitial_layout = R.id.static_interstitial_layout;

    public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;

    public static final int stop = R.id.stop;

    public static final int stretch = R.id.stretch;

    /**
     * strikeLayout and strikeLayoutContainer are blank finals.
     */
    public static final int strikeLayout;

    public static final int strikeLayoutContainer;

    public static final int submenuarrow = R.id.submenuarrow;

    public static final int submit_area = R.id.submit_area;

    /**
     * swipeRefresh and switchLanguage are blank finals.
     */
    public static final int swipeRefresh;

    public static final int switchLanguage;

    /**
     * tab and tabLayout are blank finals, while tabMode is declaration-initialized.
     */
    public static final int tab;

    public static final int tabLayout;

    public static final int tabMode = R.id.tabMode;

    /**
     * The eight tag_ fields, from tag_accessibility_actions to tag_unhandled_key_listeners, are
     * declaration-initialized.
     */
    public static final int tag_accessibility_actions = R.id.tag_accessibility_actions;

    public static final int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;

    public static final int tag_accessibility_heading = R.id.tag_accessibility_heading;

    public static final int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;

    public static final int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;

    public static final int tag_transition_group = R.id.tag_transition_group;

    public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;

    public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;

    /**
     * Among the task fields, taskContainer, taskList, task_completed_container and
     * task_uncomplete_container are blank finals. taskHeading is declaration-initialized.
     */
    public static final int taskContainer;

    public static final int taskHeading = R.id.taskHeading;

    public static final int taskList;

    public static final int task_completed_container;

    public static final int task_uncomplete_container;

    /**
     * The four test_ fields are declaration-initialized.
     */
    public static final int test_checkbox_android_button_tint = R.id.test_checkbox_android_button_tint;

    public static final int test_checkbox_app_button_tint = R.id.test_checkbox_app_button_tint;

    public static final int test_radiobutton_android_button_tint = R.id.test_radiobutton_android_button_tint;

    public static final int test_radiobutton_app_button_tint = R.id.test_radiobutton_app_button_tint;

    /**
     * text is a blank final, while text2 and the textinput_ fields are declaration-initialized.
     */
    public static final int text;

    public static final int text2 = R.id.text2;

    public static final int textEnd = R.id.textEnd;

    public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;

    public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;

    public static final int textStart = R.id.textStart;

    public static final int textView = R.id.textView;

    public static final int text_input_end_icon = R.id.text_input_end_icon;

    public static final int text_input_start_icon = R.id.text_input_start_icon;

    public static final int textinput_counter = R.id.textinput_counter;

    public static final int textinput_error = R.id.textinput_error;

    public static final int textinput_helper_text = R.id.textinput_helper_text;

    public static final int textinput_placeholder = R.id.textinput_placeholder;

    public static final int textinput_prefix_text = R.id.textinput_prefix_text;

    public static final int textinput_suffix_text = R.id.textinput_suffix_text;

    /**
     * thumbnail and thumbnailContainer are blank finals.
     */
    public static final int thumbnail;

    public static final int thumbnailContainer;

    public static final int time = R.id.time;

    /**
     * timer, timerLeftText and timerProgress are three consecutive blank finals.
     */
    public static final int timer;

    public static final int timerLeftText;

    public static final int timerProgress;

    /**
     * title and title1 are blank finals, while title_template and titleDividerNoCustom are
     * declaration-initialized.
     */
    public static final int title;

    public static final int title1;

    public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;

    public static final int title_template = R.id.title_template;

    public static final int toggle = R.id.toggle;

    public static final int toolbar = R.id.toolbar;

    public static final int top = R.id.top;

    public static final int topContainer = R.id.topContainer;

    public static final int topPanel = R.id.topPanel;

    /**
     * tos and tosBtn are blank finals.
     */
    public static final int tos;

    public static final int tosBtn;

    public static final int touch_outside = R.id.touch_outside;

    public static final int transitionToEnd = R.id.transitionToEnd;

    public static final int transitionToStart = R.id.transitionToStart;

    public static final int transition_current_scene = R.id.transition_current_scene;

    public static final int transition_layout_save = R.id.transition_layout_save;

    public static final int transition_position = R.id.transition_position;

    public static final int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache;

    public static final int transition_transform = R.id.transition_transform;

    public static final int triangle = R.id.triangle;

    public static final int unchecked = R.id.unchecked;

    public static final int uniform = R.id.uniform;

    public static final int unknown = R.id.unknown;

    public static final int unlabeled = R.id.unlabeled;

    public static final int up = R.id.up;

    public static final int useLogo = R.id.useLogo;

    public static final int userdata_input_layout = R.id.userdata_input_layout;

    public static final int userdata_listview = R.id.userdata_listview;

    public static final int userdata_title = R.id.userdata_title;

    public static final int value_checkbox_item = R.id.value_checkbox_item;

    public static final int value_numeric_item = R.id.value_numeric_item;

    public static final int value_text_item = R.id.value_text_item;

    public static final int video_header_lbl = R.id.video_header_lbl;

    public static final int video_interstitial_layout = R.id.video_interstitial_layout;

    /**
     * viewPager, viewPerformanceBtn and viewRankBreakup are blank finals. view_offset_helper after
     * them is declaration-initialized.
     */
    public static final int viewPager;

    public static final int viewPerformanceBtn;

    public static final int viewRankBreakup;

    public static final int view_offset_helper = R.id.view_offset_helper;

    public static final int visible = R.id.visible;

    public static final int visible_removing_fragment_view_tag = R.id.visible_removing_fragment_view_tag;

    /**
     * walletIcon, warning and whatsappBtn are blank finals.
     */
    public static final int walletIcon;

    public static final int warning;

    public static final int whatsappBtn;

    public static final int wide = R.id.wide;

    /**
     * winnerAnouncementDate is a blank final, and its name matches its R.id entry letter for
     * letter.
     */
    public static final int winnerAnouncementDate;

    public static final int withText = R.id.withText;

    public static final int withinBounds = R.id.withinBounds;

    public static final int wrap = R.id.wrap;

    public static final int wrap_content = R.id.wrap_content;

    /**
     * youtubeBtn is the last blank final declared.
     */
    public static final int youtubeBtn;

    /**
     * zero_corner_chip is the last declaration. The static block comes after it in the text.
     */
    public static final int zero_corner_chip = R.id.zero_corner_chip;

    // Assigned here so these are not compile-time constants and get read at runtime.
    static {
        // This block runs once, when ViewIds initializes, after every declaration initializer
        // above, because it comes last in the text. Each of its 122 statements copies one R.id
        // entry into the blank final of the same name. No statement reads another, so their order
        // does not affect the results. If reading R.id throws here, the first use of ViewIds fails
        // with ExceptionInInitializerError, and later uses fail with NoClassDefFoundError.
        actionBtn = R.id.actionBtn;
        ad = R.id.ad;
        adContainer = R.id.adContainer;
        amount = R.id.amount;
        amountType = R.id.amountType;
        answers = R.id.answers;
        backBtn = R.id.backBtn;
        background = R.id.background;
        bonusBalance = R.id.bonusBalance;
        bonusWalletBtn = R.id.bonusWalletBtn;
        bottomNavigationView = R.id.bottomNavigationView;
        brandName = R.id.brandName;
        checkIcon = R.id.checkIcon;
        checklist = R.id.checklist;
        claimBtn = R.id.claimBtn;
        claimBtn1 = R.id.claimBtn1;
        closeBtn = R.id.closeBtn;
        closeDialog = R.id.closeDialog;
        code = R.id.code;
        coinBalance = R.id.coinBalance;
        completedContainer = R.id.completedContainer;
        container = R.id.container;
        cta = R.id.cta;
        dailyMissionBadge = R.id.dailyMissionBadge;
        dailyMissionBadgeText = R.id.dailyMissionBadgeText;
        dailyMissionBtn = R.id.dailyMissionBtn;
        darkModeSwitch = R.id.darkModeSwitch;
        date = R.id.date;
        description = R.id.description;
        earnCoin = R.id.earnCoin;
        entreeFee = R.id.entreeFee;
        exploreAppBtn = R.id.exploreAppBtn;
        facebookBtn = R.id.facebookBtn;
        faqList = R.id.faqList;
        fbBtn = R.id.fbBtn;
        freeCoinGameRowList = R.id.freeCoinGameRowList;
        gameBalance = R.id.gameBalance;
        gameWalletBtn = R.id.gameWalletBtn;
        handleContainer = R.id.handleContainer;
        icon = R.id.icon;
        iconContainer = R.id.iconContainer;
        instagramBtn = R.id.instagramBtn;
        listItem = R.id.listItem;
        listView = R.id.listView;
        loadingContainer = R.id.loadingContainer;
        loadingScreen = R.id.loadingScreen;
        loadingText = R.id.loadingText;
        lockContainer = R.id.lockContainer;
        logo = R.id.logo;
        // The ten m-prefixed assignments sit together here, matching their declarations.
        mLanguageList = R.id.mLanguageList;
        mQuestionIndexText = R.id.mQuestionIndexText;
        mRank = R.id.mRank;
        mScore = R.id.mScore;
        mScoreText = R.id.mScoreText;
        mStrikeCongratulationText = R.id.mStrikeCongratulationText;
        mStrikePoint = R.id.mStrikePoint;
        mStrikePointDescription = R.id.mStrikePointDescription;
        mTitle = R.id.mTitle;
        mToolbar = R.id.mToolbar;
        name = R.id.name;
        // These four are the only nav_ fields assigned in this block. The other nav_ fields
        // already hold their values from their declarations.
        nav_coin = R.id.nav_coin;
        nav_daily_task = R.id.nav_daily_task;
        nav_main_wallet = R.id.nav_main_wallet;
        nav_refer = R.id.nav_refer;
        payout = R.id.payout;
        pendingTaskContainer = R.id.pendingTaskContainer;
        pendingTaskList = R.id.pendingTaskList;
        playing = R.id.playing;
        ppBtn = R.id.ppBtn;
        prize = R.id.prize;
        prizeAmount = R.id.prizeAmount;
        progressBar = R.id.progressBar;
        progressText = R.id.progressText;
        questionList = R.id.questionList;
        quizLayout = R.id.quizLayout;
        quizRuleBtn = R.id.quizRuleBtn;
        quizTitle = R.id.quizTitle;
        rankBreakupListView = R.id.rankBreakupListView;
        rateBtn = R.id.rateBtn;
        recentPaymentList = R.id.recentPaymentList;
        referAmount = R.id.referAmount;
        referBalance = R.id.referBalance;
        referDesc = R.id.referDesc;
        referHandle = R.id.referHandle;
        referWalletBtn = R.id.referWalletBtn;
        reward = R.id.reward;
        reward1 = R.id.reward1;
        root = R.id.root;
        saveButton = R.id.saveButton;
        shareBtn = R.id.shareBtn;
        signInButton = R.id.signInButton;
        similarQuizContainer = R.id.similarQuizContainer;
        similarQuizList = R.id.similarQuizList;
        skipBtn = R.id.skipBtn;
        strikeLayout = R.id.strikeLayout;
        strikeLayoutContainer = R.id.strikeLayoutContainer;
        swipeRefresh = R.id.swipeRefresh;
        switchLanguage = R.id.switchLanguage;
        tab = R.id.tab;
        tabLayout = R.id.tabLayout;
        taskContainer = R.id.taskContainer;
        taskList = R.id.taskList;
        task_completed_container = R.id.task_completed_container;
        task_uncomplete_container = R.id.task_uncomplete_container;
        text = R.id.text;
        thumbnail = R.id.thumbnail;
        thumbnailContainer = R.id.thumbnailContainer;
        timer = R.id.timer;
        timerLeftText = R.id.timerLeftText;
        timerProgress = R.id.timerProgress;
        title = R.id.title;
        title1 = R.id.title1;
        tos = R.id.tos;
        tosBtn = R.id.tosBtn;
        viewPager = R.id.viewPager;
        viewPerformanceBtn = R.id.viewPerformanceBtn;
        viewRankBreakup = R.id.viewRankBreakup;
        walletIcon = R.id.walletIcon;
        warning = R.id.warning;
        whatsappBtn = R.id.whatsappBtn;
        winnerAnouncementDate = R.id.winnerAnouncementDate;
        // This is the last assignment. Definite-assignment checking requires each blank final
        // declared above to be assigned exactly once in this block. Deleting a line here, or
        // repeating one, fails compilation, so the declarations and these assignments must be kept
        // in step.
        youtubeBtn = R.id.youtubeBtn;
    }
}
