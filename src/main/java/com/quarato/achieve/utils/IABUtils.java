/*
 * Static accessors for the shop's unlock flags: every getter and setter opens the default Realm
 * instance and reaches the row through getAccess, and each setter changes its one flag inside a
 * write transaction. ShopActivity reads the getters to decide which items show as owned.
 */
package com.quarato.achieve.utils;

import com.quarato.achieve.persistence.model.AppAccess;

import io.realm.Realm;

/**
 * The unlock flags of the shop, kept in the single AppAccess row. The row is created, all flags
 * false, the first time it is needed.
 */
public class IABUtils {

    /**
     * The private constructor means the class is used only through its static methods.
     */
    private IABUtils() {
    }

    public static boolean isFullAccess() {
        return getAccess(Realm.getDefaultInstance()).isFullAccess();
    }

    public static boolean isAttributes() {
        return getAccess(Realm.getDefaultInstance()).isAttributes();
    }

    public static boolean isExercises() {
        return getAccess(Realm.getDefaultInstance()).isExercises();
    }

    public static boolean isStatistics() {
        return getAccess(Realm.getDefaultInstance()).isStatistics();
    }

    public static void setFulLAccess(boolean fullAccess) {
        Realm realm = Realm.getDefaultInstance();
        // The row is fetched, and created if missing, before the write transaction opens, since
        // getAccess runs its own transaction.
        AppAccess access = getAccess(realm);
        // Realm allows changes to a managed object only inside a write transaction.
        realm.executeTransaction(r -> access.setFullAccess(fullAccess));
    }

    public static void setAttributes(boolean attributes) {
        Realm realm = Realm.getDefaultInstance();
        AppAccess access = getAccess(realm);
        realm.executeTransaction(r -> access.setAttributes(attributes));
    }

    public static void setExercises(boolean exercises) {
        Realm realm = Realm.getDefaultInstance();
        AppAccess access = getAccess(realm);
        realm.executeTransaction(r -> access.setExercises(exercises));
    }

    public static void setStatistics(boolean statistics) {
        Realm realm = Realm.getDefaultInstance();
        AppAccess access = getAccess(realm);
        realm.executeTransaction(r -> access.setStatistics(statistics));
    }

    public static void setPlanner(boolean planner) {
        Realm realm = Realm.getDefaultInstance();
        AppAccess access = getAccess(realm);
        realm.executeTransaction(r -> access.setPlanner(planner));
    }

    /**
     * The stored row, created in its own transaction when there is none.
     */
    private static AppAccess getAccess(Realm realm) {
        AppAccess access = realm.where(AppAccess.class).findFirst();
        if (access == null) {
            realm.executeTransaction(r -> r.createObject(AppAccess.class));
            // The lambda cannot assign the local variable, so the new row is looked up again by a
            // second query.
            access = realm.where(AppAccess.class).findFirst();
        }
        return access;
    }
}
