/*
 * Reads system events through a native library: loading the class loads rpsdk, readEvents gets a
 * list from the native side and copies it into the caller's list, and finalize frees the native
 * handle.
 */
package com.dorrinia.slamware.sdp;

import com.dorrinia.slamware.exceptions.ConnectionFailException;
import com.dorrinia.slamware.exceptions.ConnectionTimeOutException;
import com.dorrinia.slamware.exceptions.ParseInvalidException;
import com.dorrinia.slamware.exceptions.RequestFailException;
import com.dorrinia.slamware.exceptions.UnauthorizedRequestException;
import com.dorrinia.slamware.exceptions.UnsupportedCommandException;
import com.dorrinia.slamware.system.ISystemEventProvider;
import com.dorrinia.slamware.system.SystemEvent;

import java.util.ArrayList;

public class SystemEventProvider implements ISystemEventProvider
{
	// Handle to the native object, managed by the native library
	private long _cPointer = 0;
		
	static {
		// Runs once when the class is initialized, so the library is present before any native
		// method is called.
		System.loadLibrary("rpsdk");
	}
    
	public SystemEventProvider() {
	}

    @Override
    public boolean readEvents(ArrayList<SystemEvent> events) throws RequestFailException, ConnectionFailException, ConnectionTimeOutException, UnauthorizedRequestException, UnsupportedCommandException, ParseInvalidException {
        // A null result means nothing was read; the caller's list is then left untouched and false
        // is returned.
        ArrayList<SystemEvent> readedEvnts = nativeReadEvents();
        if (readedEvnts == null) {
            return false;
        }
        // Clearing first makes the caller's list hold exactly this read's events, not a mix with
        // earlier ones.
        events.clear();
        events.addAll(readedEvnts);
        return true;
    }

    @Override
    protected void finalize() throws Throwable {
    	// Frees the native handle when the object is collected; releaseCPointer is also public, so
    	// callers can release it earlier.
    	releaseCPointer();
    }

    private native ArrayList<SystemEvent> nativeReadEvents() throws RequestFailException, ConnectionFailException, ConnectionTimeOutException, UnauthorizedRequestException, UnsupportedCommandException, ParseInvalidException;
    public native void releaseCPointer();
}
