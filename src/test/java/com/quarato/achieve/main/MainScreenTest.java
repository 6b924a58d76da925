/*
 * Covers the launch path and profile handling. MainActivity sends a first-run user to
 * IntroFormActivity; the intro form saves a profile and a template of three attributes, then opens
 * MainActivity; tapping the header name opens a dialog that renames the profile. startMain skips
 * the intro by saving a profile and writing the first-run preference as false before launching.
 * Results are read from views, started intents, toasts and the stored profile.
 */
package com.quarato.achieve.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.quarato.achieve.R;
import com.quarato.achieve.common.C;
import com.quarato.achieve.model.Profile;
import com.quarato.achieve.persistence.query.AttributeQuery;
import com.quarato.achieve.persistence.query.ProfileQuery;
import com.quarato.achieve.ui.attribute.AttributeActivity;
import com.quarato.achieve.ui.introform.IntroFormActivity;
import com.quarato.achieve.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Both the profile and the preference are set before the activity is built, because
     * MainActivity chooses between the intro and itself when it launches.
     */
    private MainActivity startMain(String name) {
        Profile p = new Profile();
        p.setName(name);
        ProfileQuery.edit(Realm.getDefaultInstance(), p);
        // commit writes synchronously, so the value is already stored when the activity starts.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean(C.PREF_FIRST_RUN, false).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void launcherOpensIntroOnFirstRunThenMainWithProfile() {
        // Nothing has set the first-run preference yet, so this launch forwards to the intro and
        // finishes itself.
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(IntroFormActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());

        MainActivity main = startMain("Ann");
        assertEquals("Ann", ((TextView) main.findViewById(R.id.name)).getText().toString());
        // A new profile starts at level 1, as ProfileLevelTest also shows.
        assertEquals("Level 1", ((TextView) main.findViewById(R.id.level)).getText().toString());
    }

    @Test
    public void introRefusesEmptyNameAndTemplateGivesMainThreeAttributes() {
        IntroFormActivity intro = Robolectric.buildActivity(IntroFormActivity.class).setup().get();
        // With the name field still empty, choosing the template is refused and no profile is
        // saved.
        intro.findViewById(R.id.template_btn).performClick();
        assertEquals(intro.getString(R.string.empty_name), ShadowToast.getTextOfLatestToast());
        assertNull(ProfileQuery.get(Realm.getDefaultInstance()));

        ((TextView) intro.findViewById(R.id.profile_name_et)).setText("Ann");
        // The name is entered and next is pressed, and only then is the template chosen, which
        // opens MainActivity and finishes the intro.
        intro.findViewById(R.id.profile_next_btn).performClick();
        intro.findViewById(R.id.template_btn).performClick();
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(intro.isFinishing());

        // Main is built from the intro's own intent, so any extras it carries are kept.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("Ann", ((TextView) main.findViewById(R.id.name)).getText().toString());
        android.support.v7.widget.RecyclerView list = main.findViewById(R.id.attribute_list);
        // The template gives three attributes, the first titled C.PHYSICAL.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(C.PHYSICAL, ((TextView) list.getChildAt(0)).getText().toString());
        // Tapping a row opens AttributeActivity with that row's attribute id, here the id of the
        // first stored attribute.
        list.getChildAt(0).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(AttributeActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(AttributeQuery.getAll(Realm.getDefaultInstance()).get(0).getId(), open.getIntExtra(C.EXTRA_ATTRIBUTE_ID, -1));
    }

    @Test
    public void editProfileDialogRefusesEmptyNameAndRenamesHeader() {
        MainActivity main = startMain("Ann");
        TextView name = main.findViewById(R.id.name);
        name.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView input = dialog.findViewById(R.id.dialog_name);
        // A single space counts as empty: the same toast appears and the dialog stays open.
        input.setText(" ");
        dialog.findViewById(R.id.popup_ok_button).performClick();
        assertEquals(main.getString(R.string.empty_name), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // The dialog, still open, accepts a second try; OK now renames both the header and the
        // stored profile.
        input.setText("Bob");
        dialog.findViewById(R.id.popup_ok_button).performClick();
        assertEquals("Bob", name.getText().toString());
        assertEquals("Bob", ProfileQuery.get(Realm.getDefaultInstance()).getName());

        name.performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.dialog_name)).setText("Cy");
        // Cancel discards the typed name, so the header keeps Bob.
        dialog.findViewById(R.id.popup_cancel_button).performClick();
        assertEquals("Bob", name.getText().toString());
    }
}
