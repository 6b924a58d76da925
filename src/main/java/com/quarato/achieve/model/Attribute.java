/*
 * Mutable model of one attribute with an id, title, position, difficulty and its own list of
 * skills.
 */
package com.quarato.achieve.model;

import com.quarato.achieve.common.enums.Difficulty;

import java.util.ArrayList;
import java.util.List;

/**
 * An attribute (the code also says category) with its skills. position picks its colour from
 * C.CATEGORY_COLORS.
 */
public class Attribute {
    private int id;
    private String title;
    private int position;
    /**
     * Starts at Difficulty.NONE; AttributeDatabase.mapToDatabase calls getValue() on it, so it
     * must not be null.
     */
    private Difficulty difficulty = Difficulty.NONE;
    /**
     * No setter: skills are added to the live list getSkills returns.
     */
    private List<Skill> skills = new ArrayList<>();

    public int getId() {return id;}
    public void setId(int id) {this.id = id;}

    public String getTitle() {return title;}
    public void setTitle(String title) {this.title = title;}

    public int getPosition() {return position;}
    public void setPosition(int position) {this.position = position;}

    public Difficulty getDifficulty() {return difficulty;}
    public void setDifficulty(Difficulty difficulty) {this.difficulty = difficulty;}

    public List<Skill> getSkills() {return skills;}
}
