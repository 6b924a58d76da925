/*
 * Declares typed fields for the eleven views of the fragment_goal layout, plus an abstract setter
 * for a GoalFragmentPresenter, leaving the concrete binding to a subclass. The subclass passes its
 * located views through the protected constructor, which stores them in final fields, and
 * implements how the presenter is applied. The static inflate and bind methods return whatever
 * DataBindingUtil or ViewDataBinding's bind produce for this layout, cast to this type. Code
 * holding a FragmentGoalBinding therefore relies only on these fields and on setPresenter.
 */
package com.quarato.achieve.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarato.achieve.ui.goal.viewpager.GoalFragmentPresenter;

abstract public class FragmentGoalBinding extends ViewDataBinding {
    /**
     * Each view argument lands in the field of the same name; the local field count is passed on
     * unchanged to ViewDataBinding.
     */
    protected FragmentGoalBinding(DataBindingComponent bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout attrSkillDiffLayout, android.widget.RelativeLayout bottomLayout, View finishButton, android.widget.ImageView finishCheck, TextView finishText, TextView goalAttrSkill, TextView goalDescription, TextView goalDifficulty, android.widget.ImageView goalMore, TextView goalTitle, android.widget.RelativeLayout topLayout) {
        super(bindingComponent, _root, _localFieldCount);
        this.attrSkillDiffLayout = attrSkillDiffLayout;
        this.bottomLayout = bottomLayout;
        this.finishButton = finishButton;
        this.finishCheck = finishCheck;
        this.finishText = finishText;
        this.goalAttrSkill = goalAttrSkill;
        this.goalDescription = goalDescription;
        this.goalDifficulty = goalDifficulty;
        this.goalMore = goalMore;
        this.goalTitle = goalTitle;
        this.topLayout = topLayout;
    }
    public final android.widget.LinearLayout attrSkillDiffLayout;
    public final android.widget.RelativeLayout bottomLayout;
    /**
     * Typed only as View, so widget-specific calls on it need a cast.
     */
    public final View finishButton;
    public final android.widget.ImageView finishCheck;
    public final TextView finishText;
    public final TextView goalAttrSkill;
    public final TextView goalDescription;
    public final TextView goalDifficulty;
    public final android.widget.ImageView goalMore;
    public final TextView goalTitle;
    public final android.widget.RelativeLayout topLayout;
    public static FragmentGoalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGoalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGoalBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGoalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentGoalBinding)DataBindingUtil.<FragmentGoalBinding>inflate(inflater, com.quarato.achieve.R.layout.fragment_goal, root, attachToRoot, bindingComponent);
    }
    public static FragmentGoalBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, so the root keeps no parent layout params.
        return (FragmentGoalBinding)DataBindingUtil.inflate(inflater, com.quarato.achieve.R.layout.fragment_goal, null, false, bindingComponent);
    }
    public static FragmentGoalBinding bind(View view, DataBindingComponent bindingComponent) {
        // No tag check is done here; ViewDataBinding's bind resolves the binding for fragment_goal
        // and the result is cast to this type.
        return (FragmentGoalBinding)bind(bindingComponent, view, com.quarato.achieve.R.layout.fragment_goal);
    }

    /**
     * The subclass decides how the given presenter is stored and reflected in the views.
     */
    public abstract void setPresenter(GoalFragmentPresenter presenter);

}
