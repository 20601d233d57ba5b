/*
 * Drives the first screen through a Robolectric MainActivity: direct connect, holding and
 * releasing drive buttons, Stop, Reset, and leaving and returning while a connect runs.
 * CloudLinkTest reuses the connect, run, robot and walls helpers. Results are read from the robot
 * itself through DeviceManager.connect on the same address, with each test on its own port.
 */
package com.example.robotremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.EditText;

import com.dorrinia.slamware.AbstractSlamwarePlatform;
import com.dorrinia.slamware.discovery.DeviceManager;
import com.dorrinia.slamware.robot.LineMap;
import com.dorrinia.slamware.robot.MapLayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Direct connect, drive and Reset, through FirstFragment as MainActivity shows it. */
@RunWith(RobolectricTestRunner.class)
public class FirstFragmentTest {
    MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    /** Types the address, clicks Direct Connect and waits for the connect that it posts. */
    static String connect(MainActivity activity, String ip, String port) {
        ((EditText) activity.findViewById(R.id.textDirectConnectIP)).setText(ip);
        ((EditText) activity.findViewById(R.id.textDirectConnectPort)).setText(port);
        Button button = activity.findViewById(R.id.buttonDirectConnect);
        button.performClick();
        // The connect is posted, so the main looper is idled a simulated second for it to run
        // before the label is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        return button.getText().toString();
    }

    /** Lets the app's clock and the robot's real time run on together. */
    static void run(long millis) throws InterruptedException {
        // Steps of 25 ms, alternating looper time with real sleep because the robot moves in real
        // time; millis rounds up, so run(5) still takes one full step.
        for (long waited = 0; waited < millis; waited += 25) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
        }
    }

    static AbstractSlamwarePlatform robot(String port) throws Exception {
        // The port text is parsed here, so an empty port string throws NumberFormatException.
        return DeviceManager.connect("127.0.0.1", Integer.parseInt(port));
    }

    private void touch(int id, int action) {
        activity.findViewById(id).dispatchTouchEvent(
                MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 1, 1, 0));
    }

    @Test
    public void directConnectReachesTheRobotOnlyWithAValidAddress() {
        assertEquals("Failed to Connect", connect(activity, "0.0.0.0", "1445"));

        // An empty port fails too, and the IP field must be enabled again afterwards.
        assertEquals("Failed to Connect", connect(activity, "127.0.0.1", ""));
        assertTrue(activity.findViewById(R.id.textDirectConnectIP).isEnabled());

        assertEquals("Connected!", connect(activity, "127.0.0.1", "1445"));
        assertEquals("deviceId = STANDIN-127.0.0.1:1445", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void holdingForwardMovesTheRobotAndLettingGoStopsIt() throws Exception {
        connect(activity, "127.0.0.1", "1501");
        touch(R.id.buttonForward, MotionEvent.ACTION_DOWN);
        // Holding for 600 ms gives the robot time to travel more than 0.2 m.
        run(600);
        touch(R.id.buttonForward, MotionEvent.ACTION_UP);
        run(300);
        float x = robot("1501").getPose().getX();
        assertTrue("moved " + x, x > 0.2f);
        // Another 300 ms must leave x exactly unchanged, and y near zero shows a straight run.
        run(300);
        assertEquals(x, robot("1501").getPose().getX(), 0f);
        assertEquals(0f, robot("1501").getPose().getY(), 1e-4f);
    }

    @Test
    public void stopCancelsTheCurrentMove() throws Exception {
        connect(activity, "127.0.0.1", "1502");
        touch(R.id.buttonForward, MotionEvent.ACTION_DOWN);
        // Waits for the first movement, at most 400 steps, each rounded up to 25 ms.
        for (int i = 0; i < 400 && robot("1502").getPose().getX() == 0f; i++) {
            run(5);
        }
        touch(R.id.buttonForward, MotionEvent.ACTION_UP);
        touch(R.id.buttonStop, MotionEvent.ACTION_DOWN);
        run(400);
        float x = robot("1502").getPose().getX();
        // Stop must end the move before x reaches 0.07 m.
        assertTrue("went on to " + x, x < 0.07f);
    }

    @Test
    public void resetAddsItsTwoWalls() throws Exception {
        connect(activity, "127.0.0.1", "1503");
        activity.findViewById(R.id.buttonReset).performClick();
        // There is no run call first: the walls must be in place once the click returns.
        assertEquals(2, walls(robot("1503")).getLines().size());
    }

    /** The live threads of the first screen's status and motion loops. */
    private static long loops() {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread.getName().equals("statusThread") || thread.getName().equals("motionTread")).count();
    }

    @Test
    public void leavingTheFirstScreenWhileItConnectsEndsItsLoopsAndComingBackStartsThemAgain() throws Exception {
        // The baseline includes any such threads already alive, since loops() counts across the
        // whole JVM.
        long loops = loops();
        ((EditText) activity.findViewById(R.id.textDirectConnectIP)).setText("127.0.0.1");
        activity.findViewById(R.id.buttonDirectConnect).performClick();
        // Leaves for the second screen while the connect is still under way.
        activity.findViewById(R.id.button_first).performClick();
        run(1200);
        activity.findViewById(R.id.button_second).performClick();
        run(300);
        // Holds only if leaving and returning leaves exactly as many loop threads alive as before.
        assertEquals(loops, loops());
    }

    /** The robot's walls; null while it has none. */
    static LineMap walls(AbstractSlamwarePlatform robot) throws Exception {
        for (MapLayer layer : robot.getCompositeMap().getMaps()) {
            // The first virtual_walls layer with any lines counts; the cast assumes that layer is
            // a LineMap.
            if (layer.getUsage().equals("virtual_walls") && !((LineMap) layer).getLines().isEmpty()) {
                return (LineMap) layer;
            }
        }
        return null;
    }
}
