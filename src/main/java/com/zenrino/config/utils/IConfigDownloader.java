package com.zenrino.config.utils;

/**
 * A config download that can be started.
 */
public interface IConfigDownloader {
    void startDownload();
}
