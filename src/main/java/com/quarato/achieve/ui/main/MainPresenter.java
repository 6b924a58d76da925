package com.quarato.achieve.ui.main;

import com.quarato.achieve.model.Profile;
import com.quarato.achieve.persistence.query.AttributeQuery;
import com.quarato.achieve.persistence.query.ProfileQuery;
import com.quarato.achieve.ui.base.BasePresenter;

/**
 * Reads the profile and the attributes for the main screen and saves profile edits.
 */
public class MainPresenter extends BasePresenter {
    private MainActivity mView;
    private Profile profile;

    public MainPresenter(MainActivity mView) {
        this.mView = mView;
    }

    @Override
    public void onResume() {
        setViews();
    }

    @Override
    public void setViews() {
        profile = ProfileQuery.get(getRealm());
        mView.setProfile(profile);
        mView.setAttributes(AttributeQuery.getAll(getRealm()));
    }

    public Profile getProfile() {
        return profile;
    }

    /**
     * Saves the name and avatar and refreshes the header. An empty name is refused with false.
     */
    public boolean editProfile(String name, String profilePic) {
        if (name.trim().isEmpty()) {
            return false;
        }
        profile.setName(name.trim());
        profile.setProfilePic(profilePic);
        ProfileQuery.edit(getRealm(), profile);
        setViews();
        return true;
    }
}
