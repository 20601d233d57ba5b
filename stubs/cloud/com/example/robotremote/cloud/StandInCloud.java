/*
 * Stand-in for the cloud server that commands the robots, which can't be had here. It listens on
 * 127.0.0.1 at the port given on its command line, prints each robot that announces itself
 * ("add robot") and, from the gzipped JSON status that a robot sends ("status"), a line whenever the
 * robot's location or walls change. Each line typed on its input is sent to every connected robot:
 * "control <word>", "gotopoint <x>,<y>" or "setWalls". It serves Socket.IO by long polling alone.
 */
package com.example.robotremote.cloud;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.socket.engineio.server.EngineIoServer;
import io.socket.socketio.server.SocketIoNamespace;
import io.socket.socketio.server.SocketIoServer;
import io.socket.socketio.server.SocketIoSocket;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

import javax.servlet.ReadListener;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;

public class StandInCloud {
    private final Server server;
    /** Emits "connection" with each robot's socket; broadcast sends to them all. */
    public final SocketIoNamespace robots;

    public StandInCloud(int port) throws Exception {
        EngineIoServer engineIo = new EngineIoServer();
        robots = new SocketIoServer(engineIo).namespace("/");
        ServletHolder socketIo = new ServletHolder(new HttpServlet() {
            @Override
            protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
                engineIo.handleRequest(unfolded(request), response);
            }
        });
        socketIo.setAsyncSupported(true);
        ServletContextHandler context = new ServletContextHandler();
        context.addServlet(socketIo, "/socket.io/*");
        server = new Server(new InetSocketAddress("127.0.0.1", port));
        server.setHandler(context);
        server.start();
    }

    /**
     * The request with its whole body, less the line breaks that socket.io-client 2.1.0 puts into
     * the base64 of a binary packet sent by polling, which this server's decoder refuses.
     */
    private static HttpServletRequest unfolded(HttpServletRequest request) throws IOException {
        if (!request.getMethod().equals("POST")) {
            return request;
        }
        String body = new String(request.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        ByteArrayInputStream unfolded = new ByteArrayInputStream(body.replaceAll("[\r\n]", "").getBytes(StandardCharsets.UTF_8));
        return new HttpServletRequestWrapper(request) {
            @Override
            public int getContentLength() {
                return unfolded.available();
            }

            @Override
            public ServletInputStream getInputStream() {
                return new ServletInputStream() {
                    @Override
                    public int read() {
                        return unfolded.read();
                    }

                    @Override
                    public int read(byte[] bytes, int offset, int length) {
                        return unfolded.read(bytes, offset, length);
                    }

                    @Override
                    public boolean isFinished() {
                        return unfolded.available() == 0;
                    }

                    @Override
                    public boolean isReady() {
                        return true;
                    }

                    @Override
                    public void setReadListener(ReadListener listener) {
                    }
                };
            }
        };
    }

    public void stop() throws Exception {
        server.stop();
    }

    /** The status's JSON, from its gzipped bytes. */
    public static JsonObject status(Object gzipped) throws IOException {
        try (InputStreamReader json = new InputStreamReader(new GZIPInputStream(new ByteArrayInputStream((byte[]) gzipped)))) {
            return JsonParser.parseReader(json).getAsJsonObject();
        }
    }

    public static void main(String[] args) throws Exception {
        StandInCloud cloud = new StandInCloud(Integer.parseInt(args[0]));
        cloud.robots.on("connection", connection -> {
            SocketIoSocket robot = (SocketIoSocket) connection[0];
            String[] name = {robot.getId()};
            String[] last = {"", ""};
            robot.on("add robot", deviceId -> {
                name[0] = deviceId[0].toString();
                System.out.println("robot " + name[0] + " announced");
            });
            robot.on("status", gzipped -> {
                JsonObject status;
                try {
                    status = status(gzipped[0]);
                } catch (IOException e) {
                    System.out.println("robot " + name[0] + " sent a status that isn't gzipped JSON");
                    return;
                }
                String[] now = {"at " + status.get("LocationX") + ", " + status.get("LocationY"), "walls " + status.get("walls")};
                for (int i = 0; i < now.length; i++) {
                    if (!now[i].equals(last[i])) {
                        last[i] = now[i];
                        System.out.println("robot " + name[0] + " " + now[i]);
                    }
                }
            });
        });
        System.out.println("listening on 127.0.0.1:" + args[0] + "; type control <word>, gotopoint <x>,<y> or setWalls");

        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = input.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+", 2);
            if (words[0].equals("setWalls")) {
                cloud.robots.broadcast(null, "setWalls");
            } else if (words.length == 2 && (words[0].equals("control") || words[0].equals("gotopoint"))) {
                cloud.robots.broadcast(null, words[0], words[1]);
            } else {
                System.out.println("type control <word>, gotopoint <x>,<y> or setWalls");
            }
        }
        cloud.stop();
    }
}
