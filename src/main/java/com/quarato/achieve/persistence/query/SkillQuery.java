/*
 * Static Realm operations for skills, which live in an attribute's skill list and own their
 * exercises. Storing a skill inserts it with its exercises and links it to its attribute in one
 * transaction. Deleting runs ExerciseQuery.delete for each exercise, so their history goes too,
 * before the skill row is removed.
 */
package com.quarato.achieve.persistence.query;

import com.quarato.achieve.model.Skill;
import com.quarato.achieve.persistence.model.AttributeDatabase;
import com.quarato.achieve.persistence.model.ExerciseDatabase;
import com.quarato.achieve.persistence.model.SkillDatabase;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class SkillQuery {
  /**
   * Stores the skill with its exercises and adds it to the attribute of s.getAttributeId().
   */
  public static void copyToRealm(final Realm realm, final Skill s) {
    // Insert and link share one transaction. The attribute is looked up by s.getAttributeId(), so
    // it must already be stored.
    realm.beginTransaction();
    SkillDatabase sd = realm.copyToRealm(SkillDatabase.mapToDatabase(s));
    final AttributeDatabase ad = realm.where(AttributeDatabase.class).equalTo("id", s.getAttributeId()).findFirst();
    ad.getSkills().add(sd);
    realm.commitTransaction();
  }

  public static Skill getById(final Realm realm, final int id) {
    final SkillDatabase sd = realm.where(SkillDatabase.class).equalTo("id", id).findFirst();
    return sd != null ? sd.createAppObject() : null;
  }

  public static List<Skill> getAll(final Realm realm) {
    List<Skill> list = new ArrayList<>();
    for (SkillDatabase sd : realm.where(SkillDatabase.class).findAll()) {
      list.add(sd.createAppObject());
    }
    return list;
  }

  /**
   * Changes title and points; the exercises stay as stored.
   */
  public static void edit(final Realm realm, final Skill s) {
    final SkillDatabase sd = realm.where(SkillDatabase.class).equalTo("id", s.getId()).findFirst();
    realm.beginTransaction();
    sd.setTitle(s.getTitle());
    sd.setPoints(s.getPoints());
    realm.commitTransaction();
  }

  /**
   * Removes the skill with its exercises and their history. Unknown ids are ignored.
   */
  public static void delete(final Realm realm, final int id) {
    final SkillDatabase sd = realm.where(SkillDatabase.class).equalTo("id", id).findFirst();
    if (sd != null) {
      // Loops over a copy, because each ExerciseQuery.delete removes an exercise row and with it
      // that entry of the live sd.getExercises() list.
      for (ExerciseDatabase ed : new ArrayList<>(sd.getExercises())) {
        ExerciseQuery.delete(realm, ed.getId());
      }
      // The skill row goes last; deleting it also takes it out of its attribute's skill list.
      realm.executeTransaction(transactionRealm -> sd.deleteFromRealm());
    }
  }

  public static int getNewPrimaryKey(Realm realm) {
    // No stored skills gives 1; otherwise the result is one past the largest id.
    Number maxId = realm.where(SkillDatabase.class).max("id");
    return maxId != null ? maxId.intValue() + 1 : 1;
  }
}
