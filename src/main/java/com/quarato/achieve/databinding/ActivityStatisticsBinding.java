/*
 * Holds typed references to the statistics layout: an app bar and toolbar, a line chart and a bar
 * chart from the MPAndroidChart library, seven selector views and an apply button. The root is
 * public as statisticsRoot. Each inflate path and bind reach the constructor, which maps thirteen
 * slots in one pass, casts them into fields and then marks the binding dirty. mDirtyFlags, guarded
 * by the instance lock, connects invalidateAll, hasPendingBindings and executeBindings.
 */
package com.quarato.achieve.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quarato.achieve.R;

public class ActivityStatisticsBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 12 to the twelve ids, with slot 0 left for the root. The charts are 3 and
     * 4, the seven selectors 5 to 11, and the apply button 12.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.statistics_toolbar, 2);
        sViewsWithIds.put(R.id.line_chart, 3);
        sViewsWithIds.put(R.id.bar_chart, 4);
        sViewsWithIds.put(R.id.statistics_attribute_spinner, 5);
        sViewsWithIds.put(R.id.statistics_skill_spinner, 6);
        sViewsWithIds.put(R.id.statistics_exercise_spinner, 7);
        sViewsWithIds.put(R.id.statistics_interval_spinner, 8);
        sViewsWithIds.put(R.id.statistics_mode_spinner, 9);
        sViewsWithIds.put(R.id.statistics_chart_spinner, 10);
        sViewsWithIds.put(R.id.statistics_value_spinner, 11);
        sViewsWithIds.put(R.id.statistics_apply, 12);
    }
    /**
     * All bits start set, so the binding is pending from the moment it is built.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.support.design.widget.AppBarLayout appBarLayout;
    public final com.github.mikephil.charting.charts.BarChart barChart;
    public final com.github.mikephil.charting.charts.LineChart lineChart;
    public final android.support.design.widget.FloatingActionButton statisticsApply;
    public final android.widget.Spinner statisticsAttributeSpinner;
    public final android.widget.Spinner statisticsChartSpinner;
    public final android.widget.Spinner statisticsExerciseSpinner;
    public final com.quarato.achieve.view.MySpinner statisticsIntervalSpinner;
    public final android.widget.Spinner statisticsModeSpinner;
    public final android.support.design.widget.CoordinatorLayout statisticsRoot;
    public final android.widget.Spinner statisticsSkillSpinner;
    public final android.support.v7.widget.Toolbar statisticsToolbar;
    public final android.widget.Spinner statisticsValueSpinner;

    public ActivityStatisticsBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 13 slots are twelve ids plus the root. The slot numbers in sViewsWithIds decide which
        // view each cast below receives.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[1];
        // The chart fields are typed as the library's BarChart and LineChart, so the views at
        // slots 4 and 3 must be those classes.
        this.barChart = (com.github.mikephil.charting.charts.BarChart) bindings[4];
        this.lineChart = (com.github.mikephil.charting.charts.LineChart) bindings[3];
        this.statisticsApply = (android.support.design.widget.FloatingActionButton) bindings[12];
        this.statisticsAttributeSpinner = (android.widget.Spinner) bindings[5];
        this.statisticsChartSpinner = (android.widget.Spinner) bindings[10];
        this.statisticsExerciseSpinner = (android.widget.Spinner) bindings[7];
        // Only this selector is cast to com.quarato.achieve.view.MySpinner. If the layout element
        // for statistics_interval_spinner has another type, this cast throws.
        this.statisticsIntervalSpinner = (com.quarato.achieve.view.MySpinner) bindings[8];
        this.statisticsModeSpinner = (android.widget.Spinner) bindings[9];
        this.statisticsRoot = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Drops the layout tag from the root once it is mapped. The root remains available as
        // statisticsRoot.
        this.statisticsRoot.setTag(null);
        this.statisticsSkillSpinner = (android.widget.Spinner) bindings[6];
        this.statisticsToolbar = (android.support.v7.widget.Toolbar) bindings[2];
        this.statisticsValueSpinner = (android.widget.Spinner) bindings[11];
        setRootTag(root);
        // Runs after every field is assigned so that a rebind cannot observe a null field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the flags to 1, which any caller of hasPendingBindings sees as pending, and
            // then requests a rebind outside the lock.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while the flags are nonzero. Reading them under the lock matches the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, and false is returned for each one.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never trigger a rebind, in line with the zero observed-field count passed
        // to super.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together means an invalidateAll that runs after this
            // point leaves them nonzero for the next pass.
            mDirtyFlags = 0;
        }
    }

    public static ActivityStatisticsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStatisticsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for this layout, and the cast throws if it returns
        // another type.
        return (ActivityStatisticsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_statistics, root, attachToRoot, bindingComponent);
    }
    public static ActivityStatisticsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStatisticsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent with attach false means the root gets no layout params from a parent. bind
        // then checks the tag.
        return bind(inflater.inflate(R.layout.activity_statistics, null, false), bindingComponent);
    }
    public static ActivityStatisticsBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStatisticsBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Fails for any tag other than this string, null included, and reports the tag that was
        // found in the exception message.
        if (!"layout/activity_statistics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStatisticsBinding(bindingComponent, view);
    }
}
