/*
 * Covers the two stotram screens. It checks that each shows its raw text file unchanged, that the
 * language button swaps between them, that the apps link opens a web page, and that back returns
 * to MainActivity. Ad behaviour is checked through the "Ads" log lines that AdView and
 * InterstitialAd write, using helpers from MainActivityTest. Tests that hold for both screens loop
 * over SCREENS, building a new activity for each.
 */
package welsavan.nishikant.shivrakshastotram;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static welsavan.nishikant.shivrakshastotram.MainActivityTest.adArrives;
import static welsavan.nishikant.shivrakshastotram.MainActivityTest.interstitialsShownOver;
import static welsavan.nishikant.shivrakshastotram.MainActivityTest.nextStarted;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RakshaStotramTest {

    /**
     * Both screens share the apps link and back behaviour, so these loops check each screen with
     * the same assertions.
     */
    private static final List<Class<? extends Activity>> SCREENS =
            Arrays.asList(RakshaStotram.class, RakshaStotramEnglish.class);

    private static String rawText(String name) throws Exception {
        // The file is read from the source tree relative to the working directory and decoded as
        // UTF-8. Any trimming or reformatting of the text by the activity would make the
        // comparison fail.
        return new String(Files.readAllBytes(Paths.get("src/main/res/raw", name + ".txt")), UTF_8);
    }

    @Test
    public void showsDevanagariTextWholeAndRequestsBothBanners() throws Exception {
        RakshaStotram activity = Robolectric.buildActivity(RakshaStotram.class).setup().get();
        TextView text = activity.findViewById(R.id.text_shiv_raksha_stotram);
        assertEquals(rawText("shiv_raksha_stotram_text"), text.getText().toString());

        // AdView.loadAd logs the class of its context, so two matching lines mean two banners
        // requested from RakshaStotram during setup.
        assertEquals(2, ShadowLog.getLogsForTag("Ads").stream()
                .filter(log -> log.msg.equals("banner requested in " + RakshaStotram.class.getName()))
                .count());
    }

    @Test
    public void languageButtonsSwitchBetweenTheTwoTexts() throws Exception {
        RakshaStotram stotram = Robolectric.buildActivity(RakshaStotram.class).setup().get();
        stotram.findViewById(R.id.language_text_button).performClick();
        // The recorded intent is passed to buildActivity so the English screen starts with exactly
        // what RakshaStotram sent.
        Intent english = shadowOf(stotram).getNextStartedActivity();
        assertEquals(RakshaStotramEnglish.class.getName(), english.getComponent().getClassName());

        RakshaStotramEnglish activity =
                Robolectric.buildActivity(RakshaStotramEnglish.class, english).setup().get();
        TextView text = activity.findViewById(R.id.text_shiv_raksha_stotram_english);
        assertEquals(rawText("shiv_raksha_stotram_english_text"), text.getText().toString());

        // On the English screen the same button id leads back to RakshaStotram.
        activity.findViewById(R.id.language_text_button).performClick();
        assertEquals(RakshaStotram.class.getName(), nextStarted(activity));
    }

    @Test
    public void appsLinkButtonOpensDeveloperPageOnBothScreens() {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            activity.findViewById(R.id.apps_link_button).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            // The link must be an ACTION_VIEW intent whose data is the developer page URL.
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer",
                    intent.getDataString());
        }
    }

    @Test
    public void backReturnsToMainClearingScreensAboveAndShowsInterstitialOnlyOnceLoaded() {
        for (Class<? extends Activity> screen : SCREENS) {
            // Log lines from the first loop pass stay in ShadowLog, but interstitialsShownOver
            // filters by screen class, so the second pass still starts from zero.
            Activity activity = Robolectric.buildActivity(screen).setup().get();

            activity.onBackPressed();
            Intent main = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            // Masking with CLEAR_TOP tests that flag alone, so other flags on the intent do not
            // affect the result.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP,
                    main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
            assertEquals(0, interstitialsShownOver(screen));

            // The first back came before the load callback ran, so nothing was shown. Once the ad
            // arrives, the second back shows exactly one interstitial over this screen.
            adArrives();
            activity.onBackPressed();
            assertEquals(MainActivity.class.getName(), nextStarted(activity));
            assertEquals(1, interstitialsShownOver(screen));
        }
    }
}
