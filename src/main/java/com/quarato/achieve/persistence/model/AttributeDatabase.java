/*
 * Realm-stored form of an Attribute and its skills. mapToDatabase builds a new row from an app
 * Attribute, storing the difficulty as its int value and mapping each skill through SkillDatabase;
 * createAppObject rebuilds an Attribute the same way in reverse. The public getters and setters go
 * through the realmGet$/realmSet$ methods of the proxy interface rather than reading the fields.
 */
package com.quarato.achieve.persistence.model;

import com.quarato.achieve.common.enums.Difficulty;
import com.quarato.achieve.model.Attribute;
import com.quarato.achieve.model.Skill;

import io.realm.AttributeDatabaseRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm row for an Attribute, owning its skill rows.
 */
public class AttributeDatabase extends RealmObject implements AttributeDatabaseRealmProxyInterface {

    /**
     * Realm requires this id to be unique among AttributeDatabase rows.
     */
    @PrimaryKey
    int id;
    String title;
    int position;
    /**
     * Holds Difficulty.getValue(); createAppObject turns it back with Difficulty.fromValue.
     */
    int difficulty;
    RealmList<SkillDatabase> skills = new RealmList<>();

    public int getId() {return realmGet$id();}
    public void setId(int id) {realmSet$id(id);}

    public String getTitle() {return realmGet$title();}
    public void setTitle(String title) {realmSet$title(title);}

    public int getPosition() {return realmGet$position();}
    public void setPosition(int position) {realmSet$position(position);}

    public int getDifficulty() {return realmGet$difficulty();}
    public void setDifficulty(int difficulty) {realmSet$difficulty(difficulty);}

    public RealmList<SkillDatabase> getSkills() {return realmGet$skills();}

    public static AttributeDatabase mapToDatabase(Attribute a) {
        // Created with new, so the row is unmanaged until a caller copies it into a Realm.
        AttributeDatabase ad = new AttributeDatabase();
        ad.setId(a.getId());
        ad.setTitle(a.getTitle());
        ad.setPosition(a.getPosition());
        ad.setDifficulty(a.getDifficulty().getValue());
        // Skills are mapped in list order, so the stored order matches getSkills.
        for (Skill s : a.getSkills()) {
            ad.getSkills().add(SkillDatabase.mapToDatabase(s));
        }
        return ad;
    }

    public Attribute createAppObject() {
        Attribute a = new Attribute();
        a.setId(this.getId());
        a.setTitle(this.getTitle());
        a.setPosition(this.getPosition());
        a.setDifficulty(Difficulty.fromValue(this.getDifficulty()));
        // Copies each skill row back, in stored order, into the new attribute's live skill list.
        for (SkillDatabase sd : this.getSkills()) {
            a.getSkills().add(sd.createAppObject());
        }
        return a;
    }

    @Override
    public int realmGet$difficulty() {return difficulty;}

    @Override
    public int realmGet$id() {return id;}

    @Override
    public int realmGet$position() {return position;}

    @Override
    public RealmList realmGet$skills() {return skills;}

    @Override
    public String realmGet$title() {return title;}

    @Override
    public void realmSet$difficulty(int difficulty) {this.difficulty = difficulty;}

    @Override
    public void realmSet$id(int id) {this.id = id;}

    @Override
    public void realmSet$position(int position) {this.position = position;}

    /**
     * Replaces the whole list reference, unlike callers of getSkills that add to the existing
     * list.
     */
    @Override
    public void realmSet$skills(RealmList skills) {this.skills = skills;}

    @Override
    public void realmSet$title(String title) {this.title = title;}
}
