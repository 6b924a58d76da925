/*
 * Opens AboutActivity through its full start-up and checks the two header texts against exact
 * strings.
 */
package com.quarato.achieve.about;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.quarato.achieve.R;
import com.quarato.achieve.ui.about.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @Test
    public void showsNameAndManifestVersion() {
        // setup runs create, start and resume, so texts set during start-up are in place.
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Exact matches: changing the app name or version string makes this fail.
        assertEquals("Achieve", ((TextView) activity.findViewById(R.id.about_name)).getText().toString());
        assertEquals("Version 1.0", ((TextView) activity.findViewById(R.id.about_version)).getText().toString());
    }
}
