package com.quarato.achieve.ui.goal;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.quarato.achieve.R;
import com.quarato.achieve.databinding.ActivityGoalBinding;
import com.quarato.achieve.model.Goal;
import com.quarato.achieve.persistence.query.GoalQuery;
import com.quarato.achieve.ui.base.CircularOverlayActivity;
import com.quarato.achieve.ui.goal.viewpager.AddGoalFragment;
import com.quarato.achieve.ui.goal.viewpager.GoalFragment;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

/**
 * A pager of the stored goals with the add page last. The pages are rebuilt from the store on
 * every resume, so edits and new goals from the form show up.
 */
public class GoalActivity extends CircularOverlayActivity {

    ActivityGoalBinding binding;
    private Realm realm;
    private List<Goal> goals = new ArrayList<>();
    private GoalPagerAdapter adapter;
    private boolean entryAnimation = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goal);
        realm = Realm.getDefaultInstance();
        adapter = new GoalPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        reload();
    }

    /**
     * Deletes the goal and drops its page.
     */
    public void removeFragment(int goalId) {
        GoalQuery.delete(realm, goalId);
        reload();
    }

    private void reload() {
        goals = GoalQuery.getAll(realm);
        adapter.notifyDataSetChanged();
    }

    private class GoalPagerAdapter extends FragmentStatePagerAdapter {

        GoalPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Only the first page built after the screen opens plays the entry animation.
         */
        @Override
        public Fragment getItem(int position) {
            boolean isFirst = position == 0 && entryAnimation;
            if (isFirst) {
                entryAnimation = false;
            }
            return position < goals.size()
                    ? GoalFragment.newInstance(goals.get(position).getId(), isFirst)
                    : AddGoalFragment.newInstance(isFirst);
        }

        /**
         * A new page starts from its arguments: the state this adapter kept for the position
         * belongs to the page that was there before.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (!fragment.isAdded()) {
                fragment.setInitialSavedState(null);
            }
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return goals.size() + 1;
        }
    }
}
