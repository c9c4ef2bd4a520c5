/*
 * Sends NotiReceiver 40 broadcasts and reads the notification posted under id 1212 after each one.
 * Its title picks an entry index, and the index must give the matching text, small icon and market
 * details link in the parallel arrays. Every notification must auto-cancel and open an activity
 * when tapped, and by the end all three entries must have been seen.
 */
package com.xxx.electrodrum;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotiReceiverTest {
    /**
     * TITLES, TEXTS, ICONS and PACKAGES run in parallel: an index found in TITLES picks the same
     * index in the others, so all four must keep the same order.
     */
    private static final List<String> TITLES = Arrays.asList("Tabla", "Live Cricket", "Electro Drum");
    private static final String[] TEXTS = {"Install Tabla for Enjoy tabla on Your Phone!",
            "Install Live Cricket for Getting Latest Cricket Score on Your phone!",
            "Let's Play Electro Drum game and compite your Friend!"};
    private static final int[] ICONS = {R.drawable.white_tablaicon, R.drawable.cricket_score, R.drawable.white_drum};
    private static final String[] PACKAGES = {"com.popular.tabla", "com.sport.crickerscore", "com.dreamgirl.electrodrum"};

    @Test
    public void broadcastPostsOneEntryThatOpensItsStoreListing() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A store app that opens market: links.
        ComponentName store = new ComponentName("com.example.store", "com.example.store.Details");
        IntentFilter marketLinks = new IntentFilter(Intent.ACTION_VIEW);
        marketLinks.addCategory(Intent.CATEGORY_DEFAULT);
        marketLinks.addDataScheme("market");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(store);
        // Registers an activity for ACTION_VIEW on the market scheme, so a market: view intent
        // resolves in the shadow package manager.
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(store, marketLinks);
        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        Set<String> seen = new HashSet<>();
        // The entry is random: 40 broadcasts miss one of three with a chance of about 1 in 5 million.
        for (int i = 0; i < 40; i++) {
            context.sendBroadcast(new Intent(context, NotiReceiver.class));
            // Idling delivers the broadcast and runs the receiver before the notification is read.
            shadowOf(getMainLooper()).idle();

            // Every post uses id 1212, so each one replaces the last and only the newest is read.
            Notification posted = shadowOf(notifications).getNotification(1212);
            // indexOf gives -1 for a title outside the list, which the next assert rejects.
            int entry = TITLES.indexOf(String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TITLE)));
            assertTrue(entry >= 0);
            assertEquals(TEXTS[entry], String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TEXT)));
            assertEquals(ICONS[entry], posted.getSmallIcon().getResId());
            assertTrue((posted.flags & Notification.FLAG_AUTO_CANCEL) != 0);
            // getSavedIntent returns the intent wrapped in the PendingIntent; isActivity confirms
            // that the PendingIntent was made to start an activity.
            Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
            assertEquals(Intent.ACTION_VIEW, tap.getAction());
            assertEquals("market://details?id=" + PACKAGES[entry], tap.getDataString());
            assertTrue(shadowOf(posted.contentIntent).isActivity());
            seen.add(TITLES.get(entry));
        }
        // Three distinct titles means the random pick reached every entry.
        assertEquals(3, seen.size());
    }
}
