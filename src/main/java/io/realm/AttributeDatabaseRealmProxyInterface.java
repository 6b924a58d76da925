/*
 * Accessor contract for a stored record with int id, difficulty and position, a String title and a
 * raw RealmList of skills, each as a realmGet$/realmSet$ pair.
 */
package io.realm;


public interface AttributeDatabaseRealmProxyInterface {
    public int realmGet$difficulty();
    public int realmGet$id();
    public int realmGet$position();
    public RealmList realmGet$skills();
    public String realmGet$title();
    public void realmSet$difficulty(int difficulty);
    public void realmSet$id(int id);
    public void realmSet$position(int position);
    public void realmSet$skills(RealmList skills);
    public void realmSet$title(String title);
}
