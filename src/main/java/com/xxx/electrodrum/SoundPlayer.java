/*
 * Plays the app's sounds from one instance shared by the whole process. The first getInstance call
 * builds it, and the constructor loads every pad resource into a SoundPool, keeping the pool's
 * sound id under each resource id. Each public pad method passes its resource to play, which looks
 * up that id and fires it. Each song method goes through playSong, which stops and releases the
 * current MediaPlayer before it creates and starts the next, so at most one song plays at a time.
 */
package com.xxx.electrodrum;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.util.SparseIntArray;

/**
 * The one shared player. Pad sounds are loaded once into a SoundPool; songs play through a
 * MediaPlayer, and a new song stops the one playing.
 */
public class SoundPlayer {
    /**
     * Every pad method's resource appears here, so play always finds a loaded id; a new pad method
     * needs its resource added here too.
     */
    private static final int[] PAD_SOUNDS = {
            R.raw.track00, R.raw.track01, R.raw.track02, R.raw.track03, R.raw.track04,
            R.raw.track14, R.raw.track19, R.raw.track29, R.raw.track31, R.raw.track32,
            R.raw.track33, R.raw.track34, R.raw.track35, R.raw.track36, R.raw.track37, R.raw.track38,
            R.raw.track39, R.raw.track50, R.raw.track51, R.raw.track60, R.raw.track70, R.raw.drum04,
            R.raw.drum05, R.raw.drum06, R.raw.drum07, R.raw.drum08, R.raw.drum09};

    /**
     * Set once, by the first getInstance call, and kept for the life of the process; DrumStartTest
     * clears it by reflection under this exact name.
     */
    private static SoundPlayer instance;

    /**
     * Only the context of the first getInstance call is stored; later callers' contexts are
     * ignored, and MediaPlayer.create uses this one for every song.
     */
    private final Context context;
    private final SoundPool soundPool;
    /**
     * The SoundPool's sound id for each raw resource of PAD_SOUNDS.
     */
    private final SparseIntArray soundIds = new SparseIntArray();
    private MediaPlayer songPlayer;

    private SoundPlayer(Context context) {
        this.context = context;
        // Caps the pool at nine sounds playing at once; past that, SoundPool stops a stream by
        // priority to make room, and all pad sounds here share priority 1.
        this.soundPool = new SoundPool.Builder().setMaxStreams(9).build();
        for (int resId : PAD_SOUNDS) {
            // SoundPool.load returns the id at once but loads in the background, so a pad pressed
            // before its sound has finished loading plays nothing.
            this.soundIds.put(resId, this.soundPool.load(context, resId, 1));
        }
    }

    /**
     * Synchronized so two threads arriving together cannot each see null and build two pools.
     */
    public static synchronized SoundPlayer getInstance(Context context) {
        if (instance == null) {
            instance = new SoundPlayer(context);
        }
        return instance;
    }

    private void play(int resId) {
        // Plays once at full left and right volume, priority 1, no loop (0) and normal rate (1f).
        this.soundPool.play(this.soundIds.get(resId), 1f, 1f, 1, 0, 1f);
    }

    private void playSong(int resId) {
        // The old player is stopped and released first, so a new song cuts the old one off and its
        // native resources are freed.
        if (this.songPlayer != null) {
            this.songPlayer.stop();
            this.songPlayer.release();
        }
        // MediaPlayer.create gives null when it cannot prepare the resource; songPlayer then stays
        // null, nothing plays, and the next call skips the stop and release.
        this.songPlayer = MediaPlayer.create(this.context, resId);
        if (this.songPlayer != null) {
            this.songPlayer.start();
        }
    }

    public void playTrack00() {
        play(R.raw.track00);
    }

    public void playTrack01() {
        play(R.raw.track01);
    }

    public void playTrack02() {
        play(R.raw.track02);
    }

    public void playTrack03() {
        play(R.raw.track03);
    }

    public void playTrack04() {
        play(R.raw.track04);
    }

    public void playTrack14() {
        play(R.raw.track14);
    }

    public void playTrack19() {
        play(R.raw.track19);
    }

    public void playTrack29() {
        play(R.raw.track29);
    }

    public void playTrack31() {
        play(R.raw.track31);
    }

    public void playTrack32() {
        play(R.raw.track32);
    }

    public void playTrack33() {
        play(R.raw.track33);
    }

    public void playTrack34() {
        play(R.raw.track34);
    }

    public void playTrack35() {
        play(R.raw.track35);
    }

    public void playTrack36() {
        play(R.raw.track36);
    }

    public void playTrack37() {
        play(R.raw.track37);
    }

    public void playTrack38() {
        play(R.raw.track38);
    }

    public void playTrack39() {
        play(R.raw.track39);
    }

    public void playTrack50() {
        play(R.raw.track50);
    }

    public void playTrack51() {
        play(R.raw.track51);
    }

    public void playTrack60() {
        play(R.raw.track60);
    }

    public void playTrack70() {
        play(R.raw.track70);
    }

    public void playDrum04() {
        play(R.raw.drum04);
    }

    public void playDrum05() {
        play(R.raw.drum05);
    }

    public void playDrum06() {
        play(R.raw.drum06);
    }

    public void playDrum07() {
        play(R.raw.drum07);
    }

    public void playDrum08() {
        play(R.raw.drum08);
    }

    public void playDrum09() {
        play(R.raw.drum09);
    }

    public void playSong1() {
        playSong(R.raw.song1);
    }

    public void playSong2() {
        playSong(R.raw.song2);
    }

    public void playSong3() {
        playSong(R.raw.song3);
    }
}
