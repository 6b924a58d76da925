/*
 * Shows the page that starts goal creation: a card whose button, after a 200 ms delay, asks the
 * host activity to play its circular reveal, then opens GoalFormActivity in create mode with a
 * fade-in transition once the reveal finishes. newInstance stores whether the card should slide
 * in, and onCreate reads that flag only on a fresh start. The first global layout pass plays
 * entryAnimation once and clears the flag. exitAnimation may be called at any time and does
 * nothing until the view exists.
 */
package com.quarato.achieve.ui.goal.viewpager;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.quarato.achieve.R;
import com.quarato.achieve.common.C;
import com.quarato.achieve.databinding.FragmentAddGoalBinding;
import com.quarato.achieve.ui.base.CircularOverlayActivity;
import com.quarato.achieve.ui.goalform.GoalFormActivity;
import com.quarato.achieve.utils.MyAnimationListener;
import com.quarato.achieve.utils.ResourceUtil;

public class AddGoalFragment extends Fragment{
    FragmentAddGoalBinding binding;
    Handler handler = new Handler();
    /**
     * Read from the arguments only when there is no saved state, so a recreated fragment keeps the
     * default false and does not replay the slide-in.
     */
    private boolean isEntryAnimation;

    public static AddGoalFragment newInstance(boolean isEntryAnimation) {

        AddGoalFragment fragment = new AddGoalFragment();
        Bundle args = new Bundle();

        args.putBoolean(C.EXTRA_GOAL_ENTRY_ANIM, isEntryAnimation);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            isEntryAnimation = getArguments().getBoolean(C.EXTRA_GOAL_ENTRY_ANIM);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_goal, container, false);

        // Empty listener so the root consumes clicks
        binding.getRoot().setOnClickListener((v) -> {});

        // Runs after layout, so getY() in entryAnimation reads the laid-out position. The listener
        // stays registered, so clearing the flag is what limits the animation to the first pass.
        binding.getRoot().getViewTreeObserver()
                .addOnGlobalLayoutListener(() -> {
                    if (isEntryAnimation) {
                        entryAnimation();
                        isEntryAnimation = false;
                    }
                });

        binding.addIc.setColorFilter(ResourceUtil.getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);

        binding.button.setOnClickListener((view) -> {

            MyAnimationListener animationListener = new MyAnimationListener() {
                @Override
                public void onMyAnimationFinished() {
                    Intent intent = new Intent(getActivity(), GoalFormActivity.class);
                    // MODE_CREATE is sent without a goal id. The edit path sends MODE_EDIT
                    // together with the id.
                    intent.putExtra(C.EXTRA_MODE, C.MODE_CREATE);
                    getActivity().startActivity(intent);
                    getActivity().overridePendingTransition(android.R.anim.fade_in,R.anim.do_not_move);
                }
            };

            // The host must be a CircularOverlayActivity or this cast throws. The form starts only
            // from the reveal's finish callback, so it opens after the overlay has covered the
            // screen.
            handler.postDelayed(() -> ((CircularOverlayActivity) getActivity()).circularRevealActivity(animationListener), 200);
        });


        return binding.getRoot();
    }

    public void entryAnimation() {

        // Example: a root laid out at y 600 jumps to 200 and full transparency, then after 100 ms
        // eases back to 600 and full opacity over 500 ms.
        float rootLayoutPos = binding.getRoot().getY();
        binding.getRoot().setY(rootLayoutPos - 400);
        binding.getRoot().setAlpha(0);
        binding.getRoot().animate()
                .y(rootLayoutPos)
                .alpha(1)
                .setDuration(500)
                .setInterpolator(new DecelerateInterpolator())
                .setStartDelay(100);
    }

    public void exitAnimation(){

        // binding is assigned only in onCreateView, so a call before the view exists is skipped.
        if (binding != null) {
            float rootLayoutPos = binding.getRoot().getY();
            binding.getRoot().animate()
                    .y(rootLayoutPos - 400)
                    .alpha(0)
                    .setDuration(400)
                    .setInterpolator(new AccelerateInterpolator());
        }
    }
}
