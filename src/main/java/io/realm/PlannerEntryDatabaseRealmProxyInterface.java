/*
 * Accessor contract for a stored record with long id and startDate, a boxed Long endDate, int
 * every, limit, recurrence and weekdays, and two boolean flags. It also holds a title and a raw
 * RealmList ids, each as a realmGet$/realmSet$ pair.
 */
package io.realm;


public interface PlannerEntryDatabaseRealmProxyInterface {
    public boolean realmGet$dayOfMonth();
    /**
     * Boxed, unlike startDate, so it can hold null; callers unboxing it to long must handle that
     * case.
     */
    public Long realmGet$endDate();
    public int realmGet$every();
    public boolean realmGet$forever();
    public long realmGet$id();
    public RealmList realmGet$ids();
    public int realmGet$limit();
    public int realmGet$recurrence();
    public long realmGet$startDate();
    public String realmGet$title();
    public int realmGet$weekdays();
    public void realmSet$dayOfMonth(boolean dayOfMonth);
    public void realmSet$endDate(Long endDate);
    public void realmSet$every(int every);
    public void realmSet$forever(boolean forever);
    public void realmSet$id(long id);
    public void realmSet$ids(RealmList ids);
    public void realmSet$limit(int limit);
    public void realmSet$recurrence(int recurrence);
    public void realmSet$startDate(long startDate);
    public void realmSet$title(String title);
    public void realmSet$weekdays(int weekdays);
}
