/*
 * Makes the application's package manager and bindService treat BillingStandInService as the
 * billing service. register adds the component under IabHelper's vending package and gives it an
 * intent filter for the bind action so intent queries find it. It then maps the bind intent to a
 * binder taken from a fresh service instance. It must run before the code under test binds, as
 * AppLauncher does.
 */
package com.quarato.achieve;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.android.vending.billing.BillingStandInService;
import com.quarato.achieve.utils.iabUtils.IabHelper;

import org.robolectric.RuntimeEnvironment;

/**
 * The host's part: registers the billing stand-in for Google Play's billing intent, as the device
 * would.
 */
public class BillingHost {
    public static void register() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName service = new ComponentName(IabHelper.VENDING_PACKAGE, BillingStandInService.class.getName());
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service, new IntentFilter(IabHelper.BIND_ACTION));
        Intent bind = new Intent(IabHelper.BIND_ACTION).setPackage(IabHelper.VENDING_PACKAGE);
        // Each call builds a new BillingStandInService and keeps only the binder its onBind
        // returns; none of the service's other lifecycle methods are called here.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, service, new BillingStandInService().onBind(null));
    }
}
