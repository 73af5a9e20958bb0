// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

// Runs a mob's goals: lower priority numbers come first and may take flags from worse ones.
public class GoalSelector {
    private final List<Entry> goals = new ArrayList<>();

    public void addGoal(int priority, Goal goal) {
        goals.add(new Entry(priority, goal));
        // Sorting puts better priorities first, and List.sort keeps equal ones in the order added;
        // the game iterates goals in insertion order and compares priorities pair by pair.
        goals.sort(Comparator.comparingInt(entry -> entry.priority));
    }

    public void tick() {
        for (Entry entry : goals) {
            if (entry.running && !entry.goal.canContinueToUse()) {
                entry.stop();
            }
        }
        for (Entry entry : goals) {
            if (entry.running || !flagsFreeFor(entry) || !entry.goal.canUse()) {
                continue;
            }
            for (Entry other : goals) {
                if (other.running && !Collections.disjoint(other.goal.getFlags(), entry.goal.getFlags())) {
                    other.stop();
                }
            }
            entry.running = true;
            entry.goal.start();
        }
        for (Entry entry : goals) {
            if (entry.running) {
                entry.goal.tick();
            }
        }
    }

    // Free when no running goal holding one of its flags has an equal or better priority.
    private boolean flagsFreeFor(Entry entry) {
        for (Entry other : goals) {
            if (other.running && !Collections.disjoint(other.goal.getFlags(), entry.goal.getFlags())
                    && other.priority <= entry.priority) {
                return false;
            }
        }
        return true;
    }

    private static final class Entry {
        private final int priority;
        private final Goal goal;
        private boolean running;

        private Entry(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }

        private void stop() {
            running = false;
            goal.stop();
        }
    }
}
