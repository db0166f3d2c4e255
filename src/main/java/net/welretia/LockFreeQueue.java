/*
 * Keeps a queue's elements in a chain of LockFreeNode segments, with _cur pointing at the node in
 * use; the first node is created with argument 8. addLast, close and removeFirstOrNull each work
 * on the current node, and when it cannot finish the request they move _cur to cur.next() by
 * compare-and-set and retry. isClosed asks only the current node.
 */
package net.welretia;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class LockFreeQueue {
    /**
     * Lets threads swap _cur atomically without taking a lock.
     */
    public static final AtomicReferenceFieldUpdater curUpdater;
    private volatile Object _cur;

    static {
        curUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur");
    }

    public LockFreeQueue() {
        this._cur = new LockFreeNode(8);
    }

    public final boolean addLast(Object element) {
        Lb.h_2.i(element, "element");
        while (true) {
            LockFreeNode cur = (LockFreeNode) this._cur;
            int result = cur.addLast(element);
            // 0: added, 1: node is full, move to the next one, 2: queue closed
            if (result == 0) {
                return true;
            }
            if (result != 1) {
                if (result != 2) {
                    continue;
                }
                return false;
            }
            AtomicReferenceFieldUpdater updater = curUpdater;
            LockFreeNode next = cur.next();
            // Loops only while the compare-and-set fails and _cur still equals cur. It exits once
            // this thread or another thread has moved _cur off cur, so no thread retries against a
            // node already passed.
            while (!updater.compareAndSet(this, cur, next) && updater.get(this) == cur) {
            }
        }
    }

    public final void close() {
        while (true) {
            LockFreeNode cur = (LockFreeNode) this._cur;
            if (cur.close()) {
                return;
            }
            AtomicReferenceFieldUpdater updater = curUpdater;
            LockFreeNode next = cur.next();
            while (!updater.compareAndSet(this, cur, next) && updater.get(this) == cur) {
            }
        }
    }

    public final boolean isClosed() {
        return ((LockFreeNode) this._cur).isClosed();
    }

    public final Object removeFirstOrNull() {
        while (true) {
            LockFreeNode cur = (LockFreeNode) this._cur;
            Object item = cur.removeFirst();
            // Any node that yields the EMPTY marker is skipped, so the caller only receives a
            // value removeFirst produced other than EMPTY.
            if (item != LockFreeNode.EMPTY) {
                return item;
            }
            AtomicReferenceFieldUpdater updater = curUpdater;
            LockFreeNode next = cur.next();
            while (!updater.compareAndSet(this, cur, next) && updater.get(this) == cur) {
            }
        }
    }
}
