/*
 * Maps a Skill to and from its Realm row and carries its exercises along. mapToDatabase converts
 * each Exercise with ExerciseDatabase.mapToDatabase, and createAppObject converts each stored
 * exercise back with ExerciseDatabase.createAppObject. A skill read from Realm therefore brings
 * its exercises' history and today's counts with it. Exercise order is kept in both directions.
 */
package com.quarato.achieve.persistence.model;

import com.quarato.achieve.model.Exercise;
import com.quarato.achieve.model.Skill;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.SkillDatabaseRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

/**
 * Realm row for a Skill of one attribute, owning its exercise rows.
 */
public class SkillDatabase extends RealmObject implements SkillDatabaseRealmProxyInterface {

    /**
     * Primary key; SkillQuery.getNewPrimaryKey proposes the largest stored id plus one, or 1 for
     * an empty table.
     */
    @PrimaryKey
    int id;
    String title;
    /**
     * Id of the owning attribute; SkillQuery.copyToRealm uses it to find the attribute row whose
     * skill list this skill joins.
     */
    int attributeId;
    /**
     * Kept as a float; AttributeActivity shows it cut down to an int.
     */
    float points;
    RealmList<ExerciseDatabase> exercises = new RealmList<>();

    public int getId() {return realmGet$id();}
    public void setId(int id) {realmSet$id(id);}

    public String getTitle() {return realmGet$title();}
    public void setTitle(String title) {realmSet$title(title);}

    public int getAttributeId() {return realmGet$attributeId();}
    public void setAttributeId(int attributeId) {realmSet$attributeId(attributeId);}

    public float getPoints() {return realmGet$points();}
    public void setPoints(float points) {realmSet$points(points);}

    public RealmList<ExerciseDatabase> getExercises() {return realmGet$exercises();}

    public static SkillDatabase mapToDatabase(Skill s) {
        SkillDatabase sd = new SkillDatabase();
        sd.setId(s.getId());
        sd.setTitle(s.getTitle());
        sd.setAttributeId(s.getAttributeId());
        sd.setPoints(s.getPoints());
        for (Exercise e : s.getExercises()) {
            // These exercise rows carry no history, because ExerciseDatabase.mapToDatabase leaves
            // it out. When this row is copied into Realm, the exercise rows it lists are stored
            // with it.
            sd.getExercises().add(ExerciseDatabase.mapToDatabase(e));
        }
        return sd;
    }

    public Skill createAppObject() {
        Skill s = new Skill();
        s.setId(this.getId());
        s.setTitle(this.getTitle());
        s.setAttributeId(this.getAttributeId());
        s.setPoints(this.getPoints());
        for (ExerciseDatabase ed : this.getExercises()) {
            // Each converted exercise includes its history and today's countForDay.
            s.getExercises().add(ed.createAppObject());
        }
        return s;
    }

    @Override
    public int realmGet$attributeId() {return attributeId;}

    @Override
    public RealmList realmGet$exercises() {return exercises;}

    @Override
    public int realmGet$id() {return id;}

    @Override
    public float realmGet$points() {return points;}

    @Override
    public String realmGet$title() {return title;}

    @Override
    public void realmSet$attributeId(int attributeId) {this.attributeId = attributeId;}

    @Override
    public void realmSet$exercises(RealmList exercises) {this.exercises = exercises;}

    @Override
    public void realmSet$id(int id) {this.id = id;}

    @Override
    public void realmSet$points(float points) {this.points = points;}

    @Override
    public void realmSet$title(String title) {this.title = title;}
}
