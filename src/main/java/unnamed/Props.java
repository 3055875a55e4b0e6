/*
 * Groups the execution data of one crash event into a single object whose fields are set once, in
 * the constructor. The raw lists of items and binaries are kept as the references passed in, so a
 * caller that changes them also changes this object.
 */
package unnamed;

import java.util.List;

// The execution part of a crash event: threads, exception, exit, metadata, signal and binaries.
public final class Props {
    public final List items;
    public final ExceptionRecord exceptionRecord;
    public final ExitRecord exitRecord;
    public final ReportMetadata metadata;
    public final SignalRecord signalRecord;
    public final List binaries;

    public Props(List items, ExceptionRecord exceptionRecord, ExitRecord exitRecord, ReportMetadata metadata,
            SignalRecord signalRecord, List binaries) {
        this.items = items;
        this.exceptionRecord = exceptionRecord;
        this.exitRecord = exitRecord;
        this.metadata = metadata;
        this.signalRecord = signalRecord;
        this.binaries = binaries;
    }
}
