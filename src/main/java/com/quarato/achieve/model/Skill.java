/*
 * Mutable model of one skill: id, title, the id of its owning attribute, its points and its own
 * list of exercises.
 */
package com.quarato.achieve.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A skill (the code also says subcategory) of one attribute, with its exercises.
 */
public class Skill {
    private int id;
    private String title;
    /**
     * Refers to the owning attribute by id, not by object.
     */
    private int attributeId;
    private float points;
    /**
     * No setter: exercises are added through the live list getExercises returns.
     */
    private List<Exercise> exercises = new ArrayList<>();

    public int getId() {return id;}
    public void setId(int id) {this.id = id;}

    public String getTitle() {return title;}
    public void setTitle(String title) {this.title = title;}

    public int getAttributeId() {return attributeId;}
    public void setAttributeId(int attributeId) {this.attributeId = attributeId;}

    public float getPoints() {return points;}
    public void setPoints(float points) {this.points = points;}

    public List<Exercise> getExercises() {return exercises;}
}
