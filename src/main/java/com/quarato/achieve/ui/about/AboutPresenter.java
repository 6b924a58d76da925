/*
 * Presenter for the about screen that reads the app name and the installed package's version name
 * and passes both to the activity.
 */
package com.quarato.achieve.ui.about;

import android.content.Context;
import android.content.pm.PackageManager;

import com.quarato.achieve.R;
import com.quarato.achieve.ui.base.BasePresenter;
import com.quarato.achieve.utils.Logcat;

public class AboutPresenter extends BasePresenter {
  private Context mContext;
  private AboutActivity mView;

  public AboutPresenter(AboutActivity view) {
    mView = view;
    // The activity also serves as the Context for resources and the package manager.
    mContext = view;
  }

  /**
   * The app's label and the versionName of its installed package.
   */
  public void setViews() {
    try {
      String version = mContext.getPackageManager()
          .getPackageInfo(mContext.getPackageName(), 0).versionName;
      mView.showApp(mContext.getString(R.string.app_name), version);
    } catch (PackageManager.NameNotFoundException e) {
      // If the lookup fails, showApp is never called.
      Logcat.d(e);
    }
  }

}
