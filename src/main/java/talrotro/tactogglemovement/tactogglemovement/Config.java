/*
 * Builds the mod's config spec with no entries defined.
 */
package talrotro.tactogglemovement.tactogglemovement;

import net.minecraftforge.common.ForgeConfigSpec;

public class Config {

    static final ForgeConfigSpec SPEC = new ForgeConfigSpec.Builder().build();
}
