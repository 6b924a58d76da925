/*
 * Accessor contract for a stored record with long id and date, an int countForDay and float
 * points, each as a get/set pair.
 */
package io.realm;


public interface ExerciseHistoryDatabaseRealmProxyInterface {
    public int realmGet$countForDay();
    public long realmGet$date();
    public long realmGet$id();
    public float realmGet$points();
    public void realmSet$countForDay(int countForDay);
    public void realmSet$date(long date);
    public void realmSet$id(long id);
    public void realmSet$points(float points);
}
