/*
 * Persists a Goal in Realm under an int primary key and copies seven fields each way.
 * mapToDatabase fills a new instance from a Goal, and createAppObject builds a new Goal from this
 * one. The Difficulty enum is stored as its int value and restored through Difficulty.fromValue,
 * so stored numbers must stay those that getValue produces. A goal refers to its attribute and
 * skill only through plain int ids, not Realm links, and nothing here checks that those ids exist.
 * Public accessors go through the realmGet$/realmSet$ methods of GoalDatabaseRealmProxyInterface.
 */
package com.quarato.achieve.persistence.model;

import com.quarato.achieve.common.enums.Difficulty;
import com.quarato.achieve.model.Goal;

import io.realm.GoalDatabaseRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class GoalDatabase extends RealmObject implements GoalDatabaseRealmProxyInterface {

    @PrimaryKey
    int id;
    String title;
    String description;
    /**
     * Holds Difficulty.getValue(). What fromValue returns for an unknown number is decided by
     * Difficulty.
     */
    int difficulty;
    boolean finished;
    /**
     * Plain ints, so an unset attribute or skill id reads as 0.
     */
    int attributeId;
    int skillId;

    public int getId() {return realmGet$id();}
    public void setId(int id) {realmSet$id(id);}

    public String getTitle() {return realmGet$title();}
    public void setTitle(String title) {realmSet$title(title);}

    public String getDescription() {return realmGet$description();}
    public void setDescription(String description) {realmSet$description(description);}

    public int getDifficulty() {return realmGet$difficulty();}
    public void setDifficulty(int difficulty) {realmSet$difficulty(difficulty);}

    public boolean isFinished() {return realmGet$finished();}
    public void setFinished(boolean finished) {realmSet$finished(finished);}

    public int getAttributeId() {return realmGet$attributeId();}
    public void setAttributeId(int attributeId) {realmSet$attributeId(attributeId);}

    public int getSkillId() {return realmGet$skillId();}
    public void setSkillId(int skillId) {realmSet$skillId(skillId);}

    public static GoalDatabase mapToDatabase(Goal g) {
        GoalDatabase gd = new GoalDatabase();
        gd.setId(g.getId());
        gd.setTitle(g.getTitle());
        gd.setDescription(g.getDescription());
        // g.getDifficulty() must be non-null, or this line throws NullPointerException.
        gd.setDifficulty(g.getDifficulty().getValue());
        gd.setFinished(g.isFinished());
        gd.setAttributeId(g.getAttributeId());
        gd.setSkillId(g.getSkillId());
        return gd;
    }

    public Goal createAppObject() {
        Goal g = new Goal();
        g.setId(this.getId());
        g.setTitle(this.getTitle());
        g.setDescription(this.getDescription());
        // In a round trip, a Goal whose difficulty has a getValue of, say, 2 is stored as 2 and
        // rebuilt with fromValue(2).
        g.setDifficulty(Difficulty.fromValue(this.getDifficulty()));
        g.setFinished(this.isFinished());
        g.setAttributeId(this.getAttributeId());
        g.setSkillId(this.getSkillId());
        return g;
    }

    @Override
    public int realmGet$attributeId() {return attributeId;}

    @Override
    public String realmGet$description() {return description;}

    @Override
    public int realmGet$difficulty() {return difficulty;}

    @Override
    public boolean realmGet$finished() {return finished;}

    @Override
    public int realmGet$id() {return id;}

    @Override
    public int realmGet$skillId() {return skillId;}

    @Override
    public String realmGet$title() {return title;}

    @Override
    public void realmSet$attributeId(int attributeId) {this.attributeId = attributeId;}

    @Override
    public void realmSet$description(String description) {this.description = description;}

    @Override
    public void realmSet$difficulty(int difficulty) {this.difficulty = difficulty;}

    @Override
    public void realmSet$finished(boolean finished) {this.finished = finished;}

    @Override
    public void realmSet$id(int id) {this.id = id;}

    @Override
    public void realmSet$skillId(int skillId) {this.skillId = skillId;}

    @Override
    public void realmSet$title(String title) {this.title = title;}
}
