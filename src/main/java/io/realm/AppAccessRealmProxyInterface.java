/*
 * Accessor contract for a stored record of five boolean flags: each realmGet$ name pairs with a
 * realmSet$ of the same field and type.
 */
package io.realm;


public interface AppAccessRealmProxyInterface {
    public boolean realmGet$attributes();
    public boolean realmGet$exercises();
    public boolean realmGet$fullAccess();
    public boolean realmGet$planner();
    public boolean realmGet$statistics();
    public void realmSet$attributes(boolean attributes);
    public void realmSet$exercises(boolean exercises);
    public void realmSet$fullAccess(boolean fullAccess);
    public void realmSet$planner(boolean planner);
    public void realmSet$statistics(boolean statistics);
}
