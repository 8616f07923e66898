package app.rx.plugins;

import io.reactivex.Scheduler;

import io.reactivex.functions.Function;

import io.reactivex.exceptions.Exceptions;

import java.util.concurrent.Callable;

/**
 * Hooks for the creation of Schedulers.
 */
public final class SchedulerPlugins {

    /**
     * Both hooks are volatile so a newly set hook is seen at once. Each method reads a hook into a
     * local once, so the null check and the call use the same hook.
     */
    private static volatile Function<Callable<Scheduler>, Scheduler> callableHook;

    private static volatile Function<Scheduler, Scheduler> schedulerHook;

    /**
     * Any Throwable from the hook is rethrown via Exceptions.propagate, so callers need no throws
     * clause.
     */
    static <T, R> R applyUnchecked(Function<T, R> f, T t) {
        try {
            return f.apply(t);
        } catch (Throwable ex) {
            throw Exceptions.propagate(ex);
        }
    }

    static Scheduler applyCallableHook(Function<Callable<Scheduler>, Scheduler> f, Callable<Scheduler> s) {
        Scheduler scheduler = applyUnchecked(f, s);
        // A hook returning null becomes a NullPointerException instead of being passed on.
        if (scheduler == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return scheduler;
    }

    static Scheduler callDirect(Callable<Scheduler> s) {
        // The null check sits inside the try, so its NullPointerException also goes through
        // Exceptions.propagate.
        try {
            Scheduler scheduler = s.call();
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return scheduler;
        } catch (Throwable ex) {
            throw Exceptions.propagate(ex);
        }
    }

    /**
     * Creates a {@code Scheduler} from the {@link Callable}, through the callable hook if one is set.
     *
     * @param schedulerCallable the {@link Callable}
     * @return the {@code Scheduler} instance, not null
     * @throws NullPointerException if the {@link Callable} or the resulting {@code Scheduler} is null
     */
    public static Scheduler createScheduler(Callable<Scheduler> schedulerCallable) {
        if (schedulerCallable == null) {
            throw new NullPointerException("scheduler == null");
        }
        Function<Callable<Scheduler>, Scheduler> f = callableHook;
        if (f == null) {
            return callDirect(schedulerCallable);
        }
        return applyCallableHook(f, schedulerCallable);
    }

    /**
     * Passes a {@code Scheduler} through the scheduler hook, if one is set.
     *
     * @param scheduler the {@code Scheduler} to decorate, not null
     * @return the decorated {@code Scheduler}, or the given one when no hook is set
     */
    public static Scheduler decorateScheduler(Scheduler scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        Function<Scheduler, Scheduler> f = schedulerHook;
        if (f == null) {
            // With no hook set, the same instance is returned.
            return scheduler;
        }
        return applyUnchecked(f, scheduler);
    }
}
