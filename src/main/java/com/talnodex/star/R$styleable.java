/*
 * Holds groups of int constants, each group being one int array plus one index field for each of
 * its slots, named with the array's name, an underscore and a suffix. Within every group the index
 * fields run from 0 up to the array length minus one, with no gaps and no repeats, so each field
 * picks exactly one slot of its own array. Nothing here reads or changes the values. The class
 * only publishes them as static fields, and its private constructor keeps it from being
 * instantiated.
 */
package com.talnodex.star;

public final class R$styleable {
    /**
     * Fields with no initializer, like this one, hold Java's default 0, so AccentBgTextView_radius
     * selects AccentBgTextView[0], the only entry of that array.
     */
    public static int AccentBgTextView_radius;
    public static int AccentStrokeTextView_isBottomBackground;
    /**
     * AccentStrokeTextView has two slots: isBottomBackground takes 0 by default and radius is set
     * to 1, which is the second value of the AccentStrokeTextView array.
     */
    public static int AccentStrokeTextView_radius = 1;
    /**
     * ArcView_arcDirectionTop, arcHeight and bgColor take slots 0, 1 and 2 of the three-value
     * ArcView array.
     */
    public static int ArcView_arcDirectionTop;
    public static int ArcView_arcHeight = 1;
    public static int ArcView_bgColor = 2;
    /**
     * BadgeView_radius is slot 0 here, while the same array value sits at slot 1 in
     * AccentStrokeTextView and at slot 2 in FilletImageView, so an index only means something
     * against its own array.
     */
    public static int BadgeView_radius;
    public static int BadgeView_up_flat_angle = 1;
    /**
     * Battery's three fields, 0 through 2, cover the three values of Battery.
     */
    public static int Battery_batteryColor;
    public static int Battery_batteryOrientation = 1;
    public static int Battery_batteryPower = 2;
    /**
     * BevelLabelView indices 0 through 6 cover all seven entries of BevelLabelView; a new array
     * entry needs a new field with the next index.
     */
    public static int BevelLabelView_label_bg_color;
    public static int BevelLabelView_label_corner = 1;
    public static int BevelLabelView_label_length = 2;
    public static int BevelLabelView_label_mode = 3;
    public static int BevelLabelView_label_text = 4;
    public static int BevelLabelView_label_text_color = 5;
    public static int BevelLabelView_label_text_size = 6;
    /**
     * CircleImageView runs 0 through 5 over six values, with text and textColor in the last two
     * slots.
     */
    public static int CircleImageView_civ_border_color;
    public static int CircleImageView_civ_border_overlay = 1;
    public static int CircleImageView_civ_border_width = 2;
    public static int CircleImageView_civ_circle_background_color = 3;
    public static int CircleImageView_text = 4;
    public static int CircleImageView_textColor = 5;
    /**
     * DetailSeekBar_isBottomBackground is 0 and DetailSeekBar_title is 2. Both values also appear
     * in Preference, at slots 25 and 35, so an index from one group cannot be reused on another.
     */
    public static int DetailSeekBar_isBottomBackground;
    public static int DetailSeekBar_max = 1;
    public static int DetailSeekBar_title = 2;
    /**
     * DragProgressView has ten fields, 0 through 9, for its ten-value array.
     */
    public static int DragProgressView_circleColor;
    public static int DragProgressView_circleColorN = 1;
    public static int DragProgressView_circleRadius = 2;
    public static int DragProgressView_circleShadowColor = 3;
    public static int DragProgressView_circleShadowColorN = 4;
    public static int DragProgressView_isDrag = 5;
    public static int DragProgressView_progressBackgroundColor = 6;
    public static int DragProgressView_progressColor = 7;
    public static int DragProgressView_progressColorN = 8;
    public static int DragProgressView_progressHeight1 = 9;
    /**
     * DynamicFrameLayout's five fields, 0 through 4, match the five values of its array.
     */
    public static int DynamicFrameLayout_emptyActionDescription;
    public static int DynamicFrameLayout_emptyDescription = 1;
    public static int DynamicFrameLayout_emptySrc = 2;
    public static int DynamicFrameLayout_errorActionDescription = 3;
    public static int DynamicFrameLayout_errorSrc = 4;
    /**
     * FastScroller's seven fields, 0 through 6, match the seven values of FastScroller.
     */
    public static int FastScroller_bubbleColor;
    public static int FastScroller_bubbleTextColor = 1;
    public static int FastScroller_fadeScrollbar = 2;
    public static int FastScroller_handleColor = 3;
    public static int FastScroller_showBubble = 4;
    public static int FastScroller_showTrack = 5;
    public static int FastScroller_trackColor = 6;
    /**
     * FilletImageView's five fields, 0 through 4, put radius at slot 2 between the left and right
     * corner entries.
     */
    public static int FilletImageView_left_bottom_radius;
    public static int FilletImageView_left_top_radius = 1;
    public static int FilletImageView_radius = 2;
    public static int FilletImageView_right_bottom_radius = 3;
    public static int FilletImageView_right_top_radius = 4;
    /**
     * The single index 0 for the one-value IconListPreference array.
     */
    public static int IconListPreference_icons;
    /**
     * LevelProgressBar's fields span 0 through 6 across its seven values.
     */
    public static int LevelProgressBar_levelTextChooseColor;
    public static int LevelProgressBar_levelTextSize = 1;
    public static int LevelProgressBar_levelTextUnChooseColor = 2;
    public static int LevelProgressBar_progressBgColor = 3;
    public static int LevelProgressBar_progressEndColor = 4;
    public static int LevelProgressBar_progressHeight = 5;
    public static int LevelProgressBar_progressStartColor = 6;
    /**
     * Unlike most groups, these fields are not declared in index order: MaxValue is 1 and MinValue
     * is 2, while android_summary, declared last with no initializer, is 0.
     * NumberPickerPreference[0] equals Preference[7], the slot of Preference_android_summary.
     */
    public static int NumberPickerPreference_MaxValue = 1;
    public static int NumberPickerPreference_MinValue = 2;
    public static int NumberPickerPreference_android_summary;
    /**
     * Preference fields are declared out of index order but together cover 0 through 36, the 37
     * slots of Preference. The android_ prefixed fields fill 0 to 15 and the rest fill 16 to 36,
     * just as the array's first 16 values are all smaller than its remaining 21.
     */
    public static int Preference_allowDividerAbove = 16;
    public static int Preference_allowDividerBelow = 17;
    public static int Preference_android_defaultValue = 11;
    public static int Preference_android_dependency = 10;
    public static int Preference_android_enabled = 2;
    public static int Preference_android_fragment = 13;
    public static int Preference_android_icon = 0;
    public static int Preference_android_iconSpaceReserved = 15;
    public static int Preference_android_key = 6;
    public static int Preference_android_layout = 3;
    public static int Preference_android_order = 8;
    public static int Preference_android_persistent = 1;
    public static int Preference_android_selectable = 5;
    public static int Preference_android_shouldDisableView = 12;
    public static int Preference_android_singleLineTitle = 14;
    public static int Preference_android_summary = 7;
    public static int Preference_android_title = 4;
    public static int Preference_android_widgetLayout = 9;
    /**
     * Each like-named pair points at two different slots. For example, Preference_defaultValue is
     * 18 and Preference_android_defaultValue is 11, and Preference_title is 35 and
     * Preference_android_title is 4.
     */
    public static int Preference_defaultValue = 18;
    public static int Preference_dependency = 19;
    public static int Preference_enableCopying = 20;
    public static int Preference_enabled = 21;
    public static int Preference_fragment = 22;
    public static int Preference_icon = 23;
    public static int Preference_iconSpaceReserved = 24;
    /**
     * Slot 25 holds the same value that sits at slot 0 of AccentStrokeTextView, DetailSeekBar,
     * StrokeTextView and ThemeRadioNoButton.
     */
    public static int Preference_isBottomBackground = 25;
    public static int Preference_isPreferenceVisible = 26;
    public static int Preference_key = 27;
    public static int Preference_layout = 28;
    public static int Preference_order = 29;
    public static int Preference_persistent = 30;
    public static int Preference_selectable = 31;
    public static int Preference_shouldDisableView = 32;
    public static int Preference_singleLineTitle = 33;
    public static int Preference_summary = 34;
    public static int Preference_title = 35;
    public static int Preference_widgetLayout = 36;
    /**
     * RefreshLayout's three fields, 0 through 2, map onto its three values.
     */
    public static int RefreshLayout_layout_refresh_empty;
    public static int RefreshLayout_layout_refresh_error = 1;
    public static int RefreshLayout_layout_refresh_loading = 2;
    /**
     * RefreshProgressBar runs 0 through 7 over eight values.
     */
    public static int RefreshProgressBar_bg_color;
    public static int RefreshProgressBar_dur_progress = 1;
    public static int RefreshProgressBar_font_color = 2;
    public static int RefreshProgressBar_max_progress = 3;
    public static int RefreshProgressBar_second_color = 4;
    public static int RefreshProgressBar_second_dur_progress = 5;
    public static int RefreshProgressBar_second_max_progress = 6;
    public static int RefreshProgressBar_speed = 7;
    /**
     * RotateLoading's four fields, 0 through 3, cover its four values.
     */
    public static int RotateLoading_loading_color;
    public static int RotateLoading_loading_speed = 1;
    public static int RotateLoading_loading_width = 2;
    public static int RotateLoading_shadow_position = 3;
    /**
     * ShadowLayout's six fields, 0 through 5, cover its six values.
     */
    public static int ShadowLayout_shadowColor;
    public static int ShadowLayout_shadowDx = 1;
    public static int ShadowLayout_shadowDy = 2;
    public static int ShadowLayout_shadowRadius = 3;
    public static int ShadowLayout_shadowShape = 4;
    public static int ShadowLayout_shadowSide = 5;
    /**
     * SmoothCheckBox spells out every index, including the 0, and runs 0 through 5 over six
     * values.
     */
    public static int SmoothCheckBox_color_checked = 0;
    public static int SmoothCheckBox_color_tick = 1;
    public static int SmoothCheckBox_color_unchecked = 2;
    public static int SmoothCheckBox_color_unchecked_stroke = 3;
    public static int SmoothCheckBox_duration = 4;
    public static int SmoothCheckBox_stroke_width = 5;
    /**
     * StrokeTextView and AccentStrokeTextView have identical arrays and identical index values.
     */
    public static int StrokeTextView_isBottomBackground;
    public static int StrokeTextView_radius = 1;
    /**
     * The single index 0 for the one-value ThemeRadioNoButton array.
     */
    public static int ThemeRadioNoButton_isBottomBackground;
    /**
     * TitleBar_attachToActivity through TitleBar_titleTextColor take 0 through 21 in declaration
     * order. TitleBar_title at 19 holds the same value as DetailSeekBar[2] and Preference[35].
     */
    public static int TitleBar_attachToActivity;
    public static int TitleBar_contentInsetEnd = 1;
    public static int TitleBar_contentInsetEndWithActions = 2;
    public static int TitleBar_contentInsetLeft = 3;
    public static int TitleBar_contentInsetRight = 4;
    public static int TitleBar_contentInsetStart = 5;
    public static int TitleBar_contentInsetStartWithNavigation = 6;
    public static int TitleBar_contentLayout = 7;
    public static int TitleBar_displayHomeAsUp = 8;
    public static int TitleBar_fitNavigationBar = 9;
    public static int TitleBar_fitStatusBar = 10;
    public static int TitleBar_navigationContentDescription = 11;
    public static int TitleBar_navigationIcon = 12;
    public static int TitleBar_navigationIconTint = 13;
    public static int TitleBar_navigationIconTintMode = 14;
    public static int TitleBar_subtitle = 15;
    public static int TitleBar_subtitleTextAppearance = 16;
    public static int TitleBar_subtitleTextColor = 17;
    public static int TitleBar_themeMode = 18;
    public static int TitleBar_title = 19;
    public static int TitleBar_titleTextAppearance = 20;
    public static int TitleBar_titleTextColor = 21;
    /**
     * The single index 0 for the one-value VerticalSeekBar array.
     */
    public static int VerticalSeekBar_seekBarRotation;
    /**
     * Every array lists its values in ascending numeric order, and the index fields follow that
     * order. Inserting a value anywhere but the end therefore shifts every later slot, and the
     * fields pointing at those slots must be renumbered.
     */
    public static int[] AccentBgTextView = {2130969726};
    public static int[] AccentStrokeTextView = {2130969308, 2130969726};
    public static int[] ArcView = {2130968685, 2130968686, 2130968772};
    public static int[] BadgeView = {2130969726, 2130970084};
    public static int[] Battery = {2130968757, 2130968758, 2130968759};
    public static int[] BevelLabelView = {2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360};
    public static int[] CircleImageView = {2130968885, 2130968886, 2130968887, 2130968888, 2130969938, 2130969982};
    public static int[] DetailSeekBar = {2130969308, 2130969553, 2130970032};
    public static int[] DragProgressView = {2130968873, 2130968874, 2130968876, 2130968877, 2130968878, 2130969309, 2130969709, 2130969713, 2130969714, 2130969717};
    public static int[] DynamicFrameLayout = {2130969127, 2130969128, 2130969129, 2130969148, 2130969155};
    public static int[] FastScroller = {2130968797, 2130968798, 2130969186, 2130969257, 2130969809, 2130969820, 2130970062};
    public static int[] FilletImageView = {2130969450, 2130969451, 2130969726, 2130969742, 2130969743};
    public static int[] IconListPreference = {2130969288};
    public static int[] LevelProgressBar = {2130969452, 2130969453, 2130969454, 2130969712, 2130969715, 2130969716, 2130969718};
    /**
     * The smaller value comes first here, which is why android_summary gets slot 0 even though its
     * field is declared after MaxValue and MinValue.
     */
    public static int[] NumberPickerPreference = {16843241, 2130968576, 2130968577};
    /**
     * The longest array, at 37 values. A Preference field with value k selects position k, so
     * Preference_title = 35 selects the 36th value.
     */
    public static int[] Preference = {16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241, 16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130968670, 2130968672, 2130969068, 2130969071, 2130969130, 2130969132, 2130969249, 2130969278, 2130969283, 2130969308, 2130969314, 2130969346, 2130969364, 2130969652, 2130969680, 2130969779, 2130969805, 2130969830, 2130969892, 2130970032, 2130970107};
    public static int[] RefreshLayout = {2130969442, 2130969443, 2130969444};
    public static int[] RefreshProgressBar = {2130968773, 2130969115, 2130969245, 2130969565, 2130969770, 2130969771, 2130969772, 2130969838};
    public static int[] RotateLoading = {2130969477, 2130969478, 2130969479, 2130969792};
    public static int[] ShadowLayout = {2130969786, 2130969787, 2130969788, 2130969789, 2130969790, 2130969791};
    public static int[] SmoothCheckBox = {2130968977, 2130968978, 2130968979, 2130968980, 2130969116, 2130969876};
    public static int[] StrokeTextView = {2130969308, 2130969726};
    public static int[] ThemeRadioNoButton = {2130969308};
    /**
     * The array's 22 values line up one to one with the 22 TitleBar fields above.
     */
    public static int[] TitleBar = {2130968690, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130969082, 2130969195, 2130969196, 2130969630, 2130969631, 2130969632, 2130969633, 2130969883, 2130969885, 2130969886, 2130970006, 2130970032, 2130970044, 2130970045};
    public static int[] VerticalSeekBar = {2130969777};

    /**
     * The private constructor limits use of the class to its static fields.
     */
    private R$styleable() {
    }
}
