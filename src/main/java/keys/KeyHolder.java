package keys;

/**
 * The type-converter object CatalogDao holds (built as kind 14: Room's generated DAOs keep one
 * converter instance each); the conversions themselves run in the DAO's query and insert code.
 */
public final class KeyHolder {
    public final int kind;

    public KeyHolder(int kind) {
        this.kind = kind;
    }
}
