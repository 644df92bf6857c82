package com.zenrino.utils;

/**
 * Plain value tuples.
 */
public class Tuple {

    private Tuple() {
    }

    /** Two values, a and b. */
    public static class T2<A, B> {
        public final A a;
        public final B b;

        public T2(A a, B b) {
            this.a = a;
            this.b = b;
        }

        @Override
        public String toString() {
            return "(" + a + ", " + b + ")";
        }
    }
}
