/*
 * A WebSocket client whose connection callbacks do nothing, so events are lost unless a subclass
 * overrides them. RemoteProxyService does this with an anonymous subclass that overrides the four
 * event callbacks. The SSL hook passes its parameters to the base class unchanged.
 */
package com.example.robotremote.services.remoteproxy;

import java.net.URI;

import javax.net.ssl.SSLParameters;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public class RemoteProxyClient extends WebSocketClient {

    public RemoteProxyClient(URI serverUri) {
        super(serverUri);
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {

    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
    }

    @Override
    public void onError(Exception ex) {
    }

    @Override
    protected void onSetSSLParameters(SSLParameters sslParameters) {
        super.onSetSSLParameters(sslParameters);
    }
}
