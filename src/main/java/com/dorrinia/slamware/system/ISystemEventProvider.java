/*
 * Declares a source of system events that fills a list supplied by the caller and returns a
 * boolean. Request, connection, timeout, authorization, unsupported-command and parse failures
 * reach the caller as checked exceptions.
 */
package com.dorrinia.slamware.system;

import com.dorrinia.slamware.exceptions.ConnectionFailException;
import com.dorrinia.slamware.exceptions.ConnectionTimeOutException;
import com.dorrinia.slamware.exceptions.ParseInvalidException;
import com.dorrinia.slamware.exceptions.RequestFailException;
import com.dorrinia.slamware.exceptions.UnauthorizedRequestException;
import com.dorrinia.slamware.exceptions.UnsupportedCommandException;

import java.util.ArrayList;

public interface ISystemEventProvider {
    /**
     * Events are written into the passed list instead of being returned.
     */
    public boolean readEvents(ArrayList<SystemEvent> events) throws RequestFailException,
            ConnectionFailException, ConnectionTimeOutException, UnauthorizedRequestException,
            UnsupportedCommandException, ParseInvalidException;
}
