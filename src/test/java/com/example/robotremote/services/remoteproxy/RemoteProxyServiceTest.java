/*
 * Runs a real WebSocket server on a free loopback port and points the service at it through the
 * "robotremote.proxy" system property. The test checks that two start commands make one
 * connection, and that each text message from the server comes back as a "RemoteProxyMessage"
 * broadcast limited to the app's package. It also checks that the service reconnects when the main
 * looper advances after the server closes the link, and that it stops reconnecting once destroyed.
 * The server's callbacks run on its own threads and reach the test only through a blocking queue
 * and a latch.
 */
package com.example.robotremote.services.remoteproxy;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RemoteProxyServiceTest {
    /**
     * Each accepted connection is added here, so a timed poll both waits for a connection and
     * shows whether an extra one was made.
     */
    private final BlockingQueue<WebSocket> opened = new LinkedBlockingQueue<>();
    /**
     * Released by onStart once the server is listening, so the port read afterwards is the bound
     * one.
     */
    private final CountDownLatch started = new CountDownLatch(1);

    /**
     * Port 0 lets the system choose any free port; getPort reports it once the server has started.
     */
    private final WebSocketServer proxy = new WebSocketServer(new InetSocketAddress("127.0.0.1", 0)) {
        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            opened.add(conn);
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
        }

        @Override
        public void onStart() {
            started.countDown();
        }
    };

    /**
     * Messages arrive on the client's thread, so this rescans the recorded broadcasts every 50 ms,
     * up to 100 times (about 5 s), before failing. A match needs the action, the "message" extra
     * and the app's own package.
     */
    private void assertRebroadcast(String message) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
                if (intent.getAction().equals("RemoteProxyMessage") && message.equals(intent.getStringExtra("message"))
                        && RuntimeEnvironment.getApplication().getPackageName().equals(intent.getPackage())) {
                    return;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no broadcast of " + message);
    }

    @Test
    public void rebroadcastsTheProxysMessagesAndReconnectsOnTheHeartbeat() throws Exception {
        proxy.start();
        assertTrue(started.await(10, TimeUnit.SECONDS));
        // Set before the service is built so that its creation and start commands see this
        // address.
        System.setProperty("robotremote.proxy", "ws://127.0.0.1:" + proxy.getPort());
        // Start ids 1 and 2 give the service a repeated start, which must keep the single
        // connection checked below.
        RemoteProxyService service = Robolectric.buildService(RemoteProxyService.class).create().startCommand(0, 1).startCommand(0, 2).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertSame(service, ((RemoteProxyService.RemoteProxyClientBinder) service.onBind(new Intent())).getService());

        WebSocket first = opened.poll(10, TimeUnit.SECONDS);
        // The second start keeps the one client.
        assertNull(opened.poll(1, TimeUnit.SECONDS));
        first.send("hello");
        assertRebroadcast("hello");

        first.close();
        // Waits up to about 5 s for the service's client to notice the server-side close, so the
        // heartbeat run next finds it closed.
        for (int i = 0; i < 100 && !service.client.isClosed(); i++) {
            Thread.sleep(50);
        }
        // Advancing the main looper 10 s runs the heartbeat posted there, which opens the second
        // connection.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        WebSocket second = opened.poll(10, TimeUnit.SECONDS);
        second.send("again");
        assertRebroadcast("again");

        // Once destroyed, the service's heartbeat no longer reconnects.
        service.onDestroy();
        // The real-time wait covers work on other threads, and the looper advance covers the
        // heartbeat, so neither can reconnect unseen.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(opened.poll(1, TimeUnit.SECONDS));
        proxy.stop();
    }
}
