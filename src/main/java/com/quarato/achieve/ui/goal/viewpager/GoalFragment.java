/*
 * Shows one goal as a swipeable page. onCreate resolves the goal id, taking it from the arguments
 * on a first start or from the saved state the presenter writes, and builds a
 * GoalFragmentPresenter that loads the goal; onCreateView binds that presenter to the layout. The
 * subtitle, difficulty and finish controls are shown or hidden according to what the presenter
 * returns. The overflow menu sends delete to the host GoalActivity and edit to the presenter's
 * reveal-then-form flow. Tapping finish turns the text into a check mark and has the presenter
 * mark the goal finished and award points.
 */
package com.quarato.achieve.ui.goal.viewpager;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.PopupMenu;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.quarato.achieve.BR;
import com.quarato.achieve.R;
import com.quarato.achieve.common.C;
import com.quarato.achieve.databinding.FragmentGoalBinding;
import com.quarato.achieve.ui.base.BaseFragment;
import com.quarato.achieve.ui.base.CircularOverlayActivity;
import com.quarato.achieve.ui.goal.GoalActivity;
import com.quarato.achieve.utils.Logcat;
import com.quarato.achieve.utils.Utils;

public class GoalFragment extends BaseFragment {

    GoalFragmentPresenter presenter;
    FragmentGoalBinding binding;
    private boolean isEntryAnimation;

    public static GoalFragment newInstance(int goalId, boolean isEntryAnimation) {

        GoalFragment fragment = new GoalFragment();
        Bundle args = new Bundle();
        args.putInt(C.EXTRA_GOAL_ID, goalId);
        args.putBoolean(C.EXTRA_GOAL_ENTRY_ANIM, isEntryAnimation);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int goalId;
        // A recreated fragment takes the id from SAVED_INSTANCE_GOAL_ID, the key
        // presenter.onSaveInstance writes, and leaves isEntryAnimation false so the slide-in is
        // not replayed.
        if (savedInstanceState == null) {
            goalId = getArguments().getInt(C.EXTRA_GOAL_ID);
            isEntryAnimation = getArguments().getBoolean(C.EXTRA_GOAL_ENTRY_ANIM);
        } else {
            goalId = savedInstanceState.getInt(C.SAVED_INSTANCE_GOAL_ID);
        }
        presenter = new GoalFragmentPresenter(getActivity(), goalId);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_goal, container, false);
        binding.setVariable(BR.presenter, presenter);
        // The root view carries the goal id as its tag.
        binding.getRoot().setTag(getPresenter().getId());

        // Fires after layout so entryAnimation reads the laid-out positions; clearing the flag
        // stops later layout passes from replaying it.
        binding.getRoot().getViewTreeObserver()
                .addOnGlobalLayoutListener(() -> {
                    if (isEntryAnimation) {
                        entryAnimation();
                        isEntryAnimation = false;
                    }
                });

        // Every page is created at 85 percent scale on both axes.
        binding.getRoot().setScaleX(0.85f);
        binding.getRoot().setScaleY(0.85f);

        binding.goalMore.setOnClickListener((v) -> {
            PopupMenu popUp = new PopupMenu(getActivity(), binding.goalMore, Gravity.RIGHT);
            popUp.inflate(R.menu.edit_delete_menu);
            popUp.setOnMenuItemClickListener((item) -> {
                switch (item.getItemId()) {
                    case R.id.delete:
                        ((GoalActivity) getActivity()).removeFragment(getPresenter().getId());
                        break;
                    case R.id.edit:
                        getPresenter().onGoalEdit((CircularOverlayActivity)getActivity());
                        break;
                    default:
                        break;
                }
                return false;
            });
            popUp.show();
        });

        // Hide attr/skill sub title when none selected
        if (!TextUtils.isEmpty(getPresenter().getAttributeSkill())) {
            if (getPresenter().getGoalAttributePosition() != -1)
                binding.goalAttrSkill.setBackgroundDrawable(Utils.getAttrBackgroundChips(getPresenter().getGoalAttributePosition()));
        } else {
            binding.goalAttrSkill.setVisibility(View.GONE);
        }

        // Hide difficulty when none selected
        if (TextUtils.isEmpty(getPresenter().getGoalDifficulty())) {
            binding.goalDifficulty.setVisibility(View.GONE);
        }

        // Show finished check in place of button
        if (!getPresenter().getGoal().isFinished()) {
            binding.finishButton.setOnClickListener((view) -> onGoalFinished());
            binding.finishCheck.setScaleX(0);
            binding.finishCheck.setScaleY(0);
            binding.finishCheck.setRotation(-180);
        } else {
            binding.finishText.setVisibility(View.GONE);
            binding.finishCheck.setVisibility(View.VISIBLE);
        }

        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the goal id so onCreate can rebuild the presenter for the same goal after
        // recreation.
        presenter.onSaveInstance(outState);
    }

    @Override
    public GoalFragmentPresenter getPresenter() {
        return presenter;
    }

    public void entryAnimation() {

        float topLayoutPos = binding.topLayout.getY();
        float bottomLayoutPos = binding.bottomLayout.getY();
        Logcat.d(topLayoutPos + " " + bottomLayoutPos);

        binding.topLayout.setY(topLayoutPos - 400);
        binding.topLayout.setAlpha(0);
        binding.bottomLayout.setY(bottomLayoutPos - 400);
        binding.bottomLayout.setAlpha(0);
        Logcat.d((topLayoutPos - 400) + " " + (bottomLayoutPos - 400));
        // The bottom block starts at once and the top one after 100 ms. Both ease over 500 ms from
        // 400 px above their laid-out positions back to them.
        binding.bottomLayout.animate()
                .y(bottomLayoutPos)
                .alpha(1)
                .setDuration(500)
                .setInterpolator(new DecelerateInterpolator());

        binding.topLayout.animate()
                .y(topLayoutPos)
                .alpha(1)
                .setDuration(500)
                .setInterpolator(new DecelerateInterpolator())
                .setStartDelay(100);

    }

    public void exitAnimation() {

        // binding exists only after onCreateView. The exit leaves both blocks partly visible, the
        // top at 25 percent and the bottom at 50 percent, and the bottom starts 200 ms later.
        if (binding != null) {
            float topLayoutPos = binding.topLayout.getY();
            float bottomLayoutPos = binding.bottomLayout.getY();
            Logcat.d(topLayoutPos + " " + bottomLayoutPos);
            Logcat.d((topLayoutPos - 400) + " " + (bottomLayoutPos - 400));

            binding.topLayout.animate()
                    .y(topLayoutPos - 400)
                    .alpha(0.25f)
                    .setDuration(400)
                    .setInterpolator(new AccelerateInterpolator());
            binding.bottomLayout.animate()
                    .y(bottomLayoutPos - 400)
                    .alpha(0.5f)
                    .setDuration(400)
                    .setInterpolator(new AccelerateInterpolator())
                    .setStartDelay(200);
        }
    }

    private void onGoalFinished() {
        // The text spins away over 300 ms and the check starts 150 ms later, so the two animations
        // overlap by half. The presenter call runs either way and does nothing for an already
        // finished goal, so a second tap neither animates nor awards points again.
        if (!getPresenter().getGoal().isFinished()) {
            binding.finishText.animate().scaleX(0).scaleY(0).rotationBy(180).setDuration(300);
            new Handler().postDelayed(() -> {
                binding.finishCheck.animate().scaleX(1).scaleY(1).rotationBy(180).setDuration(300);
            }, 150);
        }

        getPresenter().onGoalFinished();
    }
}
