/*
 * Runs the 1.19.2 mod's commands as typed lines through Host and checks world time, effects,
 * teleports, return values and the messages each sender collects. Each test gets a new Host from
 * the constructor. In it Alice has level 2, stands at 10.25, 70, -5.5 and has no respawn point,
 * and Bob has level 0, stands at 3, 65, 7 and has a respawn point at block 100, 70, -100. Day,
 * midnight and the all-positions listing need level 2, while sp works for Bob at level 0.
 */
package com.zalderen.bsc_1_19_2;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import host.Host;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import org.junit.jupiter.api.Test;

class Bsc_1_19_2Test {
    private final Host host;
    private final class_3222 alice;
    private final class_3222 bob;

    Bsc_1_19_2Test() throws Exception {
        host = new Host().start("Alice:2:10.25,70,-5.5", "Bob:0:3,65,7:100,70,-100");
        alice = host.server.method_3760().method_14566("Alice");
        bob = host.server.method_3760().method_14566("Bob");
    }

    @Test
    void daySetsTime1000() {
        assertEquals(1, host.run("Alice da"));
        assertEquals(1000, host.server.getWorld().getTimeOfDay());
        assertEquals(List.of("§a已切换到白天！"), alice.messages);
    }

    @Test
    void midnightSetsTime18000() {
        assertEquals(1, host.run("Alice ni"));
        assertEquals(18000, host.server.getWorld().getTimeOfDay());
        assertEquals(List.of("§5已切换到午夜！"), alice.messages);
    }

    @Test
    void nightVisionLasts999999Ticks() {
        assertEquals(1, host.run("Alice vi"));
        assertEquals("minecraft:night_vision for 999999 ticks, amplifier 0", alice.effects.get(0).toString());
        assertEquals(List.of("§b已获得永久夜视效果！"), alice.messages);
    }

    @Test
    void spawnTeleportsToOwnRespawnPoint() {
        assertEquals(1, host.run("Bob sp"));
        class_243 pos = bob.method_19538();
        // The respawn block 100, 70, -100 becomes 100.5, 70.0, -99.5: half a block is added to x
        // and z, and y is kept.
        assertEquals(List.of(100.5, 70.0, -99.5), List.of(pos.field_1352, pos.field_1351, pos.field_1350));
        assertEquals(List.of("§a已传送回出生点！"), bob.messages);
        // Once the respawn dimension is the nether, the same command must also move Bob into that
        // world.
        bob.respawnDimension = new class_5321("minecraft:the_nether");
        host.run("Bob sp");
        assertEquals("minecraft:the_nether", bob.method_14220().method_27983().method_29177());
    }

    @Test
    void findPlayerGivesOwnBlockPosition() {
        assertEquals(1, host.run("Alice fp"));
        // Without a name, fp reports the sender's own block position, so 10.25 gives 10 and -5.5
        // rounds down to -6.
        assertEquals(List.of("§e当前位置: X=10, Y=70, Z=-6"), alice.messages);
    }

    @Test
    void allPositionsCountThePlayers() {
        // The result is the player count, 2, and the listing comes as separate messages: a header,
        // one line per player with its dimension, and a footer.
        assertEquals(2, host.run("Alice getplayerspos"));
        assertEquals(List.of("§6=== 所有在线玩家位置 ===", "§eAlice: §b[overworld] X=10, Y=70, Z=-6",
                "§eBob: §b[overworld] X=3, Y=65, Z=7", "§6========================"), alice.messages);
    }

    @Test
    void forceChatReachesOnlyTheTarget() {
        assertEquals(1, host.run("Alice forcechat Bob hello there"));
        // Only the target receives the text, without a name prefix, and the sender gets only the
        // confirmation.
        assertEquals(List.of("hello there"), bob.messages);
        assertEquals(List.of("§a已强制玩家 Bob 发送消息: hello there"), alice.messages);
    }

    @Test
    void dayMidnightAndAllPositionsNeedLevel2() {
        for (String command : List.of("da", "ni", "getplayerspos")) {
            assertEquals(0, host.run("Bob " + command));
        }
        // The time staying 0 proves that the refused day and midnight commands never ran.
        assertEquals(0, host.server.getWorld().getTimeOfDay());
        assertEquals(List.of("Unknown command: da", "Unknown command: ni", "Unknown command: getplayerspos"), bob.messages);
    }

    @Test
    void missingPlayerRespawnPointAndConsoleAreRefused() throws Exception {
        assertEquals(0, host.run("Alice forcechat Nobody hi"));
        // Alice has no respawn point, so sp refuses her and her x stays 10.25.
        host.run("Alice sp");
        assertEquals(List.of("§c玩家 Nobody 不在线！", "§c未设置出生点！"), alice.messages);
        assertEquals(10.25, alice.method_19538().field_1352);
        host.run("console vi");
        host.run("console sp");
        host.run("console fp");
        assertEquals(List.of("§c此命令只能由玩家执行！", "§c此命令只能由玩家执行！", "§c此命令只能由玩家执行！"),
                host.console.messages);
        // A Host started with no players lets the console reach the message getplayerspos gives
        // when nobody is online.
        Host empty = new Host().start();
        empty.run("console getplayerspos");
        assertEquals(List.of("§c当前没有在线玩家！"), empty.console.messages);
    }
}
