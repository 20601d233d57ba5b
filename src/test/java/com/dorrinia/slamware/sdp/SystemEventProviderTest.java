/*
 * Checks how SystemEventProvider drains a queue file of event names, one per line, into a caller's
 * list. The path comes from RPSDK_EVENTS, which must be set, since Paths.get fails on null.
 */
package com.dorrinia.slamware.sdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorrinia.slamware.system.SystemEvent;
import com.dorrinia.slamware.system.SystemEventType;

import org.junit.Test;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;

public class SystemEventProviderTest {
    private final Path queue = Paths.get(System.getenv("RPSDK_EVENTS"));
    private final SystemEventProvider provider = new SystemEventProvider();

    @Test
    public void readEventsReplacesTheListWithTheQueuedEvents() throws Exception {
        // Three lines, the middle one not an event name; it must come back as UNKNOWN rather than
        // be dropped, and the stale entry must go.
        Files.write(queue, "ALIGN_MAP\nNO_SUCH_EVENT\nPATH_OCCUPIED\n".getBytes());
        ArrayList<SystemEvent> events = new ArrayList<>();
        events.add(new SystemEvent());

        assertTrue(provider.readEvents(events));
        assertEquals(3, events.size());
        assertEquals(SystemEventType.ALIGN_MAP, events.get(0).getInternalSystemEvent());
        assertEquals(SystemEventType.UNKNOWN, events.get(1).getInternalSystemEvent());
        assertEquals(SystemEventType.PATH_OCCUPIED, events.get(2).getInternalSystemEvent());

        // A second read still answers true but yields an empty list, so the first read consumed
        // the queue.
        assertTrue(provider.readEvents(events));
        assertEquals(0, events.size());
    }

    @Test
    public void readEventsWithNoQueueLeavesTheListAsItWas() throws Exception {
        Files.deleteIfExists(queue);
        ArrayList<SystemEvent> events = new ArrayList<>();
        events.add(new SystemEvent());

        // With no file the call answers false and leaves the stale entry in place.
        assertFalse(provider.readEvents(events));
        assertEquals(1, events.size());
    }
}
