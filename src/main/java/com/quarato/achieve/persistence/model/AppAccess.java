/*
 * Stores five independent feature-access flags as a Realm object with no primary key. Each public
 * is/set method goes through the matching realmGet$/realmSet$ method of
 * AppAccessRealmProxyInterface instead of touching the field. An override of those methods
 * therefore changes what every public accessor reads and writes. All flags start false, as Java
 * boolean defaults.
 */
package com.quarato.achieve.persistence.model;

import io.realm.AppAccessRealmProxyInterface;
import io.realm.RealmObject;

public class AppAccess extends RealmObject implements AppAccessRealmProxyInterface {

    /**
     * fullAccess is stored apart from the other four flags. Nothing here derives it from them or
     * sets them from it.
     */
    boolean fullAccess;

    boolean attributes;
    boolean exercises;
    boolean statistics;
    boolean planner;

    /**
     * Reads through realmGet$fullAccess rather than the field, like every other public accessor in
     * this class.
     */
    public boolean isFullAccess() {
        return realmGet$fullAccess();
    }
    public void setFullAccess(boolean fullAccess) {
        realmSet$fullAccess(fullAccess);
    }

    public boolean isAttributes() {
        return realmGet$attributes();
    }
    public void setAttributes(boolean attributes) {
        realmSet$attributes(attributes);
    }

    public boolean isExercises() {
        return realmGet$exercises();
    }
    public void setExercises(boolean exercises) {
        realmSet$exercises(exercises);
    }

    public boolean isStatistics() {
        return realmGet$statistics();
    }
    public void setStatistics(boolean statistics) {
        realmSet$statistics(statistics);
    }

    public boolean isPlanner() {
        return realmGet$planner();
    }
    public void setPlanner(boolean planner) {
        realmSet$planner(planner);
    }

    /**
     * These realmGet$ and realmSet$ methods are the only code that reads or writes the five fields
     * directly.
     */
    @Override
    public boolean realmGet$attributes() {
        return attributes;
    }

    @Override
    public boolean realmGet$exercises() {
        return exercises;
    }

    @Override
    public boolean realmGet$fullAccess() {
        return fullAccess;
    }

    @Override
    public boolean realmGet$planner() {
        return planner;
    }

    @Override
    public boolean realmGet$statistics() {
        return statistics;
    }

    @Override
    public void realmSet$attributes(boolean attributes) {
        this.attributes = attributes;
    }

    @Override
    public void realmSet$exercises(boolean exercises) {
        this.exercises = exercises;
    }

    @Override
    public void realmSet$fullAccess(boolean fullAccess) {
        this.fullAccess = fullAccess;
    }

    @Override
    public void realmSet$planner(boolean planner) {
        this.planner = planner;
    }

    @Override
    public void realmSet$statistics(boolean statistics) {
        this.statistics = statistics;
    }
}
