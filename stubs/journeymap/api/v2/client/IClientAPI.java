// Stand-in for JourneyMap's client API: the waypoint calls a plugin makes, each within a group.
package journeymap.api.v2.client;

import journeymap.api.v2.common.waypoint.Waypoint;

public interface IClientAPI {
    void addWaypoint(String groupId, Waypoint waypoint);

    void removeWaypoint(String groupId, Waypoint waypoint);

    void removeAllWaypoints(String groupId);
}
