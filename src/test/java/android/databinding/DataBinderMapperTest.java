/*
 * Checks DataBinderMapper's lookups under Robolectric: which binding a view's tag selects for a
 * layout id, and how tags and variable ids map to layout ids and names. It also checks that each
 * listed layout inflates and gets a binding. The item_skill helper inflates the real layout and
 * then overwrites its tag, so one layout covers every tag case.
 */
package android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.quarato.achieve.R;
import com.quarato.achieve.databinding.ItemSkillBindingImpl;
import com.quarato.achieve.databinding.ItemSkillBindingV21Impl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {
    private final DataBinderMapper mapper = new DataBinderMapper();

    /**
     * Inflates item_skill without a parent, then replaces the tag set during inflation with the
     * given one, so the tag alone decides what getDataBinder sees.
     */
    private View itemSkill(Object tag) {
        View view = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item_skill, null, false);
        view.setTag(tag);
        return view;
    }

    @Test
    public void tagPicksTheVariantAndMissingOrUnknownTagsFailApart() {
        // The folder prefix in the tag picks the binding class: layout/ gives
        // ItemSkillBindingImpl, layout-v21/ gives ItemSkillBindingV21Impl.
        assertTrue(mapper.getDataBinder(null, itemSkill("layout/item_skill_0"), R.layout.item_skill) instanceof ItemSkillBindingImpl);
        assertTrue(mapper.getDataBinder(null, itemSkill("layout-v21/item_skill_0"), R.layout.item_skill) instanceof ItemSkillBindingV21Impl);
        // A null tag must fail with a RuntimeException that is not an IllegalArgumentException.
        // The subclass catch comes first so that case reaches fail, and fail's AssertionError is
        // an Error, so neither catch swallows it.
        try {
            mapper.getDataBinder(null, itemSkill(null), R.layout.item_skill);
            fail();
        } catch (IllegalArgumentException e) {
            fail("a missing tag is not an invalid tag");
        } catch (RuntimeException expected) {
        }
        try {
            // A tag naming another layout counts as invalid and must raise
            // IllegalArgumentException.
            mapper.getDataBinder(null, itemSkill("layout/item_exercise_0"), R.layout.item_skill);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // A layout id the mapper does not know yields null rather than an exception, whatever the
        // tag says.
        assertNull(mapper.getDataBinder(null, itemSkill("layout/item_skill_0"), R.layout.fragment_calendar + 1000));
    }

    @Test
    public void layoutIdsAndVariableNamesComeFromTheirTables() {
        // getLayoutId resolves tags from either folder to the layout id, and returns 0 for an
        // unknown tag or for null.
        assertEquals(R.layout.fragment_goal, mapper.getLayoutId("layout-v21/fragment_goal_0"));
        assertEquals(R.layout.dialog_input, mapper.getLayoutId("layout/dialog_input_0"));
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
        assertEquals(0, mapper.getLayoutId(null));
        // Variable ids 1 and 2 name presenter and provider; ids outside the table, negative ones
        // included, give null.
        assertEquals("presenter", mapper.convertBrIdToString(1));
        assertEquals("provider", mapper.convertBrIdToString(2));
        assertNull(mapper.convertBrIdToString(3));
        assertNull(mapper.convertBrIdToString(-1));
    }

    @Test
    public void everyLayoutInflatesThroughItsBinding() {
        // The themed wrapper makes theme attributes used in the layouts resolve against AppTheme
        // during inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        int[] layouts = {R.layout.activity_attribute, R.layout.activity_attribute_form, R.layout.activity_entry_form,
                R.layout.activity_goal, R.layout.activity_goal_form, R.layout.activity_intro_form, R.layout.activity_planner,
                R.layout.activity_shop, R.layout.activity_statistics, R.layout.activity_tutorial, R.layout.dialog_edit_profile,
                R.layout.dialog_input, R.layout.dialog_motivational_popup, R.layout.fragment_add_goal, R.layout.fragment_calendar,
                R.layout.fragment_create_entry, R.layout.fragment_create_entry_picker, R.layout.fragment_goal,
                R.layout.fragment_tutorial, R.layout.item_entry, R.layout.item_entry_group, R.layout.item_exer_picker,
                R.layout.item_exercise, R.layout.item_header, R.layout.item_skill};
        for (int layout : layouts) {
            View root = inflater.inflate(layout, null, false);
            // Each inflated root carries the tag the mapper reads, and that tag must lead back to
            // the same layout id.
            assertEquals(layout, mapper.getLayoutId((String) root.getTag()));
            assertTrue(mapper.getDataBinder(null, root, layout) != null);
        }
    }
}
