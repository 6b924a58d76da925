/*
 * Holds typed references to the eleven ID-bearing views of the item_skill layout (one list, four
 * images, three linear layouts, one frame and two text views) and offers static factories that
 * produce the binding. The overloads without a component pass DataBindingUtil's default component
 * on to the overloads that take one. Those ask DataBindingUtil to inflate R.layout.item_skill, or
 * ViewDataBinding to bind an existing view, and cast the result. Concrete subclasses supply the
 * view objects once through the protected constructor, and the final fields never change
 * afterwards.
 */
package com.quarato.achieve.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarato.achieve.R;

public abstract class ItemSkillBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView exerciseList;
    @NonNull
    public final ImageView skillDelete;
    @NonNull
    public final ImageView skillEdit;
    @NonNull
    public final LinearLayout skillEditMenu;
    @NonNull
    public final LinearLayout skillFeatureMenu;
    @NonNull
    public final FrameLayout skillHeader;
    @NonNull
    public final ImageView skillPlanner;
    @NonNull
    public final TextView skillPoints;
    @NonNull
    public final LinearLayout skillRoot;
    @NonNull
    public final ImageView skillStatistics;
    @NonNull
    public final TextView skillTitle;

    /**
     * Subclasses must pass the views in this parameter order, which is alphabetical by field name.
     * Several parameters share a type (four ImageViews, three LinearLayouts), so a swap still
     * compiles but wires the wrong view to a field. _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected ItemSkillBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, RecyclerView exerciseList, ImageView skillDelete,
        ImageView skillEdit, LinearLayout skillEditMenu, LinearLayout skillFeatureMenu,
        FrameLayout skillHeader, ImageView skillPlanner, TextView skillPoints,
        LinearLayout skillRoot, ImageView skillStatistics, TextView skillTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exerciseList = exerciseList;
        this.skillDelete = skillDelete;
        this.skillEdit = skillEdit;
        this.skillEditMenu = skillEditMenu;
        this.skillFeatureMenu = skillFeatureMenu;
        this.skillHeader = skillHeader;
        this.skillPlanner = skillPlanner;
        this.skillPoints = skillPoints;
        this.skillRoot = skillRoot;
        this.skillStatistics = skillStatistics;
        this.skillTitle = skillTitle;
    }

    /**
     * With attachToRoot true the inflated layout is added to root. root may be null, in which case
     * there is no parent to attach to.
     */
    @NonNull
    public static ItemSkillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSkillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ItemSkillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSkillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ItemSkillBinding)DataBindingUtil.inflate(inflater, R.layout.item_skill, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSkillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (ItemSkillBinding)DataBindingUtil.<ItemSkillBinding>inflate(inflater, R.layout.item_skill, null, false, bindingComponent);
    }

    @Nullable
    public static ItemSkillBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Hands the item_skill layout id to ViewDataBinding's static bind together with the view
        // and component, then narrows the result to this type.
        return (ItemSkillBinding)bind(bindingComponent, view, R.layout.item_skill);
    }
}
