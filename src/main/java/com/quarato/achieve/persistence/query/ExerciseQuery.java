/*
 * Static Realm operations for exercises, which live in a skill's exercise list. Storing an
 * exercise adds it to its skill in the same transaction as the insert. Deleting one first clears
 * its history through ExerciseHistoryQuery.deleteAll, then removes the row, which also takes it
 * out of any skill list that held it.
 */
package com.quarato.achieve.persistence.query;

import com.quarato.achieve.model.Exercise;
import com.quarato.achieve.persistence.model.ExerciseDatabase;
import com.quarato.achieve.persistence.model.SkillDatabase;

import io.realm.Realm;

public class ExerciseQuery {
  /**
   * Stores the exercise and adds it to the skill with skillId.
   */
  public static void copyToRealm(final Realm realm, final Exercise e, final int skillId) {
    // Insert and link share one transaction. copyToRealm returns the managed row, and that row is
    // what gets added to the skill's list.
    realm.beginTransaction();
    ExerciseDatabase ed = realm.copyToRealm(ExerciseDatabase.mapToDatabase(e));
    final SkillDatabase sd = realm.where(SkillDatabase.class).equalTo("id", skillId).findFirst();
    sd.getExercises().add(ed);
    realm.commitTransaction();
  }

  public static Exercise getById(final Realm realm, final int id) {
    final ExerciseDatabase ed = realm.where(ExerciseDatabase.class).equalTo("id", id).findFirst();
    return ed != null ? ed.createAppObject() : null;
  }

  /**
   * Changes the exercise's own fields; its history stays.
   */
  public static void edit(final Realm realm, final Exercise e) {
    final ExerciseDatabase ed = realm.where(ExerciseDatabase.class).equalTo("id", e.getId()).findFirst();
    realm.beginTransaction();
    ed.setTitle(e.getTitle());
    ed.setDescription(e.getDescription());
    ed.setDifficulty(e.getDifficulty().getValue());
    ed.setSize(e.getSize());
    realm.commitTransaction();
  }

  /**
   * Removes the exercise with its history. Unknown ids are ignored.
   */
  public static void delete(final Realm realm, final int id) {
    final ExerciseDatabase ed = realm.where(ExerciseDatabase.class).equalTo("id", id).findFirst();
    if (ed != null) {
      // History goes first, while its rows are still reachable through ed.getStatistics().
      ExerciseHistoryQuery.deleteAll(realm, ed.getStatistics());
      realm.executeTransaction(transactionRealm -> ed.deleteFromRealm());
    }
  }

  public static int getNewPrimaryKey(Realm realm) {
    Number maxId = realm.where(ExerciseDatabase.class).max("id");
    // No stored exercises gives 1; otherwise the result is one past the largest id.
    return maxId != null ? maxId.intValue() + 1 : 1;
  }
}
