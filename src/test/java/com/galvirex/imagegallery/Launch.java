/*
 * Drives two screens in sequence and prints each one. print(Activity) writes a header line with
 * the class name and title, then walks the content view tree depth first through print(View),
 * which prints one line for each visible view that has an id.
 */
package com.galvirex.imagegallery;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvirex.imagegallery.activities.MainActivity;
import com.galvirex.imagegallery.library.activities.ImageGalleryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start, with Robolectric standing for the phone (not a test): creates MainActivity,
 * prints what its screen shows, clicks "view gallery" and prints the gallery screen.
 * Run with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        print(main);
        main.findViewById(R.id.view_gallery_btn).performClick();
        // Robolectric only records the started intent, so the gallery is built from it here, with
        // the extras that the click put in.
        print(Robolectric.buildActivity(ImageGalleryActivity.class, shadowOf(main).getNextStartedActivity()).setup().get());
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + activity.getTitle());
        print(activity.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            // Returning before the recursion also hides every child of an invisible view.
            return;
        }
        // The content root itself is not printed, and views without an id are skipped, but their
        // children are still visited.
        if (view.getId() != View.NO_ID && view.getId() != android.R.id.content) {
            // Text views print their quoted text, other groups print their child count, and
            // anything else prints nothing; the button prints as view_gallery_btn: "View gallery".
            String shown = view instanceof TextView ? "\"" + ((TextView) view).getText() + "\""
                    : view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() + " views" : "";
            System.out.println(view.getResources().getResourceEntryName(view.getId()) + ": " + shown);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
