package com.quarato.achieve.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.quarato.achieve.BR;
import com.quarato.achieve.R;
import com.quarato.achieve.model.Goal;
import com.quarato.achieve.ui.goal.viewpager.GoalFragmentPresenter;

/**
 * Binding for fragment_goal with one variable, presenter. The title, description, attribute/skill
 * and difficulty views are one-way bound to it; the other views are only located.
 */
public class FragmentGoalBindingImpl extends FragmentGoalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4 are the four bound TextViews, found by their binding tags rather than
        // listed here. The mapped ids therefore start at 5.
        sViewsWithIds.put(R.id.top_layout, 5);
        sViewsWithIds.put(R.id.goal_more, 6);
        sViewsWithIds.put(R.id.attr_skill_diff_layout, 7);
        sViewsWithIds.put(R.id.bottom_layout, 8);
        sViewsWithIds.put(R.id.finish_button, 9);
        sViewsWithIds.put(R.id.finish_text, 10);
        sViewsWithIds.put(R.id.finish_check, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private GoalFragmentPresenter mPresenter;

    /**
     * -1 marks every bit dirty until invalidateAll in the constructor sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentGoalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, the four bound TextViews and the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentGoalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the FragmentGoalBinding constructor. For example, goalTitle is slot 1 and
        // topLayout is slot 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Clears the binding tags on the bound views so that only their fields refer to them.
        this.goalAttrSkill.setTag(null);
        this.goalDescription.setTag(null);
        this.goalDifficulty.setTag(null);
        this.goalTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 means rebind everything; 0x1 means only the presenter changed. Both reread all four
     * texts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 (BR.presenter) is the presenter. Any other id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case BR.presenter :
                setPresenter((GoalFragmentPresenter) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x1, so the next rebind rereads every text from the new presenter.
     */
    @Override
    public void setPresenter(@Nullable GoalFragmentPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String presenterGoalTitle = null;
        String presenterGoalDescription = null;
        String presenterAttrSkill = null;
        String presenterDifficulty = null;
        GoalFragmentPresenter presenter = mPresenter;
        Goal presenterGoal = null;
        // Either flag rereads the texts. A null presenter or goal leaves them null, which shows
        // as empty text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (presenter != null) {
                    // read presenter.goal
                    presenterGoal = presenter.getGoal();
                    // read presenter.attrSkill
                    presenterAttrSkill = presenter.getAttrSkill();
                    // read presenter.difficulty
                    presenterDifficulty = presenter.getDifficulty();
                }
                if (presenterGoal != null) {
                    // read presenter.goal.title
                    presenterGoalTitle = presenterGoal.getTitle();
                    // read presenter.goal.description
                    presenterGoalDescription = presenterGoal.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.goalAttrSkill, presenterAttrSkill);
            TextViewBindingAdapter.setText(this.goalDescription, presenterGoalDescription);
            TextViewBindingAdapter.setText(this.goalDifficulty, presenterDifficulty);
            TextViewBindingAdapter.setText(this.goalTitle, presenterGoalTitle);
        }
    }
}
