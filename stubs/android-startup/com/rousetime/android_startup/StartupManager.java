// Stand-in for android-startup's StartupManager: runs each task's create() on the calling (main) thread, dependencies first.
package com.rousetime.android_startup;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class StartupManager {
    private final Context context;
    private final List<Startup<?>> startups;

    private StartupManager(Context context, List<Startup<?>> startups) {
        this.context = context;
        this.startups = startups;
    }

    /**
     * Runs every create() in turn on the calling thread and ignores callCreateOnMainThread and
     * waitOnMainThread, whereas android-startup runs tasks that return false off the main thread.
     */
    public StartupManager start() {
        List<Startup<?>> todo = new ArrayList<>(startups);
        Set<Class<?>> done = new HashSet<>();
        while (!todo.isEmpty()) {
            int before = todo.size();
            for (Iterator<Startup<?>> it = todo.iterator(); it.hasNext(); ) {
                Startup<?> startup = it.next();
                List<Class<? extends Startup<?>>> dependencies = startup.dependencies();
                if (dependencies == null || done.containsAll(dependencies)) {
                    startup.create(context);
                    done.add(startup.getClass());
                    it.remove();
                }
            }
            if (todo.size() == before) throw new IllegalStateException("Startup dependencies not met: " + todo);
        }
        return this;
    }

    public static class Builder {
        private final List<Startup<?>> startups = new ArrayList<>();

        public Builder addStartup(Startup<?> startup) {
            startups.add(startup);
            return this;
        }

        public StartupManager build(Context context) {
            return new StartupManager(context, startups);
        }
    }
}
