package app.perf.trace

import hooks.TraceHook

/**
 * Overrides nothing, so every TraceHook member keeps its interface behaviour.
 */
public class DefaultTraceHook : TraceHook
