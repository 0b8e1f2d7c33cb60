/*
 * Captures the first three items of an array as unchangeable public fields.
 */
package app.triple;

public final class TripleHolder {
    
    public final Item first;
    public final Item second;
    public final Item third;               
    
    /**
     * Needs at least three elements or indexing throws; any elements past the third are ignored.
     */
    public TripleHolder(Item[] items) {
        this.first = items[0];
        this.second = items[1];
        this.third = items[2];
    }
    
}
