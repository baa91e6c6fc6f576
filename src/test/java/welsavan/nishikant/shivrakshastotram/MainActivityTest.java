/*
 * Checks the main screen: the launch intent resolves to it, its start button opens RakshaStotram,
 * and an interstitial is shown only after the ad load callback has fired. The static helpers are
 * shared with RakshaStotramTest. They read ad events from ShadowLog lines tagged "Ads" and advance
 * the main looper so delayed ad loads are delivered.
 */
package welsavan.nishikant.shivrakshastotram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Ads log lines that say an interstitial was shown over the given screen. */
    static long interstitialsShownOver(Class<?> screen) {
        // This matches the INFO line that InterstitialAd.show writes, "interstitial <unit> shown
        // over <class>". Checking only the prefix and suffix accepts any ad unit id, while
        // filtering by screen class keeps counts for different activities apart.
        return ShadowLog.getLogsForTag("Ads").stream()
                .filter(log -> log.type == Log.INFO && log.msg.startsWith("interstitial ")
                        && log.msg.endsWith(" shown over " + screen.getName()))
                .count();
    }

    /** The class name of the activity that the given one started last. */
    static String nextStarted(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so repeated calls see successive
        // starts. It returns null when nothing was started, and getComponent then throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Lets the stand-in ad service deliver the interstitial it was asked for. */
    static void adArrives() {
        // Idling one second runs the load callback that InterstitialAd.load posted with its 1000
        // ms delay, which is exactly the span advanced here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void launcherOpensMainActivityWithStartButton() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        Button start = activity.findViewById(R.id.start_button);
        assertTrue(start.isShown());
    }

    @Test
    public void startButtonOpensStotramAndShowsInterstitialOnlyOnceLoaded() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Button start = activity.findViewById(R.id.start_button);

        // The first click comes before the posted load has run, so the screen still opens but no
        // interstitial has arrived to be shown.
        start.performClick();
        assertEquals(RakshaStotram.class.getName(), nextStarted(activity));
        assertEquals(0, interstitialsShownOver(MainActivity.class));

        // After the callback delivers the ad, a second click logs exactly one interstitial over
        // MainActivity and still starts RakshaStotram.
        adArrives();
        start.performClick();
        assertEquals(RakshaStotram.class.getName(), nextStarted(activity));
        assertEquals(1, interstitialsShownOver(MainActivity.class));
    }

    @Test
    public void backFinishesMainActivity() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Back on the root screen has to finish it rather than start another activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
