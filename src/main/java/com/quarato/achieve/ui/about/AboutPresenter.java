package com.quarato.achieve.ui.about;

import android.content.Context;

import com.quarato.achieve.ui.base.BasePresenter;

public class AboutPresenter extends BasePresenter {
  private Context mContext;
  private AboutActivity mView;

  /**
   * The activity serves as both the view and the context.
   */
  public AboutPresenter(AboutActivity view) {
    mView = view;
    mContext = view;
  }

  public void setViews() {
  }

}
