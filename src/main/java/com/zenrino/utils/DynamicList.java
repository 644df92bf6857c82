package com.zenrino.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of listeners that may change while it is being walked. An iterator walks the entries as
 * they were when it was made; an entry removed meanwhile comes back as null, and an entry added
 * meanwhile is not seen. Changes and iterator creation hold the lock given to the constructor.
 */
public class DynamicList<E> {

    private final Object lock;
    private final List<E> entries = new ArrayList<>();

    public DynamicList(Object lock) {
        this.lock = lock != null ? lock : new Object();
    }

    public void addEntry(E entry) {
        synchronized (lock) {
            if (!entries.contains(entry)) {
                entries.add(entry);
            }
        }
    }

    public void removeEntry(E entry) {
        synchronized (lock) {
            entries.remove(entry);
        }
    }

    public int size() {
        synchronized (lock) {
            return entries.size();
        }
    }

    public It<E> iterator() {
        synchronized (lock) {
            return new It<>(this, new ArrayList<>(entries));
        }
    }

    boolean stillHolds(E entry) {
        synchronized (lock) {
            return entries.contains(entry);
        }
    }

    /** An iterator over a DynamicList; recycle it when done. */
    public static class It<E> {
        private DynamicList<E> list;
        private List<E> snapshot;
        private int index;

        It(DynamicList<E> list, List<E> snapshot) {
            this.list = list;
            this.snapshot = snapshot;
        }

        public boolean hasNext() {
            return snapshot != null && index < snapshot.size();
        }

        /** The next entry, or null when it was removed from the list since the iterator was made. */
        public E next() {
            E entry = snapshot.get(index++);
            return list.stillHolds(entry) ? entry : null;
        }

        public void recycle() {
            snapshot = null;
            list = null;
        }
    }
}
