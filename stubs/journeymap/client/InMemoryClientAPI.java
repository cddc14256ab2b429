// Stand-in for JourneyMap's side of its client API: keeps each group's waypoints in memory, as JourneyMap
// keeps them on disk, and lets the host read a group back.
package journeymap.client;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import journeymap.api.v2.client.IClientAPI;
import journeymap.api.v2.common.waypoint.Waypoint;

public final class InMemoryClientAPI implements IClientAPI {
    private final Map<String, List<Waypoint>> groups = new HashMap<>();

    @Override
    public void addWaypoint(String groupId, Waypoint waypoint) {
        getWaypoints(groupId).add(waypoint);
    }

    @Override
    public void removeWaypoint(String groupId, Waypoint waypoint) {
        getWaypoints(groupId).remove(waypoint);
    }

    @Override
    public void removeAllWaypoints(String groupId) {
        getWaypoints(groupId).clear();
    }

    /** The live list of a group's waypoints, in the order they were added. */
    public List<Waypoint> getWaypoints(String groupId) {
        return groups.computeIfAbsent(groupId, id -> new ArrayList<>());
    }
}
