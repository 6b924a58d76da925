/*
 * Maps an Exercise between the app model and its Realm row. mapToDatabase copies the exercise's
 * own fields into a new unmanaged row. createAppObject builds an Exercise back, converting every
 * stored history row and taking today's count from them. Difficulty is stored as its int value and
 * turned back with Difficulty.fromValue. Each public getter and setter goes through a realmGet$ or
 * realmSet$ method, so a Realm-managed instance reads and writes the stored row while an unmanaged
 * one uses the plain fields.
 */
package com.quarato.achieve.persistence.model;

import com.quarato.achieve.common.enums.Difficulty;
import com.quarato.achieve.model.Exercise;
import com.quarato.achieve.model.ExerciseHistory;

import io.realm.ExerciseDatabaseRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.joda.time.DateTime;

/**
 * Realm row for an Exercise, owning its history rows (one a day it was done).
 */
public class ExerciseDatabase extends RealmObject implements ExerciseDatabaseRealmProxyInterface {

    /**
     * Primary key; ExerciseQuery.getNewPrimaryKey proposes one more than the largest stored id, or
     * 1 for an empty table.
     */
    @PrimaryKey
    int id;
    String title;
    String description;
    /**
     * Holds Difficulty.getValue(); createAppObject maps it back with Difficulty.fromValue, so the
     * two conversions must agree.
     */
    int difficulty;
    int size;
    /**
     * Starts as an empty list, so a new unmanaged row can be appended to at once; mapToDatabase
     * leaves it empty.
     */
    RealmList<ExerciseHistoryDatabase> statistics = new RealmList<>();

    public int getId() {return realmGet$id();}
    public void setId(int id) {realmSet$id(id);}

    public String getTitle() {return realmGet$title();}
    public void setTitle(String title) {realmSet$title(title);}

    public String getDescription() {return realmGet$description();}
    public void setDescription(String description) {realmSet$description(description);}

    public int getDifficulty() {return realmGet$difficulty();}
    public void setDifficulty(int difficulty) {realmSet$difficulty(difficulty);}

    public int getSize() {return realmGet$size();}
    public void setSize(int size) {realmSet$size(size);}

    public RealmList<ExerciseHistoryDatabase> getStatistics() {return realmGet$statistics();}

    /**
     * The history is not carried over; it is only ever added through ExerciseHistoryQuery.
     */
    public static ExerciseDatabase mapToDatabase(Exercise e) {
        // A new unmanaged row that belongs to no Realm yet; the caller copies it in.
        ExerciseDatabase ed = new ExerciseDatabase();
        ed.setId(e.getId());
        ed.setTitle(e.getTitle());
        ed.setDescription(e.getDescription());
        ed.setDifficulty(e.getDifficulty().getValue());
        ed.setSize(e.getSize());
        return ed;
    }

    /**
     * countForDay comes from the history row of today, if there is one.
     */
    public Exercise createAppObject() {
        Exercise e = new Exercise();
        e.setId(this.getId());
        e.setTitle(this.getTitle());
        e.setDescription(this.getDescription());
        e.setDifficulty(Difficulty.fromValue(this.getDifficulty()));
        e.setSize(this.getSize());
        // Midnight today in the default time zone. Each history date is truncated the same way
        // before the compare, so an entry at 18:30 today matches and one at 23:59 yesterday does
        // not.
        DateTime today = DateTime.now().withTimeAtStartOfDay();
        for (ExerciseHistoryDatabase ehd : this.getStatistics()) {
            ExerciseHistory eh = ehd.createAppObject();
            e.getStatistics().add(eh);
            // If several rows fall on today, the last one in list order sets the count; with none,
            // countForDay is not set here.
            if (eh.getDate().withTimeAtStartOfDay().isEqual(today)) {
                e.setCountForDay(eh.getCountForDay());
            }
        }
        return e;
    }

    @Override
    public String realmGet$description() {return description;}

    @Override
    public int realmGet$difficulty() {return difficulty;}

    @Override
    public int realmGet$id() {return id;}

    @Override
    public int realmGet$size() {return size;}

    /**
     * Raw RealmList, as the proxy interface declares it; getStatistics returns it typed as
     * RealmList<ExerciseHistoryDatabase>.
     */
    @Override
    public RealmList realmGet$statistics() {return statistics;}

    @Override
    public String realmGet$title() {return title;}

    @Override
    public void realmSet$description(String description) {this.description = description;}

    @Override
    public void realmSet$difficulty(int difficulty) {this.difficulty = difficulty;}

    @Override
    public void realmSet$id(int id) {this.id = id;}

    @Override
    public void realmSet$size(int size) {this.size = size;}

    @Override
    public void realmSet$statistics(RealmList statistics) {this.statistics = statistics;}

    @Override
    public void realmSet$title(String title) {this.title = title;}
}
