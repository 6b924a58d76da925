/*
 * Static Realm operations for planner entries. Each entry's id rows need their own primary keys,
 * and copyToRealm assigns them just before the insert. edit deletes the stored entry with its id
 * rows and stores the new version under the same id, so its id rows get new keys every time.
 */
package com.quarato.achieve.persistence.query;

import com.quarato.achieve.model.PlannerEntry;
import com.quarato.achieve.persistence.model.PlannerEntryDatabase;
import com.quarato.achieve.persistence.model.PlannerEntryIdsDatabase;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class PlannerEntryQuery {
  /**
   * Stores the entry under its id with fresh keys for its id rows, and returns the id.
   */
  public static long copyToRealm(final Realm realm, final PlannerEntry e) {
    final PlannerEntryDatabase ped = PlannerEntryDatabase.mapToDatabase(e);
    // Keys continue from the largest stored id-row key: a maximum of 12 with three rows gives 13,
    // 14 and 15. With no rows, max is null and numbering starts at 1.
    Number maxId = realm.where(PlannerEntryIdsDatabase.class).max("id");
    long key = maxId != null ? maxId.longValue() : 0;
    for (PlannerEntryIdsDatabase ids : ped.getIds()) {
      ids.setId(++key);
    }
    // The id rows are keyed by now; copyToRealm stores the entry together with its listed id rows.
    realm.executeTransaction(transactionRealm -> transactionRealm.copyToRealm(ped));
    return ped.getId();
  }

  public static PlannerEntry getById(final Realm realm, final long id) {
    final PlannerEntryDatabase ped = realm.where(PlannerEntryDatabase.class).equalTo("id", id).findFirst();
    return ped != null ? ped.createAppObject() : null;
  }

  public static List<PlannerEntry> getAll(final Realm realm) {
    List<PlannerEntry> list = new ArrayList<>();
    for (PlannerEntryDatabase ped : realm.where(PlannerEntryDatabase.class).findAll()) {
      list.add(ped.createAppObject());
    }
    return list;
  }

  /**
   * Replaces the stored entry with the same id and returns that id.
   */
  public static long edit(final Realm realm, final PlannerEntry e) {
    // Deleting first frees the entry's primary key, so the new version can be inserted under the
    // same id.
    delete(realm, e.getId());
    return copyToRealm(realm, e);
  }

  /**
   * Removes the entry with its id rows. Unknown ids are ignored.
   */
  public static void delete(final Realm realm, final long id) {
    final PlannerEntryDatabase ped = realm.where(PlannerEntryDatabase.class).equalTo("id", id).findFirst();
    if (ped != null) {
      realm.executeTransaction(transactionRealm -> {
        // The id rows are removed before the entry, in the same transaction, while ped.getIds()
        // still reaches them.
        ped.getIds().deleteAllFromRealm();
        ped.deleteFromRealm();
      });
    }
  }

  public static long getNewPrimaryKey(Realm realm) {
    Number maxId = realm.where(PlannerEntryDatabase.class).max("id");
    // Long keys, unlike the int keys of the other queries; an empty table gives 1.
    return maxId != null ? maxId.longValue() + 1 : 1;
  }
}
