/*
 * Checks the splash screen's choice whether to show an app-open ad and its move to the main
 * screen. Each test writes the daily counters into the default prefs before launching. It then
 * lets the main looper run the splash's delayed work and reads back AdPolicy.isShowAd, the prefs
 * and the one activity that was started. startedOnce takes the next started activity and fails if
 * a second one follows, so every test also checks that the main screen opened exactly once.
 */
package com.talnodex.star.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.AdPolicy;
import ads.AppOpenAdManager;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import androidx.preference.PreferenceManager;
import app.welcome.WelcomeActivity;
import callbacks.AdResultHandler;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The splash's app-open ad rule (daily counters in prefs, AdPolicy) and its moving on to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    /**
     * The main screen is compared by class name, as the started intent only carries its component.
     */
    private static final String MAIN = "app.main.AudioPlayer";

    private Application app;
    private SharedPreferences prefs;
    private String today;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Formatted as yyyy-MM-dd in the default locale, so it equals the string the splash stores
        // in lastLaunchDate.
        today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    private WelcomeActivity launch() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Advances the main looper's clock by 6 seconds, so that work the splash posted with a
        // delay up to that long runs before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return activity;
    }

    /** The one screen the splash started (the main screen), checked to be started exactly once. */
    private String startedOnce() {
        Intent next = shadowOf(app).getNextStartedActivity();
        // A second started activity makes this fail, so the splash moving on twice is caught.
        assertNull(shadowOf(app).getNextStartedActivity());
        return next.getComponent().getClassName();
    }

    @Test
    public void firstLaunchOfTheDayShowsNoAdAndRestartsTheCount() {
        // An old date with a count of 9 and a failed last ad. The new day wins over both: the
        // count becomes 1, aShowSuc becomes true and the date becomes today.
        prefs.edit().putString("lastLaunchDate", "2000-01-01").putInt("aShowCount", 9).putBoolean("aShowSuc", false).commit();

        WelcomeActivity activity = launch();

        // isShowAd is static state in AdPolicy. It is read after the launch to see what the splash
        // decided.
        assertFalse(AdPolicy.isShowAd);
        assertEquals(1, prefs.getInt("aShowCount", -1));
        assertTrue(prefs.getBoolean("aShowSuc", false));
        assertEquals(today, prefs.getString("lastLaunchDate", null));
        assertEquals(MAIN, startedOnce());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterLaunchesCountUpAndShowAnAdOnlyWhenDueOrAfterAFailure() {
        // below the open count, last ad shown: no ad
        prefs.edit().putString("lastLaunchDate", today).putInt("aShowCount", 2).putBoolean("aShowSuc", true).commit();
        launch();
        assertFalse(AdPolicy.isShowAd);
        // Each launch on the same day adds one, so 2 becomes 3.
        assertEquals(3, prefs.getInt("aShowCount", -1));
        assertEquals(MAIN, startedOnce());

        // enough opens but the last ad was shown just now: no ad
        prefs.edit().putInt("aShowCount", AdPolicy.maxAdCount).putLong("oALastShowTime", System.currentTimeMillis()).commit();
        launch();
        assertFalse(AdPolicy.isShowAd);
        assertEquals(MAIN, startedOnce());

        // the last ad failed: retried even below the open count
        prefs.edit().putInt("aShowCount", 1).putBoolean("aShowSuc", false).commit();
        launch();
        assertTrue(AdPolicy.isShowAd);
        assertEquals(MAIN, startedOnce());
    }

    @Test
    public void dueAdThatGetsNoFillMovesOnOnceAndIsRetriedNextLaunch() {
        // The count is at maxAdCount, and the last show time lies 1 second beyond cacheExpireMs in
        // the past, so the time gap no longer blocks the ad.
        prefs.edit().putString("lastLaunchDate", today).putInt("aShowCount", AdPolicy.maxAdCount)
                .putLong("oALastShowTime", System.currentTimeMillis() - AdPolicy.cacheExpireMs - 1000).commit();

        WelcomeActivity activity = launch();

        assertTrue(AdPolicy.isShowAd);
        // The load gets no fill, so aShowSuc stays false. The previous test shows that this state
        // makes the next launch show an ad.
        assertFalse(prefs.getBoolean("aShowSuc", true));
        assertEquals(MAIN, startedOnce());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loadTimeoutMovesOnOnceAndCountsAsShown() {
        // brought to front, the splash itself does nothing: the manager is driven here
        Intent intent = new Intent(app, WelcomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        // Built brought to front, the splash starts no ad flow of its own, so the started activity
        // and prefs checked below come from this manager alone.
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get();
        AppOpenAdManager manager = new AppOpenAdManager(activity);
        manager.showAdIfAvailable(new AdResultHandler(activity, 21));

        // the timeout runs before the load's no-fill answer; that answer then does nothing more
        manager.getTimeoutTask().run();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        assertTrue(prefs.getBoolean("aShowSuc", false));
        assertTrue(prefs.getLong("oALastShowTime", 0L) > 0L);
        assertEquals(MAIN, startedOnce());
    }

    @Test
    public void activePromoSkipsTheAdBookkeeping() {
        // pTk, pTi set to now, and pDu make the promo active. With that, the splash must leave the
        // old date and the count of 7 untouched.
        prefs.edit().putString("pTk", "token").putLong("pTi", System.currentTimeMillis()).putLong("pDu", 30L)
                .putString("lastLaunchDate", "2000-01-01").putInt("aShowCount", 7).commit();

        launch();

        assertEquals(7, prefs.getInt("aShowCount", -1));
        assertEquals("2000-01-01", prefs.getString("lastLaunchDate", null));
        assertEquals(MAIN, startedOnce());
    }
}
