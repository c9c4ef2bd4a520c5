package com.xxx.electrodrum;

import co.ceryle.radiorealbutton.RadioRealButton;
import co.ceryle.radiorealbutton.RadioRealButtonGroup;

/**
 * The selector's new position becomes DrumStart's mode, so the pads play another set.
 */
final class DrumStartRadioListener implements RadioRealButtonGroup.OnPositionChangedListener {
    private final DrumStart drumStart;

    DrumStartRadioListener(DrumStart drumStart) {
        this.drumStart = drumStart;
    }

    @Override
    public void onPositionChanged(RadioRealButton button, int currentPosition, int lastPosition) {
        this.drumStart.mode = currentPosition;
    }
}
