/*
 * Runs Robolectric tests on DrumStart launched from the launcher on a 1280x720 landscape screen.
 * Before each test the shared SoundPlayer is cleared, the activity is set up and the main looper
 * is idled. The tests check that the pads, selector and songs are on screen, which sound a pad
 * plays in each selector mode, that only a press plays, that songs replace each other, and that
 * the failed banners end in an AdMob view. Pad sounds are read from the player's SoundPool through
 * ShadowSoundPool, and songs through ShadowMediaPlayer.
 */
package com.xxx.electrodrum;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import co.ceryle.radiorealbutton.RadioRealButtonGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * The fixed screen size is what the below-the-screen check on each pad measures against.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land")
public class DrumStartTest {
    private Intent launch;
    private DrumStart drumStart;

    @Before
    public void startFromLauncher() {
        // The player is shared for the process: each test starts the app afresh.
        ReflectionHelpers.setStaticField(SoundPlayer.class, "instance", null);
        Context context = RuntimeEnvironment.getApplication();
        launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() runs create, start, post-create, resume and makes the activity visible, so views
        // are laid out before the tests read sizes.
        drumStart = Robolectric.buildActivity(DrumStart.class, launch).setup().get();
        // Runs whatever startup posted to the main looper, so the tests see the settled screen.
        shadowOf(getMainLooper()).idle();
    }

    private ShadowSoundPool sounds() {
        // getInstance returns the player the activity already built; its private soundPool is read
        // by name.
        SoundPool pool = ReflectionHelpers.getField(SoundPlayer.getInstance(drumStart), "soundPool");
        return shadowOf(pool);
    }

    private void touch(View pad, int action) {
        long now = SystemClock.uptimeMillis();
        // The event is at x=5, y=5, inside the pad, with the same down and event time.
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 5, 5, 0));
    }

    @Test
    public void launcherShowsNinePadsSelectorAndSongs() {
        assertEquals(DrumStart.class.getName(), launch.getComponent().getClassName());
        View screen = drumStart.findViewById(R.id.button_main).getRootView();
        for (int i = 0; i < 9; i++) {
            // The pads are looked up by resource name, button1 to button9.
            View pad = drumStart.findViewById(drumStart.getResources().getIdentifier("button" + (i + 1), "id", drumStart.getPackageName()));
            assertTrue(pad.isShown() && pad.getHeight() > 0);
            int[] at = new int[2];
            pad.getLocationInWindow(at);
            // The pad's window y plus its height must not pass the root's height, so the whole pad
            // is on screen.
            assertTrue("pad " + (i + 1) + " ends below the screen", at[1] + pad.getHeight() <= screen.getHeight());
        }
        RadioRealButtonGroup selector = drumStart.findViewById(R.id.radioGroup1);
        assertEquals(3, selector.getChildCount());
        // The first button starts selected, which matches mode 0.
        assertTrue(selector.isShown() && selector.getChildAt(0).isSelected());
        assertTrue(drumStart.findViewById(R.id.music13_img).getWidth() > 0);
    }

    @Test
    public void selectorChangesWhatAPressedPadPlays() {
        // In mode 0 the first pad plays track00.
        touch(drumStart.drumButtons[0], MotionEvent.ACTION_DOWN);
        assertTrue(sounds().wasResourcePlayed(R.raw.track00));
        assertFalse(sounds().wasResourcePlayed(R.raw.drum04));

        // radio1 is the selector's second button, at position 1, so its click sets mode 1.
        drumStart.findViewById(R.id.radio1).performClick();
        assertEquals(1, drumStart.mode);
        touch(drumStart.drumButtons[0], MotionEvent.ACTION_DOWN);
        assertTrue(sounds().wasResourcePlayed(R.raw.drum04));
        // track00 still has one playback, so the second press played drum04 alone.
        assertEquals(1, sounds().getResourcePlaybacks(R.raw.track00).size());
    }

    @Test
    public void moveAndReleasePlayNothing() {
        // Only a press plays: neither a move nor a release should sound.
        touch(drumStart.drumButtons[4], MotionEvent.ACTION_MOVE);
        touch(drumStart.drumButtons[4], MotionEvent.ACTION_UP);
        assertFalse(sounds().wasResourcePlayed(R.raw.track04));
    }

    @Test
    public void songImagePlaysItsSongAndStopsTheLastOne() {
        List<MediaPlayer> players = new ArrayList<>();
        // Collects each MediaPlayer as it is created, so both songs' players can be inspected in
        // order.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        for (int song : new int[]{R.raw.song1, R.raw.song2}) {
            // ShadowMediaPlayer needs media info registered for each resource URI, or it will not
            // accept that data source.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + drumStart.getPackageName() + "/" + song),
                    new ShadowMediaPlayer.MediaInfo());
        }
        drumStart.findViewById(R.id.music11_img).performClick();
        drumStart.findViewById(R.id.music12_img).performClick();

        assertEquals(2, players.size());
        assertEquals(R.raw.song1, shadowOf(players.get(0)).getSourceResId());
        // END is the state after release, so the first song was stopped and released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        assertEquals(R.raw.song2, shadowOf(players.get(1)).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(1)).getState());
    }

    @Test
    public void failedBannersFallBackToAdMobInTheSameContainer() {
        ViewGroup container = drumStart.findViewById(R.id.adViewFacebook);
        // The stub ad views always report no fill, so every failure happens during setup, and the
        // AdMob view is expected after the Facebook one in this container.
        assertEquals(2, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertTrue(container.getChildAt(1) instanceof com.google.android.gms.ads.AdView);
    }
}
