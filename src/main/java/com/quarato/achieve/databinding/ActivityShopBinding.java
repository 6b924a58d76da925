/*
 * Binds the shop layout, which has four matching groups of views: an icon background, a price
 * label, a buy label and a check image for each of full, attr, exer and stat. The inflate
 * overloads and bind lead to one constructor that pulls all sixteen views plus the root out of a
 * single mapBindings call. After construction the binding is marked dirty and a rebind is
 * requested. hasPendingBindings and executeBindings share mDirtyFlags, and every read or write of
 * it holds the instance lock.
 */
package com.quarato.achieve.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quarato.achieve.R;

public class ActivityShopBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow the groups in order, four per group: full uses 1 to 4, attr 5 to 8, exer 9 to
     * 12 and stat 13 to 16. Within each group the order is background, price, buy, check.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.shop_icon_bg_full, 1);
        sViewsWithIds.put(R.id.full_price, 2);
        sViewsWithIds.put(R.id.full_buy, 3);
        sViewsWithIds.put(R.id.full_check, 4);
        sViewsWithIds.put(R.id.shop_icon_bg_attr, 5);
        sViewsWithIds.put(R.id.attr_price, 6);
        sViewsWithIds.put(R.id.attr_buy, 7);
        sViewsWithIds.put(R.id.attr_check, 8);
        sViewsWithIds.put(R.id.shop_icon_bg_exer, 9);
        sViewsWithIds.put(R.id.exer_price, 10);
        sViewsWithIds.put(R.id.exer_buy, 11);
        sViewsWithIds.put(R.id.exer_check, 12);
        sViewsWithIds.put(R.id.shop_icon_bg_stat, 13);
        sViewsWithIds.put(R.id.stat_price, 14);
        sViewsWithIds.put(R.id.stat_buy, 15);
        sViewsWithIds.put(R.id.stat_check, 16);
    }
    /**
     * The initial -1L has all bits set and reads as pending, just as the value 1 from
     * invalidateAll does.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.TextView attrBuy;
    public final android.widget.ImageView attrCheck;
    public final android.widget.TextView attrPrice;
    public final android.widget.TextView exerBuy;
    public final android.widget.ImageView exerCheck;
    public final android.widget.TextView exerPrice;
    public final android.widget.TextView fullBuy;
    public final android.widget.ImageView fullCheck;
    public final android.widget.TextView fullPrice;
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    public final android.widget.RelativeLayout shopIconBgAttr;
    public final android.widget.RelativeLayout shopIconBgExer;
    public final android.widget.RelativeLayout shopIconBgFull;
    public final android.widget.RelativeLayout shopIconBgStat;
    public final android.widget.TextView statBuy;
    public final android.widget.ImageView statCheck;
    public final android.widget.TextView statPrice;

    public ActivityShopBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 17 is the sixteen id slots plus slot 0 for the root. Adding a view means raising this
        // count and registering its slot above.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.attrBuy = (android.widget.TextView) bindings[7];
        this.attrCheck = (android.widget.ImageView) bindings[8];
        this.attrPrice = (android.widget.TextView) bindings[6];
        // For example, exer_buy sits at slot 11 in the table, so bindings[11] must be a TextView
        // or this cast throws.
        this.exerBuy = (android.widget.TextView) bindings[11];
        this.exerCheck = (android.widget.ImageView) bindings[12];
        this.exerPrice = (android.widget.TextView) bindings[10];
        this.fullBuy = (android.widget.TextView) bindings[3];
        this.fullCheck = (android.widget.ImageView) bindings[4];
        this.fullPrice = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // The root's layout tag is cleared here. The root is still held privately in mboundView0.
        this.mboundView0.setTag(null);
        this.shopIconBgAttr = (android.widget.RelativeLayout) bindings[5];
        this.shopIconBgExer = (android.widget.RelativeLayout) bindings[9];
        this.shopIconBgFull = (android.widget.RelativeLayout) bindings[1];
        this.shopIconBgStat = (android.widget.RelativeLayout) bindings[13];
        this.statBuy = (android.widget.TextView) bindings[15];
        this.statCheck = (android.widget.ImageView) bindings[16];
        this.statPrice = (android.widget.TextView) bindings[14];
        setRootTag(root);
        // Only once all seventeen references are in place is the binding marked dirty and a rebind
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Writes under the lock; requestRebind follows after the lock is released so no lock
            // is held while the rebind is scheduled.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts, so both -1L and 1 report pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ignores field changes and reports that no rebind is needed, consistent with the zero
        // observed fields given to super.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and resets the flags atomically with respect to invalidateAll. This method
            // updates no views.
            mDirtyFlags = 0;
        }
    }

    public static ActivityShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the overload that calls
        // DataBindingUtil.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast to ActivityShopBinding fails with an exception if the binding produced for this
        // layout is of another type.
        return (ActivityShopBinding)DataBindingUtil.inflate(inflater, R.layout.activity_shop, root, attachToRoot, bindingComponent);
    }
    public static ActivityShopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShopBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_shop, null, false), bindingComponent);
    }
    public static ActivityShopBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShopBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this exact string is accepted. A null tag also fails and is
        // shown as null in the message.
        if (!"layout/activity_shop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShopBinding(bindingComponent, view);
    }
}
