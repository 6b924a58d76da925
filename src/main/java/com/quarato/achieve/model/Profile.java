package com.quarato.achieve.model;

import com.quarato.achieve.common.C;

/**
 * The user's profile. Level n needs C.BASE_LEVEL_XP * C.LEVELING_FACTOR^(n-1) points for the next
 * level: 50 at level 1, 100 at level 2, 200 at level 3.
 */
public class Profile {
    private String name;
    private int level = 1;
    private float points;
    private String profilePic;

    public String getName() {return name;}
    public void setName(String name) {this.name = name;}

    public int getLevel() {return level;}
    public void setLevel(int level) {this.level = level;}

    public float getPoints() {return points;}
    public void setPoints(float points) {this.points = points;}

    public String getProfilePic() {return profilePic;}
    public void setProfilePic(String profilePic) {this.profilePic = profilePic;}

    public float getNextLevelPoints() {
        return (float) (C.BASE_LEVEL_XP * Math.pow(C.LEVELING_FACTOR, level - 1));
    }

    /**
     * Adds points and moves up as many levels as they fill, carrying the rest over. Returns true
     * when the level rose.
     */
    public boolean addPoints(float points) {
        boolean levelUp = false;
        this.points += points;
        while (this.points >= getNextLevelPoints()) {
            this.points -= getNextLevelPoints();
            level++;
            levelUp = true;
        }
        return levelUp;
    }
}
