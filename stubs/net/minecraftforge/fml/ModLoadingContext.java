// Stand-in for Forge's ModLoadingContext.
package net.minecraftforge.fml;

import java.util.HashMap;
import java.util.Map;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {

    public static final Map<ModConfig.Type, Object> CONFIGS = new HashMap<>();

    public static ModLoadingContext get() {
        return new ModLoadingContext();
    }

    /**
     * Keeps specs in one static map, not per mod as Forge does.
     */
    public void registerConfig(ModConfig.Type type, Object spec) {
        CONFIGS.put(type, spec);
    }
}
