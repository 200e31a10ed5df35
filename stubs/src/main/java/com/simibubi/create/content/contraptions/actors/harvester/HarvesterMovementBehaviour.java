// Stand-in for Create's mechanical harvester behaviour; Create's own harvest of vanilla crops is
// not stood in.
package com.simibubi.create.content.contraptions.actors.harvester;

import com.simibubi.create.api.behaviour.movement.MovementBehaviour;

public class HarvesterMovementBehaviour implements MovementBehaviour {
}
