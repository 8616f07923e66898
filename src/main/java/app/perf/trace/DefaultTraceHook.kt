/*
 * Implements TraceHook without adding any members.
 */
package app.perf.trace

import app.tracing.TraceHook

public class DefaultTraceHook : TraceHook
