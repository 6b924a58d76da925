/*
 * The planner entry form, spread over four ViewPager pages: a details page and three picker pages
 * for attributes, skills and exercises. The chosen ids live in three sets. buildLists turns them
 * into the picker item lists the pages read, and into the entry's nested exercises map. It runs
 * again on every pick, so lower pages list only items under chosen parents. Save checks the title,
 * writes the entry, and sets a wake-up alarm at the start time when the alarms preference is on.
 */
package com.quarato.achieve.ui.entryform;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Pair;
import android.widget.Toast;

import com.quarato.achieve.R;
import com.quarato.achieve.broadcast.PlannerScheduleReceiver;
import com.quarato.achieve.common.C;
import com.quarato.achieve.common.enums.Recurrence;
import com.quarato.achieve.databinding.ActivityEntryFormBinding;
import com.quarato.achieve.model.Attribute;
import com.quarato.achieve.model.Exercise;
import com.quarato.achieve.model.PlannerEntry;
import com.quarato.achieve.model.Skill;
import com.quarato.achieve.persistence.query.AttributeQuery;
import com.quarato.achieve.persistence.query.PlannerEntryQuery;
import com.quarato.achieve.ui.base.CircularOverlayActivity;
import com.quarato.achieve.ui.base.TitledFragment;
import com.quarato.achieve.ui.entryform.viewpager.CreateEntryFragment;
import com.quarato.achieve.ui.entryform.viewpager.EntryFormProvider;
import com.quarato.achieve.ui.entryform.viewpager.picker.PickerAdapter;
import com.quarato.achieve.ui.entryform.viewpager.picker.PickerAdapter.ExerPickerAdapterType;
import com.quarato.achieve.ui.entryform.viewpager.picker.PickerFragment;
import com.quarato.achieve.ui.entryform.viewpager.picker.PickerItem;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Creates or edits (C.EXTRA_ENTRY_ID) a planner entry: title, start, repeat rule, and the
 * attributes, skills and exercises it is for.
 */
public class EntryFormActivity extends CircularOverlayActivity implements EntryFormProvider, PickerAdapter.ExerPickerProvider {
    /**
     * Opened when the activity object is constructed, before onCreate.
     */
    private final Realm realm = Realm.getDefaultInstance();
    /**
     * The chosen ids. Ids under parents that were later unchosen stay in these sets but are
     * skipped by buildLists.
     */
    private final Set<Integer> attrIds = new HashSet<>(), skillIds = new HashSet<>(), exerIds = new HashSet<>();
    /**
     * Rebuilt in place by buildLists; the getters return these same list objects, so adapters see
     * the new contents after a notify.
     */
    private final List<PickerItem> attributes = new ArrayList<>(), skills = new ArrayList<>(), exercises = new ArrayList<>();
    private ActivityEntryFormBinding binding;
    private PlannerEntry entry;
    private Fragment[] pages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_entry_form);
        // -1 means no entry id was given, so a new entry is created.
        long id = getIntent().getLongExtra(C.EXTRA_ENTRY_ID, -1);
        if (id != -1) {
            entry = PlannerEntryQuery.getById(realm, id);
            // Attribute ids are the keys of the stored map; each group carries a skill id in
            // second.first and its exercise ids in second.second.
            attrIds.addAll(entry.getExercises().keySet());
            for (Pair<Integer, Pair<Integer, List<Integer>>> group : entry.getEntryForList()) {
                skillIds.add(group.second.first);
                exerIds.addAll(group.second.second);
            }
        } else {
            entry = new PlannerEntry();
            // The start defaults to the selected day, or to now, at the current hour with minutes
            // zeroed; for example, at 14:37 it becomes 14:00.
            entry.setStartDate(new DateTime(getIntent().getLongExtra(C.EXTRA_SELECTED_DAY, System.currentTimeMillis()))
                    .withTime(DateTime.now().getHourOfDay(), 0, 0, 0));
        }
        buildLists();
        pages = new Fragment[]{new CreateEntryFragment(), PickerFragment.newInstance(ExerPickerAdapterType.ATTR),
                PickerFragment.newInstance(ExerPickerAdapterType.SKILL), PickerFragment.newInstance(ExerPickerAdapterType.EXER)};
        // Keeps every page alive, so refresh reaches the picker pages that are not on screen.
        binding.viewPager.setOffscreenPageLimit(pages.length - 1);
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Every page must implement TitledFragment, or this cast fails.
                binding.entryFormToolbar.setTitle(((TitledFragment) pages[position]).getTitle());
            }
        });
        // Moves forward one page; ViewPager clamps the index past the last page.
        binding.entryFormNextBtn.setOnClickListener(v -> binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1));
        binding.entryFormDoneBtn.setOnClickListener(v -> save());
    }

    public void onPicked(ExerPickerAdapterType type, boolean isChecked, int id) {
        // Chooses the set that matches the picker's type: attributes, skills, or otherwise
        // exercises.
        Set<Integer> ids = type == ExerPickerAdapterType.ATTR ? attrIds : type == ExerPickerAdapterType.SKILL ? skillIds : exerIds;
        if (isChecked) {
            ids.add(id);
        } else {
            ids.remove(id);
        }
        // Rebuilds first so that the refreshed pickers, at indexes 1 to 3, show lists that include
        // the children of newly chosen parents.
        buildLists();
        for (int i = 1; i < pages.length; i++) {
            ((PickerFragment) pages[i]).refresh();
        }
    }

    /**
     * Lists the skills of the chosen attributes and the exercises of the chosen skills, and fills
     * the entry's exercises map: nothing chosen below an attribute or skill means all (C.ALL).
     */
    private void buildLists() {
        attributes.clear();
        skills.clear();
        exercises.clear();
        // Cleared together with the lists, so the map always reflects only the current choices.
        entry.getExercises().clear();
        for (Attribute a : AttributeQuery.getAll(realm)) {
            // Every attribute is listed; only the chosen ones go on to list their skills.
            attributes.add(new PickerItem(a.getId(), a.getTitle(), attrIds.contains(a.getId()), false, null));
            if (!attrIds.contains(a.getId())) {
                continue;
            }
            LinkedHashMap<Integer, List<Integer>> skillMap = new LinkedHashMap<>();
            for (Skill s : a.getSkills()) {
                // The fourth argument is true only for the first skill of each attribute, and the
                // fifth carries that attribute's title.
                skills.add(new PickerItem(s.getId(), s.getTitle(), skillIds.contains(s.getId()), s == a.getSkills().get(0), a.getTitle()));
                if (!skillIds.contains(s.getId())) {
                    continue;
                }
                List<Integer> ids = new ArrayList<>();
                for (Exercise e : s.getExercises()) {
                    exercises.add(new PickerItem(e.getId(), e.getTitle(), exerIds.contains(e.getId()), e == s.getExercises().get(0), s.getTitle()));
                    if (exerIds.contains(e.getId())) {
                        ids.add(e.getId());
                    }
                }
                // A chosen skill with no chosen exercises maps to [C.ALL]; for example, choosing
                // attribute 2 and skill 5 but no exercise gives {2: {5: [C.ALL]}}.
                if (ids.isEmpty()) {
                    ids.add(C.ALL);
                }
                skillMap.put(s.getId(), ids);
            }
            // A chosen attribute with no chosen skills maps C.ALL to an empty list.
            if (skillMap.isEmpty()) {
                skillMap.put(C.ALL, new ArrayList<>());
            }
            entry.getExercises().put(a.getId(), skillMap);
        }
    }

    private void save() {
        // A null or blank title stops the save and shows a message.
        if (entry.getTitle() == null || entry.getTitle().trim().isEmpty()) {
            Toast.makeText(this, R.string.entry_title_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // Create or edit is decided by getMode, that is, by whether the id extra is present.
        if (getMode() == C.MODE_CREATE) {
            entry.setId(PlannerEntryQuery.getNewPrimaryKey(realm));
            PlannerEntryQuery.copyToRealm(realm, entry);
        } else {
            PlannerEntryQuery.edit(realm, entry);
        }
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean(C.PREF_ALARMS, false)) {
            // The request code is the entry id cast to int, and FLAG_UPDATE_CURRENT updates an
            // existing matching PendingIntent instead of making a new one.
            PendingIntent alarm = PendingIntent.getBroadcast(this, (int) entry.getId(), new Intent(this, PlannerScheduleReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
            ((AlarmManager) getSystemService(ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, entry.getStartDate().getMillis(), alarm);
        }
        finish();
    }

    @Override
    public PlannerEntry getEntry() {
        return entry;
    }

    @Override
    public String getFormattedStartDate() {
        // Formats the start as day, full month name, year, and then 24-hour time.
        return DateTimeFormat.forPattern("d MMMM yyyy, HH:mm").print(entry.getStartDate());
    }

    @Override
    public int getMode() {
        // Edit mode holds whenever the id extra is present, whatever its value.
        return getIntent().hasExtra(C.EXTRA_ENTRY_ID) ? C.MODE_EDIT : C.MODE_CREATE;
    }

    @Override
    public String getEntryRecurrenceString() {
        Recurrence r = entry.getRecurrence();
        if (r == Recurrence.NEVER) {
            // NEVER shows the first label of entry_recurrences and nothing else.
            return getResources().getStringArray(R.array.entry_recurrences)[0];
        }
        // The unit label is indexed one below the recurrence's value; the text combines the every
        // count with that label.
        StringBuilder s = new StringBuilder(getString(R.string.entry_every, entry.getEvery(), getResources().getStringArray(R.array.entry_units)[r.getValue() - 1]));
        // Only WEEKLY lists days. Index 0 to 6 maps to Joda day 1 (Monday) to 7 (Sunday), and each
        // set day adds its short name.
        for (int i = 0; i < 7 && r == Recurrence.WEEKLY; i++) {
            if (entry.getWeekdays()[i]) {
                s.append(", ").append(entry.getStartDate().withDayOfWeek(i + 1).dayOfWeek().getAsShortText());
            }
        }
        if (r == Recurrence.MONTHLY) {
            s.append(", ").append(getString(entry.isDayOfMonth() ? R.string.entry_day_of_month : R.string.entry_weekday_of_month));
        }
        if (!entry.isForever()) {
            // A limit of -1 means the rule ends on a date, so the end date is shown instead of a
            // count.
            s.append(", ").append(entry.getLimit() != -1 ? getString(R.string.entry_times, entry.getLimit())
                    : getString(R.string.entry_until, DateTimeFormat.forPattern("d MMMM yyyy").print(entry.getEndDate())));
        }
        return s.toString();
    }

    @Override
    public List<PickerItem> getAttributes() {
        return attributes;
    }

    @Override
    public List<PickerItem> getSkills() {
        return skills;
    }

    @Override
    public List<PickerItem> getExercises() {
        return exercises;
    }
}
