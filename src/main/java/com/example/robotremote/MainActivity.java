/*
 * Main screen: shows the inflated layout with its toolbar, starts the remote proxy service, and
 * owns one Socket.IO client whose address is fixed when the activity object is built.
 */
package com.example.robotremote;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.robotremote.databinding.ActivityMainBinding;
import com.example.robotremote.services.io.Constants;
import com.example.robotremote.services.remoteproxy.RemoteProxyService;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;

public class MainActivity extends AppCompatActivity {

    private ActivityMainBinding binding;
    private Socket mSocket;

    {
        // The address is read at construction, before onCreate runs, so the property must be set
        // before the activity is created; a malformed URI aborts construction as an unchecked
        // exception.
        try {
            // The system property robotremote.server points the app at another cloud server.
            mSocket = IO.socket(System.getProperty("robotremote.server", Constants.CHAT_SERVER_URL));
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }
    }

    public Socket getSocket() {
        return mSocket;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        startService(new Intent(this, RemoteProxyService.class));
    }
}
