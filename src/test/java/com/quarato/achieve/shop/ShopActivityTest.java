/*
 * Drives ShopActivity with the billing host registered and attributes marked owned. Creating the
 * activity binds one service. A buy click for statistics ends in the shop_error toast, and
 * statistics stays not owned. The check marks follow ownership, and destroying the activity
 * unbinds that one connection.
 */
package com.quarato.achieve.shop;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.quarato.achieve.BillingHost;
import com.quarato.achieve.R;
import com.quarato.achieve.ui.shop.ShopActivity;
import com.quarato.achieve.utils.IABUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest {
    @Test
    public void refusedBuyShowsErrorAndOwnedItemShowsCheck() {
        BillingHost.register();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Marks attributes owned before the activity starts, so it shows attr_check instead of
        // attr_buy.
        IABUtils.setAttributes(true);
        ActivityController<ShopActivity> controller = Robolectric.buildActivity(ShopActivity.class).setup();
        ShopActivity activity = controller.get();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, app.getBoundServiceConnections().size());

        activity.findViewById(R.id.stat_buy).performClick();
        // Runs the work the click posted to the main looper before the toast is read.
        shadowOf(getMainLooper()).idle();
        assertEquals(activity.getString(R.string.shop_error), ShadowToast.getTextOfLatestToast());
        assertFalse(IABUtils.isStatistics());
        assertEquals(View.GONE, activity.findViewById(R.id.stat_check).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.attr_buy).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.attr_check).getVisibility());

        controller.destroy();
        assertEquals(1, app.getUnboundServiceConnections().size());
    }
}
