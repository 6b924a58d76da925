package com.quarato.achieve.model;

import android.util.Pair;

import com.quarato.achieve.common.enums.Recurrence;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * A planner entry and its repeat rule. every counts hours, days, weeks, months or years after the
 * recurrence; weekdays is indexed Monday 0 to Sunday 6; limit is the number of occurrences, -1 for
 * none. exercises maps attribute id to skill id to exercise ids, where C.ALL stands for every one.
 */
public class PlannerEntry implements Comparable<PlannerEntry> {
    private long id;
    private String title;
    private DateTime startDate = DateTime.now();
    private Recurrence recurrence = Recurrence.NEVER;
    private int every = 1;
    private boolean[] weekdays = new boolean[7];
    private boolean dayOfMonth = true;
    private boolean forever = true;
    private int limit = -1;
    private DateTime endDate;
    private LinkedHashMap<Integer, LinkedHashMap<Integer, List<Integer>>> exercises = new LinkedHashMap<>();

    public PlannerEntry() {
    }

    /**
     * One occurrence of entry, starting at startDate; it shares the entry's id and exercises.
     */
    public PlannerEntry(PlannerEntry entry, DateTime startDate) {
        this.id = entry.id;
        this.title = entry.title;
        this.startDate = startDate;
        this.recurrence = entry.recurrence;
        this.every = entry.every;
        this.weekdays = entry.weekdays;
        this.dayOfMonth = entry.dayOfMonth;
        this.forever = entry.forever;
        this.limit = entry.limit;
        this.endDate = entry.endDate;
        this.exercises = entry.exercises;
    }

    public long getId() {return id;}
    public void setId(long id) {this.id = id;}

    public String getTitle() {return title;}
    public void setTitle(String title) {this.title = title;}

    public DateTime getStartDate() {return startDate;}
    public void setStartDate(DateTime startDate) {this.startDate = startDate;}

    public Recurrence getRecurrence() {return recurrence;}
    public void setRecurrence(Recurrence recurrence) {this.recurrence = recurrence;}

    public int getEvery() {return every;}
    public void setEvery(int every) {this.every = every;}

    public boolean[] getWeekdays() {return weekdays;}
    public void setWeekdays(boolean[] weekdays) {this.weekdays = weekdays;}

    public boolean isDayOfMonth() {return dayOfMonth;}
    public void setDayOfMonth(boolean dayOfMonth) {this.dayOfMonth = dayOfMonth;}

    public boolean isForever() {return forever;}
    public void setForever(boolean forever) {this.forever = forever;}

    public int getLimit() {return limit;}
    public void setLimit(int limit) {this.limit = limit;}

    public DateTime getEndDate() {return endDate;}
    public void setEndDate(DateTime endDate) {this.endDate = endDate;}

    public LinkedHashMap<Integer, LinkedHashMap<Integer, List<Integer>>> getExercises() {return exercises;}

    /**
     * The exercises map flattened to one (attribute, (skill, exercises)) pair per skill, in order.
     */
    public List<Pair<Integer, Pair<Integer, List<Integer>>>> getEntryForList() {
        List<Pair<Integer, Pair<Integer, List<Integer>>>> list = new ArrayList<>();
        for (Map.Entry<Integer, LinkedHashMap<Integer, List<Integer>>> attr : exercises.entrySet()) {
            for (Map.Entry<Integer, List<Integer>> skill : attr.getValue().entrySet()) {
                list.add(new Pair<>(attr.getKey(), new Pair<>(skill.getKey(), skill.getValue())));
            }
        }
        return list;
    }

    @Override
    public int compareTo(PlannerEntry other) {
        return startDate.compareTo(other.startDate);
    }
}
