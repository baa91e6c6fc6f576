package welsavan.nishikant.shivrakshastotram;

public final class R {

    private R() {

    }

    public static final class color {
        private color() {

        }

        public static int colorAccent = 2131034164;
        public static int colorPrimary = 2131034165;
        public static int colorPrimaryDark = 2131034166;
    }

    public static final class drawable {
        private drawable() {

        }

        public static int background_119 = 2131165275;
        public static int button_36 = 2131165284;
        public static int button_48 = 2131165285;
        public static int header_25 = 2131165312;
        public static int header_45 = 2131165313;
        public static int ic_launcher_background = 2131165322;
        public static int ic_launcher_foreground = 2131165323;
        public static int icon = 2131165331;
        public static int icon_1 = 2131165332;
        public static int linebreaker_114 = 2131165333;
        public static int mainpage_162_frame_a = 2131165342;
    }

    public static final class id {
        private id() {

        }

        public static int adView_stotra = 2131230790;
        public static int adView_stotra1 = 2131230791;
        public static int apps_link_button = 2131230804;
        public static int header_line = 2131230945;
        public static int language_text_button = 2131230970;
        public static int main = 2131230981;
        public static int mainimage = 2131230982;
        public static int maintxt = 2131230983;
        public static int scroll_view = 2131231104;
        public static int start_button = 2131231150;
        public static int text_shiv_raksha_stotram = 2131231186;
        public static int text_shiv_raksha_stotram_english = 2131231187;
        public static int texthead = 2131231188;
    }

    public static final class layout {
        private layout() {

        }

        public static int activity_main = 2131427356;
        public static int activity_raksha_stotram = 2131427357;
        public static int activity_raksha_stotram_english = 2131427358;
    }

    public static final class mipmap {
        private mipmap() {

        }

        public static int ic_launcher = 2131492864;
        public static int ic_launcher_round = 2131492865;
    }

    public static final class raw {
        private raw() {

        }

        public static int shiv_raksha_stotram_english_text = 2131623936;
        public static int shiv_raksha_stotram_text = 2131623937;
    }

    public static final class string {
        private string() {

        }

        public static int app_name = 2131689500;
        public static int banner_ad_unit_id = 2131689502;
        public static int banner_ad_unit_id_big = 2131689503;
        public static int interstitial_ad_unit_id = 2131689546;
    }

    public static final class style {
        private style() {

        }

        public static int AppTheme = 2131755016;
    }
}
