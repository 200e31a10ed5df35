/*
 * Registers the mechanical-arm interaction point type for crab traps. CRAB_TRAP holds the
 * "crab_trap" entry, and register() binds it to CrabTrapArmInteractionPoint.Type.
 */
package plus.dragons.createintegratedfarming.integration.crabbersdelight.registry;

import com.simibubi.create.content.kinetics.mechanicalArm.ArmInteractionPointType;

import net.minecraftforge.registries.RegistryObject;

import plus.dragons.createintegratedfarming.common.registry.CIFArmInteractionPoints;
import plus.dragons.createintegratedfarming.integration.crabbersdelight.fishing.CrabTrapArmInteractionPoint;

public class CrabbersDelightArmInteractionPointTypes {
    public static final RegistryObject<ArmInteractionPointType> CRAB_TRAP = CIFArmInteractionPoints.holder("crab_trap");

    /**
     * CRAB_TRAP is bound to its type only by this call, so it must run during registration.
     */
    public static void register() {
        CIFArmInteractionPoints.register(CRAB_TRAP, CrabTrapArmInteractionPoint.Type::new);
    }
}
