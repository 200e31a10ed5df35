// Stand-in for Ponder's scene building utility.
package net.createmod.ponder.api.scene;

public class SceneBuildingUtil {
}
