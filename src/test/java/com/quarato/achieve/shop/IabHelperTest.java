/*
 * Checks IabHelper against fake billing bindings under Robolectric. With no service set up for the
 * billing intent, setup fails at once. With BuyIntentService bound, a purchase result yields a
 * Purchase only when its signature verifies with the public key the helper was built with. Each
 * attempt goes through buy, which calls handleActivityResult directly and keeps the listener's
 * result and purchase in the fields. sign signs the same JSON with different key pairs.
 */
package com.quarato.achieve.shop;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import com.android.vending.billing.IInAppBillingService;
import com.quarato.achieve.BillingHost;
import com.quarato.achieve.utils.iabUtils.IabHelper;
import com.quarato.achieve.utils.iabUtils.IabResult;
import com.quarato.achieve.utils.iabUtils.Purchase;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IabHelperTest {
    /**
     * The purchase data that sign signs and buy returns, so only the signing key differs between
     * the two attempts.
     */
    private static final String JSON = "{\"productId\":\"full_access\"}";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by the purchase listener; buy overwrites both on each call, so each assertion sees the
     * latest attempt.
     */
    private IabResult result;
    private Purchase purchase;

    @Test
    public void setupWithoutServiceFails() {
        IabHelper helper = new IabHelper(app, "key");
        helper.startSetup(r -> result = r);
        // Reported before startSetup returns: no looper idling happens between the call and this
        // check.
        assertEquals(IabHelper.BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, result.getResponse());
        assertFalse(helper.isSetupDone());
    }

    @Test
    public void onlyPurchaseSignedWithAppKeyCounts() throws Exception {
        KeyPairGenerator keys = KeyPairGenerator.getInstance("RSA");
        KeyPair appKey = keys.generateKeyPair();
        BillingHost.register();
        // Makes bindService for the Play billing intent connect in-process to BuyIntentService.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(IabHelper.BIND_ACTION).setPackage(IabHelper.VENDING_PACKAGE),
                new ComponentName(IabHelper.VENDING_PACKAGE, "Paid"), new BuyIntentService());
        IabHelper helper = new IabHelper(app,
                Base64.encodeToString(appKey.getPublic().getEncoded(), Base64.NO_WRAP));
        helper.startSetup(null);
        // Runs the queued service connection so setup has finished before the first buy.
        shadowOf(getMainLooper()).idle();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // A signature from a fresh key pair must fail verification and give no Purchase.
        buy(helper, activity, sign(keys.generateKeyPair()));
        assertEquals(IabHelper.IABHELPER_VERIFICATION_FAILED, result.getResponse());
        assertNull(purchase);

        buy(helper, activity, sign(appKey));
        assertEquals("full_access", purchase.getSku());
    }

    private void buy(IabHelper helper, Activity activity, String signature) throws Exception {
        helper.launchPurchaseFlow(activity, "full_access", 100, (r, p) -> {
            result = r;
            purchase = p;
        }, null);
        // Request code 100 matches the launch above, so this result reaches that listener.
        helper.handleActivityResult(100, Activity.RESULT_OK, new Intent()
                .putExtra(IabHelper.RESPONSE_INAPP_PURCHASE_DATA, JSON)
                .putExtra(IabHelper.RESPONSE_INAPP_SIGNATURE, signature));
    }

    private static String sign(KeyPair key) throws Exception {
        Signature sig = Signature.getInstance("SHA1withRSA");
        sig.initSign(key.getPrivate());
        sig.update(JSON.getBytes("UTF-8"));
        return Base64.encodeToString(sig.sign(), Base64.NO_WRAP);
    }

    /**
     * Inner, not static, because getBuyIntent needs the test's app; it reports billing as
     * supported (0), returns a buy intent over an empty Intent, and gives no purchases bundle.
     */
    private class BuyIntentService extends IInAppBillingService.Stub {
        public int isBillingSupported(int v, String p, String t) {
            return 0;
        }

        public Bundle getBuyIntent(int v, String p, String sku, String t, String payload) {
            Bundle b = new Bundle();
            b.putParcelable(IabHelper.RESPONSE_BUY_INTENT,
                    PendingIntent.getActivity(app, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
            return b;
        }

        public Bundle getPurchases(int v, String p, String t, String token) {
            return null;
        }
    }
}
