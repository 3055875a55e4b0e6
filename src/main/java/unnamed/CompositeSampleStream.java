/*
 * Combines several loaders into one Loadable, pairing each loader with a list of track types.
 * Every query fans out over all entries: loading is true if any entry is loading, and the next
 * load position is the minimum over entries. continueLoading repeatedly drives the entries that
 * are furthest behind. The buffered position prefers entries whose track types include 1, 2 or 4
 * and remembers the last such value in lastBufferedPositionUs. An entry reporting Long.MIN_VALUE
 * has no position and is left out of every minimum.
 */
package unnamed;

import java.util.List;

public final class CompositeSampleStream implements Loadable {
    public long lastBufferedPositionUs;
    public final ArrayBackedList streams;

    /**
     * Both lists must be the same size, and entry i pairs loaders[i] with trackTypes[i].
     * lastBufferedPositionUs starts at a sentinel meaning no track-typed buffered position has
     * been seen yet.
     */
    public CompositeSampleStream(List loaders, List trackTypes) {
        ListBuilder builder = ImmutableListBase.builder();
        CommonUtils.checkArgumentFlag(loaders.size() == trackTypes.size());
        for (int i = 0; i < loaders.size(); i++) {
            builder.add(new LoaderEntry((Loadable) loaders.get(i), (List) trackTypes.get(i)));
        }
        this.streams = builder.build();
        this.lastBufferedPositionUs = -9223372036854775807L;
    }

    @Override
    public final boolean isLoading() {
        int i = 0;
        while (true) {
            ArrayBackedList streams = this.streams;
            if (i >= streams.size) {
                return false;
            }
            if (((LoaderEntry) streams.get(i)).loader.isLoading()) {
                return true;
            }
            i++;
        }
    }

    @Override
    public final long getNextLoadPositionUs() {
        long min = Long.MAX_VALUE;
        int i = 0;
        while (true) {
            ArrayBackedList streams = this.streams;
            if (i >= streams.size) {
                // Long.MAX_VALUE here means no entry reported a position, which includes an empty
                // list, and that case is reported as Long.MIN_VALUE.
                return min == Long.MAX_VALUE ? Long.MIN_VALUE : min;
            }
            long position = ((LoaderEntry) streams.get(i)).loader.getNextLoadPositionUs();
            if (position != Long.MIN_VALUE) {
                min = Math.min(min, position);
            }
            i++;
        }
    }

    @Override
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        boolean madeProgressThisPass;
        boolean madeProgress = false;
        // Each pass loads every entry whose next position equals the overall minimum or is at or
        // before playback, and passes repeat while any of them made progress. Example: entries at
        // 5000 and 9000 with playback at 6000 load only the first; if it then moves to 9000, the
        // next pass loads both.
        do {
            long nextPosition = getNextLoadPositionUs();
            // Stops as soon as no entry has a position, returning whether any earlier pass made
            // progress.
            if (nextPosition == Long.MIN_VALUE) {
                return madeProgress;
            }
            madeProgressThisPass = false;
            int i = 0;
            while (true) {
                ArrayBackedList streams = this.streams;
                if (i >= streams.size) {
                    break;
                }
                LoaderEntry entry = (LoaderEntry) streams.get(i);
                long position = entry.loader.getNextLoadPositionUs();
                boolean isBehind = position != Long.MIN_VALUE && position <= loadingInfo.playbackPositionUs;
                if (position == nextPosition || isBehind) {
                    madeProgressThisPass |= entry.loader.continueLoading(loadingInfo);
                }
                i++;
            }
            madeProgress |= madeProgressThisPass;
        } while (madeProgressThisPass);
        return madeProgress;
    }

    @Override
    public final long getBufferedPositionUs() {
        long minAll = Long.MAX_VALUE;
        long minTracked = Long.MAX_VALUE;
        int i = 0;
        while (true) {
            ArrayBackedList streams = this.streams;
            if (i >= streams.size) {
                break;
            }
            LoaderEntry entry = (LoaderEntry) streams.get(i);
            long position = entry.loader.getBufferedPositionUs();
            ImmutableListBase trackTypes = entry.trackTypes;
            if ((trackTypes.contains(1) || trackTypes.contains(2) || trackTypes.contains(4)) && position != Long.MIN_VALUE) {
                minTracked = Math.min(minTracked, position);
            }
            if (position != Long.MIN_VALUE) {
                minAll = Math.min(minAll, position);
            }
            i++;
        }
        // A track-typed minimum wins and is remembered. When only other entries have positions,
        // the remembered value is reused if there is one. Example: A with types [1] at 4000 and B
        // with [3] at 2000 return 4000; later A gives MIN_VALUE and B 2500, and 4000 is still
        // returned.
        if (minTracked != Long.MAX_VALUE) {
            this.lastBufferedPositionUs = minTracked;
            return minTracked;
        }
        if (minAll != Long.MAX_VALUE) {
            long last = this.lastBufferedPositionUs;
            if (last != -9223372036854775807L) {
                return last;
            }
            return minAll;
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        int i = 0;
        while (true) {
            ArrayBackedList streams = this.streams;
            if (i >= streams.size) {
                return;
            }
            ((LoaderEntry) streams.get(i)).reevaluateBuffer(positionUs);
            i++;
        }
    }
}
