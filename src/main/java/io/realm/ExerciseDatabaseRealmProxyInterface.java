/*
 * Accessor contract for a stored record: int id, difficulty and size, String title and
 * description, and a raw RealmList of statistics, read through realmGet$ and written through the
 * matching realmSet$.
 */
package io.realm;


public interface ExerciseDatabaseRealmProxyInterface {
    public String realmGet$description();
    public int realmGet$difficulty();
    public int realmGet$id();
    public int realmGet$size();
    public RealmList realmGet$statistics();
    public String realmGet$title();
    public void realmSet$description(String description);
    public void realmSet$difficulty(int difficulty);
    public void realmSet$id(int id);
    public void realmSet$size(int size);
    public void realmSet$statistics(RealmList statistics);
    public void realmSet$title(String title);
}
