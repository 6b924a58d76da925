/*
 * Writes exercise history records through Realm: it stores a new record and links it to its
 * exercise, updates a record's daily count and points, deletes one record or a whole list, and
 * picks the next id. Each static method works on the Realm the caller passes in and runs its own
 * transaction.
 */
package com.quarato.achieve.persistence.query;

import com.quarato.achieve.model.ExerciseHistory;
import com.quarato.achieve.persistence.model.ExerciseDatabase;
import com.quarato.achieve.persistence.model.ExerciseHistoryDatabase;
import com.quarato.achieve.utils.Logcat;

import io.realm.Realm;
import io.realm.RealmList;

public class ExerciseHistoryQuery {
  public static void copyToRealm(final Realm realm, final ExerciseHistory eh, final int exerciseId) {

    realm.beginTransaction();
    ExerciseHistoryDatabase ehd = ExerciseHistoryDatabase.mapToDatabase(eh);
    // The managed copy returned here, not the detached object, is what gets added to the
    // exercise's statistics list.
    ehd = realm.copyToRealm(ehd);
    final ExerciseDatabase ed = realm.where(ExerciseDatabase.class).equalTo("id", exerciseId).findFirst();
    ed.getStatistics().add(ehd);
    realm.commitTransaction();
  }

  public static void edit(final Realm realm, final ExerciseHistory eh) {
    final ExerciseHistoryDatabase ehd = realm.where(ExerciseHistoryDatabase.class).equalTo("id", eh.getId()).findFirst();
    realm.beginTransaction();
    ehd.setCountForDay(eh.getCountForDay());
    ehd.setPoints(eh.getPoints());
    realm.commitTransaction();
  }

  public static void delete(final Realm realm, final int id) {
    Logcat.d("delete category");
    final ExerciseHistoryDatabase ed = realm.where(ExerciseHistoryDatabase.class).equalTo("id", id).findFirst();
    if (ed != null) {
      realm.executeTransaction(transactionRealm -> ed.deleteFromRealm());
    }
  }

  public static void deleteAll(Realm realm, RealmList<ExerciseHistoryDatabase> statistics) {
    realm.executeTransaction(transactionRealm -> statistics.deleteAllFromRealm());
  }

  public static int getNewPrimaryKey(Realm realm) {
    Number maxId = realm.where(ExerciseHistoryDatabase.class).max("id");
    // With ids up to 7 this returns 8; with no records max gives null and the first key is 1.
    return maxId != null ? maxId.intValue()+1 : 1;
  }
}
