/*
 * Persists an ExerciseHistory record in Realm under a long primary key and converts in both
 * directions. mapToDatabase copies a domain object into a new instance, and createAppObject builds
 * a fresh domain object from this one. The date is held as epoch milliseconds: the Joda DateTime
 * becomes a long on the way in and is rebuilt on the way out.
 */
package com.quarato.achieve.persistence.model;

import com.quarato.achieve.model.ExerciseHistory;

import io.realm.ExerciseHistoryDatabaseRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.joda.time.DateTime;

public class ExerciseHistoryDatabase extends RealmObject implements ExerciseHistoryDatabaseRealmProxyInterface {

    /**
     * Primary key, copied unchanged from the domain object's id by mapToDatabase.
     */
    @PrimaryKey
    long id;
    long date;
    int countForDay;
    float points;

    public long getId() {return realmGet$id();}
    public void setId(long id) {realmSet$id(id);}

    public long getDate() {return realmGet$date();}
    public void setDate(long date) {realmSet$date(date);}

    public int getCountForDay() {return realmGet$countForDay();}
    public void setCountForDay(int countForDay) {realmSet$countForDay(countForDay);}

    public float getPoints() {return realmGet$points();}
    public void setPoints(float points) {realmSet$points(points);}

    public static ExerciseHistoryDatabase mapToDatabase(ExerciseHistory eh) {
        ExerciseHistoryDatabase ehd = new ExerciseHistoryDatabase();
        ehd.setId(eh.getId());
        // eh.getDate() must be non-null, or getMillis throws NullPointerException. A date 1,500 ms
        // after the epoch is stored as 1500, and its time zone is not kept.
        ehd.setDate(eh.getDate().getMillis());
        ehd.setPoints(eh.getPoints());
        ehd.setCountForDay(eh.getCountForDay());
        return ehd;
    }

    public ExerciseHistory createAppObject() {
        ExerciseHistory eh = new ExerciseHistory();
        eh.setId(this.getId());
        // new DateTime(long) restores the same instant in the default time zone. A stored 1500
        // therefore returns as that instant even if the original carried another zone.
        eh.setDate(new DateTime(this.getDate()));
        eh.setPoints(this.getPoints());
        eh.setCountForDay(this.getCountForDay());
        return eh;
    }

    @Override
    public int realmGet$countForDay() {return countForDay;}

    @Override
    public long realmGet$date() {return date;}

    @Override
    public long realmGet$id() {return id;}

    @Override
    public float realmGet$points() {return points;}

    @Override
    public void realmSet$countForDay(int countForDay) {this.countForDay = countForDay;}

    @Override
    public void realmSet$date(long date) {this.date = date;}

    @Override
    public void realmSet$id(long id) {this.id = id;}

    @Override
    public void realmSet$points(float points) {this.points = points;}
}
