package com.zenrino.utils;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Static facade over a replaceable log factory. By default every logger is the no-op Log. Loggers
 * write to java.util.logging only when created after enableTestingMode.
 */
public class LoggerD {

    private static com.zenrino.utils.LoggerD.LogFactory factory = new com.zenrino.utils.LoggerD.LogFactory();
    /**
     * Built from the default factory when the class loads, so the global logger stays silent until
     * enableTestingMode replaces it.
     */
    private static com.zenrino.utils.LoggerD.Log globalLogger = factory.createLog("GLOBAL");

    public static com.zenrino.utils.LoggerD.Log getLogger(String context) {
        return factory.createLog(context);
    }

    /**
     * Always returns a java.util.logging-backed logger, whatever the testing mode.
     */
    public static com.zenrino.utils.LoggerD.Log getQaLogger(String context){
        return new QALog(context);
    }

    /**
     * Only loggers created after this call change. A Log taken earlier from getLogger, for example
     * one kept in a static field initialised before this runs, stays a no-op.
     */
    public static void enableTestingMode() {
        factory = new com.zenrino.utils.LoggerD.QALogFactory();
        globalLogger = factory.createLog("GLOBAL");
    }

    private LoggerD() {
    }

    public static boolean isLoggableE() {
        return globalLogger.isLoggableE();
    }

    public static void e(String message) {
        globalLogger.e(message);
    }

    public static void e(String message, Throwable t) {
        globalLogger.e(message, t);
    }

    public static boolean isLoggableW() {
        return globalLogger.isLoggableW();
    }

    public static void w(String message) {
        globalLogger.w(message);
    }

    public static void w(String message, Throwable t) {
        globalLogger.w(message, t);
    }

    public static boolean isLoggableD() {
        return globalLogger.isLoggableD();
    }

    public static void d(String message) {
        globalLogger.d(message);
    }

    /**
     * Goes through d, so it is silent unless the global logger is a QALog.
     */
    public static void dm(String message) {
        d("DealMaking " + message);
    }

    public boolean isLoggableI() {
        return globalLogger.isLoggableI();
    }

    public static void i(String message) {
        globalLogger.i(message);
    }

    /**
     * The no-op logger: every isLoggable returns false and every write is dropped. The private
     * constructor limits creating and subclassing to LoggerD's own nested classes.
     */
    public static class Log {
        private Log() {
        }

        public boolean isLoggableE() {
            return false;
        }

        public void e(String message) {
        }

        public void e(String message, Throwable t) {
        }

        public boolean isLoggableW() {
            return false;
        }

        public void w(String message) {
        }

        public void w(String message, Throwable t) {
        }

        public boolean isLoggableD() {
            return false;
        }

        public void d(String message) {
        }

        public boolean isLoggableI() {
            return false;
        }

        public void i(String message) {
        }
    }

    /**
     * Debug and info both map to INFO, so isLoggableD and isLoggableI always give the same answer.
     */
    public static class QALog extends Log {

        private static final Level LEVEL_ERROR = Level.SEVERE;
        private static final Level LEVEL_WARNING = Level.WARNING;
        private static final Level LEVEL_DEBUG = Level.INFO;
        private static final Level LEVEL_INFO = Level.INFO;

        private final java.util.logging.Logger impl;

        private QALog(String context) {
            // A null or empty context falls back to "AnonymousLog". Logger.getLogger hands back
            // the shared logger of that name, so QALogs with the same context share it and its ALL
            // level.
            impl = java.util.logging.Logger.getLogger(StringUtils.isNullOrEmpty(context) ? "AnonymousLog" : context);
            impl.setLevel(Level.ALL);
        }

        @Override
        public boolean isLoggableE() {
            return impl.isLoggable(LEVEL_ERROR);
        }

        @Override
        public void e(String message) {
            log(LEVEL_ERROR, message);
        }

        @Override
        public void e(String message, Throwable t) {
            log(LEVEL_ERROR, message, t);
        }

        @Override
        public boolean isLoggableW() {
            return impl.isLoggable(LEVEL_WARNING);
        }

        @Override
        public void w(String message) {
            log(LEVEL_WARNING, message);
        }

        @Override
        public void w(String message, Throwable t) {
            log(LEVEL_WARNING, message, t);
        }

        @Override
        public boolean isLoggableD() {
            return impl.isLoggable(LEVEL_DEBUG);
        }

        @Override
        public void d(String message) {
            log(LEVEL_DEBUG, message);
        }

        @Override
        public boolean isLoggableI() {
            return impl.isLoggable(LEVEL_INFO);
        }

        @Override
        public void i(String message) {
            log(LEVEL_INFO, message);
        }

        private void log(Level level, String message) {
            impl.log(level, message);
        }

        private void log(Level level, String message, Throwable throwable) {
            impl.log(level, message, throwable);
        }
    }

    private static class LogFactory {
        /**
         * One shared no-op instance; the context is ignored.
         */
        private final Log emptyLog = new Log();

        public Log createLog(String context) {
            return emptyLog;
        }
    }

    private static class QALogFactory extends com.zenrino.utils.LoggerD.LogFactory {

        @Override
        public com.zenrino.utils.LoggerD.Log createLog(String context) {
            return new com.zenrino.utils.LoggerD.QALog(context);
        }
    }
}
