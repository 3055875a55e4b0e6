package unnamed;

// One column pair of foreign key id; seq is its place in the key. Sorted by id, then seq.
public final class ForeignKeyFieldMapping implements Comparable<ForeignKeyFieldMapping> {
    public final int id;
    public final int seq;
    public final String fromColumn;
    public final String toColumn;

    public ForeignKeyFieldMapping(int id, int seq, String fromColumn, String toColumn) {
        this.id = id;
        this.seq = seq;
        this.fromColumn = fromColumn;
        this.toColumn = toColumn;
    }

    @Override
    public int compareTo(ForeignKeyFieldMapping other) {
        return id != other.id ? Integer.compare(id, other.id) : Integer.compare(seq, other.seq);
    }
}
