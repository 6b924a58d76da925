package com.quarato.achieve.ui.base;

import io.realm.Realm;

/**
 * Base of every presenter: the Realm it reads and writes, and the view's lifecycle hooks.
 */
public abstract class BasePresenter {
    private Realm realm;

    /**
     * The default Realm, opened on first use.
     */
    public Realm getRealm() {
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
        return realm;
    }

    /**
     * Called when the view resumes.
     */
    public void onResume() {
    }

    /**
     * Fills the view with the presenter's data.
     */
    public void setViews() {
    }
}
