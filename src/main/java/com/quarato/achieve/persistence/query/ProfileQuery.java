package com.quarato.achieve.persistence.query;

import com.quarato.achieve.model.Profile;
import com.quarato.achieve.persistence.model.ProfileDatabase;

import io.realm.Realm;

/**
 * The profile is the one ProfileDatabase row.
 */
public class ProfileQuery {
  public static Profile get(final Realm realm) {
    final ProfileDatabase pd = realm.where(ProfileDatabase.class).findFirst();
    return pd != null ? pd.createAppObject() : null;
  }

  /**
   * Writes the profile over the stored row, or stores it when there is none yet.
   */
  public static void edit(final Realm realm, final Profile p) {
    final ProfileDatabase pd = realm.where(ProfileDatabase.class).findFirst();
    realm.beginTransaction();
    if (pd == null) {
      realm.copyToRealm(ProfileDatabase.mapToDatabase(p));
    } else {
      pd.setName(p.getName());
      pd.setLevel(p.getLevel());
      pd.setPoints(p.getPoints());
      pd.setProfilePic(p.getProfilePic());
    }
    realm.commitTransaction();
  }
}
