package com.pg.client.utils;

import com.pg.client.connection.PGConnector;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs jobs one after another on a single background thread, so a slow job delays later jobs but
 * never the thread that added it. A failing job is logged and the next one runs.
 */
public class JobManager {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "JOB_MANAGER");
        thread.setDaemon(true);
        return thread;
    });

    private JobManager() {
    }

    public static void addJob(final Job job) {
        executor.execute(() -> {
            try {
                job.doJob();
            }
            catch (Exception e) {
                PGConnector.appendToDelegateLog("Exception in JobManager job ", e);
            }
        });
    }
}
