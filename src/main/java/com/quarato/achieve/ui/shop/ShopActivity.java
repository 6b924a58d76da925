/*
 * The buy buttons pass one shared IABListener to ShopPresenter's purchase methods: onSucess
 * redraws the owned state from IABUtils, and onFailure shows a toast. The presenter's IabHelper
 * must be offered activity results first and is disposed together with the activity.
 */
package com.quarato.achieve.ui.shop;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.quarato.achieve.R;
import com.quarato.achieve.databinding.ActivityShopBinding;
import com.quarato.achieve.utils.IABUtils;

/**
 * The four unlocks with their price; buy starts the purchase, an owned one shows its check.
 */
public class ShopActivity extends AppCompatActivity {

    private ActivityShopBinding mBinding;
    private ShopPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shop);
        mPresenter = new ShopPresenter(this);
        // One listener serves all four purchases, since every outcome leads to the same redraw or
        // error.
        ShopPresenter.IABListener listener = new ShopPresenter.IABListener() {
            @Override
            public void onSucess() {
                setViews();
            }

            @Override
            public void onFailure() {
                showError();
            }
        };
        mBinding.fullBuy.setOnClickListener(v -> mPresenter.purchaseFullAccess(listener));
        mBinding.attrBuy.setOnClickListener(v -> mPresenter.purchaseAttr(listener));
        mBinding.exerBuy.setOnClickListener(v -> mPresenter.purchaseExer(listener));
        mBinding.statBuy.setOnClickListener(v -> mPresenter.purchaseStat(listener));
        // Draws the owned state at once, before any purchase, from the flags already stored.
        setViews();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The helper claims results of its own purchase flow; anything else falls through to the
        // default handling.
        if (!mPresenter.getIabHelper().handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // Unbinds the billing service while the activity still exists.
        mPresenter.getIabHelper().dispose();
        super.onDestroy();
    }

    public void showError() {
        Toast.makeText(this, R.string.shop_error, Toast.LENGTH_SHORT).show();
    }

    public void showError2() {
        Toast.makeText(this, R.string.shop_error_inventory, Toast.LENGTH_SHORT).show();
    }

    /**
     * Full access counts as owning every item.
     */
    public void setViews() {
        // Read once and reused, since each IABUtils call looks up the stored row again.
        boolean full = IABUtils.isFullAccess();
        showOwned(mBinding.fullBuy, mBinding.fullCheck, full);
        showOwned(mBinding.attrBuy, mBinding.attrCheck, full || IABUtils.isAttributes());
        showOwned(mBinding.exerBuy, mBinding.exerCheck, full || IABUtils.isExercises());
        showOwned(mBinding.statBuy, mBinding.statCheck, full || IABUtils.isStatistics());
    }

    private static void showOwned(View buy, View check, boolean owned) {
        // Exactly one of the pair is visible: the check when the item is owned, the buy button
        // otherwise.
        buy.setVisibility(owned ? View.GONE : View.VISIBLE);
        check.setVisibility(owned ? View.VISIBLE : View.GONE);
    }
}
