// Stand-in for Lottie's LottieAnimationView (the renderer is not rebuilt): an ImageView that shows
// the animation's raw file as a still placeholder.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    public int repeatCount;

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimation(int rawRes) {
        setImageResource(rawRes);
    }

    public void setRepeatCount(int count) {
        repeatCount = count;
    }

    // Plays the animation: here the placeholder shows.
    public void h() {
        setVisibility(VISIBLE);
    }
}
