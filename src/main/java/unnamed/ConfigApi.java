/*
 * Configuration operations whose fetch methods deliver results only through a Callback3;
 * saveSetting and clearCache return nothing.
 */
package unnamed;

import java.util.List;

public interface ConfigApi
{
    void fetchAssignmentsList(List<String> localizationKeys, String filter, Callback3<AbilityCatalog> callback);

    void fetchAnswers(Callback3<TileConfig> callback);

    void saveSetting(String scene, String key);

    void clearCache();
}
