// Stand-in for JourneyMap's client plugin interface: JourneyMap hands each plugin its API.
package journeymap.api.v2.client;

public interface IClientPlugin {
    void initialize(IClientAPI api);

    String getModId();
}
