/*
 * Runs the app against a Socket.IO cloud on loopback and checks the link both ways: control,
 * gotopoint and setWalls commands reach the robot, and announcements and status reports reach the
 * cloud. Each test calls start first to pick a port, start the cloud, build the activity and
 * connect one robot. The connection handler files incoming announcements and statuses into two
 * queues that next drains, so checks wait on the queues rather than on fixed sleeps.
 */
package com.example.robotremote;

import static com.example.robotremote.FirstFragmentTest.connect;
import static com.example.robotremote.FirstFragmentTest.robot;
import static com.example.robotremote.FirstFragmentTest.run;
import static com.example.robotremote.FirstFragmentTest.walls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorrinia.slamware.AbstractSlamwarePlatform;
import com.example.robotremote.cloud.StandInCloud;
import com.dorrinia.slamware.robot.Pose;
import com.google.gson.JsonObject;

import io.socket.socketio.server.SocketIoSocket;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/** The cloud's commands and the robot's status, with a Socket.IO server on loopback. */
@RunWith(RobolectricTestRunner.class)
public class CloudLinkTest {
    private final BlockingQueue<String> announced = new LinkedBlockingQueue<>();
    private final BlockingQueue<Object> statuses = new LinkedBlockingQueue<>();
    private StandInCloud cloud;
    private int port;

    /**
     * Reused on reconnect with the same port, so the app's socket, whose address was fixed at
     * construction, can find the cloud again.
     */
    private void startCloud() throws Exception {
        cloud = new StandInCloud(port);
        cloud.robots.on("connection", connection -> {
            SocketIoSocket robot = (SocketIoSocket) connection[0];
            robot.on("add robot", deviceId -> announced.add((String) deviceId[0]));
            robot.on("status", status -> statuses.add(status[0]));
        });
    }

    @After
    public void stopCloud() throws Exception {
        cloud.stop();
    }

    /**
     * Starts the app against the cloud, with the robot at robotPort connected first; the button
     * and the connect handler both announce it.
     */
    private AbstractSlamwarePlatform start(String robotPort) throws Exception {
        // Binds port 0 to learn a free port, then releases it at once for the cloud to take.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        startCloud();
        // Must come before setupActivity, since MainActivity reads the property when the object is
        // built.
        System.setProperty("robotremote.server", "http://127.0.0.1:" + port);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        connect(activity, "127.0.0.1", robotPort);
        activity.findViewById(R.id.buttonConnectServer).performClick();
        // Taken twice because both sources announce the same id.
        assertEquals("STANDIN-127.0.0.1:" + robotPort, next(announced));
        assertEquals("STANDIN-127.0.0.1:" + robotPort, next(announced));
        return robot(robotPort);
    }

    private static <T> T next(BlockingQueue<T> queue) throws InterruptedException {
        // Polls at most 400 times of 25 ms, about ten seconds of app and real time; if still
        // empty, remove throws and the test fails.
        for (int i = 0; i < 400 && queue.isEmpty(); i++) {
            run(25);
        }
        return queue.remove();
    }

    /** Waits until the robot's pose stays put, and answers it. */
    private static Pose still(AbstractSlamwarePlatform robot) throws Exception {
        Pose after = robot.getPose();
        // Samples every 300 ms up to 30 times, about nine seconds; settled means x and y are
        // exactly equal between two samples.
        for (int i = 0; i < 30; i++) {
            Pose before = after;
            run(300);
            after = robot.getPose();
            if (before.getX() == after.getX() && before.getY() == after.getY()) {
                return after;
            }
        }
        throw new AssertionError("the robot goes on moving");
    }

    @Test
    public void controlDrivesTheRobotAndGotopointSendsIt() throws Exception {
        AbstractSlamwarePlatform robot = start("1601");
        cloud.robots.broadcast(null, "control", "forward");
        run(500);
        cloud.robots.broadcast(null, "control", "stop");
        float x = still(robot).getX();
        assertTrue("moved " + x, x > 0.1f);

        // The semicolon form must leave x exactly where it was, unlike the comma form below.
        cloud.robots.broadcast(null, "gotopoint", "1;2");
        run(500);
        assertEquals(x, robot.getPose().getX(), 0f);

        cloud.robots.broadcast(null, "gotopoint", "1,2");
        Pose there = still(robot);
        // The comma form sends the robot to (1, 2), within 0.0001 m.
        assertEquals(1f, there.getX(), 1e-4f);
        assertEquals(2f, there.getY(), 1e-4f);
    }

    @Test
    public void setWallsGivesTheRobotItsTwoWallsAndTheStatusShowsThem() throws Exception {
        AbstractSlamwarePlatform robot = start("1602");
        cloud.robots.broadcast(null, "setWalls");
        for (int i = 0; i < 100 && walls(robot) == null; i++) {
            run(25);
        }
        assertEquals(2, walls(robot).getLines().size());

        JsonObject status;
        do {
            status = StandInCloud.status(next(statuses));
        } while (!status.has("walls") || status.getAsJsonObject("walls").size() < 2);
        // Exact equality holds because the robot is standing still.
        assertEquals(robot.getLocation().getX(), status.get("LocationX").getAsFloat(), 0f);
    }

    @Test
    public void aDroppedLinkStopsTheRobotAndItIsAnnouncedAgainOnReconnect() throws Exception {
        AbstractSlamwarePlatform robot = start("1603");
        cloud.robots.broadcast(null, "control", "forward");
        run(500);
        // Dropping the cloud must halt the forward move: still returns a settled pose, and no new
        // announcement arrives.
        cloud.stop();
        assertTrue(still(robot).getX() > 0.1f);
        assertTrue(announced.isEmpty());

        startCloud();
        // Restarting on the same port makes the app reconnect and announce the robot again.
        assertEquals("STANDIN-127.0.0.1:1603", next(announced));

        cloud.robots.broadcast(null, "gotopoint", "20,0");
        run(500);
        cloud.stop();
        // Stopping short of 19 m shows the drop cancelled the goto rather than letting it run on.
        assertTrue(still(robot).getX() < 19f);
    }
}
