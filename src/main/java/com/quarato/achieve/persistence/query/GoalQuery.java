/*
 * Static Realm operations for goals. Unlike the attribute, skill and exercise queries, edit
 * replaces the whole stored row through copyToRealmOrUpdate, matched by primary key, instead of
 * setting chosen fields.
 */
package com.quarato.achieve.persistence.query;

import com.quarato.achieve.model.Goal;
import com.quarato.achieve.persistence.model.GoalDatabase;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class GoalQuery {
  public static void copyToRealm(final Realm realm, final Goal g) {
    // A plain insert; edit is the path that overwrites an existing id.
    realm.executeTransaction(transactionRealm -> transactionRealm.copyToRealm(GoalDatabase.mapToDatabase(g)));
  }

  public static Goal getById(final Realm realm, final int id) {
    final GoalDatabase gd = realm.where(GoalDatabase.class).equalTo("id", id).findFirst();
    return gd != null ? gd.createAppObject() : null;
  }

  public static List<Goal> getAll(final Realm realm) {
    List<Goal> list = new ArrayList<>();
    for (GoalDatabase gd : realm.where(GoalDatabase.class).findAll()) {
      list.add(gd.createAppObject());
    }
    return list;
  }

  /**
   * Writes every field of g over the stored goal with the same id.
   */
  public static void edit(final Realm realm, final Goal g) {
    realm.executeTransaction(transactionRealm -> transactionRealm.copyToRealmOrUpdate(GoalDatabase.mapToDatabase(g)));
  }

  public static void delete(final Realm realm, final int id) {
    final GoalDatabase gd = realm.where(GoalDatabase.class).equalTo("id", id).findFirst();
    // Unknown ids find no row and nothing is deleted.
    if (gd != null) {
      realm.executeTransaction(transactionRealm -> gd.deleteFromRealm());
    }
  }

  public static int getNewPrimaryKey(Realm realm) {
    // No stored goals gives 1; otherwise the result is one past the largest id.
    Number maxId = realm.where(GoalDatabase.class).max("id");
    return maxId != null ? maxId.intValue() + 1 : 1;
  }
}
