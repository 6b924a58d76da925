/*
 * Records one planner entry as three boxed ids (attribute, skill and exercise) under a long
 * primary key. The ids are Integer rather than int, so each can be null, letting an entry leave
 * any of the three unset. Getters and setters pass through the realmGet$/realmSet$ methods of
 * PlannerEntryIdsDatabaseRealmProxyInterface.
 */
package com.quarato.achieve.persistence.model;

import io.realm.PlannerEntryIdsDatabaseRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PlannerEntryIdsDatabase extends RealmObject implements PlannerEntryIdsDatabaseRealmProxyInterface {

    @PrimaryKey
    long id;
    /**
     * Boxed so that null can mean no id. The unboxing is left to callers, who must handle null.
     */
    Integer AttributeId;
    Integer SkillId;
    Integer ExerciseId;

    /**
     * No-argument constructor kept beside the three-id one, as Realm model classes need one.
     */
    public PlannerEntryIdsDatabase() {}

    /**
     * Assigns the three id fields directly rather than through the realmSet$ methods. It leaves id
     * at 0 until setId is called.
     */
    public PlannerEntryIdsDatabase(Integer attributeId, Integer skillId, Integer exerciseId)
    {
        this.AttributeId = attributeId;
        this.SkillId = skillId;
        this.ExerciseId = exerciseId;
    }

    public long getId() {return realmGet$id();}
    public void setId(long id) {realmSet$id(id);}

    public Integer getAttributeId() {return realmGet$AttributeId();}
    public void setAttributeId(Integer attributeId) {realmSet$AttributeId(attributeId);}

    public Integer getSkillId() {return realmGet$SkillId();}
    public void setSkillId(Integer skillId) {realmSet$SkillId(skillId);}

    public Integer getExerciseId() {return realmGet$ExerciseId();}
    public void setExerciseId(Integer exerciseId) {realmSet$ExerciseId(exerciseId);}

    @Override
    public Integer realmGet$AttributeId() {return AttributeId;}

    @Override
    public Integer realmGet$ExerciseId() {return ExerciseId;}

    @Override
    public Integer realmGet$SkillId() {return SkillId;}

    @Override
    public long realmGet$id() {return id;}

    @Override
    public void realmSet$AttributeId(Integer attributeId) {this.AttributeId = attributeId;}

    @Override
    public void realmSet$ExerciseId(Integer exerciseId) {this.ExerciseId = exerciseId;}

    @Override
    public void realmSet$SkillId(Integer skillId) {this.SkillId = skillId;}

    @Override
    public void realmSet$id(long id) {this.id = id;}
}
