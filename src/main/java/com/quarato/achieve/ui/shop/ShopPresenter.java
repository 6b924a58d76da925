/*
 * Runs in-app billing for the shop screen through one IabHelper built in the constructor. Setup
 * finishes asynchronously and then calls checkForIAP, which queries the inventory for five product
 * IDs, sets an IABUtils flag for each one owned and asks the view to redraw. Each purchase or
 * donation method launches a purchase flow for one product ID, with request code 100 or 101. On
 * success the feature purchases set their IABUtils flag before the caller's IABListener runs; a
 * failed result or a busy helper makes the view show an error.
 */
package com.quarato.achieve.ui.shop;

import android.content.Context;
import android.os.Handler;

import com.quarato.achieve.model.Attribute;
import com.quarato.achieve.ui.base.BasePresenter;
import com.quarato.achieve.utils.IABUtils;
import com.quarato.achieve.utils.Logcat;
import com.quarato.achieve.utils.iabUtils.IabHelper;
import com.quarato.achieve.utils.iabUtils.IabResult;
import com.quarato.achieve.utils.iabUtils.Inventory;
import com.quarato.achieve.utils.iabUtils.Purchase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShopPresenter extends BasePresenter {

    private Attribute mAttribute;

    private ShopActivity mView;
    private Context mContext;

    /**
     * Shared by the inventory query and every purchase flow. The helper runs one asynchronous
     * operation at a time, and starting a second throws IabAsyncInProgressException, which each
     * caller here catches.
     */
    private IabHelper iabHelper;

    // Billing license key, split into parts and joined when the helper is created
    String part1 = "YOUR_LICENSE_KEY_PART1";
    String part2 = "YOUR_LICENSE_KEY_PART2";
    String part3 = "YOUR_LICENSE_KEY_PART3";

    Handler handler = new Handler();

    public ShopPresenter(ShopActivity mView) {
        this.mView = mView;
        this.mContext = mView;

        iabHelper = new IabHelper(mView, part1 + part2 + part3);

        // startSetup returns before setup completes. The callback runs checkForIAP without looking
        // at the result, and checkForIAP itself skips the query when setup is not done. Exceptions
        // are only printed, so the flags stay as they were.
        iabHelper.startSetup(result -> {
            try {
                checkForIAP();
            } catch (IabHelper.IabAsyncInProgressException e) {
                e.printStackTrace();
            } catch(IllegalStateException ex){
                ex.printStackTrace();
            }
        });
    }


    /**
     * Returns null when the helper is not set up or is busy, and otherwise a new map that nothing
     * here fills. Ownership results arrive only through the asynchronous callback below.
     */
    public HashMap<String, Boolean> checkForIAP() throws IabHelper.IabAsyncInProgressException {
        HashMap<String, Boolean> map = null;
        if (iabHelper.isSetupDone() && !iabHelper.isAsyncInProgress()) {
            map = new HashMap<>();

            List<String> skus = new ArrayList<>();
            skus.add("full_access");
            skus.add("unlimited_attributes");
            skus.add("unlimited_exercises");
            skus.add("planner");
            skus.add("statistics");
            // true asks for product details along with purchases. The null third argument adds no
            // subscription IDs.
            iabHelper.queryInventoryAsync(true, skus, null, (result, inv) -> {
                // A null inventory means the query failed, so no flag changes and the view shows
                // an error.
                if (inv == null) {
                    mView.showError2();
                } else {
                    // Flags are only ever set to true here, so a product missing from this
                    // inventory does not clear a grant made earlier.
                    if (inv.hasPurchase("full_access")) {
                        Logcat.d("has full access");
                        IABUtils.setFulLAccess(true);
                    }
                    if (inv.hasPurchase("unlimited_attributes")) {
                        IABUtils.setAttributes(true);
                    }
                    if (inv.hasPurchase("unlimited_exercises")) {
                        IABUtils.setExercises(true);
                    }
                    if (inv.hasPurchase("planner")) {
                        IABUtils.setPlanner(true);
                    }
                    if (inv.hasPurchase("statistics")) {
                        IABUtils.setStatistics(true);
                    }
                    // The redraw comes only after all five checks, so the view reads every flag
                    // already updated.
                    mView.setViews();
                }
            });
        }
        return map;
    }

    /**
     * Donation purchases set no IABUtils flag; success only notifies the listener. Failures go to
     * mView.showError(), not to listener.onFailure.
     */
    public void donateA(IABListener listener) {
        IabHelper.OnIabPurchaseFinishedListener listener1 = (result, info) -> {
            if (result.isSuccess()) {
                listener.onSucess();
            } else {
                mView.showError();
            }
        };

        try {
            // Request code 100 marks this flow's result when it returns to the activity. The null
            // last argument sends no extra payload.
            iabHelper.launchPurchaseFlow(mView, "donate_a", 100, listener1, null);
        } catch (IabHelper.IabAsyncInProgressException e) {
            e.printStackTrace();
            mView.showError();
        }
    }

    /**
     * Same flow as donateA, for the product ID given in the launch call below.
     */
    public void donateB(IABListener listener) {
        IabHelper.OnIabPurchaseFinishedListener listener1 = (result, info) -> {
            if (result.isSuccess()) {
                listener.onSucess();
            } else {
                mView.showError();
            }
        };

        try {
            iabHelper.launchPurchaseFlow(mView, "doante_b", 100, listener1, null);
        } catch (IabHelper.IabAsyncInProgressException e) {
            e.printStackTrace();
            mView.showError();
        }
    }

    /**
     * Same flow as donateA, for the product ID given in the launch call below.
     */
    public void donateC(IABListener listener) {
        IabHelper.OnIabPurchaseFinishedListener listener1 = (result, info) -> {
            if (result.isSuccess()) {
                listener.onSucess();
            } else {
                mView.showError();
            }
        };

        try {
            iabHelper.launchPurchaseFlow(mView, "donate_c", 100, listener1, null);
        } catch (IabHelper.IabAsyncInProgressException e) {
            e.printStackTrace();
            mView.showError();
        }
    }

    /**
     * Same flow as donateA, for the product ID given in the launch call below.
     */
    public void donateD(IABListener listener) {
        IabHelper.OnIabPurchaseFinishedListener listener1 = (result, info) -> {
            if (result.isSuccess()) {
                listener.onSucess();
            } else {
                mView.showError();
            }
        };

        try {
            iabHelper.launchPurchaseFlow(mView, "donate_a", 100, listener1, null);
        } catch (IabHelper.IabAsyncInProgressException e) {
            e.printStackTrace();
            mView.showError();
        }
    }

    /**
     * A successful purchase sets the full-access flag before the listener runs, so the listener
     * already sees the unlock.
     */
    public void purchaseFullAccess(IABListener listener) {
        IabHelper.OnIabPurchaseFinishedListener listener1 = (result, info) -> {
            if (result.isSuccess()) {
                IABUtils.setFulLAccess(true);
                listener.onSucess();
            } else {
                mView.showError();
            }
        };

        try {
            iabHelper.launchPurchaseFlow(mView, "full_access", 100, listener1, null);
        } catch (IabHelper.IabAsyncInProgressException e) {
            e.printStackTrace();
            mView.showError();
        }
    }

    /**
     * Sets the attributes flag on success. Like the other single-feature purchases, it uses
     * request code 101.
     */
    public void purchaseAttr(IABListener listener) {
        IabHelper.OnIabPurchaseFinishedListener listener1 = (result, info) -> {
            if (result.isSuccess()) {
                IABUtils.setAttributes(true);
                listener.onSucess();
            } else {
                mView.showError();
            }
        };
        try {
            iabHelper.launchPurchaseFlow(mView, "unlimited_attributes", 101, listener1, null);
        } catch (IabHelper.IabAsyncInProgressException e) {
            e.printStackTrace();
            mView.showError();
        }
    }

    /**
     * Sets the exercises flag on success, then notifies the listener.
     */
    public void purchaseExer(IABListener listener) {
        IabHelper.OnIabPurchaseFinishedListener listener1 = (result, info) -> {
            if (result.isSuccess()) {
                IABUtils.setExercises(true);
                listener.onSucess();
            } else {
                mView.showError();
            }
        };
        try {
            iabHelper.launchPurchaseFlow(mView, "unlimited_exercises", 101, listener1, null);
        } catch (IabHelper.IabAsyncInProgressException e) {
            e.printStackTrace();
            mView.showError();
        }
    }

    /**
     * Sets the statistics flag on success, then notifies the listener.
     */
    public void purchaseStat(IABListener listener) {
        IabHelper.OnIabPurchaseFinishedListener listener1 = (result, info) -> {
            if (result.isSuccess()) {
                IABUtils.setStatistics(true);
                listener.onSucess();
            } else {
                mView.showError();
            }
        };
        try {
            iabHelper.launchPurchaseFlow(mView, "statistics", 101, listener1, null);
        } catch (IabHelper.IabAsyncInProgressException e) {
            e.printStackTrace();
            mView.showError();
        }
    }

    /**
     * Sets the planner flag on success, then notifies the listener.
     */
    public void purchasePlan(IABListener listener) {
        IabHelper.OnIabPurchaseFinishedListener listener1 = (result, info) -> {
            if (result.isSuccess()) {
                IABUtils.setPlanner(true);
                listener.onSucess();
            } else {
                mView.showError();
            }
        };
        try {
            iabHelper.launchPurchaseFlow(mView, "planner", 101, listener1, null);
        } catch (IabHelper.IabAsyncInProgressException e) {
            e.printStackTrace();
            mView.showError();
        }
    }


    /**
     * Gives classes in this package the same helper instance, so they share its
     * one-operation-at-a-time state.
     */
    IabHelper getIabHelper() {
        return iabHelper;
    }

    /**
     * Binds nothing itself. After the inventory loads, checkForIAP calls the activity's setViews,
     * not this method.
     */
    @Override
    public void setViews() {

    }

    /**
     * Receives purchase and donation results. This presenter calls only onSucess, after setting
     * any feature flag.
     */
    public interface IABListener {
        void onSucess();

        void onFailure();
    }

}
