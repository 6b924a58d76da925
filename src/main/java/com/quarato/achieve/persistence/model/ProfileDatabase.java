/*
 * Stores the user profile as a Realm object with no primary key and converts it to and from the
 * Profile domain object. mapToDatabase and createAppObject copy only name, level, points and
 * profilePic. The categories list of AttributeDatabase objects is copied in neither direction.
 * categories is reachable only through the raw-typed realmGet$categories/realmSet$categories pair.
 */
package com.quarato.achieve.persistence.model;

import com.quarato.achieve.model.Profile;

import io.realm.ProfileDatabaseRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;

public class ProfileDatabase extends RealmObject implements ProfileDatabaseRealmProxyInterface {

    String name;
    int level;
    float points;
    String profilePic;
    /**
     * There is no public getter or setter for this list. Code that needs it must go through the
     * realmGet$/realmSet$ pair.
     */
    RealmList<AttributeDatabase> categories;

    public String getName() {return realmGet$name();}
    public void setName(String name) {realmSet$name(name);}

    public int getLevel() {return realmGet$level();}
    public void setLevel(int level) {realmSet$level(level);}

    public float getPoints() {return realmGet$points();}
    public void setPoints(float points) {realmSet$points(points);}

    public String getProfilePic() {return realmGet$profilePic();}
    public void setProfilePic(String profilePic) {realmSet$profilePic(profilePic);}

    /**
     * The new instance's categories stays null, because only the four scalar fields are copied.
     */
    public static ProfileDatabase mapToDatabase (Profile p) {
        ProfileDatabase pd = new ProfileDatabase();
        pd.setName(p.getName());
        pd.setLevel(p.getLevel());
        pd.setPoints(p.getPoints());
        pd.setProfilePic(p.getProfilePic());
        return pd;
    }

    /**
     * The Profile carries no categories, since this conversion reads only name, level, points and
     * profilePic.
     */
    public Profile createAppObject () {
        Profile p = new Profile();
        p.setName(this.getName());
        p.setLevel(this.getLevel());
        p.setPoints(this.getPoints());
        p.setProfilePic(this.getProfilePic());
        return p;
    }

    @Override
    public RealmList realmGet$categories() {return categories;}

    @Override
    public int realmGet$level() {return level;}

    @Override
    public String realmGet$name() {return name;}

    @Override
    public float realmGet$points() {return points;}

    @Override
    public String realmGet$profilePic() {return profilePic;}

    @Override
    public void realmSet$categories(RealmList categories) {this.categories = categories;}

    @Override
    public void realmSet$level(int level) {this.level = level;}

    @Override
    public void realmSet$name(String name) {this.name = name;}

    @Override
    public void realmSet$points(float points) {this.points = points;}

    @Override
    public void realmSet$profilePic(String profilePic) {this.profilePic = profilePic;}
}
