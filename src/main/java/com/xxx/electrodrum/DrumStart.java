/*
 * Runs a drum pad screen: nine buttons play a sound on touch-down, chosen by the current mode, and
 * three song images play longer tracks on click. onCreate keeps the screen on and reads the
 * display size first, because every size set in initViews is scaled from it against a 1280x720
 * design; it then obtains the SoundPlayer through getInstance and builds the views. A Facebook
 * banner goes into the ad container. A Unity banner can also be loaded there, and if Unity reports
 * an error an AdMob banner is added to the same container instead.
 */
package com.xxx.electrodrum;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import co.ceryle.radiorealbutton.RadioRealButton;
import co.ceryle.radiorealbutton.RadioRealButtonGroup;

import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;

public class DrumStart extends Activity implements View.OnTouchListener, View.OnClickListener {

    AdView facebookAdView;
    LinearLayout buttonMainLinear;
    private SoundPlayer drumKit;
    /**
     * Nine pads in grid order, filled by initViews from layout ids button1 to button9; onTouch
     * matches the touched view against each index.
     */
    androidx.appcompat.widget.j[] drumButtons;
    LinearLayout middleLinear;
    LinearLayout upLinear;
    LinearLayout downLinear;
    LinearLayout musicLinear;
    LinearLayout facebookAdContainer;

    ImageView music11Image;
    ImageView music12Image;
    ImageView music13Image;

    private RadioRealButton radio0Button;
    private RadioRealButton radio1Button;
    private RadioRealButton radio2Button;
    RadioRealButtonGroup radioGroup;

    private boolean ready;
    /**
     * Sound set for the pads, read by onTouch as 0, 1 or 2; it starts at 0, and any other value
     * leaves a touch with only the animation.
     */
    int mode;
    Animation scaleAnimation;
    /**
     * Holds the loaded Unity banner; while it is non-null loadUnityBanner does nothing, and an
     * unload sets it back to null.
     */
    View unityBannerView;
    PackageManager packageManager;
    /**
     * Display size in pixels, read in onCreate; if that read fails both stay 0 and every scaled
     * size becomes 0.
     */
    private int screenHeight;
    private int screenWidth;
    private String lastTag;

    public DrumStart() {
        this.drumButtons = new androidx.appcompat.widget.j[9];
        this.ready = true;
        this.mode = 0;
        this.lastTag = "";
        this.unityBannerView = null;
    }

    /**
     * Fallback banner reached from the Unity error callback and added to the same container as the
     * other banners; the request carries a test device id.
     */
    private void loadAdMobBanner() {
        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_admob));
        adView.setAdListener(new DrumStartAdMobListener(this));
        adView.loadAd(new AdRequest.Builder().addTestDevice("6BEEC28B9390FAFE489624EEEFE2672E").build());
        this.facebookAdContainer.addView(adView);
    }

    /**
     * The listener is registered before loading so the load result reaches it; nothing is loaded
     * while a Unity banner is already held.
     */
    final void loadUnityBanner() {
        if (this.unityBannerView == null) {
            UnityBanners.setBannerListener(new UnityBannerListener());
            UnityBanners.loadBanner(this, getResources().getString(R.string.unity_banner));
        }
    }

    @SuppressLint({"WrongViewCast"})
    private void initViews() {
        this.packageManager = getPackageManager();
        this.scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.scale);
        this.facebookAdContainer = findViewById(R.id.adViewFacebook);
        this.musicLinear = findViewById(R.id.music_linear);
        this.music11Image = findViewById(R.id.music11_img);
        this.music12Image = findViewById(R.id.music12_img);
        this.music13Image = findViewById(R.id.music13_img);

        int i = 0;
        while (true) {
            androidx.appcompat.widget.j[] buttonArr = this.drumButtons;
            if (i < buttonArr.length) {
                // Index i maps to the id named button(i+1), so index 0 is button1; each must exist
                // in the layout, as the result is used straight away.
                buttonArr[i] = findViewById(getResources().getIdentifier("button" + (i + 1), "id", getPackageName()));
                // Pads report touches to onTouch. The middle and right pads of each row then get a
                // left margin of scaleWidth(5): 5 px on a 1280 px wide screen and 7 px on 1920
                // (9600/1280 = 7.5, truncated).
                this.drumButtons[i].setOnTouchListener(this);
                // Buttons starting a row of three get no left margin
                if (!(i == 0 || i == 3 || i == 6)) {
                    ((LinearLayout.LayoutParams) this.drumButtons[i].getLayoutParams()).leftMargin = scaleWidth(5);
                }

                i++;
            } else {
                radioGroup = findViewById(R.id.radioGroup1);
                radioGroup.setPadding(scaleWidth(8), scaleWidth(5), scaleWidth(8), scaleWidth(5));
                radio0Button = findViewById(R.id.radio0);
                radio1Button = findViewById(R.id.radio1);
                radio2Button = findViewById(R.id.radio2);
                radioGroup.setPosition(0);
                int i2 = 0;
                while (true) {
                    androidx.appcompat.widget.j[] buttonArr2 = this.drumButtons;
                    if (i2 >= buttonArr2.length) {
                        break;
                    }
                    // Every pad gets the same background tint, taken from the Black colour
                    // resource.
                    buttonArr2[i2].setBackgroundTintList(a.f.a.a_2.a(this, R.color.Black));
                    i2++;
                }

                // The listener receives this activity, so position changes can act on its state.
                radioGroup.setOnPositionChangedListener(new DrumStartRadioListener(this));

                this.buttonMainLinear = findViewById(R.id.button_main);
                this.upLinear = findViewById(R.id.up_linear);
                this.middleLinear = findViewById(R.id.middle_linear);
                this.downLinear = findViewById(R.id.down_linear);

                // These casts require up_linear and middle_linear to sit in a LinearLayout and the
                // radio group and music_linear in a FrameLayout; any other parent type throws
                // ClassCastException.
                LinearLayout.LayoutParams upParams = ( LinearLayout.LayoutParams) upLinear.getLayoutParams();
                // Heights use the width scale: 550 becomes 550 px at 1280 wide and 825 px at 1920.
                upParams.height = scaleWidth(550);
                upParams.topMargin = scaleWidth(8);
                FrameLayout.LayoutParams radioGroupParams  = (FrameLayout.LayoutParams) radioGroup.getLayoutParams();
                radioGroupParams.topMargin = scaleWidth(180);
                LinearLayout.LayoutParams middleParams = ( LinearLayout.LayoutParams) middleLinear.getLayoutParams();
                middleParams.height = scaleWidth(550);
                middleParams.topMargin = scaleWidth(5);
                 // Only middleLinear has its params set back; the others are edited in place
                 // before the first layout pass reads them.
                 middleLinear.setLayoutParams(middleParams);
                FrameLayout.LayoutParams musicLinearParams = (FrameLayout.LayoutParams) musicLinear.getLayoutParams();
                musicLinearParams.topMargin = scaleWidth(3);
                musicLinearParams.rightMargin = scaleWidth(5);

                 LinearLayout.LayoutParams music11Params = (LinearLayout.LayoutParams) music11Image.getLayoutParams();
                 // Icons are square and use the height scale: 40 stays 40 px at 720 high and
                 // becomes 60 px at 1080.
                 music11Params.height = music11Params.width = scaleHeight(40);
                 music11Params.rightMargin = scaleWidth(13);

                 LinearLayout.LayoutParams music12Params = (LinearLayout.LayoutParams) music12Image.getLayoutParams();
                 music12Params.height = music12Params.width = scaleHeight(40);
                 music12Params.rightMargin = scaleWidth(13);

                 // music13 receives music12's params object itself, so both views share one
                 // instance, and a later change to either one's params changes both.
                 music13Image.setLayoutParams(music12Params);

                 // The radio buttons are square at scaleHeight(35), e.g. 52 px at 1080 high
                 // (37800/720 = 52.5, truncated).
                 LinearLayout.LayoutParams radio0Params = (LinearLayout.LayoutParams) findViewById(R.id.radio0).getLayoutParams();
                 radio0Params.height = radio0Params.width = scaleHeight(35);

                 LinearLayout.LayoutParams radio1Params = (LinearLayout.LayoutParams) findViewById(R.id.radio1).getLayoutParams();
                 radio1Params.height = radio1Params.width = scaleHeight(35);

                 LinearLayout.LayoutParams radio2Params = (LinearLayout.LayoutParams) findViewById(R.id.radio2).getLayoutParams();
                 radio2Params.height = radio2Params.width = scaleHeight(35);

                music11Image.setOnClickListener(this);
                music12Image.setOnClickListener(this);
                music13Image.setOnClickListener(this);
                // The radio drawables are sized from the width scale in both directions, so they
                // stay square.
                radio0Button.setDrawableHeight(scaleWidth(70));
                radio1Button.setDrawableHeight(scaleWidth(70));
                radio2Button.setDrawableHeight(scaleWidth(70));
                radio0Button.setDrawableWidth(scaleWidth(70));
                radio1Button.setDrawableWidth(scaleWidth(70));
                radio2Button.setDrawableWidth(scaleWidth(70));
                return;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Each song image maps to one song; clicks from any other view are ignored.
        if (view == this.music11Image) {
            this.drumKit.playSong1();
        } else if (view == this.music12Image) {
            this.drumKit.playSong2();
        } else if (view == this.music13Image) {
            this.drumKit.playSong3();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while this window is visible, so it does not dim during play.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.drum_start);
        // If reading the metrics throws, the trace is printed and the sizes stay 0 rather than
        // stopping the activity.
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            this.screenWidth = displayMetrics.widthPixels;
            this.screenHeight = displayMetrics.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.drumKit = SoundPlayer.getInstance(getApplicationContext());
        // The Facebook banner is built here but added only after initViews, which looks up its
        // container.
        this.facebookAdView = new AdView(this, getResources().getString(R.string.fbBanner), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        initViews();
        this.facebookAdContainer.addView(this.facebookAdView);
        // The listener is attached before loadAd so it is in place for the load result.
        this.facebookAdView.setAdListener(new DrumStartAdListener(this));
        this.facebookAdView.loadAd();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Only ACTION_DOWN plays, so holding or lifting a finger adds nothing. The view is matched
        // by identity against indices 0 to 8, its scale animation starts, and mode picks the
        // sound; for example mode 1 on index 4 calls playTrack14.
        if (action == MotionEvent.ACTION_DOWN) {
            if (view == this.drumButtons[0]) {
                this.drumButtons[0].startAnimation(this.scaleAnimation);
                int i = this.mode;
                if (i == 0) {
                    this.drumKit.playTrack00();
                } else if (i == 1) {
                    this.drumKit.playDrum04();
                } else if (i == 2) {
                    this.drumKit.playTrack31();
                }
            } else {
                androidx.appcompat.widget.j[] buttonArr = this.drumButtons;
                if (view == buttonArr[1]) {
                    buttonArr[1].startAnimation(this.scaleAnimation);
                    int i2 = this.mode;
                    if (i2 == 0) {
                        this.drumKit.playTrack01();
                    } else if (i2 == 1) {
                        this.drumKit.playDrum05();
                    } else if (i2 == 2) {
                        this.drumKit.playTrack32();
                    }
                } else {
                    androidx.appcompat.widget.j[] buttonArr2 = this.drumButtons;
                    if (view == buttonArr2[2]) {
                        buttonArr2[2].startAnimation(this.scaleAnimation);
                        int i3 = this.mode;
                        if (i3 == 0) {
                            this.drumKit.playTrack02();
                        } else if (i3 == 1) {
                            this.drumKit.playDrum06();
                        } else if (i3 == 2) {
                            this.drumKit.playTrack33();
                        }
                    } else {
                        androidx.appcompat.widget.j[] buttonArr3 = this.drumButtons;
                        if (view == buttonArr3[3]) {
                            buttonArr3[3].startAnimation(this.scaleAnimation);
                            int i4 = this.mode;
                            if (i4 == 0) {
                                this.drumKit.playTrack03();
                            } else if (i4 == 1) {
                                this.drumKit.playDrum07();
                            } else if (i4 == 2) {
                                this.drumKit.playTrack34();
                            }
                        } else {
                            androidx.appcompat.widget.j[] buttonArr4 = this.drumButtons;
                            if (view == buttonArr4[4]) {
                                buttonArr4[4].startAnimation(this.scaleAnimation);
                                int i5 = this.mode;
                                if (i5 == 0) {
                                    this.drumKit.playTrack04();
                                } else if (i5 == 1) {
                                    this.drumKit.playTrack14();
                                } else if (i5 == 2) {
                                    this.drumKit.playTrack35();
                                }
                            } else {
                                androidx.appcompat.widget.j[] buttonArr5 = this.drumButtons;
                                if (view == buttonArr5[5]) {
                                    buttonArr5[5].startAnimation(this.scaleAnimation);
                                    int i6 = this.mode;
                                    if (i6 == 0) {
                                        this.drumKit.playTrack50();
                                    } else if (i6 == 1) {
                                        this.drumKit.playTrack51();
                                    } else if (i6 == 2) {
                                        this.drumKit.playTrack36();
                                    }
                                } else {
                                    androidx.appcompat.widget.j[] buttonArr6 = this.drumButtons;
                                    if (view == buttonArr6[6]) {
                                        buttonArr6[6].startAnimation(this.scaleAnimation);
                                        int i7 = this.mode;
                                        if (i7 == 0) {
                                            this.drumKit.playTrack60();
                                        } else if (i7 == 1) {
                                            this.drumKit.playDrum09();
                                        } else if (i7 == 2) {
                                            this.drumKit.playTrack37();
                                        }
                                    } else {
                                        androidx.appcompat.widget.j[] buttonArr7 = this.drumButtons;
                                        if (view == buttonArr7[7]) {
                                            buttonArr7[7].startAnimation(this.scaleAnimation);
                                            int i8 = this.mode;
                                            if (i8 == 0) {
                                                this.drumKit.playTrack70();
                                            } else if (i8 == 1) {
                                                this.drumKit.playDrum08();
                                            } else if (i8 == 2) {
                                                this.drumKit.playTrack38();
                                            }
                                        } else {
                                            androidx.appcompat.widget.j[] buttonArr8 = this.drumButtons;
                                            if (view == buttonArr8[8]) {
                                                buttonArr8[8].startAnimation(this.scaleAnimation);
                                                int i9 = this.mode;
                                                if (i9 == 0) {
                                                    this.drumKit.playTrack19();
                                                } else if (i9 == 1) {
                                                    this.drumKit.playTrack29();
                                                } else if (i9 == 2) {
                                                    this.drumKit.playTrack39();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Returning false leaves every event unconsumed, so the pad's own touch handling still
        // runs.
        return false;
    }

    // Scales a value laid out for a 720 px high screen to the actual height
    private int scaleHeight(int value) {
        // Multiplying before dividing keeps precision in integer arithmetic: 35 at 900 high gives
        // 31500/720 = 43.
        return (this.screenHeight * value) / 720;
    }

    // Scales a value laid out for a 1280 px wide screen to the actual width
    private int scaleWidth(int value) {
        // Same order of operations: 70 at 1920 wide gives 134400/1280 = 105.
        return (this.screenWidth * value) / 1280;
    }

    /**
     * Routes Unity banner events back to the activity; only error, load and unload act, and the
     * other callbacks are empty.
     */
    private class UnityBannerListener implements IUnityBannerListener {
        @Override
        public void onUnityBannerClick(String placementId) {
        }

        @Override
        public void onUnityBannerError(String message) {
            // On a Unity error an AdMob banner is requested in its place.
            DrumStart.this.loadAdMobBanner();
        }

        private UnityBannerListener() {
        }

        @Override
        public void onUnityBannerHide(String placementId) {
        }

        @Override
        public void onUnityBannerLoaded(String placementId, View view) {
            // Storing the view makes loadUnityBanner skip further loads; the banner goes into the
            // same container as the Facebook banner.
            DrumStart.this.unityBannerView = view;
            DrumStart.this.facebookAdContainer.addView(view);
        }

        @Override
        public void onUnityBannerShow(String placementId) {
        }

        @Override
        public void onUnityBannerUnloaded(String placementId) {
            // Clearing it lets the next loadUnityBanner call load a banner again.
            DrumStart.this.unityBannerView = null;
        }
    }
}
