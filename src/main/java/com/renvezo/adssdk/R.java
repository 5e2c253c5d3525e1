package com.renvezo.adssdk;

/**
 * Holds fixed int copies of resource IDs grouped by resource type. They are literals, so they do
 * not follow the resource table: adding, removing or renaming a resource can leave a value
 * pointing at another resource or none.
 */
public final class R {
    /**
     * Private so the holder is never instantiated; only its static constants are used.
     */
    private R() {

    }

    public static final class drawable {
        private drawable() {

        }

        public static final int ads_button_bg=2131165306;
        public static final int ads_grad=2131165307;
        public static final int ads_ic_cancel=2131165308;
        public static final int ads_space=2131165309;
        public static final int border_bg=2131165328;
    }

    public static final class color {
        private color() {

        }

        public static final int ads_view_color = 2131034139;
        public static final int black = 2131034146;
        public static final int gray_light = 2131034232;
        public static final int purple_200 = 2131034908;
        public static final int  purple_500 = 2131034909;
        public static final int  purple_700 = 2131034910;
        public static final int teal_200 = 2131034925;
        public static final int teal_700 = 2131034926;
        public static final int white = 2131034930;
    }

    public static final class string {
        private string() {

        }

        public static final int app_name = 2131886109;
    }

    public static final class layout {
        private layout() {

        }

        public static final int ad_100 = 2131492899;
        public static final int ad_150 = 2131492900;
        public static final int ad_300 = 2131492901;
        public static final int ad_350 = 2131492902;
        public static final int ad_40 = 2131492903;
        public static final int ad_50 = 2131492904;
        public static final int ad_big = 2131492905;
        public static final int ad_new_350 = 2131492906;
        public static final int ads_progress_dialog = 2131492907;
        public static final int banner_native_view_layout = 2131492909;
        /**
         * Uses the same name-to-number form as the other entries; only the number is read.
         */
        public static final int layout_inter_quereca=2131492937;
        public static final int main_banner_view = 2131492992;
        public static final int main_native_view = 2131492993;
        public static final int native_view_layout = 2131493049;
    }

    public static final class id {
        private id() {

        }


        public static final int ad_Button = 2131296333;
        public static final int ad_advertiser = 2131296334;
        public static final int ad_app_icon = 2131296335;
        public static final int ad_body = 2131296336;
        public static final int ad_call_to_action = 2131296337;
        public static final int ad_choices_container = 2131296338;
        public static final int ad_headline = 2131296339;
        public static final int ad_icon = 2131296340;
        public static final int ad_image = 2131296341;
        public static final int ad_media = 2131296342;
        public static final int ad_notification_view = 2131296343;
        public static final int ad_price = 2131296344;
        public static final int ad_rating = 2131296345;
        public static final int ad_sponsers = 2131296346;
        public static final int ad_stars = 2131296347;
        public static final int ad_store = 2131296348;
        public static final int ad_unit = 2131296349;
        public static final int ads_100 = 2131296354;
        public static final int ads_350 = 2131296355;
        public static final int app_icon = 2131296366;
        public static final int body = 2131296383;
        public static final int btn_click_here = 2131296430;
        public static final int card_native_start = 2131296441;
        public static final int cta = 2131296488;
        public static final int headline = 2131296595;
        public static final int icon = 2131296604;
        public static final int iv_cancel = 2131296644;
        public static final int iv_icon = 2131296646;
        public static final int iv_url_image = 2131296647;
        public static final int ll_ad_layout = 2131296676;
        public static final int native_ad_body = 2131296776;
        public static final int native_ad_call_to_action = 2131296777;
        public static final int native_ad_icon = 2131296778;
        public static final int native_ad_media = 2131296779;
        public static final int native_ad_social_context = 2131296780;
        public static final int native_ad_sponsored_label = 2131296781;
        public static final int native_ad_title = 2131296782;
        public static final int primary = 2131296851;
        /**
         * rating_bar and ratingbar are separate IDs with different values, so swapping the names
         * selects a different view.
         */
        public static final int rating_bar = 2131296858;
        public static final int ratingbar = 2131296859;
        public static final int rl_banner = 2131296874;
        public static final int rl_native = 2131296875;
        public static final int row_two = 2131296880;
        public static final int secondary = 2131296903;
        public static final int subTitle = 2131296953;
        public static final int title = 2131296996;
        public static final int tv_space = 2131297094;
        public static final int txt_ads = 2131297097;
        public static final int txt_headline = 2131297098;
        public static final int txt_store = 2131297099;
        public static final int txt_subtitle = 2131297100;
        public static final int unified = 2131297102;
        /**
         * Declaration order carries no meaning here; this value is lower than the first entry in
         * the class.
         */
        public static final int adMediaView = 2131296332;
    }

    public static final class raw {
        private raw() {

        }

        public static final int ad_loader = 2131820544;
    }

    public static final class styleable {
        private styleable() {

        }

        /**
         * Each entry equals the attr constant of the same name, in the same order: entry 0 is
         * shimmer_angle, entry 6 is shimmer_reverse_animation. A typed-attribute lookup with this
         * array returns values in this order, so reordering it breaks the index constants below.
         */
        public static final int[] ShimmerLayout = {
                2130904094, 2130904095, 2130904096, 2130904097, 2130904098,
                2130904099, 2130904100
        };
        /**
         * Index into ShimmerLayout and its lookup result, not a resource ID. The valid range is 0
         * to 6, matching the seven array entries.
         */
        public static final int ShimmerLayout_shimmer_angle = 0;
        public static final int ShimmerLayout_shimmer_animation_duration = 1;
        public static final int ShimmerLayout_shimmer_auto_start = 2;
        public static final int ShimmerLayout_shimmer_color = 3;
        public static final int ShimmerLayout_shimmer_gradient_center_color_width = 4;
        public static final int ShimmerLayout_shimmer_mask_width = 5;
        public static final int ShimmerLayout_shimmer_reverse_animation = 6;
    }

    public static final class attr {
        private attr() {

        }

        /**
         * These values must stay equal to the ShimmerLayout entries. Changing one without the
         * other makes the index constants read the wrong attribute.
         */
        public static final int shimmer_angle = 2130904094;
        public static final int shimmer_animation_duration = 2130904095;
        public static final int shimmer_auto_start = 2130904096;
        public static final int shimmer_color = 2130904097;
        public static final int shimmer_gradient_center_color_width = 2130904098;
        public static final int shimmer_mask_width = 2130904099;
        public static final int shimmer_reverse_animation = 2130904100;
    }

}
