/*
 * Accessor contract for a stored record with int id and attributeId, String title, float points
 * and a raw RealmList exercises, each as a realmGet$/realmSet$ pair.
 */
package io.realm;


public interface SkillDatabaseRealmProxyInterface {
    public int realmGet$attributeId();
    public RealmList realmGet$exercises();
    public int realmGet$id();
    public float realmGet$points();
    public String realmGet$title();
    public void realmSet$attributeId(int attributeId);
    public void realmSet$exercises(RealmList exercises);
    public void realmSet$id(int id);
    public void realmSet$points(float points);
    public void realmSet$title(String title);
}
