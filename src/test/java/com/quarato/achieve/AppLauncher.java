/*
 * Drives a Robolectric launch end to end. BillingHost.register runs first, then the launcher
 * activity is built from the package manager's launch intent, and at most one immediately started
 * activity is followed. After the main looper is idled, the decor view is drawn into a bitmap and
 * written as PNG, and printTexts walks the view tree to list visible text. Both outputs describe
 * the last activity built.
 */
package com.quarato.achieve;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a user does (`mvn -q test -Dtest=AppLauncher`): registers the billing
 * stand-in, opens the manifest's launcher activity, follows the screen it opens at once, and saves
 * target/screen.png and the visible texts in target/screen.txt. Left out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    @Test
    public void start() throws Exception {
        // Must come before the launch so that any bind to the billing intent made during activity
        // setup resolves to BillingStandInService.
        BillingHost.register();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class comes from the intent at run time, so the launch follows whatever the manifest
        // names; setup drives the activity through create, start and resume.
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Only one hop is followed; a further redirect from the new activity is not chased.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        // Runs whatever setup posted to the main looper, so the drawing reflects it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which the config qualifiers determine;
        // Bitmap.createBitmap throws if either dimension is zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream does not create directories, so target must exist first; mkdirs
        // returning false because it already exists is harmless.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The first line names the activity; the texts follow in depth-first order of the view
        // tree.
        try (PrintWriter texts = new PrintWriter("target/screen.txt")) {
            texts.println(activity.getClass().getSimpleName());
            printTexts(root, texts);
        }
        System.out.println("Saved target/screen.png and target/screen.txt for " + activity.getClass().getSimpleName());
    }

    /**
     * A view that is not shown or has no on-screen area is skipped together with its whole
     * subtree, so hidden containers contribute nothing; empty texts are not printed either.
     */
    private static void printTexts(View view, PrintWriter texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
