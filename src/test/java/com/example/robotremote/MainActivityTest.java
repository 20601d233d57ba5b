/*
 * Checks under Robolectric that the main activity comes up with its action bar, floating button,
 * logging view and the first navigation destination, and that it starts the remote proxy service.
 * It then checks that the first screen's button leads to the second destination and the second
 * screen's button leads back. Each click is followed by idling the main looper, so the navigation
 * it queues has run before the destination is read.
 */
package com.example.robotremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.navigation.Navigation;

import com.example.robotremote.services.remoteproxy.RemoteProxyService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnTheFirstScreenAndGoesToTheSecondAndBack() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertNotNull(activity.getSupportActionBar());
        assertNotNull(activity.findViewById(R.id.fab));
        assertEquals(R.id.FirstFragment, currentDestination(activity));
        assertNotNull(activity.findViewById(R.id.textViewLogging));
        assertEquals(RemoteProxyService.class.getName(),
                shadowOf(activity).getNextStartedService().getComponent().getClassName());

        activity.findViewById(R.id.button_first).performClick();
        // Runs what the click posted to the main looper; without this, the destination read next
        // could still be the one before the click.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.SecondFragment, currentDestination(activity));
        assertNotNull(activity.findViewById(R.id.textview_second));

        activity.findViewById(R.id.button_second).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.FirstFragment, currentDestination(activity));
        assertNotNull(activity.findViewById(R.id.buttonDirectConnect));
    }

    /**
     * Asks the nav controller of the activity's nav host fragment for the id of its current
     * destination, which the test compares with the graph's ids.
     */
    private static int currentDestination(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment_content_main)
                .getCurrentDestination().getId();
    }
}
