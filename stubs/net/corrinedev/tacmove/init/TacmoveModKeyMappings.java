// Stand-in for the tacmove mod's key mappings.
package net.corrinedev.tacmove.init;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraft.client.KeyMapping;

public class TacmoveModKeyMappings {

    public static final KeyMapping LEAN_LEFT = new KeyMapping("key.tacmove.lean_left", InputConstants.Type.KEYSYM, -1, "key.categories.tacmove");
    public static final KeyMapping LEAN_RIGHT = new KeyMapping("key.tacmove.lean_right", InputConstants.Type.KEYSYM, -1, "key.categories.tacmove");
}
