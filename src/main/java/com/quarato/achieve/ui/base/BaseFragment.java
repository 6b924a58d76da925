package com.quarato.achieve.ui.base;

import android.support.v4.app.Fragment;

/**
 * A fragment driven by a presenter, which is resumed with it.
 */
public abstract class BaseFragment extends Fragment {
    public abstract BasePresenter getPresenter();

    @Override
    public void onResume() {
        super.onResume();
        getPresenter().onResume();
    }
}
