package model;

/** A tag of the tag list: its id, name and type (0 or other, which picks its icons), and whether it is checked. */
public final class Tag {
    public final long id;
    public final String name;
    public final int type;
    public boolean checked;

    public Tag(long id, String name, int type, boolean checked) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.checked = checked;
    }
}
