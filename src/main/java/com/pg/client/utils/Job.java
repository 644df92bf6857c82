package com.pg.client.utils;

/**
 * A unit of work run by the JobManager.
 */
public interface Job {
    void doJob();
}
