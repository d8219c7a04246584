/*
 * Robolectric tests of AppActions' feedback mail and store links, checking the intents each call
 * starts and the toasts shown when no activity can handle them. The tests write the shared
 * PurchaseState flags directly, so the After hook resets them to keep later tests on the free,
 * unsubscribed defaults.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActionsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void resetPurchaseState() {
        PurchaseState.getInstance().premium = false;
        PurchaseState.getInstance().subscription = false;
    }

    /**
     * Runs the feedback action, checks that it started a chooser titled for email, and returns the
     * mail intent wrapped in EXTRA_INTENT.
     */
    private Intent sentMail() {
        AppActions.sendFeedbackEmail(app);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Send email...", chooser.getStringExtra(Intent.EXTRA_TITLE));
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }

    private static void assertIntent(String action, String uri, Intent intent) {
        assertEquals(action, intent.getAction());
        // Decoding the data string lets expected URIs be written unescaped, so a percent-encoded
        // address still compares equal.
        assertEquals(uri, Uri.decode(intent.getDataString()));
    }

    @Test
    public void sendFeedbackEmailReportsAppAndDevice() {
        Intent mail = sentMail();
        assertIntent(Intent.ACTION_SENDTO, "mailto:feedback@app.example", mail);
        // The expected subject pairs the app label with version name 1.0, and the body ends with a
        // device report whose last two lines reflect the unpaid PurchaseState.
        assertEquals("Feedback Workout1.0 android", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n\n==================== \nAndroid SDK: "
                + Build.VERSION.SDK_INT + " (" + Build.VERSION.RELEASE + ")\nDevice Model: " + Build.MANUFACTURER
                + " " + Build.MODEL + "\nDisplay language: en\nFree Version\nNo Subscription\n"));
    }

    @Test
    public void sendFeedbackEmailFollowsPurchaseStateAndMissingPackage() {
        PurchaseState.getInstance().premium = true;
        PurchaseState.getInstance().subscription = true;
        // Removing the app's own package leaves no package info, so the expected subject has an
        // empty version between two spaces.
        shadowOf(app.getPackageManager()).removePackage(app.getPackageName());
        Intent mail = sentMail();
        assertEquals("Feedback Workout  android", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith("Premium Version\nHas Subscription\n"));
    }

    @Test
    public void openStoreListingOpensMarketPage() {
        AppActions.openStoreListing(app);
        assertIntent(Intent.ACTION_VIEW, "market://details?id=zz.best.fitness.workout.volleyball",
                shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void openProStoreListingOpensFixedProPage() {
        AppActions.openProStoreListing(app);
        // The pro listing URI uses the amzn scheme with a fixed pro package id.
        assertIntent(Intent.ACTION_VIEW, "amzn://apps/android?p=zz.best.fitness.workout.volleyball.pro",
                shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void storeListingsToastWhenNoStoreHandlesThem() {
        // Checking activities makes Robolectric refuse intents that no activity resolves, so
        // neither store intent starts and each call shows the no-market toast.
        shadowOf(app).checkActivities(true);
        AppActions.openStoreListing(app);
        AppActions.openProStoreListing(app);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(app.getString(R.string.toast_no_market), ShadowToast.getTextOfLatestToast());
    }
}
