package com.quarato.achieve.model;

import com.quarato.achieve.common.enums.Difficulty;

import java.util.ArrayList;
import java.util.List;

/**
 * An exercise of one skill. size is 0 (none), 1 (small), 2 (medium) or 3 (large). countForDay is
 * how often it was done today, taken from its history.
 */
public class Exercise {
    private int id;
    private String title;
    private String description;
    private Difficulty difficulty = Difficulty.NONE;
    private int size;
    private int countForDay;
    private List<ExerciseHistory> statistics = new ArrayList<>();

    public int getId() {return id;}
    public void setId(int id) {this.id = id;}

    public String getTitle() {return title;}
    public void setTitle(String title) {this.title = title;}

    public String getDescription() {return description;}
    public void setDescription(String description) {this.description = description;}

    public Difficulty getDifficulty() {return difficulty;}
    public void setDifficulty(Difficulty difficulty) {this.difficulty = difficulty;}

    public int getSize() {return size;}
    public void setSize(int size) {this.size = size;}

    public int getCountForDay() {return countForDay;}
    public void setCountForDay(int countForDay) {this.countForDay = countForDay;}

    public List<ExerciseHistory> getStatistics() {return statistics;}

    /**
     * Points of one tick: 5 times the difficulty times the size, where none counts as 1. An easy
     * small exercise gives 5, a hard large one 45.
     */
    public float getPoints() {
        return 5f * Math.max(difficulty.getValue(), 1) * Math.max(size, 1);
    }
}
