package com.quarato.achieve.ui.planner;

import android.util.Pair;

import java.util.HashMap;
import java.util.List;

/**
 * Lists the planner entries of the selected day.
 */
public class EntryAdapter {

    /**
     * What the adapter shows, by entry position and, for the groups of an entry, group position.
     */
    public interface PlannerEntryProvider {
        com.quarato.achieve.model.PlannerEntry getEntryForPosition(int position);

        HashMap<Integer, Boolean> getAttributeColorMap(int position);

        Pair<Integer, Pair<Integer, List<Integer>>> getEntryGroupForList(int entryPosition, int groupPosition);

        String getExerciseName(int id, int skillId);

        String getSkillName(int id);

        String getAttributeName(int id);

        int getAttributeColor(int id);

        String getEntryTime(int position);

        String getSelectedDateFormat();

        int getEntryCount();

        int getGroupForEntryCount(int position);

        void deleteEntry(long id);

        void editEntry(long id);
    }
}
