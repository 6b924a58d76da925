/*
 * Exercises ExerciseHistoryQuery against the default Realm. storeRows first runs
 * AttributeScreensTest.store(true), then adds one history row per given id, passing 1 as
 * copyToRealm's third argument. The two tests check key allocation and deletion on those rows.
 */
package com.quarato.achieve.attribute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quarato.achieve.model.ExerciseHistory;
import com.quarato.achieve.persistence.model.ExerciseDatabase;
import com.quarato.achieve.persistence.model.ExerciseHistoryDatabase;
import com.quarato.achieve.persistence.query.ExerciseHistoryQuery;

import io.realm.Realm;
import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExerciseHistoryQueryTest {
    private final Realm realm = Realm.getDefaultInstance();

    /**
     * Ids are written as given, so a test can store them out of order to show that key allocation
     * follows the largest id rather than the row count or the last insert.
     */
    private void storeRows(long... ids) {
        AttributeScreensTest.store(true);
        for (long id : ids) {
            ExerciseHistory eh = new ExerciseHistory();
            eh.setId(id);
            eh.setDate(DateTime.now());
            ExerciseHistoryQuery.copyToRealm(realm, eh, 1);
        }
    }

    @Test
    public void newKeyIsOneOnAnEmptyTableElseOnePastTheLargest() {
        assertEquals(1, ExerciseHistoryQuery.getNewPrimaryKey(realm));
        // Rows 7 and 3 make the largest id 7, so the next key is 7 + 1 = 8 even though only two
        // rows exist.
        storeRows(7, 3);
        assertEquals(8, ExerciseHistoryQuery.getNewPrimaryKey(realm));
    }

    @Test
    public void deleteIgnoresAnUnknownIdAndDeleteAllEmptiesListAndTable() {
        storeRows(1, 2);
        // Id 99 was never stored, so the delete must leave both rows in place instead of failing.
        ExerciseHistoryQuery.delete(realm, 99);
        assertEquals(2, realm.where(ExerciseHistoryDatabase.class).count());

        ExerciseDatabase ed = realm.where(ExerciseDatabase.class).equalTo("id", 1).findFirst();
        // Emptying the list alone is not enough: the count below also checks that the history rows
        // are gone from the table.
        ExerciseHistoryQuery.deleteAll(realm, ed.getStatistics());
        assertTrue(ed.getStatistics().isEmpty());
        assertEquals(0, realm.where(ExerciseHistoryDatabase.class).count());
    }
}
