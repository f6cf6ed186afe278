/*
 * Runs the 1.20.1 mod's commands as typed lines through Host and checks time, effects, teleports,
 * messages, permission levels and the data generator. The constructor gives each test a new Host.
 * In it Alice has level 3 and stands at 10.25, 70, -5.5, and Bob has level 0 and stands at 3, 65,
 * 7. Host.run returns 1 on success and 0 on a refusal.
 */
package com.zalderen.bsc_1_20_1;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import host.Host;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

class Bsc_1_20_1Test {
    private final Host host;
    private final class_3222 alice;
    private final class_3222 bob;

    Bsc_1_20_1Test() throws Exception {
        host = new Host().start("Alice:3:10.25,70,-5.5", "Bob:0:3,65,7");
        alice = host.server.method_3760().method_14566("Alice");
        bob = host.server.method_3760().method_14566("Bob");
    }

    @Test
    void daySetsTime1000() {
        assertEquals(1, host.run("Alice da"));
        assertEquals(1000, host.server.getWorld().getTimeOfDay());
        assertEquals(List.of("§a已将时间设置为白天"), alice.messages);
    }

    @Test
    void nightSetsTime18000() {
        assertEquals(1, host.run("Alice ni"));
        assertEquals(18000, host.server.getWorld().getTimeOfDay());
        assertEquals(List.of("§a已将时间设置为午夜"), alice.messages);
    }

    @Test
    void nightVisionLasts999999Ticks() {
        assertEquals(1, host.run("Alice vi"));
        assertEquals("minecraft:night_vision for 999999 ticks, amplifier 0", alice.effects.get(0).toString());
        assertEquals(List.of("§a已获得永久夜视效果"), alice.messages);
    }

    @Test
    void spawnTeleportsToWorldSpawnKeepingTheLook() {
        alice.method_5808(10, 70, -5, 45f, 10f);
        assertEquals(1, host.run("Alice sp"));
        class_243 pos = alice.method_19538();
        assertEquals(List.of(0.5, 64.0, 0.5, 45f, 10f),
                List.of(pos.field_1352, pos.field_1351, pos.field_1350, alice.method_36454(), alice.method_36455()));
        assertEquals(List.of("§a已传送至出生点"), alice.messages);
    }

    @Test
    void findPlayerGivesBlockPositionAndDimension() {
        assertEquals(1, host.run("Alice fp Alice"));
        // fp takes the target's name and gives block coordinates with the dimension id, -5.5
        // rounding down to -6.
        assertEquals(List.of("§a玩家 Alice 的位置: X=10, Y=70, Z=-6 (minecraft:overworld)"), alice.messages);
    }

    @Test
    void allPositionsGoOnlyToTheSender() {
        assertEquals(1, host.run("Alice getplayerspos"));
        // One message per player goes to the sender alone, as the empty list for Bob confirms.
        assertEquals(List.of("§aAlice: X=10, Y=70, Z=-6 (minecraft:overworld)", "§aBob: X=3, Y=65, Z=7 (minecraft:overworld)"),
                alice.messages);
        assertEquals(List.of(), bob.messages);
    }

    @Test
    void forceChatBroadcastsToEveryPlayer() {
        assertEquals(1, host.run("Alice forcechat Bob hello there"));
        // The forced line is broadcast to both players, so Alice sees it before her confirmation.
        assertEquals(List.of("<Bob> hello there"), bob.messages);
        assertEquals(List.of("<Bob> hello there", "§a已强制玩家 Bob 发送消息: hello there"), alice.messages);
    }

    @Test
    void unknownPlayerConsoleAndNoPlayersAreRefused() throws Exception {
        assertEquals(0, host.run("Alice fp Nobody"));
        assertEquals(0, host.run("Alice forcechat Nobody hi"));
        // Both commands refuse an unknown name the same way: result 0 and a text with no colour
        // code.
        assertEquals(List.of("No player was found", "No player was found"), alice.messages);
        assertEquals(0, host.run("console vi"));
        assertEquals(0, host.run("console sp"));
        assertEquals(List.of("§c只能由玩家执行此命令", "§c只能由玩家执行此命令"), host.console.messages);
        Host empty = new Host().start();
        // With nobody online, getplayerspos still succeeds, returning 1 and sending nothing.
        assertEquals(1, empty.run("console getplayerspos"));
        assertEquals(List.of(), empty.console.messages);
    }

    @Test
    void forceChatNeedsLevel3AndTheRestLevel2() throws Exception {
        Host levels = new Host().start("Mod:2", "Low:1");
        // Mod at level 2 lacks the level forcechat needs but has enough for the rest, and Low at
        // level 1 has enough for none.
        assertEquals(0, levels.run("Mod forcechat Low hi"));
        for (String command : List.of("da", "ni", "vi", "sp", "fp Mod", "getplayerspos")) {
            assertEquals(0, levels.run("Low " + command));
            assertEquals(1, levels.run("Mod " + command));
        }
    }

    @Test
    void dataGeneratorCreatesOnePack() throws Exception {
        // Host.generate creates the mod's fabric-datagen entry points and counts the packs they
        // create, and exactly one is expected.
        assertEquals(1, new Host().generate());
    }
}
