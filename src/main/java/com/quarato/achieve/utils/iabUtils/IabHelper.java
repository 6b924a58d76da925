/*
 * Runs Play billing in a fixed order: startSetup binds the service and marks setup done only when
 * the service answers that in-app billing is supported, and queryInventoryAsync and
 * launchPurchaseFlow both refuse to run before that. Those two share one async slot, so a second
 * operation throws IabAsyncInProgressException until the first ends. A purchase parks its request
 * code, sku and listener in fields until handleActivityResult matches the request code, checks the
 * signature and sku, and reports once. dispose unbinds and sets a flag that makes later callbacks
 * drop out.
 */
package com.quarato.achieve.utils.iabUtils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Client of Play's in-app billing service (API version 3, in-app items only): binds the service,
 * lists the owned items and runs the purchase flow. Every purchase must carry a signature that
 * verifies with the key given to the constructor.
 */
public class IabHelper {

    private static final String TAG = "IabHelper";

    /**
     * Response codes that come from the billing service itself; 0 means success.
     */
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    public static final int BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE = 4;

    /**
     * The helper's own negative codes, for failures found on this side of the service: remote call
     * errors, malformed replies, failed checks, a user cancel and unrecognised activity results.
     */
    public static final int IABHELPER_REMOTE_EXCEPTION = -1001;
    public static final int IABHELPER_BAD_RESPONSE = -1002;
    public static final int IABHELPER_VERIFICATION_FAILED = -1003;
    public static final int IABHELPER_SEND_INTENT_FAILED = -1004;
    public static final int IABHELPER_USER_CANCELLED = -1005;
    public static final int IABHELPER_UNKNOWN_PURCHASE_RESPONSE = -1006;

    /**
     * Item type and bundle keys of the billing protocol; these strings must match what the service
     * reads and writes.
     */
    public static final String ITEM_TYPE_INAPP = "inapp";
    public static final String RESPONSE_CODE = "RESPONSE_CODE";
    public static final String RESPONSE_BUY_INTENT = "BUY_INTENT";
    public static final String RESPONSE_INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA";
    public static final String RESPONSE_INAPP_SIGNATURE = "INAPP_DATA_SIGNATURE";
    public static final String RESPONSE_INAPP_ITEM_LIST = "INAPP_PURCHASE_ITEM_LIST";
    public static final String RESPONSE_INAPP_PURCHASE_DATA_LIST = "INAPP_PURCHASE_DATA_LIST";
    public static final String RESPONSE_INAPP_SIGNATURE_LIST = "INAPP_DATA_SIGNATURE_LIST";
    public static final String INAPP_CONTINUATION_TOKEN = "INAPP_CONTINUATION_TOKEN";

    /**
     * Action and package used to look up and bind the billing service; setPackage limits the
     * intent to that one package.
     */
    public static final String BIND_ACTION = "com.android.vending.billing.InAppBillingService.BIND";
    public static final String VENDING_PACKAGE = "com.android.vending";

    private static final int API_VERSION = 3;

    private final Context mContext;
    private final String mSignatureBase64;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Binder interface of the service; it is null until connected and set back to null on
     * disconnect and on dispose.
     */
    private IInAppBillingService mService;
    /**
     * Non-null from startSetup until unbind; while it is set, another startSetup throws.
     */
    private ServiceConnection mServiceConn;
    private boolean mSetupDone;
    /**
     * Set only by dispose and never cleared, so a disposed helper stays unusable.
     */
    private boolean mDisposed;
    /**
     * Allows one async operation at a time; mAsyncOperation names it for the exception message.
     */
    private boolean mAsyncInProgress;
    private String mAsyncOperation = "";

    /**
     * State of the purchase in flight, kept until handleActivityResult; a non-null
     * mPurchaseListener marks a purchase as pending.
     */
    private int mRequestCode;
    private String mPurchasingSku;
    private OnIabPurchaseFinishedListener mPurchaseListener;

    public IabHelper(Context ctx, String base64PublicKey) {
        // The application context is kept when there is one, so the service binding is not tied to
        // the calling activity.
        mContext = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        mSignatureBase64 = base64PublicKey;
    }

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        /** inv is null when the query failed. */
        void onQueryInventoryFinished(IabResult result, Inventory inv);
    }

    public interface OnIabPurchaseFinishedListener {
        /** info is null unless the purchase succeeded and its signature verified. */
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    /** Thrown when an operation starts while another async one is running. */
    public static class IabAsyncInProgressException extends Exception {
        private static final long serialVersionUID = 1L;

        public IabAsyncInProgressException(String message) {
            super(message);
        }
    }

    /**
     * Binds Play's billing service. Without one the listener gets a failure at once; otherwise it
     * runs when the service has answered whether in-app billing is supported.
     */
    public void startSetup(final OnIabSetupFinishedListener listener) {
        if (mDisposed) {
            throw new IllegalStateException("IabHelper was disposed of.");
        }
        // Setup runs once per helper: either a finished setup or a connection already handed to
        // bindService blocks a second call.
        if (mSetupDone || mServiceConn != null) {
            throw new IllegalStateException("IAB helper is already set up.");
        }
        final String packageName = mContext.getPackageName();
        mServiceConn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // A connection that arrives after dispose is ignored, and the listener is never
                // told.
                if (mDisposed) {
                    return;
                }
                mService = IInAppBillingService.Stub.asInterface(service);
                IabResult result;
                if (mService == null) {
                    result = new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                            "Billing service gave no interface.");
                } else {
                    try {
                        int response = mService.isBillingSupported(API_VERSION, packageName,
                                ITEM_TYPE_INAPP);
                        // Setup counts as done only for response 0; any other code is reported as
                        // it is, with mSetupDone left false.
                        mSetupDone = response == BILLING_RESPONSE_RESULT_OK;
                        result = mSetupDone
                                ? new IabResult(response, "Setup successful.")
                                : new IabResult(response, "Billing v3 not supported.");
                    } catch (RemoteException e) {
                        // A failed remote call leaves mSetupDone false and reports
                        // IABHELPER_REMOTE_EXCEPTION.
                        result = new IabResult(IABHELPER_REMOTE_EXCEPTION, "Setup failed.");
                    }
                }
                if (listener != null) {
                    listener.onIabSetupFinished(result);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Only the binder is dropped; mSetupDone and mServiceConn stay as they are.
                mService = null;
            }
        };

        Intent intent = new Intent(BIND_ACTION).setPackage(VENDING_PACKAGE);
        // An empty or null result means no service on the device answers this action, so binding
        // is not tried.
        List<?> services = mContext.getPackageManager().queryIntentServices(intent, 0);
        boolean bound = false;
        if (services != null && !services.isEmpty()) {
            try {
                // bindService returns false when it cannot bind; a SecurityException is logged and
                // treated the same way.
                bound = mContext.bindService(intent, mServiceConn, Context.BIND_AUTO_CREATE);
            } catch (SecurityException e) {
                Log.w(TAG, "Binding the billing service refused: " + e);
            }
        }
        if (!bound) {
            // Clearing mServiceConn here lets a later startSetup try again after a failed one; the
            // listener then gets the failure synchronously.
            unbind();
            if (listener != null) {
                listener.onIabSetupFinished(new IabResult(
                        BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                        "Billing service unavailable on device."));
            }
        }
    }

    public boolean isSetupDone() {
        return mSetupDone && !mDisposed;
    }

    public boolean isAsyncInProgress() {
        return mAsyncInProgress;
    }

    /**
     * Lists the owned in-app items whose signature verifies; the listener runs on the main thread.
     * Sku details and subscriptions are not queried: no caller reads them.
     */
    public void queryInventoryAsync(boolean querySkuDetails, List<String> itemSkus,
            List<String> subsSkus, final QueryInventoryFinishedListener listener)
            throws IabAsyncInProgressException {
        // Calling this before setup throws IllegalStateException instead of reporting to the
        // listener, unlike launchPurchaseFlow.
        checkSetupDone("queryInventory");
        flagStartAsync("refresh inventory");
        Inventory inv = new Inventory();
        // The service is queried on the calling thread; only the delivery of the result is posted
        // to the main thread.
        int response = queryPurchases(inv);
        final IabResult result = response == BILLING_RESPONSE_RESULT_OK
                ? new IabResult(response, "Inventory refresh successful.")
                : new IabResult(response, "Error refreshing inventory (querying owned items).");
        // On failure the partly filled inventory is dropped, and the listener gets null.
        final Inventory answer = result.isSuccess() ? inv : null;
        mHandler.post(() -> {
            // The async slot is freed only when the posted task runs, so another operation started
            // before then throws IabAsyncInProgressException.
            flagEndAsync();
            // After dispose the slot is still freed, but the listener is not called.
            if (!mDisposed && listener != null) {
                listener.onQueryInventoryFinished(result, answer);
            }
        });
    }

    /**
     * Asks Play for the buy intent of an in-app item and starts it; the outcome reaches the
     * listener through {@link #handleActivityResult}. Failures before that reach it at once.
     */
    public void launchPurchaseFlow(Activity act, String sku, int requestCode,
            OnIabPurchaseFinishedListener listener, String extraData)
            throws IabAsyncInProgressException {
        // This failure is reported synchronously and does not claim the async slot.
        if (!isSetupDone()) {
            report(listener, new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                    "Billing is not set up."), null);
            return;
        }
        flagStartAsync("launchPurchaseFlow");
        IabResult failure;
        try {
            Bundle buy = mService.getBuyIntent(API_VERSION, mContext.getPackageName(), sku,
                    ITEM_TYPE_INAPP, extraData);
            int response = getResponseCode(buy);
            PendingIntent pending = response == BILLING_RESPONSE_RESULT_OK
                    ? (PendingIntent) buy.getParcelable(RESPONSE_BUY_INTENT) : null;
            if (pending != null) {
                // Stored before the purchase screen starts, since handleActivityResult needs the
                // code, sku and listener to match and report the result; the async slot stays
                // taken until then.
                mRequestCode = requestCode;
                mPurchasingSku = sku;
                mPurchaseListener = listener;
                // The result arrives in act.onActivityResult under requestCode, and the activity
                // must pass it on to handleActivityResult, as ShopActivity does.
                act.startIntentSenderForResult(pending.getIntentSender(), requestCode,
                        new Intent(), 0, 0, 0);
                return;
            }
            // Response 0 without a pending intent becomes IABHELPER_BAD_RESPONSE; any other code
            // is passed on, so 4 stays BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE.
            failure = new IabResult(response == BILLING_RESPONSE_RESULT_OK
                    ? IABHELPER_BAD_RESPONSE : response, "Unable to buy item.");
        } catch (IntentSender.SendIntentException e) {
            failure = new IabResult(IABHELPER_SEND_INTENT_FAILED, "Failed to send intent.");
        } catch (RemoteException e) {
            failure = new IabResult(IABHELPER_REMOTE_EXCEPTION, "Failed to get buy intent.");
        }
        // The pending state and the async slot are cleared before the listener runs, so the
        // listener may start another operation.
        mPurchaseListener = null;
        flagEndAsync();
        report(listener, failure, null);
    }

    /**
     * Takes the result of the purchase screen. Returns false when the request code is not the
     * purchase flow's. A purchase is reported as success only when its signature verifies.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // mRequestCode starts at 0, so the null-listener check is what keeps a result with request
        // code 0 from matching before any purchase.
        if (requestCode != mRequestCode || mPurchaseListener == null) {
            return false;
        }
        // The listener is taken and cleared and the slot freed before anything is reported, so
        // each purchase reports at most once.
        OnIabPurchaseFinishedListener listener = mPurchaseListener;
        mPurchaseListener = null;
        flagEndAsync();
        // After dispose the result is still consumed, but no listener is told.
        if (mDisposed) {
            return true;
        }
        if (data == null) {
            report(listener, new IabResult(IABHELPER_BAD_RESPONSE, "Null data in IAB result."),
                    null);
            return true;
        }
        int response = getResponseCode(data.getExtras());
        // RESULT_OK with code 0 goes on to verification; RESULT_OK with another code reports that
        // code; RESULT_CANCELED reports IABHELPER_USER_CANCELLED; any other result code reports
        // IABHELPER_UNKNOWN_PURCHASE_RESPONSE.
        if (resultCode == Activity.RESULT_OK && response == BILLING_RESPONSE_RESULT_OK) {
            String purchaseData = data.getStringExtra(RESPONSE_INAPP_PURCHASE_DATA);
            String signature = data.getStringExtra(RESPONSE_INAPP_SIGNATURE);
            Purchase purchase = null;
            IabResult result;
            if (!Security.verifyPurchase(mSignatureBase64, purchaseData, signature)) {
                result = new IabResult(IABHELPER_VERIFICATION_FAILED,
                        "Signature verification failed for sku " + mPurchasingSku + ".");
            } else {
                try {
                    purchase = new Purchase(purchaseData);
                    // The purchased sku must equal the one this flow asked for; a verified
                    // purchase of another sku is reported as a verification failure with no
                    // Purchase.
                    result = mPurchasingSku.equals(purchase.getSku())
                            ? new IabResult(BILLING_RESPONSE_RESULT_OK, "Success.")
                            : new IabResult(IABHELPER_VERIFICATION_FAILED, "Sku mismatch.");
                } catch (JSONException e) {
                    result = new IabResult(IABHELPER_BAD_RESPONSE, "Failed to parse purchase.");
                }
            }
            report(listener, result, result.isSuccess() ? purchase : null);
        } else if (resultCode == Activity.RESULT_OK) {
            report(listener, new IabResult(response, "Problem purchasing item."), null);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            report(listener, new IabResult(IABHELPER_USER_CANCELLED, "User canceled."), null);
        } else {
            report(listener, new IabResult(IABHELPER_UNKNOWN_PURCHASE_RESPONSE,
                    "Unknown purchase response."), null);
        }
        return true;
    }

    /** Unbinds the service; the helper cannot be used afterwards. */
    public void dispose() {
        // With mDisposed set, late service connections, posted inventory results and purchase
        // results no longer reach listeners, and startSetup throws.
        mSetupDone = false;
        mDisposed = true;
        mPurchaseListener = null;
        unbind();
        mService = null;
    }

    /** Fills inv with the verified owned items; returns the response code. */
    private int queryPurchases(Inventory inv) {
        String token = null;
        try {
            // Owned items come in pages: each reply may carry a continuation token, and the loop
            // asks again with it until the token is null or empty.
            do {
                Bundle owned = mService.getPurchases(API_VERSION, mContext.getPackageName(),
                        ITEM_TYPE_INAPP, token);
                int response = getResponseCode(owned);
                if (response != BILLING_RESPONSE_RESULT_OK) {
                    // A failing page returns its code at once; purchases from earlier pages stay
                    // in inv, which queryInventoryAsync then drops.
                    return response;
                }
                ArrayList<String> items = owned.getStringArrayList(RESPONSE_INAPP_ITEM_LIST);
                ArrayList<String> data = owned.getStringArrayList(RESPONSE_INAPP_PURCHASE_DATA_LIST);
                ArrayList<String> sigs = owned.getStringArrayList(RESPONSE_INAPP_SIGNATURE_LIST);
                // The item list must be present but is not read; purchase data and signatures are
                // paired by index, so their sizes must match.
                if (items == null || data == null || sigs == null || data.size() != sigs.size()) {
                    return IABHELPER_BAD_RESPONSE;
                }
                for (int i = 0; i < data.size(); i++) {
                    // An item whose signature fails is logged and skipped, and the query still
                    // ends in success.
                    if (Security.verifyPurchase(mSignatureBase64, data.get(i), sigs.get(i))) {
                        inv.addPurchase(new Purchase(data.get(i)));
                    } else {
                        Log.w(TAG, "Owned item left out, signature not verified: " + data.get(i));
                    }
                }
                token = owned.getString(INAPP_CONTINUATION_TOKEN);
            } while (!TextUtils.isEmpty(token));
        } catch (RemoteException e) {
            return IABHELPER_REMOTE_EXCEPTION;
        } catch (JSONException e) {
            // Purchase data that does not parse as JSON ends the whole query with
            // IABHELPER_BAD_RESPONSE.
            return IABHELPER_BAD_RESPONSE;
        }
        return BILLING_RESPONSE_RESULT_OK;
    }

    /** RESPONSE_CODE of a bundle; absent means OK, as Play sends it. */
    private static int getResponseCode(Bundle b) {
        if (b == null) {
            return IABHELPER_BAD_RESPONSE;
        }
        Object o = b.get(RESPONSE_CODE);
        if (o == null) {
            return BILLING_RESPONSE_RESULT_OK;
        } else if (o instanceof Integer) {
            return (Integer) o;
        } else if (o instanceof Long) {
            // A Long code is narrowed to int; any other type yields IABHELPER_BAD_RESPONSE.
            return (int) (long) (Long) o;
        }
        return IABHELPER_BAD_RESPONSE;
    }

    private void report(OnIabPurchaseFinishedListener listener, IabResult result, Purchase p) {
        if (listener != null) {
            listener.onIabPurchaseFinished(result, p);
        }
    }

    private void checkSetupDone(String operation) {
        if (!isSetupDone()) {
            throw new IllegalStateException("IAB helper is not set up. Can't perform: " + operation);
        }
    }

    private void flagStartAsync(String operation) throws IabAsyncInProgressException {
        // Together with flagEndAsync this keeps one async operation at a time; every path that
        // claims the slot must later call flagEndAsync.
        if (mAsyncInProgress) {
            throw new IabAsyncInProgressException("Can't start async operation (" + operation
                    + ") because another async operation (" + mAsyncOperation + ") is in progress.");
        }
        mAsyncOperation = operation;
        mAsyncInProgress = true;
    }

    private void flagEndAsync() {
        mAsyncOperation = "";
        mAsyncInProgress = false;
    }

    private void unbind() {
        if (mServiceConn != null) {
            try {
                // Unbinding a connection the system does not hold throws IllegalArgumentException,
                // which is logged; mServiceConn is cleared either way.
                mContext.unbindService(mServiceConn);
            } catch (IllegalArgumentException e) {
                Log.w(TAG, "Billing service was not bound: " + e);
            }
            mServiceConn = null;
        }
    }
}
