package com.quarato.achieve.model;

import org.joda.time.DateTime;

/**
 * One day of an exercise: how often it was done and the points it gave that day.
 */
public class ExerciseHistory {
    private long id;
    private DateTime date;
    private int countForDay;
    private float points;

    public long getId() {return id;}
    public void setId(long id) {this.id = id;}

    public DateTime getDate() {return date;}
    public void setDate(DateTime date) {this.date = date;}

    public int getCountForDay() {return countForDay;}
    public void setCountForDay(int countForDay) {this.countForDay = countForDay;}

    public float getPoints() {return points;}
    public void setPoints(float points) {this.points = points;}
}
