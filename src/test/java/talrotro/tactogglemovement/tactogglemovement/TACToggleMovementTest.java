/*
 * Runs the mod inside the stub client, feeding keystroke lines through System.in, and checks the
 * config registration and the lean toggles each run should leave. The lean mappings are static
 * fields and play does not reset them, so each run starts from whatever state the previous run
 * left.
 */
package talrotro.tactogglemovement.tactogglemovement;

import static net.corrinedev.tacmove.init.TacmoveModKeyMappings.*;
import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import org.junit.Test;

public class TACToggleMovementTest {

    /**
     * Each input line is one tick's held keys, uppercased, and a blank line holds nothing, so
     * "q\n\n" is a press and then a release; the result is the two lean states after the last
     * line.
     */
    private static String play(String keys) throws Exception {
        System.setIn(new ByteArrayInputStream(keys.getBytes()));
        Main.main(null);
        return LEAN_LEFT.m_90857_() + " " + LEAN_RIGHT.m_90857_();
    }

    @Test
    public void loadingRegistersCommonConfig() throws Exception {
        play("");
        assertSame(Config.SPEC, ModLoadingContext.CONFIGS.get(ModConfig.Type.COMMON));
    }

    @Test
    public void eachPressTogglesOnceWhileHeld() throws Exception {
        assertEquals("true false", play("q\nq\n\n"));
        // Resets the left lean, because the previous run left it on.
        LEAN_LEFT.m_7249_(false);
        // The same press toggles it on here, and the identical run on the next line is expected to
        // toggle it back off.
        assertEquals("true false", play("q\n\n"));
        assertEquals("false false", play("q\n\n"));
        assertEquals("false true", play("e\ne\n\n"));
        assertEquals("false false", play("e\n\n"));
    }

    @Test
    public void pressingOneSideReleasesTheOther() throws Exception {
        assertEquals("false true", play("q\ne\n\n"));
        assertEquals("false false", play("q\n\nq\n\n"));
    }

    @Test
    public void noPlayerOrStartTickPollsNothing() throws Exception {
        play("");
        // Holds the first registered mapping and then posts only a START tick, which is expected
        // to change nothing.
        Main.keys.mappings.get(0).m_7249_(true);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        // Nulls f_91074_ before the END tick, so that tick is expected to poll nothing.
        Minecraft.m_91087_().f_91074_ = null;
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        // An empty run reads no lines, so it only reports the current states.
        assertEquals("false false", play(""));
    }
}
