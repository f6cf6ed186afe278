/*
 * Runs the 1.18.2 mod's commands as typed lines through Host and checks the world time, effects,
 * teleports and the messages each sender collects. JUnit makes a new instance per test, so the
 * constructor gives every test a fresh Host. In it Alice has permission level 4 and stands at
 * 10.25, 70, -5.5, and Bob has level 0 and stands at 3, 65, 7. Host.run returns the command's
 * result: 1 on success here, and 0 on a refusal or on a dispatcher error, whose text Host sends to
 * the sender.
 */
package com.zalderen.bsc_1_18_2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import host.Host;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

class Bsc_1_18_2Test {
    private final Host host;
    private final class_3222 alice;
    private final class_3222 bob;

    Bsc_1_18_2Test() throws Exception {
        host = new Host().start("Alice:4:10.25,70,-5.5", "Bob:0:3,65,7");
        alice = host.server.method_3760().method_14566("Alice");
        bob = host.server.method_3760().method_14566("Bob");
    }

    @Test
    void daySetsTime1000() {
        assertEquals(1, host.run("Alice da"));
        assertEquals(1000, host.server.getWorld().getTimeOfDay());
        assertEquals(List.of("§a已切换到白天模式"), alice.messages);
    }

    @Test
    void nightSetsTime18000() {
        assertEquals(1, host.run("Alice ni"));
        assertEquals(18000, host.server.getWorld().getTimeOfDay());
        assertEquals(List.of("§b已切换到午夜模式"), alice.messages);
    }

    @Test
    void nightVisionLastsIntegerMaxTicks() {
        assertEquals(1, host.run("Alice vi"));
        // The duration expected is the largest int, 2147483647 ticks.
        assertEquals("minecraft:night_vision for 2147483647 ticks, amplifier 0", alice.effects.get(0).toString());
        assertEquals(List.of("§a已获得永久夜视能力"), alice.messages);
    }

    @Test
    void spawnTeleportsToWorldSpawnKeepingTheLook() {
        alice.method_5808(10, 70, -5, 45f, 10f);
        assertEquals(1, host.run("Alice sp"));
        class_243 pos = alice.method_19538();
        // The angles set just before the command, 45 and 10, must come back unchanged while only
        // the position moves to 0.5, 64.0, 0.5.
        assertEquals(List.of(0.5, 64.0, 0.5, 45f, 10f),
                List.of(pos.field_1352, pos.field_1351, pos.field_1350, alice.method_36454(), alice.method_36455()));
        assertEquals(List.of("§a已传送回世界起点"), alice.messages);
    }

    @Test
    void findPlayerGivesExactPosition() {
        assertEquals(1, host.run("Alice fp Bob"));
        // Coordinates are the exact doubles printed with two decimals, so Bob's 3, 65, 7 reads
        // 3.00, 65.00, 7.00.
        assertEquals(List.of("§b玩家 Bob 的位置: X=3.00, Y=65.00, Z=7.00"), alice.messages);
    }

    @Test
    void allPositionsComeInOneMessage() {
        assertEquals(1, host.run("Alice getplayerspos"));
        // Everything arrives as one message: a header, then one line for Alice and one for Bob,
        // each ending in a newline, with -5.5 shown as -5.50.
        assertEquals(List.of("§b所有在线玩家位置:\n§7Alice: X=10.25, Y=70.00, Z=-5.50\n§7Bob: X=3.00, Y=65.00, Z=7.00\n"),
                alice.messages);
    }

    @Test
    void forceChatReachesEveryPlayer() {
        assertEquals(1, host.run("Alice forcechat Bob hello there"));
        assertEquals(List.of("<Bob> hello there"), bob.messages);
        // The forced line is broadcast to both players, so Alice sees it before her own
        // confirmation.
        assertEquals(List.of("<Bob> hello there", "§a已强制玩家 Bob 发送消息: hello there"), alice.messages);
    }

    @Test
    void unknownPlayerAndConsoleAreRefused() {
        // A name with no online player gives result 0 and one error to Alice per attempt, while
        // Bob gets nothing.
        assertEquals(0, host.run("Alice fp Nobody"));
        assertEquals(0, host.run("Alice forcechat Nobody hi"));
        assertEquals(List.of("§c未找到玩家: Nobody", "§c未找到玩家: Nobody"), alice.messages);
        assertEquals(List.of(), bob.messages);
        // The console has no player, so vi and sp refuse it with result 0 and the error lands in
        // the console's own message list.
        assertEquals(0, host.run("console vi"));
        assertEquals(0, host.run("console sp"));
        assertEquals(List.of("§c此命令只能由玩家执行", "§c此命令只能由玩家执行"), host.console.messages);
    }

    @Test
    void forceChatNeedsLevel4AndTheRestLevel2() throws Exception {
        // Mod at level 3 is below what forcechat needs yet enough for every other command, and Low
        // at level 1 is enough for none.
        Host levels = new Host().start("Mod:3", "Low:1");
        assertEquals(0, levels.run("Mod forcechat Low hi"));
        for (String command : List.of("da", "ni", "vi", "sp", "fp Mod", "getplayerspos")) {
            assertEquals(0, levels.run("Low " + command));
            assertEquals(1, levels.run("Mod " + command));
        }
        // A node whose requirement fails is skipped by the dispatcher, so Low only ever gets
        // Host's "Unknown command" errors.
        assertTrue(levels.server.method_3760().method_14566("Low").messages.stream().allMatch(m -> m.startsWith("Unknown command")));
    }
}
