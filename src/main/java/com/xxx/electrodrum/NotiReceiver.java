/*
 * Each broadcast picks a random index, fills a notification builder with the icon, title and
 * message at that index, and maps the index to a store package name for the tap action. The tap
 * intent is wrapped in a PendingIntent, and the notification is posted under the fixed id 1212, so
 * a newer one replaces the one before. Any exception during this is caught and printed, so a
 * failed broadcast posts nothing.
 */
package com.xxx.electrodrum;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Random;

/**
 * On each broadcast, posts one notification built from a random entry of the parallel icon, title
 * and message arrays. Tapping it opens a store listing or DrumStart, the start screen.
 */
public class NotiReceiver extends BroadcastReceiver {
    String[] notificationMessages;
    String[] notificationTitles;
    int[] notificationIcons;
    /**
     * Index chosen on each broadcast; it selects the array entries and targetPackage.
     */
    int messageIndex;
    /**
     * Store package for the tap target; the constructor value is replaced when the index is 0, 1
     * or 2.
     */
    private String targetPackage;

    public NotiReceiver() {
        this.notificationIcons = new int[]{R.drawable.white_tablaicon, R.drawable.cricket_score, R.drawable.white_drum};
        this.notificationTitles = new String[]{"Tabla", "Live Cricket", "Electro Drum"};
        this.notificationMessages = new String[]{"Install Tabla for Enjoy tabla on Your Phone!", "Install Live Cricket for Getting Latest Cricket Score on Your phone!", "Let's Play Electro Drum game and compite your Friend!", "Let's Make Some Beat!"};
        this.messageIndex = 0;
        this.targetPackage = "com.dreamgirl.piano";
    }

    @Override
    public void onReceive(Context context, Intent parentIntent) {
        try {
            // The nextInt bound is the icon count, so the index runs from 0 to 2 here; the title
            // and message arrays must have at least as many entries.
            this.messageIndex = new Random().nextInt(this.notificationIcons.length);
            androidx.core.app.d.b_2 notificationBuilder = new androidx.core.app.d.b_2(context);
            notificationBuilder.a(this.notificationIcons[this.messageIndex]);
            notificationBuilder.c(this.notificationTitles[this.messageIndex]);
            notificationBuilder.b(this.notificationMessages[this.messageIndex]);
            if (this.messageIndex == 0) {
                this.targetPackage = "com.popular.tabla";
            } else if (this.messageIndex == 1) {
                this.targetPackage = "com.sport.crickerscore";
            } else if (this.messageIndex == 2) {
                this.targetPackage = "com.dreamgirl.electrodrum";
            }
            System.out.println("NOTIFICATION COME :: " + this.messageIndex);
            Intent intent;
            if (this.messageIndex != 3) {
                try {
                    // Builds a market: link for the chosen package; with no store app to open it, the
                    // web listing is used instead.
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.targetPackage));
                    if (intent.resolveActivity(context.getPackageManager()) == null) {
                        throw new ActivityNotFoundException();
                    }
                } catch (Exception e) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + this.targetPackage));
                    e.printStackTrace();
                }
            } else {
                intent = new Intent(context, DrumStart.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }
            // This replaces any flags set earlier, so every tap intent ends up with CLEAR_TOP and
            // SINGLE_TOP.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Request code 0 and flags 0 are used for every notification this receiver posts.
            notificationBuilder.a(PendingIntent.getActivity(context, 0, intent, 0));
            notificationBuilder.a(true);
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(1212, notificationBuilder.a());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
