/*
 * Builds the planner's list of entries for one selected day and answers the list adapter's
 * questions about that list. setEntriesForDay reads every stored PlannerEntry. Each entry that
 * starts no later than the end of that day goes to the generator for its recurrence, which adds
 * the entry, or copies of it at computed times, to the shared entries list; the list is then
 * sorted. The adapter callbacks read that list by position, so they depend on it having been built
 * by onResume, setEntriesForDay or deleteEntry. Names, colours and cleanup look up attributes,
 * skills and exercises by id through Realm queries, with C.ALL used as a wildcard id.
 */
package com.quarato.achieve.ui.planner;

import android.util.Pair;

import com.quarato.achieve.R;
import com.quarato.achieve.common.C;
import com.quarato.achieve.model.Attribute;
import com.quarato.achieve.model.Exercise;
import com.quarato.achieve.model.PlannerEntry;
import com.quarato.achieve.persistence.query.AttributeQuery;
import com.quarato.achieve.persistence.query.ExerciseQuery;
import com.quarato.achieve.persistence.query.PlannerEntryQuery;
import com.quarato.achieve.persistence.query.SkillQuery;
import com.quarato.achieve.ui.base.BasePresenter;
import com.quarato.achieve.utils.Logcat;
import com.quarato.achieve.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Duration;
import org.joda.time.Months;
import org.joda.time.Weeks;
import org.joda.time.Years;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Presenter for Planner prepares data for Planner View
 */
public class PlannerPresenter extends BasePresenter implements EntryAdapter.PlannerEntryProvider {

    /**
     * Activity that receives edit requests from editEntry.
     */
    private PlannerActivity view;

    /**
     * Entries for the selected day, replaced on each setEntriesForDay call. The adapter methods
     * index into it by position, and it stays null until it is first built.
     */
    private List<PlannerEntry> entries;

    /**
     * Day whose entries are listed. setEntriesForDay updates it, while setSelectedDay changes it
     * without rebuilding the list.
     */
    private DateTime selectedDay = DateTime.now();
    /**
     * In this class it is only stored and returned, by getCurrentMonth and setCurrentMonth.
     */
    private DateTime currentMonth = DateTime.now();

    /**
     * Public constructor
     *
     * @param view Planner Activity
     */
    public PlannerPresenter(PlannerActivity view) {
        this.view = view;
        // Sets both days again to the time of construction, the same values the field initializers
        // give.
        selectedDay = DateTime.now();
        currentMonth = DateTime.now();
    }

    @Override
    public void onResume() {
        // Rebuilds the list for the remembered day on each resume, so entries added, edited or
        // deleted in the meantime show up.
        super.onResume();
        Logcat.d(selectedDay.toString());
        entries = setEntriesForDay(selectedDay);
        Logcat.d(entries.size());
    }

    /**
     * Method for setting the Planner Entries for the selected day
     */
    public List<PlannerEntry> setEntriesForDay(DateTime selectedDay) {
        Logcat.d("start");
        // The list is new on each call because the generate methods add to this field, not to a
        // local list.
        entries = new ArrayList<>();
        // Stored before generating so that deleteEntry and getSelectedDateFormat use this day
        // later.
        this.selectedDay = selectedDay;
        for (PlannerEntry e : PlannerEntryQuery.getAll(getRealm())) {
            // No end date: the end-date rule never holds (Joda would read null as now).
            e.setEndDate(e.getEndDate() == null ? e.getStartDate() : e.getEndDate());
            // Entries that start after the last moment of the day (23:59:59.059) cannot occur on
            // it and are skipped. Any entry starting up to that moment goes to the generator for
            // its recurrence.
            if (!e.getStartDate().isAfter(selectedDay.withTime(23, 59, 59, 59))) {
                switch (e.getRecurrence()) {
                    case HOURLY:
                        generateHourlyEntry(e, selectedDay);
                        break;
                    case DAILY:
                        generateDailyEntry(e, selectedDay);
                        break;
                    case WEEKLY:
                        generateWeeklyEntry(e, selectedDay);
                        break;
                    case MONTHLY:
                        generateMonthlyEntry(e, selectedDay);
                        break;
                    case YEARLY:
                        generateYearlyEntry(e, selectedDay);
                        break;
                    case NEVER:
                        generateNeverOccurrence(e, selectedDay);
                        break;
                }
            }
        }
        // Orders by PlannerEntry's own compareTo, and the adapter positions follow that order.
        Collections.sort(entries);
        Logcat.d("end");
        return entries;
    }

    private void generateNeverOccurrence(PlannerEntry e, DateTime selectedDay) {
        // NEVER: shown only on the calendar day of its start, whatever its time of day.
        if (e.getStartDate().withTimeAtStartOfDay().isEqual(selectedDay.withTimeAtStartOfDay())) {
            entries.add(e);
        }
    }

    /**
     * Adds a copy of e for each hourly occurrence on the selected day. It first finds count, the
     * number of occurrences before the day, and the offset from newStartTime to the first
     * occurrence on the day. It then steps by every minutes while the time stays before the end of
     * the day, further bounded by forever, by the remaining limit or by the end date.
     */
    private void generateHourlyEntry(PlannerEntry e, DateTime selectedDay) {
        DateTime newStartTime = selectedDay.withTimeAtStartOfDay();
        // Interval in minutes: every 3 gives 180.
        long every = e.getEvery() * 60;
        long count;
        long minutes = 0;
        // Start before this day: counts the past occurrences and the offset from midnight to the
        // next one. Example with every 120: a start at 22:30 the day before gives diffMinutes 90,
        // so count 1 and minutes 30, and the first occurrence is 00:30. A start at 20:00 gives
        // 240, so count 2 and minutes 0, and the first occurrence is at midnight.
        if (e.getStartDate().isBefore(selectedDay.withTimeAtStartOfDay())) {
            Logcat.d("starts before selected day");
            newStartTime = selectedDay.withTimeAtStartOfDay();
            Duration duration = new Duration(e.getStartDate(), newStartTime);
            long diffMinutes = duration.getStandardMinutes();
            if (diffMinutes % every == 0) {
                count = diffMinutes / every;
            } else {
                count = (diffMinutes / every) + 1;
                minutes = every - diffMinutes % every;
            }
        } else {
            // Start on this day: the start itself is the first occurrence, with no offset and no
            // occurrences counted before it.
            if ((e.getStartDate().isAfter(selectedDay.withTimeAtStartOfDay()) || e.getStartDate().isEqual(selectedDay.withTimeAtStartOfDay()))
                    && e.getStartDate().isBefore(selectedDay.withTime(23, 59, 59, 59))) {
                Logcat.d("starts on selected day");
                newStartTime = e.getStartDate();
                count = 0;
            } else {
                Logcat.d("starts after selected day");
                // Start after this day: nothing to add.
                return;
            }
        }
        Logcat.d(new Duration(e.getStartDate(), selectedDay).getStandardMinutes());

        Logcat.d(count);
        Logcat.d(e.getLimit());
        Logcat.d(minutes);
        // Forever: adds times until one reaches the end of the day.
        if (e.isForever()) {
            Logcat.d("is Forever");
            boolean isFirst = true;
            do {
                // The first pass adds only the offset that reaches the first occurrence, and later
                // passes add a full interval.
                if (isFirst) {
                    isFirst = false;
                    newStartTime = newStartTime.plusMinutes((int) minutes);
                    Logcat.d(newStartTime.toString());
                } else {
                    newStartTime = newStartTime.plusMinutes((int) every);
                    Logcat.d(newStartTime.toString());
                }
                // Checked before adding, so a time at or past the end of the day is never added.
                if (!newStartTime.isBefore(selectedDay.withTime(23, 59, 59, 59))) {
                    return;
                }
                entries.add(new PlannerEntry(e, newStartTime));
            }
            while (newStartTime.isBefore(selectedDay.withTime(23, 59, 59, 59)));
        } else if (e.getLimit() != -1 && count < e.getLimit()) {
            // Limited: limit - count occurrences remain. With limit 5 and count 1, at most four
            // are added today, and fewer if the day ends first. A limit of -1 means no limit and
            // falls through to the next case.
            Logcat.d("is in limit");
            for (int i = 0; i < e.getLimit() - count; i++) {
                if (i == 0) {
                    newStartTime = newStartTime.plusMinutes((int) minutes);
                    Logcat.d(newStartTime.toString());
                } else {
                    newStartTime = newStartTime.plusMinutes((int) every);
                    Logcat.d(newStartTime.toString());
                }
                if (!newStartTime.isBefore(selectedDay.withTime(23, 59, 59, 59))) {
                    return;
                }
                entries.add(new PlannerEntry(e, newStartTime));
            }
        } else if (selectedDay.withTimeAtStartOfDay().isBefore(e.getEndDate())) {
            // Until an end date: applies only when the day starts before the end date, and each
            // time must come before both the end date and the end of the day.
            Logcat.d("is until");
            boolean isFirst = true;
            do {
                if (isFirst) {
                    isFirst = false;
                    newStartTime = newStartTime.plusMinutes((int) minutes);
                    Logcat.d(newStartTime.toString());
                } else {
                    newStartTime = newStartTime.plusMinutes((int) every);
                    Logcat.d(newStartTime.toString());
                }
                if (!newStartTime.isBefore(e.getEndDate()) || !newStartTime.isBefore(selectedDay.withTime(23, 59, 59, 59))) {
                    return;
                }
                entries.add(new PlannerEntry(e, newStartTime));
            }
            while (newStartTime.isBefore(e.getEndDate()) && newStartTime.isBefore(selectedDay.withTime(23, 59, 59, 59)));
        } else {
            // The entry is neither forever, within its limit, nor before its end date, so nothing
            // is added for this day.
            Logcat.d("no condition");
        }
    }

    /*
        Daily
   */
    private void generateDailyEntry(PlannerEntry e, DateTime selectedDay) {
        // Selected day at the entry's hour and minute, so the day count compares like times of
        // day.
        DateTime dTime = selectedDay.withTime(e.getStartDate().getHourOfDay(), e.getStartDate().getMinuteOfHour(), 0, 0);

        // Whole days from the start to that moment, which is zero on the start day itself.
        int fromStartToSelectedDay = Days.daysBetween(e.getStartDate(), dTime).getDays();
        boolean endCondition = false;
        boolean recurrenceCondition = false;

        // Shown while forever, or while the occurrence number days / every is under the limit, or
        // while this moment is before the end date. Example with every 2, limit 3 and no end date:
        // day 4 is occurrence 2 and passes, while day 6 is occurrence 3 and fails.
        if (e.isForever() || (e.getLimit() != -1 && (fromStartToSelectedDay / e.getEvery() < e.getLimit())) || dTime.isBefore(e.getEndDate())) {
            endCondition = true;
        }
        // Only every every-th day from the start matches: with every 2, days 0, 2, 4 and so on.
        if (endCondition && fromStartToSelectedDay % e.getEvery() == 0) {
            recurrenceCondition = true;
        }

        if (endCondition && recurrenceCondition) {
            // Moves e's own start date to the selected day while keeping its time, and adds e
            // itself rather than a copy, so getEntryTime and the sort see that time.
            e.setStartDate(e.getStartDate().withDate(dTime.getYear(), dTime.getMonthOfYear(), dTime.getDayOfMonth()));
            entries.add(e);
        }
    }

    /*
        Weekly
   */
    private void generateWeeklyEntry(PlannerEntry e, DateTime selectedDay) {
        // Same setup as the daily case: the selected day at the entry's hour and minute.
        DateTime dTime = selectedDay.withTime(e.getStartDate().getHourOfDay(), e.getStartDate().getMinuteOfHour(), 0, 0);

        // Counts from the Sunday on or before the start (its Joda weekday number, Sunday as 0). A
        // Wednesday start counts from three days earlier, so the count rises on Sundays.
        int fromStartToSelectedDay = Weeks.weeksBetween(e.getStartDate().minusDays(e.getStartDate().getDayOfWeek() % 7), dTime).getWeeks();
        boolean untilCondition = false;
        boolean recurrenceCondition = false;

        Logcat.d(fromStartToSelectedDay);


        // Same end rules as the daily case, with weeks in place of days.
        if (e.isForever() || (e.getLimit() != -1 && (fromStartToSelectedDay / e.getEvery() < e.getLimit())) || dTime.isBefore(e.getEndDate())) {
            untilCondition = true;
            Logcat.d("until condition passed");
        }
        // Matches in weeks 0, every, 2 × every and so on, counted from that Sunday.
        if (untilCondition && fromStartToSelectedDay % e.getEvery() == 0) {
            recurrenceCondition = true;
            Logcat.d("recurrence condition passed");
        }
        // weekdays is indexed from Monday: Joda's day 1 (Monday) reads index 0, and day 7 (Sunday)
        // reads index 6.
        if (untilCondition && recurrenceCondition && e.getWeekdays()[dTime.getDayOfWeek() - 1]) {
            Logcat.d("dayOfWeek condition passed " + dTime.getDayOfWeek());
            e.setStartDate(e.getStartDate().withDate(dTime.getYear(), dTime.getMonthOfYear(), dTime.getDayOfMonth()));
            entries.add(e);
        }
    }

    /*
       Monthly
   */
    private void generateMonthlyEntry(PlannerEntry e, DateTime selectedDay) {
        DateTime dTime = selectedDay.withTime(e.getStartDate().getHourOfDay(), e.getStartDate().getMinuteOfHour(), 0, 0);

        // Calendar months between the start's month and the selected day's month.
        int fromStartToSelectedDay = Months.monthsBetween(e.getStartDate().withDayOfMonth(1), dTime.withDayOfMonth(1)).getMonths();
        boolean untilCondition = false;
        boolean recurrenceCondition = false;

        Logcat.d(fromStartToSelectedDay);


        // Same end rules as the daily case, counted in months.
        if (e.isForever() || (e.getLimit() != -1 && (fromStartToSelectedDay / e.getEvery() < e.getLimit())) || dTime.isBefore(e.getEndDate())) {
            untilCondition = true;
            Logcat.d("until condition passed");
        }
        if (untilCondition && fromStartToSelectedDay % e.getEvery() == 0) {
            recurrenceCondition = true;
        }
        if (!untilCondition || !recurrenceCondition) {
            return;
        }

        // Day-of-month mode matches the same date number, so a start on the 31st appears only in
        // months that have a 31st.
        if (e.isDayOfMonth()) {
            Logcat.d("selected " + dTime.getDayOfMonth());
            Logcat.d("selected " + e.getStartDate().getDayOfMonth());
            if (dTime.getDayOfMonth() == e.getStartDate().getDayOfMonth()) {
                Logcat.d("recurrence condition passed and day of month");
                e.setStartDate(e.getStartDate().withDate(dTime.getYear(), dTime.getMonthOfYear(), dTime.getDayOfMonth()));
                entries.add(e);
            }
        } else {
            // Same weekday in the same week of the month (days 1-7 are the first week)
            if (((e.getStartDate().getDayOfMonth() - 1) / 7) == ((dTime.getDayOfMonth() - 1) / 7) && e.getStartDate().getDayOfWeek() == dTime.getDayOfWeek()) {
                // Example: a start on day 10 is in block 1 (days 8-14), so a selected day 12 that
                // falls on the same weekday matches.
                Logcat.d("recurrence condition passed and specific day");
                e.setStartDate(e.getStartDate().withDate(dTime.getYear(), dTime.getMonthOfYear(), dTime.getDayOfMonth()));
                entries.add(e);
            }
        }
    }

    /*
       Yearly
    */
    private void generateYearlyEntry(PlannerEntry e, DateTime selectedDay) {
        DateTime dTime = selectedDay.withTime(e.getStartDate().getHourOfDay(), e.getStartDate().getMinuteOfHour(), 0, 0);

        // Whole years from the start to the selected moment.
        int fromStartToSelectedDay = Years.yearsBetween(e.getStartDate(), dTime).getYears();
        boolean untilCondition = false;
        boolean recurrenceCondition = false;

        Logcat.d(fromStartToSelectedDay);

        Logcat.d(dTime.getDayOfMonth());
        Logcat.d(e.getStartDate().getDayOfMonth());

        Logcat.d(dTime.getMonthOfYear());
        Logcat.d(e.getStartDate().getMonthOfYear());
        // Same end rules as the daily case, counted in years.
        if (e.isForever() || (e.getLimit() != -1 && (fromStartToSelectedDay / e.getEvery() < e.getLimit())) || dTime.isBefore(e.getEndDate())) {
            untilCondition = true;
            Logcat.d("until condition passed");
        }
        // Also requires the same month and day as the start, so only the anniversary date can
        // match. With every 2, the anniversaries at 0, 2, 4 years and so on match.
        if (untilCondition && fromStartToSelectedDay % e.getEvery() == 0 && dTime.getDayOfMonth() == e.getStartDate().getDayOfMonth() && dTime.getMonthOfYear() == e.getStartDate().getMonthOfYear()) {
            recurrenceCondition = true;
            Logcat.d("recurrence condition passed");
        }

        if (untilCondition && recurrenceCondition) {
            e.setStartDate(e.getStartDate().withDate(dTime.getYear(), dTime.getMonthOfYear(), dTime.getDayOfMonth()));
            entries.add(e);
        }
    }

    /**
     * Drops from e's exercise map every attribute, skill and exercise id whose record no longer
     * exists. It then saves e through PlannerEntryQuery.edit and returns the entry read back by
     * the id that edit returns. The map nests attribute id to skill id to a list of exercise ids.
     */
    public PlannerEntry checkForDeletedObjects(PlannerEntry e) {
        Logcat.d("start");
        List<Integer> attrsToDelete = new ArrayList<>();
        List<Integer> skillsToDelete = new ArrayList<>();
        List<Integer> exersToDelete = new ArrayList<>();

        // Ids are collected first and removed later, because removing from a map while iterating
        // its entrySet throws ConcurrentModificationException. Skills under a missing attribute
        // are not checked, since the whole attribute goes. C.ALL ids always stay.
        for (Map.Entry<Integer, LinkedHashMap<Integer, List<Integer>>> attrs : e.getExercises().entrySet()) {
            if (attrs.getKey() != C.ALL && AttributeQuery.getById(getRealm(), attrs.getKey()) == null) {
                attrsToDelete.add(attrs.getKey());
            } else {
                for (Map.Entry<Integer, List<Integer>> skills : attrs.getValue().entrySet()) {
                    if (skills.getKey() != C.ALL && SkillQuery.getById(getRealm(), skills.getKey()) == null) {
                        skillsToDelete.add(skills.getKey());
                    } else {
                        for (Integer exerId : skills.getValue()) {
                            if (exerId != C.ALL && ExerciseQuery.getById(getRealm(), exerId) == null) {
                                exersToDelete.add(exerId);
                            }
                        }
                    }
                }
            }
        }
        for (Integer id : attrsToDelete) {
            e.getExercises().remove(id);
        }
        // A missing skill id is removed from the skill map of every attribute, not only from the
        // one where it was found.
        for (Integer id : skillsToDelete) {
            for (Map.Entry<Integer, LinkedHashMap<Integer, List<Integer>>> attrs : e.getExercises().entrySet()) {
                attrs.getValue().remove(id);
            }
        }
        // Same for exercise ids, across every skill list. remove with an Integer calls
        // List.remove(Object), so it removes the value rather than an index, and the logged
        // boolean says whether that value was present.
        for (Integer id : exersToDelete) {
            for (Map.Entry<Integer, LinkedHashMap<Integer, List<Integer>>> attrs : e.getExercises().entrySet()) {
                for (Map.Entry<Integer, List<Integer>> skills : attrs.getValue().entrySet()) {
                    Logcat.d(skills.getValue().remove(id));
                }
            }
        }
        long newId = PlannerEntryQuery.edit(getRealm(), e);
        Logcat.d("end");
        return PlannerEntryQuery.getById(getRealm(), newId);
    }

    @Override
    public PlannerEntry getEntryForPosition(int position) {
        // Position is an index into the sorted list from the last build.
        return entries.get(position);
    }

    @Override
    public HashMap<Integer, Boolean> getAttributeColorMap(int position) {
        // Keys are attribute positions and values are always true. An id whose lookup yields null
        // (C.ALL or a deleted attribute) adds no colour.
        PlannerEntry entry = entries.get(position);
        HashMap<Integer, Boolean> colors = new HashMap<>();
        for (Map.Entry<Integer, LinkedHashMap<Integer, List<Integer>>> mapEntry : entry.getExercises().entrySet()) {
            Attribute attribute = AttributeQuery.getById(getRealm(), mapEntry.getKey());
            if (attribute != null) {
                colors.put(attribute.getPosition(), true);
            }
        }
        return colors;
    }

    @Override
    public Pair<Integer, Pair<Integer, List<Integer>>> getEntryGroupForList(int entryPosition, int groupPosition) {
        // groupPosition indexes the entry's getEntryForList list, whose size getGroupForEntryCount
        // reports.
        return entries.get(entryPosition).getEntryForList().get(groupPosition);
    }

    @Override
    public String getExerciseName(int id, int skillId) {
        String s;
        // C.ALL stands for all exercises of the skill, with titles joined one per line. A failing
        // lookup for a single exercise yields Unavailable.
        if (id == C.ALL) {
            s = "";
            boolean isFirst = true;
            for (Exercise e : SkillQuery.getById(getRealm(), skillId).getExercises()) {
                if (!isFirst) {
                    // Titles are joined with the platform line separator, with none before the
                    // first title.
                    s += System.getProperty("line.separator");
                }
                s += e.getTitle();
                isFirst = false;
            }
        } else {
            try {
                s = ExerciseQuery.getById(getRealm(), id).getTitle();
            } catch (Exception e) {
                e.printStackTrace();
                s = "Unavailable";
            }
        }
        return s;
    }

    @Override
    public String getSkillName(int id) {
        String s;
        try {
            // C.ALL is shown as All, and a failing lookup as Unavailable.
            if (id == C.ALL) {
                s = "All";
            } else {
                s = SkillQuery.getById(getRealm(), id).getTitle();
            }
        } catch (Exception e) {
            e.printStackTrace();
            s = "Unavailable";
        }
        return s;
    }

    @Override
    public String getAttributeName(int id) {
        String s;
        try {
            // Uses the same C.ALL and failure handling as getSkillName.
            if (id == C.ALL) {
                s = "All";
            } else {
                s = AttributeQuery.getById(getRealm(), id).getTitle();
            }
        } catch (Exception e) {
            e.printStackTrace();
            s = "Unavailable";
        }
        return s;
    }

    @Override
    public int getAttributeColor(int id) {
        int color;
        try {
            // The attribute's position picks the colour: 1, 2 and 3 give attribute2, attribute3
            // and attribute4. Any other position, and any failing lookup caught below, give
            // attribute1.
            switch (AttributeQuery.getById(getRealm(), id).getPosition()) {
                case 1:
                    color = ResourceUtil.getColor(R.color.attribute2);
                    break;
                case 2:
                    color = ResourceUtil.getColor(R.color.attribute3);
                    break;
                case 3:
                    color = ResourceUtil.getColor(R.color.attribute4);
                    break;
                default:
                    color = ResourceUtil.getColor(R.color.attribute1);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            color = ResourceUtil.getColor(R.color.attribute1);
        }
        return color;
    }

    @Override
    public String getEntryTime(int position) {
        DateTime time = entries.get(position).getStartDate();
        // Pads an hour or minute below 10 with a zero, so 9:05 prints as 09:05.
        return (time.getHourOfDay() < 10 ? "0" + time.getHourOfDay() : time.getHourOfDay()) + ":" + (time.getMinuteOfHour() < 10 ? "0" + time.getMinuteOfHour() : time.getMinuteOfHour());
    }

    @Override
    public String getSelectedDateFormat() {
        // Prints the day without padding, the full month name and a four-digit year.
        DateTimeFormatter dtf = DateTimeFormat.forPattern("d MMMM yyyy");
        return dtf.print(getSelectedDay());
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public int getGroupForEntryCount(int position) {
        // Zero when the list is null or empty; otherwise position must be a valid index.
        return entries != null ? !entries.isEmpty() ? entries.get(position).getEntryForList().size() : 0 : 0;
    }

    @Override
    public void deleteEntry(long id) {
        PlannerEntryQuery.delete(getRealm(), id);
        // Rebuilds the list for the same day, so the deleted entry and its repeats no longer
        // appear.
        setEntriesForDay(selectedDay);
    }

    @Override
    public void editEntry(long id) {
        Logcat.d("editEntry");
        // The activity handles the editing.
        view.onEntryEdit(id);
    }

    public DateTime getSelectedDay() {
        // Falls back to the current time when no day is set.
        return selectedDay == null ? DateTime.now() : selectedDay;
    }

    public void setSelectedDay(DateTime selectedDay) {
        // Does not rebuild the list; setEntriesForDay or onResume does that.
        this.selectedDay = selectedDay;
    }

    public DateTime getCurrentMonth() {
        // Falls back to the current time when no month is set.
        return currentMonth == null ? DateTime.now() : currentMonth;
    }

    public void setCurrentMonth(DateTime currentMonth) {
        this.currentMonth = currentMonth;
    }

}
