/*
 * Accessor contract for a stored record that refers to other records by int attributeId and
 * skillId rather than by object links. It also holds id, difficulty, title, description and a
 * finished flag, each as a realmGet$/realmSet$ pair.
 */
package io.realm;


public interface GoalDatabaseRealmProxyInterface {
    public int realmGet$attributeId();
    public String realmGet$description();
    public int realmGet$difficulty();
    public boolean realmGet$finished();
    public int realmGet$id();
    public int realmGet$skillId();
    public String realmGet$title();
    public void realmSet$attributeId(int attributeId);
    public void realmSet$description(String description);
    public void realmSet$difficulty(int difficulty);
    public void realmSet$finished(boolean finished);
    public void realmSet$id(int id);
    public void realmSet$skillId(int skillId);
    public void realmSet$title(String title);
}
