// Stand-in for the Minecraft client with Forge.
package net.minecraft.client.main;

import static net.corrinedev.tacmove.init.TacmoveModKeyMappings.*;

import java.util.Scanner;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.fml.common.Mod.EventBusSubscriber;
import talrotro.tactogglemovement.tactogglemovement.TACToggleMovement;

public class Main {

    private static final EventBus MOD_BUS = new EventBus();
    public static RegisterKeyMappingsEvent keys;

    /**
     * Unlike Minecraft's Main, which parses launch arguments and starts the game, this treats each
     * stdin line as the held keys and posts a START then an END client tick per line.
     */
    public static void main(String[] args) throws Exception {
        new TACToggleMovement();
        subscribe(TACToggleMovement.class);
        keys = new RegisterKeyMappingsEvent();
        MOD_BUS.post(keys);
        Minecraft.m_91087_().f_91074_ = new Object();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine().toUpperCase();
            for (KeyMapping key : keys.mappings) {
                key.m_7249_(line.indexOf(key.keyCode) >= 0);
            }
            for (TickEvent.Phase phase : TickEvent.Phase.values()) {
                MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(phase));
            }
            System.out.println("lean_left=" + LEAN_LEFT.m_90857_() + " lean_right=" + LEAN_RIGHT.m_90857_());
        }
    }

    private static void subscribe(Class<?> type) {
        EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
        if (subscriber != null) {
            (subscriber.bus() == EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(type);
        }
        for (Class<?> inner : type.getDeclaredClasses()) {
            subscribe(inner);
        }
    }
}
