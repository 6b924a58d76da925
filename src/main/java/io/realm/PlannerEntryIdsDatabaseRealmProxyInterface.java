/*
 * Accessor contract for a stored record with a long id and three boxed Integer ids, any of which
 * can be null; the getter names start with a capital letter while the setter parameters do not.
 */
package io.realm;


public interface PlannerEntryIdsDatabaseRealmProxyInterface {
    public Integer realmGet$AttributeId();
    public Integer realmGet$ExerciseId();
    public Integer realmGet$SkillId();
    public long realmGet$id();
    public void realmSet$AttributeId(Integer attributeId);
    public void realmSet$ExerciseId(Integer exerciseId);
    public void realmSet$SkillId(Integer skillId);
    public void realmSet$id(long id);
}
