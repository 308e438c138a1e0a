/*
 * Starts WelcomeActivity on a fixed 360x640dp xhdpi screen with native graphics and prints every
 * visible text. It saves a PNG of the screen in the working directory, then accepts the privacy
 * popup and checks that LoginActivity is started next. texts collects the non-empty texts of
 * visible TextViews, depth first. draw renders a view into an ARGB bitmap and writes it out as
 * PNG.
 */
package com.velrario.lgfd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.velrario.lgfd.mvp.ui.activity.LoginActivity;
import com.velrario.lgfd.mvp.ui.activity.WelcomeActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The start: the stand-in server, then the launcher activity; prints the screen's texts and writes start.png. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest extends JobTestCase {

    @Test
    public void launcherShowsThePrivacyPopupThenTheLoginScreen() throws Exception {
        // The controller is closed when the block ends, before the login screen's own controller
        // is closed.
        try (ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup()) {
            // Runs queued main-looper work before the screen is read, so anything posted during
            // setup is on screen.
            idle();
            View screen = welcome.get().getWindow().getDecorView();
            System.out.println("Screen: " + texts(screen));
            // NATIVE graphics mode lets view.draw produce real pixels; the file lands in the
            // process working directory.
            draw(screen, new File(System.getProperty("user.dir"), "start.png"));

            View confirm = screen.findViewById(R.id.btn_confirm);
            assertNotNull("the privacy popup is shown", confirm);
            // Idling after the click lets the click handler and anything it posts run before
            // nextStarted is read.
            confirm.performClick();
            idle();

            Intent next = nextStarted();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            // LoginActivity is built with the started intent, so it gets the same extras the app
            // passed.
            try (ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, next).setup()) {
                System.out.println("Then: " + texts(login.get().getWindow().getDecorView()));
            }
        }
    }

    /**
     * A view that is not VISIBLE is skipped together with its whole subtree; a parent's text comes
     * before its children's, in child order.
     */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    static void draw(View view, File file) throws Exception {
        // Needs a laid-out view, since a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
