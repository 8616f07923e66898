package app.tracing

/** Hook around traces, registered in Koin; DefaultTraceHook keeps the interface's behaviour. */
interface TraceHook
