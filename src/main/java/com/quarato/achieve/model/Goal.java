/*
 * Mutable model of one goal: title, description, difficulty, a finished flag and optional
 * attribute and skill links, read and written only through getters and setters.
 */
package com.quarato.achieve.model;

import com.quarato.achieve.common.C;
import com.quarato.achieve.common.enums.Difficulty;

/**
 * A goal; attributeId and skillId are C.UNDEFINED when none is chosen.
 */
public class Goal {
    private int id;
    private String title;
    private String description;
    /**
     * Defaults to Difficulty.NONE, so a new goal has a difficulty before one is chosen.
     */
    private Difficulty difficulty = Difficulty.NONE;
    /**
     * False until setFinished(true) is called.
     */
    private boolean finished;
    private int attributeId = C.UNDEFINED;
    /**
     * Set apart from attributeId; nothing here checks that the skill belongs to the chosen
     * attribute.
     */
    private int skillId = C.UNDEFINED;

    public int getId() {return id;}
    public void setId(int id) {this.id = id;}

    public String getTitle() {return title;}
    public void setTitle(String title) {this.title = title;}

    public String getDescription() {return description;}
    public void setDescription(String description) {this.description = description;}

    public Difficulty getDifficulty() {return difficulty;}
    public void setDifficulty(Difficulty difficulty) {this.difficulty = difficulty;}

    public boolean isFinished() {return finished;}
    public void setFinished(boolean finished) {this.finished = finished;}

    public int getAttributeId() {return attributeId;}
    public void setAttributeId(int attributeId) {this.attributeId = attributeId;}

    public int getSkillId() {return skillId;}
    public void setSkillId(int skillId) {this.skillId = skillId;}
}
