package com.example.robotremote.services.io;

/**
 *  contains main server url
 */
public class Constants {
    /**
     * Holds the scheme and host only, with no trailing slash.
     */
    public static final String CHAT_SERVER_URL = "https://robot-portal.example";
    /**
     * The WebSocket proxy that RemoteProxyService listens to, on the same host.
     */
    public static final String REMOTE_PROXY_URL = "wss://robot-portal.example";
}
