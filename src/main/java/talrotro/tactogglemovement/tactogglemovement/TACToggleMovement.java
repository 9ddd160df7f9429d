/*
 * Turns two hold-style lean key mappings owned by TacmoveModKeyMappings into toggles on the
 * client. ClientModBusEvents registers this mod's own two KeyMappings, and onClientTick polls them
 * once per tick, using the was*Pressed flags to catch the moment a key goes down. Each press calls
 * a toggle method that first cancels the opposite lean, then sets the matching
 * TacmoveModKeyMappings mapping through m_7249_. The result is recorded in the static isLeaning
 * flags, which both directions share.
 */
package talrotro.tactogglemovement.tactogglemovement;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.logging.LogUtils;

import net.corrinedev.tacmove.init.TacmoveModKeyMappings;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Mod.EventBusSubscriber;
import net.minecraftforge.fml.config.ModConfig;

import org.slf4j.Logger;

@Mod(TACToggleMovement.MODID)
public class TACToggleMovement {

    public static final String MODID = "tactogglemovement";
    private static final Logger LOGGER = LogUtils.getLogger();
    private static final KeyMapping leanLeftKey = new KeyMapping("key.tactogglemovement.lean_left", InputConstants.Type.KEYSYM, 81, "key.categories.movement"); // Q
    private static final KeyMapping leanRightKey = new KeyMapping("key.tactogglemovement.lean_right", InputConstants.Type.KEYSYM, 69, "key.categories.movement"); // E
    /**
     * Records which lean this mod last switched on; the toggle methods keep the two from being
     * true together.
     */
    private static boolean isLeaningLeft = false;
    private static boolean isLeaningRight = false;
    /**
     * Holds the m_90857_ result from the previous tick, so a key held across many ticks toggles
     * only once.
     */
    private static boolean wasLeanLeftPressed = false;
    private static boolean wasLeanRightPressed = false;

    public TACToggleMovement() {
        MinecraftForge.EVENT_BUS.register(this);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    @EventBusSubscriber(modid = MODID, value = Dist.CLIENT)
    public static class ClientModEvents {

        /**
         * RegisterKeyMappingsEvent is posted on the mod bus, so this nested subscriber targets
         * Bus.MOD while the outer class listens on the default Forge bus.
         */
        @EventBusSubscriber(modid = MODID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
        public static class ClientModBusEvents {

            @SubscribeEvent
            public static void onKeyRegister(final RegisterKeyMappingsEvent event) {
                event.register(leanLeftKey);
                event.register(leanRightKey);
            }
        }

        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event) {
            // Client ticks fire in both START and END phases; reacting only to END keeps this to
            // one check per tick.
            if (event.phase == TickEvent.Phase.END) {
                Minecraft mc = Minecraft.m_91087_();

                // All key handling is skipped while mc.f_91074_ is null, and the was*Pressed flags
                // are left as they were.
                if (mc.f_91074_ != null) {
                    // Handle lean left
                    if (leanLeftKey.m_90857_()) {
                        // If m_90857_ is true on ticks 1 to 3 and false on tick 4, toggleLeanLeft
                        // runs only on tick 1, and the flag clears on tick 4 so the next press
                        // toggles again.
                        if (!wasLeanLeftPressed) {
                            toggleLeanLeft();
                            wasLeanLeftPressed = true;
                        }
                    } else {
                        wasLeanLeftPressed = false;
                    }

                    // Handle lean right
                    if (leanRightKey.m_90857_()) {
                        if (!wasLeanRightPressed) {
                            toggleLeanRight();
                            wasLeanRightPressed = true;
                        }
                    } else {
                        wasLeanRightPressed = false;
                    }
                }
            }
        }

        private static void toggleLeanLeft() {
            // Clearing the opposite lean before setting this one keeps both sides from being
            // active at once.
            if (isLeaningRight) {
                isLeaningRight = false;
                cancelLeanRight();
            }

            // The new state is the inverse of what the target mapping reports now: if
            // LEAN_LEFT.m_90857_() is false the lean turns on, and if it is true the lean turns
            // off.
            isLeaningLeft = !TacmoveModKeyMappings.LEAN_LEFT.m_90857_();

            if (isLeaningLeft) {
                LOGGER.info("Leaning Left (Toggled ON)");
                activateLeanLeft();
            } else {
                LOGGER.info("Stopped Leaning Left (Toggled OFF)");
                cancelLeanLeft();
            }
        }

        private static void toggleLeanRight() {
            if (isLeaningLeft) {
                isLeaningLeft = false;
                cancelLeanLeft();
            }

            isLeaningRight = !TacmoveModKeyMappings.LEAN_RIGHT.m_90857_();

            if (isLeaningRight) {
                LOGGER.info("Leaning Right (Toggled ON)");
                activateLeanRight();
            } else {
                LOGGER.info("Stopped Leaning Right (Toggled OFF)");
                cancelLeanRight();
            }
        }

        /**
         * Passes true to m_7249_ on the other mod's mapping, and the matching cancel method passes
         * false to undo it.
         */
        private static void activateLeanLeft() {
            TacmoveModKeyMappings.LEAN_LEFT.m_7249_(true);
        }

        private static void cancelLeanLeft() {
            TacmoveModKeyMappings.LEAN_LEFT.m_7249_(false);
        }

        private static void activateLeanRight() {
            TacmoveModKeyMappings.LEAN_RIGHT.m_7249_(true);
        }

        private static void cancelLeanRight() {
            TacmoveModKeyMappings.LEAN_RIGHT.m_7249_(false);
        }
    }
}
