/*
 * Sends every log call to each registered LogTree. The static methods hand off to a private
 * broadcasting tree, which loops over the shared trees list and calls the same method on each tree
 * in the order it was planted. plant adds trees to that list, refuses null and the broadcaster
 * itself, and records in markerTreeIndexes the position a MarkerLogTree will take. Because the
 * list is copy-on-write, plant may run while other threads are logging.
 */
package app.log;

import android.util.SparseBooleanArray;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LogRouter {

    /**
     * Registered trees in the order they were planted. A copy-on-write list lets the loops below
     * read it while plant appends to it.
     */
    static final List<LogTree> trees = new CopyOnWriteArrayList<LogTree>();
    /**
     * Keys are positions in trees that hold a MarkerLogTree, each mapped to true. For example,
     * planting a plain tree and then a marker tree stores key 1.
     */
    static final SparseBooleanArray markerTreeIndexes = new SparseBooleanArray();

    /**
     * Private broadcaster that the static methods delegate to. It is never placed in trees, so its
     * loops reach only planted trees.
     */
    private static final LogTree BROADCAST = new LogTree() {
        @Override
        public void verbose(String message, Object... args) {
            final List<LogTree> localTrees = LogRouter.trees;
            // length is read once, so a tree planted while this loop runs is not called for this
            // message. Every method below follows the same pattern.
            for (int i = 0, length = localTrees.size(); i < length; i++) {
                localTrees.get(i).verbose(message, args);
            }
        }

        @Override
        public void debug(String message, Object... args) {
            final List<LogTree> localTrees = LogRouter.trees;
            for (int i = 0, length = localTrees.size(); i < length; i++) {
                localTrees.get(i).debug(message, args);
            }
        }

        @Override
        public void info(String message, Object... args) {
            final List<LogTree> localTrees = LogRouter.trees;
            for (int i = 0, length = localTrees.size(); i < length; i++) {
                localTrees.get(i).info(message, args);
            }
        }

        @Override
        public void logException(Throwable t, String message, Object... args) {
            final List<LogTree> localTrees = LogRouter.trees;
            for (int i = 0, length = localTrees.size(); i < length; i++) {
                localTrees.get(i).logException(t, message, args);
            }
        }

        @Override
        public void warn(String message, Object... args) {
            final List<LogTree> localTrees = LogRouter.trees;
            for (int i = 0, length = localTrees.size(); i < length; i++) {
                localTrees.get(i).warn(message, args);
            }
        }

        @Override
        public void error(String message, Object... args) {
            final List<LogTree> localTrees = LogRouter.trees;
            for (int i = 0, length = localTrees.size(); i < length; i++) {
                localTrees.get(i).error(message, args);
            }
        }

        @Override
        public void logWtf(Throwable t, String message, Object... args) {
            final List<LogTree> localTrees = LogRouter.trees;
            for (int i = 0, length = localTrees.size(); i < length; i++) {
                localTrees.get(i).logWtf(t, message, args);
            }
        }
    };

    private LogRouter() {
    }

    /**
     * Each static entry point passes its arguments to the broadcaster unchanged.
     */
    public static void verbose(String message, Object... args) {
        BROADCAST.verbose(message, args);
    }

    public static void debug(String message, Object... args) {
        BROADCAST.debug(message, args);
    }

    public static void info(String message, Object... args) {
        BROADCAST.info(message, args);
    }

    public static void logException(Throwable exception, String message, Object... args) {
        BROADCAST.logException(exception, message, args);
    }

    public static void warn(String message, Object... args) {
        BROADCAST.warn(message, args);
    }

    public static void error(String message, Object... args) {
        BROADCAST.error(message, args);
    }

    public static void logWtf(Throwable exception, String message, Object... args) {
        BROADCAST.logWtf(exception, message, args);
    }

    /**
     * Add a new logging tree.
     */
    public static void plant(LogTree tree) {
        // A null tree is rejected here, before it can reach the list and fail later inside a log
        // loop.
        if (tree == null) {
            throw new NullPointerException("tree == null");
        }
        // The reference check keeps the broadcaster out of trees, where it would call itself again
        // on every message.
        if (tree == BROADCAST) {
            throw new IllegalArgumentException("Cannot plant Timber into itself.");
        }
        // The index is read before the add, so it equals the new tree's position. With two trees
        // already planted, a marker tree is stored under key 2.
        if(tree instanceof MarkerLogTree){
            markerTreeIndexes.append(trees.size(), true);
        }
        trees.add(tree);
    }

}
