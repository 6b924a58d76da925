/*
 * Static Realm operations for attributes, each working on the Realm the caller passes in. Reads
 * turn rows into app objects with createAppObject. Writes either copy a newly mapped row inside a
 * transaction or change a looked-up row in place. Deletion works downward: SkillQuery.delete runs
 * for each skill, and it in turn calls ExerciseQuery.delete.
 */
package com.quarato.achieve.persistence.query;

import com.quarato.achieve.model.Attribute;
import com.quarato.achieve.persistence.model.AttributeDatabase;
import com.quarato.achieve.persistence.model.SkillDatabase;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class AttributeQuery {
  /**
   * Stores the attribute with the skills and exercises it holds.
   */
  public static void copyToRealm(final Realm realm, final Attribute a) {
    // copyToRealm inserts a new row, so a.getId() should be a key not yet stored, such as one from
    // getNewPrimaryKey.
    realm.executeTransaction(transactionRealm -> transactionRealm.copyToRealm(AttributeDatabase.mapToDatabase(a)));
  }

  public static Attribute getById(final Realm realm, final int id) {
    final AttributeDatabase ad = realm.where(AttributeDatabase.class).equalTo("id", id).findFirst();
    return ad != null ? ad.createAppObject() : null;
  }

  public static List<Attribute> getAll(final Realm realm) {
    List<Attribute> list = new ArrayList<>();
    for (AttributeDatabase ad : realm.where(AttributeDatabase.class).findAll()) {
      list.add(ad.createAppObject());
    }
    return list;
  }

  /**
   * Changes title, difficulty and position; the skills stay as stored.
   */
  public static void edit(final Realm realm, final Attribute a) {
    final AttributeDatabase ad = realm.where(AttributeDatabase.class).equalTo("id", a.getId()).findFirst();
    realm.beginTransaction();
    ad.setTitle(a.getTitle());
    ad.setDifficulty(a.getDifficulty().getValue());
    ad.setPosition(a.getPosition());
    realm.commitTransaction();
  }

  /**
   * Removes the attribute with its skills, their exercises and history. Unknown ids are ignored.
   */
  public static void delete(final Realm realm, final int id) {
    final AttributeDatabase ad = realm.where(AttributeDatabase.class).equalTo("id", id).findFirst();
    if (ad != null) {
      // Loops over a copy, because each SkillQuery.delete removes a skill row and with it that
      // entry of the live ad.getSkills() list.
      for (SkillDatabase sd : new ArrayList<>(ad.getSkills())) {
        SkillQuery.delete(realm, sd.getId());
      }
      // The attribute row goes last, after each skill has been deleted in its own transaction.
      realm.executeTransaction(transactionRealm -> ad.deleteFromRealm());
    }
  }

  public static int getNewPrimaryKey(Realm realm) {
    // max returns null on an empty table, which gives 1; otherwise the result is one past the
    // largest id, so ids 1, 2 and 7 give 8.
    Number maxId = realm.where(AttributeDatabase.class).max("id");
    return maxId != null ? maxId.intValue() + 1 : 1;
  }
}
