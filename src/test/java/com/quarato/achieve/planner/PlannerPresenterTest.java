/*
 * Checks which days and times PlannerPresenter.setEntriesForDay returns for stored planner entries
 * under each Recurrence. Entries are saved with store, optionally bounded with limit, and read
 * back by asking the presenter day by day. The returned entries carry each occurrence's own time
 * in their start date, which on formats. days scans a run of days and lists each day a title
 * occurs on just once. Keys come from getNewPrimaryKey, so entries stored within a test are
 * numbered in order, which one test relies on.
 */
package com.quarato.achieve.planner;

import static org.junit.Assert.assertEquals;

import com.quarato.achieve.common.enums.Recurrence;
import com.quarato.achieve.model.PlannerEntry;
import com.quarato.achieve.persistence.query.PlannerEntryQuery;
import com.quarato.achieve.ui.planner.PlannerActivity;
import com.quarato.achieve.ui.planner.PlannerPresenter;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * PlannerPresenter's recurrence rules: which days (and hours) a stored entry occurs on.
 */
@RunWith(RobolectricTestRunner.class)
public class PlannerPresenterTest {
    private final Realm realm = Realm.getDefaultInstance();
    /**
     * The activity is only built, not set up, and is passed as the presenter's context.
     */
    private final PlannerPresenter presenter = new PlannerPresenter(Robolectric.buildActivity(PlannerActivity.class).get());

    private PlannerEntry store(String title, Recurrence r, String start, int every) {
        PlannerEntry e = new PlannerEntry();
        e.setId(PlannerEntryQuery.getNewPrimaryKey(realm));
        e.setTitle(title);
        e.setRecurrence(r);
        e.setStartDate(DateTime.parse(start));
        e.setEvery(every);
        PlannerEntryQuery.copyToRealm(realm, e);
        return e;
    }

    /**
     * Changes to a stored entry take effect only after edit writes them back.
     */
    private void limit(PlannerEntry e, int limit, String end) {
        e.setForever(false);
        e.setLimit(limit);
        e.setEndDate(end == null ? null : DateTime.parse(end));
        PlannerEntryQuery.edit(realm, e);
    }

    /** Titles and times of the occurrences on day. */
    private List<String> on(String day) {
        List<String> out = new ArrayList<>();
        for (PlannerEntry e : presenter.setEntriesForDay(DateTime.parse(day))) {
            out.add(e.getTitle() + e.getStartDate().toString(" HH:mm"));
        }
        return out;
    }

    /** The days (MM-dd) of count days from from on which title occurs. */
    private List<String> days(String title, String from, int count) {
        List<String> out = new ArrayList<>();
        // count is decremented in the loop test, so exactly count days are scanned, starting at
        // from.
        for (DateTime d = DateTime.parse(from); count-- > 0; d = d.plusDays(1)) {
            for (PlannerEntry e : presenter.setEntriesForDay(d)) {
                // The contains check keeps an entry that occurs several times on one day from
                // being listed twice.
                if (e.getTitle().equals(title) && !out.contains(d.toString("MM-dd"))) {
                    out.add(d.toString("MM-dd"));
                }
            }
        }
        return out;
    }

    @Test
    public void hourlyFromBeforeTheDayWithRemainderAndLimit() {
        // Every 5 hours from 21:00. The next day gets 02:00, 07:00, 12:00, 17:00 and 22:00; then
        // 22 + 5 = 27, which is 03:00 the day after.
        store("f", Recurrence.HOURLY, "2020-03-01T21:00", 5);
        // Every 2 hours from 22:30, capped at 3 occurrences: 22:30, 00:30 and 02:30, and nothing
        // after 02:30.
        limit(store("l", Recurrence.HOURLY, "2020-03-01T22:30", 2), 3, null);
        // The occurrences of both entries come back merged in time order.
        assertEquals(Arrays.asList("l 00:30", "f 02:00", "l 02:30", "f 07:00", "f 12:00", "f 17:00", "f 22:00"), on("2020-03-02"));
        assertEquals(Arrays.asList("f 03:00", "f 08:00", "f 13:00", "f 18:00", "f 23:00"), on("2020-03-03"));
    }

    @Test
    public void dailyEveryNWeeklyWeekdaysAndNever() {
        store("d", Recurrence.DAILY, "2020-03-02T09:00", 3);
        // Every 3 days from 03-02 gives 03-05 and 03-08 within the nine days to 03-09; 03-01 is
        // before the start.
        assertEquals(Arrays.asList("03-02", "03-05", "03-08"), days("d", "2020-03-01", 9));
        PlannerEntry w = store("w", Recurrence.WEEKLY, "2020-03-01T09:00", 2);
        // Index 0 is Monday, as the last test shows, so 1 is Tuesday and 6 is Sunday; 2020-03-01
        // is a Sunday.
        w.getWeekdays()[1] = true;
        w.getWeekdays()[6] = true;
        PlannerEntryQuery.edit(realm, w);
        // Every other week: Sunday 03-01 and Tuesday 03-03 fall in one counted week, the next week
        // is skipped, then 03-15 and 03-17 follow. 02-28 and 02-29 come before the start.
        assertEquals(Arrays.asList("03-01", "03-03", "03-15", "03-17"), days("w", "2020-02-28", 21));
        store("n", Recurrence.NEVER, "2020-03-02T09:00", 1);
        assertEquals(Collections.singletonList("03-02"), days("n", "2020-03-01", 3));
    }

    @Test
    public void monthlyByDayAndWeekdayAndYearly() {
        store("d", Recurrence.MONTHLY, "2020-01-31T09:00", 1);
        // February has no 31st, so it is skipped rather than moved, and the next hit is 03-31.
        assertEquals(Arrays.asList("01-31", "03-31"), days("d", "2020-01-30", 63));
        PlannerEntry w = store("w", Recurrence.MONTHLY, "2020-01-21T09:00", 2);
        // By weekday: 2020-01-21 is the third Tuesday, and every 2 months gives the third Tuesdays
        // 03-17 and 05-19.
        w.setDayOfMonth(false);
        PlannerEntryQuery.edit(realm, w);
        assertEquals(Arrays.asList("01-21", "03-17", "05-19"), days("w", "2020-01-20", 122));
        store("y", Recurrence.YEARLY, "2020-02-29T09:00", 2);
        // Every 2 years from 29 February: 2022 has no such day and nothing is shown near it, while
        // 2024 has one.
        assertEquals(Collections.emptyList(), days("y", "2022-02-27", 4));
        assertEquals(Collections.singletonList("02-29"), days("y", "2024-02-27", 4));
    }

    @Test
    public void limitAndEndDateStopTheRepeats() {
        limit(store("l", Recurrence.DAILY, "2020-03-02T09:00", 2), 3, null);
        // Every 2 days capped at 3: 03-02, 03-04 and 03-06, with 03-08 dropped although it is in
        // range.
        assertEquals(Arrays.asList("03-02", "03-04", "03-06"), days("l", "2020-03-01", 9));
        // Limit -1 with an end date of 03-16 at 08:00, which is before that day's 09:00
        // occurrence.
        limit(store("e", Recurrence.WEEKLY, "2020-03-02T09:00", 1), -1, "2020-03-16T08:00");
        // Id 2, because the entry above took the first key.
        PlannerEntry e = PlannerEntryQuery.getById(realm, 2);
        e.getWeekdays()[0] = true;
        PlannerEntryQuery.edit(realm, e);
        // Weekly on Mondays from 03-02: 03-16 would come next, but its 09:00 start is after the
        // end date.
        assertEquals(Arrays.asList("03-02", "03-09"), days("e", "2020-03-01", 21));
    }
}
