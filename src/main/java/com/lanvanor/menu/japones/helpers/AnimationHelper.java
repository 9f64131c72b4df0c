package com.lanvanor.menu.japones.helpers;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.widget.RelativeLayout;

import com.lanvanor.menu.japones.R;

public class AnimationHelper {

    private static final int TRANSLATE_ANIMATION_DURATION = 300;
    private static final int SCALE_ANIMATION_DURATION = 400;

    /**
     * Below Jelly Bean the method returns at once, without animating or starting the intent.
     */
    public static void animateFabOnCallActivity(final Activity activity, final Intent intent, final FloatingActionButton fab, final float actionBarHeight) {
        // the animation is only run on Jelly Bean and above
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            return;
        }
        // change FAB icon to X
        fab.setImageResource(R.drawable.ic_close_white_24dp);

        // translation animation - moving FAB horizontally to the center of the screen
        float translationXValue = ((RelativeLayout) fab.getParent()).getWidth() / 2 - fab.getWidth() / 2 - fab.getX();
        ObjectAnimator translationX = ObjectAnimator.ofFloat(fab, "translationX", translationXValue)
                .setDuration(TRANSLATE_ANIMATION_DURATION);

        // translation animation - moving the FAB vertically to the center of the screen
        float translationYValue = (((RelativeLayout) fab.getParent()).getHeight() - actionBarHeight) / 2f - fab.getHeight() / 2 - fab.getY();
        ObjectAnimator translationY = ObjectAnimator.ofFloat(fab, "translationY", translationYValue)
                .setDuration(TRANSLATE_ANIMATION_DURATION);

        // scale animation for X
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(fab, "scaleX", 20f)
                .setDuration(SCALE_ANIMATION_DURATION);

        // scale animation for Y
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(fab, "scaleY", 20f)
                .setDuration(SCALE_ANIMATION_DURATION);

        // initialize animation set
        final AnimatorSet animationSet = new AnimatorSet();

        // first animation to run is translation on both axes together
        animationSet.play(translationX).with(translationY);
        // run scale animation after translation
        animationSet.play(scaleX).with(scaleY).after(translationX);

        // bind a listener to animation set to catch event of animation end to start new activity
        animationSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // scaling and translating animations are executed, now it is time
                // to start a new activity...
                // initialize ActivityOptions required for entering animation.
                // Use {@link R.anim#enter_fade_in} and {@link R.anim#enter_fade_out } as toggle for entering and existing transitions
                ActivityOptionsCompat options = ActivityOptionsCompat.makeCustomAnimation(
                        activity, R.anim.enter_fade_in, R.anim.enter_fade_out);
                // start destination activity and bind animation to it
                ActivityCompat.startActivity(activity, intent, options.toBundle());
                // Finishing here keeps the calling screen off the back stack once the destination
                // opens.
                activity.finish();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        // start animation execution
        animationSet.start();
    }
}
