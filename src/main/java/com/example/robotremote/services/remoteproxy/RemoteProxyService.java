/*
 * Keeps one WebSocket client to the remote proxy alive inside an Android service, and re-sends
 * each text message it receives as an app-local broadcast. onStartCommand creates the client if
 * there is none, schedules a heartbeat on a Handler and puts the service in the foreground. Each
 * heartbeat creates a client when none exists and reconnects a closed one. Close and error
 * callbacks from the current client push the next beat back by a full interval. The client field
 * and the beat are shared by all these paths, and onDestroy cancels the beat before dropping the
 * client.
 */
package com.example.robotremote.services.remoteproxy;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import com.example.robotremote.services.io.Constants;

import java.net.URI;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.java_websocket.handshake.ServerHandshake;

public class RemoteProxyService extends Service {
    private RemoteProxyClientBinder binder;
    /**
     * initClient replaces this field and disconnect sets it to null; callbacks compare themselves
     * against it to tell the current client from a dropped one.
     */
    public RemoteProxyClient client;

    /**
     * The no-argument Handler constructor ties posted beats to the Looper of the thread that
     * builds the service.
     */
    private Handler heart;
    /**
     * 10 * 1000 = 10000 ms between heartbeat checks.
     */
    private static final long HEART_BEAT_RATE = 10 * 1000;

    private static final String SERVICE_NAME = "RemoteProxyService";
    /**
     * The same id is used by both startForeground calls here and by GrayInnerService, so all three
     * address one notification.
     */
    private static final int GRAY_SERVICE_ID = 1001;

    public RemoteProxyService() {
        this.binder = new RemoteProxyClientBinder();
        this.heart = new Handler();
    }

    public class RemoteProxyClientBinder extends Binder {
        public RemoteProxyService getService() {
            return RemoteProxyService.this;
        }
    }

    /**
     * Each run acts on the client and then reposts itself, so once posted the beat repeats until
     * disconnect removes it. reconnect clears pending copies, but this run still reposts after
     * reconnect returns.
     */
    private Runnable heartBeat = new Runnable() {

        @Override
        public void run() {
            if (client != null) {
                if (client.isClosed()) {
                    reconnect();
                    Logger.getLogger(SERVICE_NAME).log(Level.INFO, "Client disconnected!");
                } else {
                    // When the client is neither closed nor open, the beat only logs and waits for
                    // the next check.
                    if (client.isOpen()) {
                        Logger.getLogger(SERVICE_NAME).log(Level.INFO, "Client connecting!");
                    } else {
                        Logger.getLogger(SERVICE_NAME).log(Level.WARNING, "Client lost");
                    }
                }

            } else {
                // With no client, the beat creates and connects one, just as onStartCommand does.
                initClient();
                Logger.getLogger(SERVICE_NAME).log(Level.INFO, "Empty Client!");
            }
            heart.postDelayed(this, HEART_BEAT_RATE);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        Logger.getLogger(SERVICE_NAME).info("binding...");
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Logger.getLogger(SERVICE_NAME).info("unbind!");

        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        // The beat is cancelled and the client closed before the service goes away, so no queued
        // beat can rebuild the client afterwards.
        disconnect();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY restarts may pass a null intent, which is never read here. A later start
        // keeps the client and its one heartbeat.
        if (client == null) {
            initClient();
        }

        heart.removeCallbacks(heartBeat);
        heart.postDelayed(heartBeat, HEART_BEAT_RATE);

        // Below Android O, the empty Notification is passed directly and GrayInnerService is
        // started alongside it. From O on, a channel named after the service is created first.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            startService(new Intent(this, GrayInnerService.class));
            startForeground(GRAY_SERVICE_ID, new Notification());
        } else {
            NotificationChannel channel = new NotificationChannel(SERVICE_NAME, SERVICE_NAME, NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // If the system returns no NotificationManager, the service is not made foreground on
            // O and later.
            if (manager != null) {
                manager.createNotificationChannel(channel);
                Notification.Builder builder = new Notification.Builder(getApplicationContext(), SERVICE_NAME);
                Notification notification = builder.build();
                startForeground(GRAY_SERVICE_ID, notification);
            }
        }

        return START_STICKY;
    }

    private void initClient() {
        // The system property robotremote.proxy, when set, overrides the constant URL; URI.create
        // throws IllegalArgumentException on a malformed value.
        client = new RemoteProxyClient(URI.create(System.getProperty("robotremote.proxy", Constants.REMOTE_PROXY_URL))) {

            @Override
            public void onMessage(String message) {
                Logger.getLogger(SERVICE_NAME).info("Client on message: " + message);
                // Only this app's receivers get it; they must match the action "RemoteProxyMessage"
                // and the extra "message" exactly.
                Intent intent = new Intent();
                intent.setAction("RemoteProxyMessage");
                intent.putExtra("message", message);
                intent.setPackage(getPackageName());
                sendBroadcast(intent);
            }

            @Override
            public void onOpen(ServerHandshake handshakedata) {
                Logger.getLogger(SERVICE_NAME).info("Client on open");
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                Logger.getLogger(SERVICE_NAME).info("Client on close: " + reason);
                // Resetting the beat makes the next check come a full 10 s after the close and
                // keeps only one queued; a client that disconnect() dropped leaves it cancelled.
                if (client == this) {
                    heart.removeCallbacks(heartBeat);
                    heart.postDelayed(heartBeat, HEART_BEAT_RATE);
                }
            }

            @Override
            public void onError(Exception ex) {
                Logger.getLogger(SERVICE_NAME).warning("Client on error: " + ex.getMessage());
                if (client == this) {
                    heart.removeCallbacks(heartBeat);
                    heart.postDelayed(heartBeat, HEART_BEAT_RATE);
                }
            }
        };
        // connect comes after the field is assigned, because its thread reads client when it runs.
        connect();
    }

    private void connect() {
        // The blocking handshake runs on its own thread so the caller is not held. An interrupt is
        // only logged, and a later beat retries.
        new Thread() {
            public void run() {
                try {
                    client.connectBlocking();

                } catch (InterruptedException e) {
                    Logger.getLogger(SERVICE_NAME).warning("Client failed to connect");
                    e.printStackTrace();
                }
            }
        }.start();
    }

    private void disconnect() {
        // The beat is cancelled first and client is nulled after close, so pending beats cannot
        // rebuild the client. The closed client's onClose then finds client != this and does not
        // reschedule.
        heart.removeCallbacks(heartBeat);
        if (client != null) {
            client.close();
            client = null;
        }
    }

    private void sendMessage(String message) {
        // Nothing is sent while no client exists.
        if (client != null)
            client.send(message);
    }


    private void reconnect() {
        // The new thread reads client when it starts, so it reconnects whichever client is current
        // at that moment.
        heart.removeCallbacks(heartBeat);
        new Thread() {
            public void run() {
                try {
                    client.reconnectBlocking();
                } catch (InterruptedException e) {
                    Logger.getLogger(SERVICE_NAME).warning("Client failed to reconnect");

                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Started only below Android O. It enters the foreground under the same id, then at once
     * removes its notification and stops itself.
     */
    public static class GrayInnerService extends Service {

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            startForeground(GRAY_SERVICE_ID, new Notification());
            stopForeground(true);
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }
}
