/*
 * Converts a PlannerEntry to and from its Realm row; createAppObject undoes the steps of
 * mapToDatabase one by one. The nested exercise map travels through the id rows. They are written
 * in map iteration order and read back into LinkedHashMaps and ArrayLists, so the order of
 * attributes, skills and exercises survives the round trip. Recurrence is kept as its int value
 * and restored with Recurrence.fromValue.
 */
package com.quarato.achieve.persistence.model;

import com.quarato.achieve.common.enums.Recurrence;
import com.quarato.achieve.model.PlannerEntry;

import io.realm.PlannerEntryDatabaseRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * Realm row for a PlannerEntry. Dates are epoch milliseconds (endDate null when none), weekdays a
 * bit mask with Monday as bit 0, and the exercises map one PlannerEntryIdsDatabase row per
 * (attribute, skill, exercise) id triple; a null skill or exercise id marks an empty level.
 */
public class PlannerEntryDatabase extends RealmObject implements PlannerEntryDatabaseRealmProxyInterface {

    /**
     * Primary key; PlannerEntryQuery.getNewPrimaryKey proposes the largest stored id plus one, or
     * 1 when the table is empty.
     */
    @PrimaryKey
    long id;
    String title;
    long startDate;
    int recurrence;
    int every;
    /**
     * Only bits 0 to 6 are used. For example, Monday and Wednesday give 1 | 4 = 5.
     */
    int weekdays;
    boolean dayOfMonth;
    boolean forever;
    int limit;
    /**
     * Boxed, so an entry without an end date stores null rather than some special millisecond
     * value.
     */
    Long endDate;
    /**
     * Starts as an empty list, so mapToDatabase can append to it on a new unmanaged row.
     */
    RealmList<PlannerEntryIdsDatabase> ids = new RealmList<>();

    public long getId() {return realmGet$id();}
    public void setId(long id) {realmSet$id(id);}

    public String getTitle() {return realmGet$title();}
    public void setTitle(String title) {realmSet$title(title);}

    public long getStartDate() {return realmGet$startDate();}
    public void setStartDate(long startDate) {realmSet$startDate(startDate);}

    public int getRecurrence() {return realmGet$recurrence();}
    public void setRecurrence(int recurrence) {realmSet$recurrence(recurrence);}

    public int getEvery() {return realmGet$every();}
    public void setEvery(int every) {realmSet$every(every);}

    public int getWeekdays() {return realmGet$weekdays();}
    public void setWeekdays(int weekdays) {realmSet$weekdays(weekdays);}

    public boolean isDayOfMonth() {return realmGet$dayOfMonth();}
    public void setDayOfMonth(boolean dayOfMonth) {realmSet$dayOfMonth(dayOfMonth);}

    public boolean isForever() {return realmGet$forever();}
    public void setForever(boolean forever) {realmSet$forever(forever);}

    public int getLimit() {return realmGet$limit();}
    public void setLimit(int limit) {realmSet$limit(limit);}

    public Long getEndDate() {return realmGet$endDate();}
    public void setEndDate(Long endDate) {realmSet$endDate(endDate);}

    public RealmList<PlannerEntryIdsDatabase> getIds() {return realmGet$ids();}

    /**
     * The id rows are left with id 0; PlannerEntryQuery gives them their keys.
     */
    public static PlannerEntryDatabase mapToDatabase(PlannerEntry e) {
        PlannerEntryDatabase ped = new PlannerEntryDatabase();
        ped.setId(e.getId());
        ped.setTitle(e.getTitle());
        ped.setStartDate(e.getStartDate().getMillis());
        ped.setRecurrence(e.getRecurrence().getValue());
        ped.setEvery(e.getEvery());
        // Starts from the field's default 0 and ORs in bit i for each true day; days
        // {true,false,true,false,false,false,false} take the mask to 1, then 5. Indexes 0 to 6 are
        // read, so the array needs at least seven elements.
        for (int i = 0; i < 7; i++) {
            if (e.getWeekdays()[i]) {
                ped.setWeekdays(ped.getWeekdays() | 1 << i);
            }
        }
        ped.setDayOfMonth(e.isDayOfMonth());
        ped.setForever(e.isForever());
        ped.setLimit(e.getLimit());
        // A null end date stays null instead of becoming a millisecond value.
        ped.setEndDate(e.getEndDate() == null ? null : e.getEndDate().getMillis());
        for (Map.Entry<Integer, LinkedHashMap<Integer, List<Integer>>> attr : e.getExercises().entrySet()) {
            // An attribute with no skills still gets one row with null skill and exercise ids;
            // createAppObject creates map keys only from rows, so without this row the attribute
            // would be lost.
            if (attr.getValue().isEmpty()) {
                ped.getIds().add(new PlannerEntryIdsDatabase(attr.getKey(), null, null));
            }
            for (Map.Entry<Integer, List<Integer>> skill : attr.getValue().entrySet()) {
                // In the same way, a skill with no exercises gets one row with a null exercise id,
                // so it comes back as an empty list.
                if (skill.getValue().isEmpty()) {
                    ped.getIds().add(new PlannerEntryIdsDatabase(attr.getKey(), skill.getKey(), null));
                }
                // One row per exercise id; a repeated id gives separate rows and comes back
                // repeated.
                for (Integer exerciseId : skill.getValue()) {
                    ped.getIds().add(new PlannerEntryIdsDatabase(attr.getKey(), skill.getKey(), exerciseId));
                }
            }
        }
        return ped;
    }

    public PlannerEntry createAppObject() {
        PlannerEntry e = new PlannerEntry();
        e.setId(this.getId());
        e.setTitle(this.getTitle());
        // new DateTime(long) uses the default time zone, so the instant is kept but not the zone
        // of the original DateTime.
        e.setStartDate(new DateTime(this.getStartDate()));
        e.setRecurrence(Recurrence.fromValue(this.getRecurrence()));
        e.setEvery(this.getEvery());
        boolean[] days = new boolean[7];
        // Tests each of the seven bits; a mask of 5 sets days[0] and days[2].
        for (int i = 0; i < 7; i++) {
            days[i] = (this.getWeekdays() & (1 << i)) != 0;
        }
        e.setWeekdays(days);
        e.setDayOfMonth(this.isDayOfMonth());
        e.setForever(this.isForever());
        e.setLimit(this.getLimit());
        // The cast unboxes the Long, so the long constructor is chosen rather than
        // DateTime(Object).
        e.setEndDate(this.getEndDate() == null ? null : new DateTime((long) this.getEndDate()));
        // The first row for an attribute creates its skill map, a non-null skill id creates that
        // skill's list, and a non-null exercise id is appended to it. For example, rows (1,2,5),
        // (1,2,6) and (3,null,null) give {1={2=[5,6]}, 3={}}.
        for (PlannerEntryIdsDatabase row : this.getIds()) {
            LinkedHashMap<Integer, List<Integer>> skills = e.getExercises().get(row.getAttributeId());
            if (skills == null) {
                skills = new LinkedHashMap<>();
                e.getExercises().put(row.getAttributeId(), skills);
            }
            // A null skill id marks an attribute with no skills; the row only makes sure the
            // attribute key exists.
            if (row.getSkillId() != null) {
                List<Integer> exercises = skills.get(row.getSkillId());
                if (exercises == null) {
                    exercises = new ArrayList<>();
                    skills.put(row.getSkillId(), exercises);
                }
                // A null exercise id marks an empty skill, whose list stays empty.
                if (row.getExerciseId() != null) {
                    exercises.add(row.getExerciseId());
                }
            }
        }
        return e;
    }

    @Override
    public boolean realmGet$dayOfMonth() {return dayOfMonth;}

    @Override
    public Long realmGet$endDate() {return endDate;}

    @Override
    public int realmGet$every() {return every;}

    @Override
    public boolean realmGet$forever() {return forever;}

    @Override
    public long realmGet$id() {return id;}

    /**
     * Raw RealmList, as the proxy interface declares it; getIds returns it typed.
     */
    @Override
    public RealmList realmGet$ids() {return ids;}

    @Override
    public int realmGet$limit() {return limit;}

    @Override
    public int realmGet$recurrence() {return recurrence;}

    @Override
    public long realmGet$startDate() {return startDate;}

    @Override
    public String realmGet$title() {return title;}

    @Override
    public int realmGet$weekdays() {return weekdays;}

    @Override
    public void realmSet$dayOfMonth(boolean dayOfMonth) {this.dayOfMonth = dayOfMonth;}

    @Override
    public void realmSet$endDate(Long endDate) {this.endDate = endDate;}

    @Override
    public void realmSet$every(int every) {this.every = every;}

    @Override
    public void realmSet$forever(boolean forever) {this.forever = forever;}

    @Override
    public void realmSet$id(long id) {this.id = id;}

    @Override
    public void realmSet$ids(RealmList ids) {this.ids = ids;}

    @Override
    public void realmSet$limit(int limit) {this.limit = limit;}

    @Override
    public void realmSet$recurrence(int recurrence) {this.recurrence = recurrence;}

    @Override
    public void realmSet$startDate(long startDate) {this.startDate = startDate;}

    @Override
    public void realmSet$title(String title) {this.title = title;}

    @Override
    public void realmSet$weekdays(int weekdays) {this.weekdays = weekdays;}
}
