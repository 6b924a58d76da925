/*
 * Accessor contract for a stored record with name, profilePic, int level, float points and a raw
 * RealmList categories, each as a realmGet$/realmSet$ pair.
 */
package io.realm;


public interface ProfileDatabaseRealmProxyInterface {
    public RealmList realmGet$categories();
    public int realmGet$level();
    public String realmGet$name();
    public float realmGet$points();
    public String realmGet$profilePic();
    public void realmSet$categories(RealmList categories);
    public void realmSet$level(int level);
    public void realmSet$name(String name);
    public void realmSet$points(float points);
    public void realmSet$profilePic(String profilePic);
}
