/*
 * Runs a three-step onboarding screen driven by the step counter in StepCounterViewModel. Tapping
 * next increments the counter. Once chipView has been laid out, an observer on that counter
 * updates the dot indicators and header texts and plays the animation for the new step. A separate
 * limit-reached LiveData sends the user to LoginActivity through the same path as the skip action.
 * The background image stays hidden until one second after the window's enter animation, and is
 * cross-faded to a new drawable when step 2 plays.
 */
package ma.gov.men.massar.ui.activities;

import androidx.core.content.ContextCompat;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.lifecycle.ViewModelProvider;

import ma.gov.men.massar.eleve.R;

import app.ui.viewmodel.StepCounterViewModel;
import app.util.AppHelper;

public class OnBoardingActivity extends BaseActivity {

    @BindView(R.id.next_button)
    public Button nextButton;
    @BindView(R.id.tv_header)
    public TextView tvHeader;
    @BindView(R.id.bg_img)
    public ImageView bgImage;
    @BindView(R.id.tv_description)
    public TextView tvDescription;
    @BindView(R.id.chipView)
    public RelativeLayout chipView;
    @BindView(R.id.student1_view)
    public LinearLayout student1View;
    @BindView(R.id.student2_view)
    public LinearLayout student2View;
    @BindView(R.id.dot1)
    public View dot1;
    @BindView(R.id.dot2)
    public View dot2;
    @BindView(R.id.dot3)
    public View dot3;
    @BindView(R.id.step3Layout)
    public ConstraintLayout step3Layout;
    /**
     * Created in onCreate before setupLayoutListener runs, because the layout callback reads its
     * counter LiveData.
     */
    public StepCounterViewModel viewModel;

    /**
     * Called for each limit-reached emission: true behaves exactly like pressing skip, and false
     * leaves the screen as it is.
     */
    private void skipIfRequested(Boolean should) {
        if (should)
            onSkip(null);
    }

    /**
     * Only called from the delayed runnable in onEnterAnimationComplete, so bgImage becomes
     * visible one second after the enter transition ends.
     */
    private void showBackgroundImage() {
        bgImage.setVisibility(View.VISIBLE);
    }

    /**
     * Cross-fades bgImage to a new drawable: the standard fade-out runs first, and its end
     * callback swaps the image resource and starts the fade-in. The swap therefore happens while
     * the view is fully faded. Both animations are loaded up front so the listener can reuse the
     * captured fadeIn.
     */
    public final void fadeBackgroundImage() {
        Animation fadeOut = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        Animation fadeIn = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // this will be executed when first animation (fadeOut) end
                bgImage.setImageResource(R.drawable.group_2_group_2_copy_rectangle_mask);
                bgImage.startAnimation(fadeIn);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationStart(Animation animation) {

            }
        });
        bgImage.startAnimation(fadeOut);
    }

    /**
     * Defers all step handling until chipView's first global layout, when the student views have
     * real widths for the off-screen offsets.
     */
    public final void setupLayoutListener() {
        /////////// Animations
        chipView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            // Dots and header are refreshed for every step. Only steps 1, 2 and 3 pick an
            // animation; any other value matches no case in any of the three switches, so nothing
            // changes.
            private void onStepChanged(Integer step) {
                updateDotIndicators(step);
                updateHeaderText(step);

                switch (step) {
                    case 1: {
                        showChipView();
                        break;
                    }
                    case 2: {
                        playEnterAnimations();
                        break;
                    }
                    case 3: {
                        animateStudentsIn();
                        break;
                    }
                }
            }

            @Override
            public void onGlobalLayout() {
                // Detaches this callback so the work below is not repeated on later layout passes.
                getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Clears earlier observers before re-subscribing, so a repeated layout callback
                // cannot stack duplicate step handlers.
                viewModel.getCounter().removeObservers(OnBoardingActivity.this);
                // LiveData delivers its current value to a new active observer, so the current
                // step is applied as soon as this subscription starts.
                viewModel.getCounter().observe(OnBoardingActivity.this, step -> {
                    onStepChanged(step);
                });
                // Starting offset is width plus 100 px: right for student1, left for student2.
                // With width 300 that gives +400 and -400. Later animations slide them back to 0.
                student1View.setTranslationX(student1View.getWidth() + 100);
                student2View.setTranslationX(-(student2View.getWidth() + 100));
            }
        });
    }

    /**
     * Exactly one of the three dots gets the selected background; for example, step 2 selects dot2
     * and clears dot1 and dot3. Values outside 1–3 leave all dots unchanged.
     */
    public final void updateDotIndicators(int step) {
        switch (step) {
            case 1: {
                dot1.setBackgroundResource(R.drawable.onboarding_indicator_selected);
                dot2.setBackgroundResource(R.drawable.onboarding_indicator_not_selected);
                dot3.setBackgroundResource(R.drawable.onboarding_indicator_not_selected);
                break;
            }
            case 2: {
                dot1.setBackgroundResource(R.drawable.onboarding_indicator_not_selected);
                dot2.setBackgroundResource(R.drawable.onboarding_indicator_selected);
                dot3.setBackgroundResource(R.drawable.onboarding_indicator_not_selected);
                break;
            }
            case 3: {
                dot1.setBackgroundResource(R.drawable.onboarding_indicator_not_selected);
                dot2.setBackgroundResource(R.drawable.onboarding_indicator_not_selected);
                dot3.setBackgroundResource(R.drawable.onboarding_indicator_selected);
                break;
            }
        }
    }

    /**
     * Steps 2 and 3 show the same header and description strings; only step 1 differs.
     */
    public final void updateHeaderText(int step) {
        switch (step) {
            case 1: {
                tvHeader.setText(R.string.main_menu);
                tvDescription.setText(R.string.main_menu_description);
                break;
            }
            case 2: {
                tvHeader.setText(R.string.seances_list);
                tvDescription.setText(R.string.seances_list_description);
                break;
            }
            case 3: {
                tvHeader.setText(R.string.seances_list);
                tvDescription.setText(R.string.seances_list_description);
                break;
            }
        }
    }

    /**
     * Step 2 transition. chipView shrinks to scale 0 in 200 ms. student1View slides to 0 in 400
     * ms. student2View starts after 200 ms and lands at 700 ms. step3Layout grows to full scale
     * from 500 ms to 700 ms. All slides and growth use overshoot. The background cross-fade starts
     * at the same time.
     */
    public final void playEnterAnimations() {
        //animate the chipView
        PropertyValuesHolder animXReset = PropertyValuesHolder.ofFloat(View.SCALE_X, 0);
        PropertyValuesHolder animYReset = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0);
        ObjectAnimator scaleDownAnimCV = ObjectAnimator.ofPropertyValuesHolder(chipView, animXReset, animYReset).setDuration(200);
        scaleDownAnimCV.setInterpolator(new LinearInterpolator());

        // The students slide from their starting offset back to 0, into view.
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(student1View, View.TRANSLATION_X, 0f).setDuration(400);
        anim1.setRepeatMode(ValueAnimator.RESTART);
        anim1.setInterpolator(new OvershootInterpolator());

        ObjectAnimator anim2 = ObjectAnimator.ofFloat(student2View, View.TRANSLATION_X, 0f).setDuration(500);
        anim2.setInterpolator(new OvershootInterpolator());
        anim2.setStartDelay(200);

        PropertyValuesHolder animX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f);
        PropertyValuesHolder animY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f);
        ObjectAnimator scaleDownAnim = ObjectAnimator.ofPropertyValuesHolder(step3Layout, animX, animY).setDuration(200);
        scaleDownAnim.setInterpolator(new OvershootInterpolator());
        scaleDownAnim.setStartDelay(500);

        AnimatorSet set = new AnimatorSet();
        // playTogether starts every animator at once; the staggering comes only from each
        // animator's own start delay.
        set.playTogether(scaleDownAnimCV, scaleDownAnim, anim1, anim2);
        set.start();

        fadeBackgroundImage();
    }

    /**
     * Step 1 grows chipView to full scale in 200 ms with an overshoot. playEnterAnimations later
     * shrinks it back to 0.
     */
    public final void showChipView() {
        PropertyValuesHolder animX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1F);
        PropertyValuesHolder animY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1F);
        ObjectAnimator scaleDownAnim = ObjectAnimator.ofPropertyValuesHolder(chipView, animX, animY).setDuration(200);
        scaleDownAnim.setInterpolator(new OvershootInterpolator());
        scaleDownAnim.start();
    }

    /**
     * Step 3 replays the student slides and the step3Layout growth without touching chipView or
     * the background. A single-value ObjectAnimator starts from the property's current value, so
     * views already at 0 or full scale show no visible change.
     */
    public final void animateStudentsIn() {
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(student1View, View.TRANSLATION_X, 0f).setDuration(400);
        anim1.setRepeatMode(ValueAnimator.RESTART);
        anim1.setInterpolator(new OvershootInterpolator());

        ObjectAnimator anim2 = ObjectAnimator.ofFloat(student2View, View.TRANSLATION_X, 0f).setDuration(500);
        anim2.setInterpolator(new OvershootInterpolator());
        anim2.setStartDelay(200);

        PropertyValuesHolder animX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1F);
        PropertyValuesHolder animY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1F);
        ObjectAnimator scaleDownAnim = ObjectAnimator.ofPropertyValuesHolder(step3Layout, animX, animY).setDuration(200);
        scaleDownAnim.setInterpolator(new OvershootInterpolator());
        scaleDownAnim.setStartDelay(500);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleDownAnim, anim1, anim2);
        set.start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);

        ButterKnife.bind(this);

        viewModel = new ViewModelProvider(this).get(StepCounterViewModel.class);
        // Observed for the activity's lifetime; each emission goes to skipIfRequested.
        viewModel.getLimitReached().observe(this, this::skipIfRequested);

        setupLayoutListener();

        // In right-to-left layouts the end side is on the left, so the left-pointing arrow is
        // placed in the end drawable slot.
        if (AppHelper.isRtl(this)) {
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_keyboard_arrow_left_black_24dp);
            nextButton.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        }
    }

    @Override
    public void onEnterAnimationComplete() {
        new Handler().postDelayed(() -> {
            showBackgroundImage();
        }, 1000);
    }

    /**
     * Only advances the counter; the observer set up in setupLayoutListener reacts to the new
     * value.
     */
    public void onNext(View view) {
        viewModel.increment();
    }

    /**
     * The view argument is never read, which lets skipIfRequested call this with null. The flags
     * start LoginActivity in a cleared task, so back does not return to onboarding.
     */
    public void onSkip(View view) {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
