/*
 * Builds and launches intents for user-facing actions: a feedback email pre-filled with app
 * version, OS, device, language and purchase status, and store listing views for this app or a pro
 * package. Each method takes a Context, builds an intent and starts an activity. The store methods
 * catch ActivityNotFoundException and show a toast instead, while the email method wraps its
 * intent in a chooser. Purchase status is read from the PurchaseState singleton at call time.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

public class AppActions {
    public static void sendFeedbackEmail(Context context) {
        String versionText;
        String editionInfo;
        String version = null;
        try {
            // A missing package leaves version null; the stack trace is printed and the subject
            // falls back to a blank below.
            version = context.getPackageManager().getPackageInfo("zz.best.fitness.workout.volleyball", 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } 
        Intent mailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "feedback@app.example", null));
        StringBuilder sb = new StringBuilder();
        sb.append("Feedback ");
        sb.append(context.getString(R.string.app_name));
        // There is no separator between app name and version, so version "1.2" gives "Feedback
        // Name1.2 android". A null version gives "Feedback Name  android", with two spaces.
        if (version == null) {
            versionText = " ";
        } else {
            versionText = version;
        }
        sb.append(versionText);
        sb.append(" android");
        mailIntent.putExtra(Intent.EXTRA_SUBJECT, sb.toString());
        StringBuilder sb2 = new StringBuilder();
        sb2.append("Android SDK: ");
        sb2.append(Build.VERSION.SDK_INT);
        sb2.append(" (");
        sb2.append(Build.VERSION.RELEASE);
        sb2.append(")\n");
        String osInfo = sb2.toString();
        if (PurchaseState.getInstance().isPremium()) {
            editionInfo = "Premium Version\n";
        } else {
            editionInfo = "Free Version\n";
        }
        String subscriptionInfo;
        if (PurchaseState.getInstance().hasSubscription()) {
            subscriptionInfo = "Has Subscription\n";
        } else {
            subscriptionInfo = "No Subscription\n";
        }
        StringBuilder sb3 = new StringBuilder();
        sb3.append("Device Model: ");
        sb3.append(Build.MANUFACTURER);
        sb3.append(" ");
        sb3.append(Build.MODEL);
        sb3.append("\n");
        String deviceInfo = sb3.toString();
        sb3 = new StringBuilder();
        sb3.append("Display language: ");
        sb3.append(Locale.getDefault().getLanguage());
        sb3.append("\n");
        // The ten leading newlines leave room above the separator for the user's own text. The
        // diagnostic lines follow in order: OS, device, language, edition, subscription.
        mailIntent.putExtra(Intent.EXTRA_TEXT, new StringBuilder("\n\n\n\n\n\n\n\n\n\n==================== \n").append(osInfo)
                .append(deviceInfo)
                .append(sb3.toString())
                .append(editionInfo)
                .append(subscriptionInfo).toString());
        context.startActivity(Intent.createChooser(mailIntent, "Send email..."));
    }

    public static void openStoreListing(Context context) {
        Intent storeIntent = new Intent(Intent.ACTION_VIEW);
        if (context.getResources().getBoolean(R.bool.is_kindle_build)) {
            storeIntent.setData(Uri.parse("amzn://apps/android?p=zz.best.fitness.workout.volleyball"));
        } else {
            storeIntent.setData(Uri.parse("market://details?id=zz.best.fitness.workout.volleyball"));
        }
        try {
            context.startActivity(storeIntent);
        } catch (ActivityNotFoundException e) {
            ToastMaker.makeToast(context, R.string.toast_no_market).show();
        }
    }

    public static void openProStoreListing(Context context) {
        String proPackage = context.getString(R.string.pro_package_id);
        // An empty resource value falls back to the hard-coded pro package id.
        if (TextUtils.isEmpty(proPackage)) {
            proPackage = "zz.best.fitness.workout.volleyball.pro";
        }
        Intent storeIntent = new Intent(Intent.ACTION_VIEW);
        storeIntent.setData(Uri.parse("amzn://apps/android?p=" + proPackage));
        try {
            context.startActivity(storeIntent);
        } catch (ActivityNotFoundException e) {
            ToastMaker.makeToast(context, R.string.toast_no_market).show();
        }
    }
}
