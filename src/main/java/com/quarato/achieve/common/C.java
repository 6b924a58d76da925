/*
 * Collects the app's shared constant values so that other classes refer to one definition. These
 * are sentinel and leveling numbers, attribute names, result and mode codes, keys for intent
 * extras, preferences and saved state, four color resource ids and product id strings. All are
 * declared public static final, so the class keeps no state of its own. CATEGORY_COLORS is a final
 * reference to a four-entry array, so its valid indexes are 0 to 3.
 */
package com.quarato.achieve.common;

import com.quarato.achieve.R;

public class C {
    /**
     * These are two distinct negative sentinels, -1 and -2. Compare against the named constant,
     * not against "less than zero", since both are below zero.
     */
    public static final int UNDEFINED = -1;
    public static final int ALL = -2;
    /**
     * This is a float (2f), so arithmetic with it runs in floating point, unlike the int base of
     * 50 below.
     */
    public static final float LEVELING_FACTOR = 2f;
    public static final int BASE_LEVEL_XP = 50;

    // Attribute names
    public static final String PHYSICAL = "Physical";
    /**
     * These names are matched exactly as written, capitals included, by String.equals.
     */
    public static final String  INTELLIGENCE = "Intelligence";
    public static final String SPIRIT = "Spirit";

    /**
     * Three distinct codes, 101 to 103. They lie outside the result codes 1 to 4 and the mode
     * codes 0 to 3, but nothing here keeps the groups apart.
     */
    public static final int COUNT = 103;
    public static final int PRIMITIVE = 101;
    public static final int SET = 102;

    //region Activity result code
    public static final int RESULT_OK = 1;
    /**
     * With RESULT_OK above at 1, these codes run 1 to 4. So the RESULT_OK here is not Android's
     * Activity.RESULT_OK (-1), and neither matches RESULT_CANCELED (0).
     */
    public static final int RESULT_FAIL = 2;
    public static final int RESULT_CREATED = 3;
    public static final int RESULT_EDITED = 4;
    //endregion

    //region Putting variables
    public static final String EXTRA_POSITION = "extra_position";
    /**
     * These are Intent extra keys. Sender and receiver must use the same constant, and keys must
     * differ, because putting a second extra under one key replaces the first.
     */
    public static final String EXTRA_GOAL_ENTRY_ANIM = "extra_goal_anim";
    public static final String EXTRA_GOAL_ID = "extra_goal_id";
    public static final String EXTRA_ENTRY_ID = "extra_ent_id";
    public static final String EXTRA_EXERCISE_ID = "extra_exer_id";
    public static final String EXTRA_ATTRIBUTE_ID = "extra_att_id";
    public static final String EXTRA_SKILL_ID = "extra_skill_id";
    public static final String EXTRA_EXER_PICKER_TYPE = "extra_picker_type_id";
    public static final String EXTRA_CALENDAR_DATE = "extra_cal_date";
    public static final String EXTRA_MODE = "extra_mode";
    public static final String EXTRA_SELECTED_DAY = "extra_selected_day";
    //endregion

    //region Operating modes
    public static final int MODE_EDIT = 0;
    /**
     * With MODE_EDIT at 0, the modes run 0 to 3. An int read with a default of 0 therefore reads
     * as edit mode, not as no mode.
     */
    public static final int MODE_CREATE = 1;
    public static final int MODE_DELETE = 2;
    public static final int MODE_NEW_CATEGORY = 3;
    //endregion

    //region Shared preferences
    public static final String PREF_FIRST_RUN = "first_run";
    /**
     * These are SharedPreferences keys. Renaming one leaves values stored under the old name
     * unreachable.
     */
    public static final String PREF_ALARMS = "alarms";
    public static final String PREF_DATE = "date";
    //endregion

    //region OnSaveInstanceState strings
    public static final String SAVED_INSTANCE_PROFILE = "saved_prof";
    /**
     * These are Bundle keys for saved instance state. Each must stay unique, since a put under an
     * existing key overwrites the earlier value.
     */
    public static final String SAVED_INSTANCE_ID = "saved_id";
    public static final String SAVED_INSTANCE_GOAL = "saved_goal";
    public static final String SAVED_INSTANCE_GOAL_ID = "saved_goal_id";
    public static final String SAVED_INSTANCE_SUBCATEGORY = "saved_subcat";
    public static final String SAVED_INSTANCE_SUBCATEGORY_ID = "saved_subcat_id";
    public static final String SAVED_INSTANCE_ENTRY = "saved_entry";
    public static final String SAVED_INSTANCE_ENTRY_ID = "saved_entry_id";
    public static final String SAVED_INSTANCE_CATEGORY_ID = "saved_cat_id";
    public static final String SAVED_INSTANCE_SUBCATEGORY_INITIAL_ID = "saved_subcat_initial_id";
    public static final String SAVED_INSTANCE_SUBCATEGORY_TITLE = "saved_subcat_title";
    public static final String SAVED_INSTANCE_CATEGORY = "saved_cat";
    public static final String SAVED_INSTANCE_EXERCISE = "saved_exer";
    public static final String SAVED_INSTANCE_EXERCISE_ID = "saved_exer_id";
    public static final String SAVED_INSTANCE_DIFFICULTY = "saved_diff";
    public static final String SAVED_INSTANCE_IS_NEW_SUBCATEGORY = "saved_is_new_subcat";
    public static final String SAVED_INSTANCE_MODE = "saved_mode";
    //endregion

    public static final int[] CATEGORY_COLORS = {
            R.color.attribute1,
            R.color.attribute2,
            R.color.attribute3,
            R.color.attribute4
    };


    //region Donations and in-app purchases
    public static final String donate_a = "donate_a";
    /**
     * These are product id strings, compared character for character. Each must stay distinct for
     * a lookup by id to tell products apart.
     */
    public static final String donate_b = "doante_b";
    public static final String donate_c = "donate_c";
    public static final String donate_d = "donate_d";
    public static final String iap_full_access = "full_access";
    public static final String iap_exercises = "unlimited_exercises";
    public static final String iap_attributes = "unlimited_attributes";
    public static final String iap_statistics = "statistics";
    public static final String iap_planner = "planner";
    //endregion
}
