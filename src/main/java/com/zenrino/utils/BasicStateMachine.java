package com.zenrino.utils;

/**
 * A small state machine: one active state at a time; a switch leaves the active state and enters
 * the next one. States hand control on by naming themselves as the state being left, so a late
 * callback from a state that is no longer active changes nothing.
 */
public class BasicStateMachine {

    /**
     * A step of a machine; its hooks do nothing until a subclass overrides them.
     */
    public static abstract class State {

        /** Called when the state becomes the active one. */
        public void enter() {
        }

        /** Called when the machine leaves the state. */
        public void exit() {
        }
    }

    public static abstract class Machine<S extends State> {

        protected final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

        protected S activeState;

        /**
         * Leaves fromState for toState when fromState is the active state; a null toState ends the
         * machine. Switches asked for from a state that is not the active one are ignored.
         */
        protected void switchToState(S fromState, S toState) {
            synchronized (this) {
                if (fromState != activeState) {
                    if (log.isLoggableD()) {
                        log.d("ignored switch from inactive state " + name(fromState) + " to " + name(toState));
                    }
                    return;
                }
                if (log.isLoggableD()) {
                    log.d("switch " + name(fromState) + " -> " + name(toState));
                }
                if (activeState != null) {
                    activeState.exit();
                }
                activeState = toState;
                if (toState != null) {
                    toState.enter();
                }
            }
        }

        public S getActiveState() {
            return activeState;
        }

        private static String name(State state) {
            return state == null ? "null" : state.getClass().getSimpleName();
        }
    }
}
